/*
 * Declares the data-binding type for the layout named by LayoutIds.pagerItemLd. It holds four
 * bound views, including the nested ItemLdInfoBinding in ldInfo, plus an AlbumItemViewModel
 * variable. The non-deprecated inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding's inflateInternal or bind with the fixed layout id. Storing the model is
 * left to PagerItemLdBindingImpl through the abstract setter, while the getter just reads the
 * field.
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

public abstract class PagerItemLdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameShowInfo;

  /**
   * Binding of the nested info layout, built by PagerItemLdBindingImpl from one of the views it
   * maps.
   */
  @NonNull
  public final ItemLdInfoBinding ldInfo;

  @NonNull
  public final InterruptFramLayout picParent;

  @NonNull
  public final PhotoView pictureIV;

  /**
   * Written by setAlbumItemViewModel in PagerItemLdBindingImpl and returned unchanged by the
   * getter; may be null.
   */
  @Bindable
  protected AlbumItemViewModel mAlbumItemViewModel;

  /**
   * _localFieldCount is the number of observable fields tracked; PagerItemLdBindingImpl passes 0.
   */
  protected PagerItemLdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameShowInfo, ItemLdInfoBinding ldInfo, InterruptFramLayout picParent,
      PhotoView pictureIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameShowInfo = frameShowInfo;
    this.ldInfo = ldInfo;
    this.picParent = picParent;
    this.pictureIV = pictureIV;
  }

  public abstract void setAlbumItemViewModel(@Nullable AlbumItemViewModel albumItemViewModel);

  @Nullable
  public AlbumItemViewModel getAlbumItemViewModel() {
    return mAlbumItemViewModel;
  }

  @NonNull
  public static PagerItemLdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerItemLdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that actually inflates: the layout id is fixed, there is no parent, and the root
   * is not attached.
   */
  @NonNull
  @Deprecated
  public static PagerItemLdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerItemLdBinding>inflateInternal(inflater, LayoutIds.pagerItemLd, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PagerItemLdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Same path with a caller-supplied parent; attachToParent decides whether the root is added to
    // it.
    return ViewDataBinding.<PagerItemLdBinding>inflateInternal(inflater, LayoutIds.pagerItemLd, parent, attachToParent, component);
  }

  @NonNull
  public static PagerItemLdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerItemLdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for LayoutIds.pagerItemLd to this type.
    return (PagerItemLdBinding)bind(component, view, LayoutIds.pagerItemLd);
  }
}
