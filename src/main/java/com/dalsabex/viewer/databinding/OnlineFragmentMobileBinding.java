/*
 * Declares the data-binding class for the online_fragment_mobile layout. It holds public final
 * references to that layout's views, two nested bindings for included sections, and a bindable
 * OnlineViewModel slot. The class is abstract: a concrete subclass supplies setItem, while the
 * static inflate and bind factories hand the layout id to ViewDataBinding and cast the result to
 * this type. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that take one explicitly.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dalsabex.viewer.hikmob.presentation.online.MobileSecondMenuContainer;
import com.dalsabex.viewer.hikmob.widget.InteruptTouchEventRL;
import com.makeramen.roundedimageview.RoundedImageView;

import hik.bussiness.yyrj.mobilethermal.widget.MobileSonGoKuBoxContainer;
import hik.pm.widget.augustus.window.display.view.AugustusWindowDisplay;

import app.preview.OnlineViewModel;

import app.resources.ids.LayoutIds;

public abstract class OnlineFragmentMobileBinding extends ViewDataBinding {
  public final ImageView actionAdjustBtn;

  public final ImageView actionSettingBtn1;

  public final ImageView actionThermalRuleBtn;

  public final ImageView animationImage;

  public final FrameLayout bottomActionContainer;

  public final FrameLayout centerActionContainer;

  public final LinearLayout centerActionParent;

  public final ImageView closeOnlineFragment;

  public final ImageView deviceSettingBtn;

  /**
   * A nested binding rather than a view, so its widgets are reached through this object's own
   * fields.
   */
  public final FuseLayoutBinding fuseLayout;

  public final ImageView fusesettingBtn;

  public final AugustusWindowDisplay liveViewWindow;

  public final LinearLayout llContainer;

  public final TextView onlineTopBarTitle;

  public final InteruptTouchEventRL parentContainer;

  public final RoundedImageView picturePreviewBtn;

  public final TextView pictureTextView;

  public final ImageView pseudoBtn;

  /**
   * Same binding type as the pseudo-mode container in OfflineFunctionMenuLayoutMobileBinding, so
   * code written against its fields can serve both screens.
   */
  public final LayoutListPseudoActionBinding pseudoModeContainer;

  public final MobileSonGoKuBoxContainer rectangleContainer;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  public final View redTip;

  public final TextView refreshBtn;

  public final MobileSecondMenuContainer secondMenu;

  public final SurfaceView surface;

  public final TabLayout tabLayout;

  public final ImageView takePictureOrVideoBtn;

  public final FrameLayout topBar;

  public final TextView videoTextView;

  /**
   * This class never assigns the model; getItem returns whatever the subclass has stored, and the
   * field starts out null.
   */
  @Bindable
  protected OnlineViewModel mItem;

  /**
   * Only subclasses call this. The first three arguments go to ViewDataBinding unchanged, and the
   * rest are stored as they are, with no null checks here.
   */
  protected OnlineFragmentMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionAdjustBtn, ImageView actionSettingBtn1, ImageView actionThermalRuleBtn,
      ImageView animationImage, FrameLayout bottomActionContainer,
      FrameLayout centerActionContainer, LinearLayout centerActionParent, ImageView closeOnlineFragment,
      ImageView deviceSettingBtn, FuseLayoutBinding fuseLayout, ImageView fusesettingBtn,
      AugustusWindowDisplay liveViewWindow, LinearLayout llContainer, TextView onlineTopBarTitle,
      InteruptTouchEventRL parentContainer, RoundedImageView picturePreviewBtn,
      TextView pictureTextView, ImageView pseudoBtn, LayoutListPseudoActionBinding pseudoModeContainer,
      MobileSonGoKuBoxContainer rectangleContainer, View redTip, TextView refreshBtn,
      MobileSecondMenuContainer secondMenu, SurfaceView surface, TabLayout tabLayout,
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
    this.fuseLayout = fuseLayout;
    this.fusesettingBtn = fusesettingBtn;
    this.liveViewWindow = liveViewWindow;
    this.llContainer = llContainer;
    this.onlineTopBarTitle = onlineTopBarTitle;
    this.parentContainer = parentContainer;
    this.picturePreviewBtn = picturePreviewBtn;
    this.pictureTextView = pictureTextView;
    this.pseudoBtn = pseudoBtn;
    this.pseudoModeContainer = pseudoModeContainer;
    this.rectangleContainer = rectangleContainer;
    this.redTip = redTip;
    this.refreshBtn = refreshBtn;
    this.secondMenu = secondMenu;
    this.surface = surface;
    this.tabLayout = tabLayout;
    this.takePictureOrVideoBtn = takePictureOrVideoBtn;
    this.topBar = topBar;
    this.videoTextView = videoTextView;
  }

  /**
   * Abstract, so storing the model and any update of the views it drives is left to the subclass.
   */
  public abstract void setItem(OnlineViewModel item);

  public OnlineViewModel getItem() {
    return mItem;
  }

  /**
   * With no parent, the layout's root is not attached and gets no layout params from a parent. The
   * caller must add getRoot to a hierarchy itself.
   */
  public static OnlineFragmentMobileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineFragmentMobileBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<OnlineFragmentMobileBinding>inflateInternal(inflater, LayoutIds.online_fragment_mobile, null, false, component);
  }

  /**
   * root supplies layout params for the inflated root, and attachToRoot decides whether the root
   * is also added to it, as with LayoutInflater.
   */
  public static OnlineFragmentMobileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineFragmentMobileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<OnlineFragmentMobileBinding>inflateInternal(inflater, LayoutIds.online_fragment_mobile, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from online_fragment_mobile. Like the other short overloads, it
   * uses the default component.
   */
  public static OnlineFragmentMobileBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineFragmentMobileBinding bind(View view, Object component) {
    // ViewDataBinding.bind returns the general binding type for this layout id, so the result is
    // cast to this class.
    return (OnlineFragmentMobileBinding)bind(component, view, LayoutIds.online_fragment_mobile);
  }
}
