/*
 * Gives typed access to the views of the FRAGMENT_LD_COVER_ITEM layout: a logo image, a title text
 * and two included parts, each part exposed through its own binding. A caller gets an instance
 * from inflate, which inflates that layout and returns the binding the data binding library builds
 * for it, or from bind on a view already inflated from it. The constructor only stores the
 * references it is handed, so every field is fixed once the binding exists.
 */
package com.hikvision.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import album.LayoutIds;

import hik.business.yyrj.offlinethermal.databinding.ItemCoverBaseInfoPartBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemLdCoverPartBinding;

public abstract class FragmentLdCoverItemBinding extends ViewDataBinding {
  /**
   * Views inside an included part are reached through baseInfo or ldCover, not through fields of
   * this class.
   */
  @NonNull
  public final ItemCoverBaseInfoPartBinding baseInfo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ItemLdCoverPartBinding ldCover;

  @NonNull
  public final TextView reportTitle;

  protected FragmentLdCoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemCoverBaseInfoPartBinding baseInfo, ImageView ivLogo, ItemLdCoverPartBinding ldCover,
      TextView reportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfo = baseInfo;
    this.ivLogo = ivLogo;
    this.ldCover = ldCover;
    this.reportTitle = reportTitle;
  }

  @NonNull
  public static FragmentLdCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set on DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLdCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and the caller must add it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLdCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLdCoverItemBinding>inflateInternal(inflater, LayoutIds.FRAGMENT_LD_COVER_ITEM, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLdCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLdCoverItemBinding>inflateInternal(inflater, LayoutIds.FRAGMENT_LD_COVER_ITEM, null, false, component);
  }

  public static FragmentLdCoverItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLdCoverItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding, so the result is cast back to this
    // type.
    return (FragmentLdCoverItemBinding)bind(component, view, LayoutIds.FRAGMENT_LD_COVER_ITEM);
  }
}
