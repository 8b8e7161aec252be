/*
 * Gives typed access to the views of the FRAGMENT_LD_PAGER_ITEM layout: the root container, an
 * editable description, images, texts, a divider view and two included parts exposed through their
 * own bindings. Instances come from inflate, which inflates that layout and returns its binding,
 * or from bind on a view inflated from it. A subclass locates each view and passes it to the
 * constructor, which stores it in a final public field.
 */
package com.hikvision.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import album.LayoutIds;

import hik.business.yyrj.offlinethermal.databinding.ItemPdfFileInfoBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemPdfLeakDetailBinding;

public abstract class FragmentLdPagerItemBinding extends ViewDataBinding {
  /**
   * An EditText, so the user can change its text; the binding writes nothing to it, so callers
   * read and set it directly.
   */
  @NonNull
  public final EditText edtLdDesc;

  @NonNull
  public final ImageView ivLdPic;

  @NonNull
  public final ImageView ivLogoLd;

  @NonNull
  public final ItemPdfFileInfoBinding ldFileInfo;

  @NonNull
  public final ItemPdfLeakDetailBinding leakDetail;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineNotesLd;

  /**
   * Filled from slot 0, the root of the inflated layout, so it is the same view the binding treats
   * as its root.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout parentContainer;

  @NonNull
  public final TextView tvNotesLd;

  @NonNull
  public final TextView tvPageLd;

  protected FragmentLdPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtLdDesc, ImageView ivLdPic, ImageView ivLogoLd, ItemPdfFileInfoBinding ldFileInfo,
      ItemPdfLeakDetailBinding leakDetail, View lineNotesLd,
      androidx.constraintlayout.widget.ConstraintLayout parentContainer, TextView tvNotesLd,
      TextView tvPageLd) {
    // A local field count of 0 from the subclass means no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtLdDesc = edtLdDesc;
    this.ivLdPic = ivLdPic;
    this.ivLogoLd = ivLogoLd;
    this.ldFileInfo = ldFileInfo;
    this.leakDetail = leakDetail;
    this.lineNotesLd = lineNotesLd;
    this.parentContainer = parentContainer;
    this.tvNotesLd = tvNotesLd;
    this.tvPageLd = tvPageLd;
  }

  @NonNull
  public static FragmentLdPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLdPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLdPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLdPagerItemBinding>inflateInternal(inflater, LayoutIds.FRAGMENT_LD_PAGER_ITEM, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLdPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the view comes back detached.
    return ViewDataBinding.<FragmentLdPagerItemBinding>inflateInternal(inflater, LayoutIds.FRAGMENT_LD_PAGER_ITEM, null, false, component);
  }

  public static FragmentLdPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLdPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLdPagerItemBinding)bind(component, view, LayoutIds.FRAGMENT_LD_PAGER_ITEM);
  }
}
