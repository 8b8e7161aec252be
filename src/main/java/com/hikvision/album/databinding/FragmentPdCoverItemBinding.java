/*
 * Gives typed access to the views of the FRAGMENT_PD_COVER_ITEM layout: a logo, two title texts
 * and two included parts exposed through their own bindings. Instances come from inflate, which
 * inflates that layout, or from bind on a view inflated from it. The constructor stores what the
 * subclass hands it and does nothing else.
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
import hik.business.yyrj.offlinethermal.databinding.ItemPdCoverPartBinding;

public abstract class FragmentPdCoverItemBinding extends ViewDataBinding {
  /**
   * baseInfo uses the same part binding type as in the other cover layout, while pdCover has a
   * type of its own.
   */
  @NonNull
  public final ItemCoverBaseInfoPartBinding baseInfo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ItemPdCoverPartBinding pdCover;

  @NonNull
  public final TextView reportTitle;

  /**
   * reportTitle11 is a second TextView held apart from reportTitle, and each one has its own slot
   * in the subclass.
   */
  @NonNull
  public final TextView reportTitle11;

  protected FragmentPdCoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemCoverBaseInfoPartBinding baseInfo, ImageView ivLogo, ItemPdCoverPartBinding pdCover,
      TextView reportTitle, TextView reportTitle11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfo = baseInfo;
    this.ivLogo = ivLogo;
    this.pdCover = pdCover;
    this.reportTitle = reportTitle;
    this.reportTitle11 = reportTitle11;
  }

  @NonNull
  public static FragmentPdCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPdCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; either way the binding is returned, not
    // the view.
    return ViewDataBinding.<FragmentPdCoverItemBinding>inflateInternal(inflater, LayoutIds.FRAGMENT_PD_COVER_ITEM, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPdCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPdCoverItemBinding>inflateInternal(inflater, LayoutIds.FRAGMENT_PD_COVER_ITEM, null, false, component);
  }

  public static FragmentPdCoverItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdCoverItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding, hence the cast back to this type.
    return (FragmentPdCoverItemBinding)bind(component, view, LayoutIds.FRAGMENT_PD_COVER_ITEM);
  }
}
