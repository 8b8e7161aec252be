/*
 * Declares the data-binding type for the layout named by LayoutIds.pagerItemPicture. It holds
 * three bound views (picParent, pictureIV and tips) and an AlbumItemViewModel variable. Each
 * non-deprecated inflate or bind overload adds DataBindingUtil.getDefaultComponent() and forwards
 * to a deprecated overload. That overload calls ViewDataBinding's inflateInternal or bind with the
 * fixed layout id. PagerItemPictureBindingImpl implements the abstract setter, while the getter
 * returns the stored field.
 */
package com.hikvision.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hikvision.album.InterruptFramLayout;
import com.github.chrisbanes.photoview.PhotoView;

import album.AlbumItemViewModel;
import album.LayoutIds;

public abstract class PagerItemPictureBinding extends ViewDataBinding {
  @NonNull
  public final InterruptFramLayout picParent;

  @NonNull
  public final PhotoView pictureIV;

  /**
   * TextView taken from slot 2 of the mapped views in PagerItemPictureBindingImpl.
   */
  @NonNull
  public final TextView tips;

  /**
   * Set by the setter in PagerItemPictureBindingImpl and returned as is; may be null.
   */
  @Bindable
  protected AlbumItemViewModel mAlbumItemViewModel;

  /**
   * _localFieldCount is the number of observable fields tracked; PagerItemPictureBindingImpl
   * passes 0.
   */
  protected PagerItemPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InterruptFramLayout picParent, PhotoView pictureIV, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picParent = picParent;
    this.pictureIV = pictureIV;
    this.tips = tips;
  }

  public abstract void setAlbumItemViewModel(@Nullable AlbumItemViewModel albumItemViewModel);

  @Nullable
  public AlbumItemViewModel getAlbumItemViewModel() {
    return mAlbumItemViewModel;
  }

  @NonNull
  public static PagerItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The overload that inflates: fixed layout id, no parent, root not attached.
    return ViewDataBinding.<PagerItemPictureBinding>inflateInternal(inflater, LayoutIds.pagerItemPicture, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PagerItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent given, attachToParent decides whether the root is added to it.
    return ViewDataBinding.<PagerItemPictureBinding>inflateInternal(inflater, LayoutIds.pagerItemPicture, parent, attachToParent, component);
  }

  @NonNull
  public static PagerItemPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerItemPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for LayoutIds.pagerItemPicture to this type.
    return (PagerItemPictureBinding)bind(component, view, LayoutIds.pagerItemPicture);
  }
}
