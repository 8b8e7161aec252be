/*
 * Declares the data-binding class for the LayoutIds.fragment_online_mobile layout: public final
 * view fields, plus layoutFuse, which holds a LayoutFuseBinding rather than a view. It declares no
 * bindable variables, so none of its members push data into the views. Instances come only from
 * the static inflate and bind overloads, which use the default component when none is given and
 * pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Those library
 * calls choose the concrete class registered for that id, and that class fills the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import hik.pm.widget.augustus.window.display.view.AugustusWindowDisplay;

import app.resources.ids.LayoutIds;

/**
 * Abstract with no abstract methods declared here; callers use the fields and the static
 * factories.
 */
public abstract class FragmentOnlineMobileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionAdjustBtn;

  @NonNull
  public final ImageView actionSettingBtn1;

  @NonNull
  public final ImageView actionThermalRuleBtn;

  @NonNull
  public final ImageView animationImage;

  @NonNull
  public final FrameLayout bottomActionContainer;

  @NonNull
  public final FrameLayout centerActionContainer;

  @NonNull
  public final LinearLayout centerActionParent;

  @NonNull
  public final ImageView closeOnlineFragment;

  @NonNull
  public final ImageView deviceSettingBtn;

  @NonNull
  public final ImageView fusesettingBtn;

  /**
   * Nested binding object for a block inside this layout; reach its views through this field
   * rather than by id lookups on the root.
   */
  @NonNull
  public final LayoutFuseBinding layoutFuse;

  @NonNull
  public final AugustusWindowDisplay liveViewWindow;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView onlineTopBarTitle;

  @NonNull
  public final RelativeLayout parentContainer;

  @NonNull
  public final RoundedImageView picturePreviewBtn;

  @NonNull
  public final TextView pictureTextView;

  @NonNull
  public final ImageView pseudoBtn;

  @NonNull
  public final RecyclerView pseudoList;

  @NonNull
  public final RelativeLayout rectangleContainer;

  @NonNull
  public final TextView refreshBtn;

  @NonNull
  public final FrameLayout secondMenu;

  @NonNull
  public final SurfaceView surface;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView takePictureOrVideoBtn;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView videoTextView;

  /**
   * The subclass passes in every resolved view and the nested LayoutFuseBinding; each is stored
   * once after ViewDataBinding is initialized with the component, root and local field count.
   */
  protected FragmentOnlineMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionAdjustBtn, ImageView actionSettingBtn1, ImageView actionThermalRuleBtn,
      ImageView animationImage, FrameLayout bottomActionContainer,
      FrameLayout centerActionContainer, LinearLayout centerActionParent,
      ImageView closeOnlineFragment, ImageView deviceSettingBtn, ImageView fusesettingBtn,
      LayoutFuseBinding layoutFuse, AugustusWindowDisplay liveViewWindow, LinearLayout llContainer,
      TextView onlineTopBarTitle, RelativeLayout parentContainer,
      RoundedImageView picturePreviewBtn, TextView pictureTextView, ImageView pseudoBtn,
      RecyclerView pseudoList, RelativeLayout rectangleContainer, TextView refreshBtn,
      FrameLayout secondMenu, SurfaceView surface, TabLayout tabLayout,
      ImageView takePictureOrVideoBtn, FrameLayout topBar, TextView videoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAdjustBtn = actionAdjustBtn;
    this.actionSettingBtn1 = actionSettingBtn1;
    this.actionThermalRuleBtn = actionThermalRuleBtn;
    this.animationImage = animationImage;
    this.bottomActionContainer = bottomActionContainer;
    this.centerActionContainer = centerActionContainer;
    this.centerActionParent = centerActionParent;
    this.closeOnlineFragment = closeOnlineFragment;
    this.deviceSettingBtn = deviceSettingBtn;
    this.fusesettingBtn = fusesettingBtn;
    this.layoutFuse = layoutFuse;
    this.liveViewWindow = liveViewWindow;
    this.llContainer = llContainer;
    this.onlineTopBarTitle = onlineTopBarTitle;
    this.parentContainer = parentContainer;
    this.picturePreviewBtn = picturePreviewBtn;
    this.pictureTextView = pictureTextView;
    this.pseudoBtn = pseudoBtn;
    this.pseudoList = pseudoList;
    this.rectangleContainer = rectangleContainer;
    this.refreshBtn = refreshBtn;
    this.secondMenu = secondMenu;
    this.surface = surface;
    this.tabLayout = tabLayout;
    this.takePictureOrVideoBtn = takePictureOrVideoBtn;
    this.topBar = topBar;
    this.videoTextView = videoTextView;
  }

  /**
   * Fills in DataBindingUtil's default component and defers to the four-argument overload.
   */
  @NonNull
  public static FragmentOnlineMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attach through the component overload, so the root comes back
   * detached.
   */
  @NonNull
  public static FragmentOnlineMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_online_mobile under root and returns the binding built for
    // that layout id.
    return ViewDataBinding.<FragmentOnlineMobileBinding>inflateInternal(inflater, LayoutIds.fragment_online_mobile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineMobileBinding>inflateInternal(inflater, LayoutIds.fragment_online_mobile, null, false, component);
  }

  /**
   * The view must be the root of a fragment_online_mobile layout; the default component is
   * supplied as in inflate.
   */
  public static FragmentOnlineMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class for the layout id over the existing view,
    // and the cast narrows the result to this type.
    return (FragmentOnlineMobileBinding)bind(component, view, LayoutIds.fragment_online_mobile);
  }
}
