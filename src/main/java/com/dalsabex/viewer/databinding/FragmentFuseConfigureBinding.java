/*
 * Declares the data-binding class for the LayoutIds.fragment_fuse_configure layout: the view
 * fields and one bindable OnlineViewModel variable, item. The static inflate and bind overloads
 * fill in the default binding component where none is given and pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Those library calls build the concrete
 * subclass, which resolves the views and passes them to the protected constructor. Because setItem
 * is abstract, what storing a new item does to the views is decided by that subclass.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hik.bussiness.yyrj.mobilethermal.widget.BaseDragZoomImageView;
import hik.bussiness.yyrj.mobilethermal.widget.MobileSonGoKuBoxContainer;
import hik.pm.widget.augustus.window.display.view.AugustusWindowDisplay;

import app.online.OnlineViewModel;

import app.resources.ids.LayoutIds;

public abstract class FragmentFuseConfigureBinding extends ViewDataBinding {
  /**
   * Backing field for the item variable; it stays null until a subclass's setItem writes it, and
   * getItem returns it unchanged.
   */
  @Bindable
  protected OnlineViewModel mItem;

  @NonNull
  public final ImageView Singlefingermovement;

  @NonNull
  public final RelativeLayout bottomActionContainer1;

  @NonNull
  public final ImageView doublefingermovement;

  @NonNull
  public final ImageView fuseAnimationImage;

  @NonNull
  public final AugustusWindowDisplay fuseLiveViewWindow;

  @NonNull
  public final MobileSonGoKuBoxContainer fuseRectangleContainer;

  @NonNull
  public final TextView fuseRefreshBtn;

  @NonNull
  public final SurfaceView fusesurface;

  @NonNull
  public final ImageView imgExchangeCarmal;

  @NonNull
  public final ImageView imgFir;

  @NonNull
  public final ImageView imgTakepic;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final TextView onlineTopBarTitle;

  @NonNull
  public final FrameLayout rlFuse;

  @NonNull
  public final RelativeLayout rlTakepic;

  @NonNull
  public final TextView saveSettingBtn;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRemind1;

  @NonNull
  public final TextView tvTakepic;

  @NonNull
  public final BaseDragZoomImageView visimg;

  /**
   * Receives views the subclass has already resolved and passes the component, root and count of
   * observed local fields up to ViewDataBinding before storing each view once.
   */
  protected FragmentFuseConfigureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Singlefingermovement, RelativeLayout bottomActionContainer1,
      ImageView doublefingermovement, ImageView fuseAnimationImage,
      AugustusWindowDisplay fuseLiveViewWindow, MobileSonGoKuBoxContainer fuseRectangleContainer,
      TextView fuseRefreshBtn, SurfaceView fusesurface, ImageView imgExchangeCarmal,
      ImageView imgFir, ImageView imgTakepic, LinearLayout llNotice, TextView onlineTopBarTitle,
      FrameLayout rlFuse, RelativeLayout rlTakepic, TextView saveSettingBtn, FrameLayout topBar,
      TextView tvCancel, TextView tvRemind, TextView tvRemind1, TextView tvTakepic,
      BaseDragZoomImageView visimg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Singlefingermovement = Singlefingermovement;
    this.bottomActionContainer1 = bottomActionContainer1;
    this.doublefingermovement = doublefingermovement;
    this.fuseAnimationImage = fuseAnimationImage;
    this.fuseLiveViewWindow = fuseLiveViewWindow;
    this.fuseRectangleContainer = fuseRectangleContainer;
    this.fuseRefreshBtn = fuseRefreshBtn;
    this.fusesurface = fusesurface;
    this.imgExchangeCarmal = imgExchangeCarmal;
    this.imgFir = imgFir;
    this.imgTakepic = imgTakepic;
    this.llNotice = llNotice;
    this.onlineTopBarTitle = onlineTopBarTitle;
    this.rlFuse = rlFuse;
    this.rlTakepic = rlTakepic;
    this.saveSettingBtn = saveSettingBtn;
    this.topBar = topBar;
    this.tvCancel = tvCancel;
    this.tvRemind = tvRemind;
    this.tvRemind1 = tvRemind1;
    this.tvTakepic = tvTakepic;
    this.visimg = visimg;
  }

  /**
   * Left to the concrete class, which decides whether a new item marks the binding dirty or simply
   * replaces the stored reference.
   */
  public abstract void setItem(@Nullable OnlineViewModel item);

  @Nullable
  public OnlineViewModel getItem() {
    return mItem;
  }

  /**
   * Same as the four-argument overload but with DataBindingUtil's default component, which is null
   * unless the app installed one.
   */
  @NonNull
  public static FragmentFuseConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Routes through the component overload, which passes a null parent and false for attach, so the
   * returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentFuseConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout under root and builds the binding for that layout id,
   * passing along the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentFuseConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFuseConfigureBinding>inflateInternal(inflater, LayoutIds.fragment_fuse_configure, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFuseConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFuseConfigureBinding>inflateInternal(inflater, LayoutIds.fragment_fuse_configure, null, false, component);
  }

  /**
   * The view must be the root of a fragment_fuse_configure layout; the default component is filled
   * in as in inflate.
   */
  public static FragmentFuseConfigureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFuseConfigureBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class registered for the layout id and builds it
    // over the view; the cast narrows the result to this type.
    return (FragmentFuseConfigureBinding)bind(component, view, LayoutIds.fragment_fuse_configure);
  }
}
