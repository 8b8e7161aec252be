/*
 * Declares the data-binding type for the layout named by LayoutIds.pagerItemPd. It holds four
 * bound views, among them the nested ItemPdInfoBinding in pdInfo, plus an AlbumItemViewModel
 * variable. Each non-deprecated inflate or bind overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload calls
 * ViewDataBinding's inflateInternal or bind with the fixed layout id. PagerItemPdBindingImpl
 * implements the abstract setter; the getter just returns the field.
 */
package com.hikvision.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hikvision.album.InterruptFramLayout;
import com.github.chrisbanes.photoview.PhotoView;

import album.AlbumItemViewModel;
import album.LayoutIds;

public abstract class PagerItemPdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameShowInfo;

  /**
   * Binding for the nested info layout, created by PagerItemPdBindingImpl through
   * ItemPdInfoBinding.bind, which throws if any of its sixteen views is missing.
   */
  @NonNull
  public final ItemPdInfoBinding pdInfo;

  @NonNull
  public final InterruptFramLayout picParent;

  @NonNull
  public final PhotoView pictureIV;

  /**
   * Written by the setter in PagerItemPdBindingImpl and read back unchanged; null is allowed.
   */
  @Bindable
  protected AlbumItemViewModel mAlbumItemViewModel;

  /**
   * _localFieldCount counts observable fields tracked by this binding; PagerItemPdBindingImpl
   * passes 0.
   */
  protected PagerItemPdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameShowInfo, ItemPdInfoBinding pdInfo, InterruptFramLayout picParent,
      PhotoView pictureIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameShowInfo = frameShowInfo;
    this.pdInfo = pdInfo;
    this.picParent = picParent;
    this.pictureIV = pictureIV;
  }

  public abstract void setAlbumItemViewModel(@Nullable AlbumItemViewModel albumItemViewModel);

  @Nullable
  public AlbumItemViewModel getAlbumItemViewModel() {
    return mAlbumItemViewModel;
  }

  @NonNull
  public static PagerItemPdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerItemPdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that inflates: fixed layout id, no parent, root not attached.
   */
  @NonNull
  @Deprecated
  public static PagerItemPdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerItemPdBinding>inflateInternal(inflater, LayoutIds.pagerItemPd, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PagerItemPdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent, attachToParent decides whether the root is added to it.
    return ViewDataBinding.<PagerItemPdBinding>inflateInternal(inflater, LayoutIds.pagerItemPd, parent, attachToParent, component);
  }

  @NonNull
  public static PagerItemPdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerItemPdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for LayoutIds.pagerItemPd to this type.
    return (PagerItemPdBinding)bind(component, view, LayoutIds.pagerItemPd);
  }
}
