/*
 * Declares the data-binding class for the fragment_online layout: fifty-five final fields, one
 * bindable OnlineViewModel variable and static factories. Three of the fields are sub-bindings of
 * included layouts and the rest are views. The protected constructor receives every view already
 * resolved and assigns it to the field of the same name. setItem is left to a subclass, while
 * getItem reads the protected mItem directly. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass the
 * fragment_online layout id to ViewDataBinding.
 */
package com.hikvision.thermal.databinding;

import app.preview.OnlineViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R;
import com.dalsabex.viewer.hikmob.widget.region.BatDrawView;
import com.dalsabex.viewer.hikmob.widget.region.RegionShowLayout;
import com.zaltalio.offline.widget.BlendSeekBar;
import com.dalsabex.viewer.hikmob.widget.InteruptTouchEventRL;
import com.hikvision.thermal.ui.preview.SecondMenuContainer;
import com.makeramen.roundedimageview.RoundedImageView;

import hik.common.yyrj.uicommon.widget.AgcControllerView;
import hik.common.yyrj.uicommon.widget.SecondMenuItemView;
import hik.common.yyrj.uicommon.widget.songoku.SonGoKuBoxContainer;
import hik.pm.widget.augustus.window.display.view.AugustusWindowDisplay;

/**
 * Abstract, so the concrete subclass supplies setItem along with ViewDataBinding's abstract
 * methods; callers get instances only through inflate or bind.
 */
public abstract class FragmentOnlineBinding extends ViewDataBinding {
  /**
   * This field and the seven after it share the SecondMenuItemView type, so the compiler cannot
   * catch two of them being passed to the constructor in the wrong order.
   */
  @NonNull
  public final SecondMenuItemView actionAccuracyBtn;

  @NonNull
  public final SecondMenuItemView actionAdjustBtn;

  @NonNull
  public final SecondMenuItemView actionImageParamBtn;

  @NonNull
  public final SecondMenuItemView actionImagingBtn;

  @NonNull
  public final SecondMenuItemView actionMicPhoneBtn;

  @NonNull
  public final SecondMenuItemView actionPseudoBtn;

  @NonNull
  public final SecondMenuItemView actionSettingBtn;

  @NonNull
  public final SecondMenuItemView actionThermalRuleBtn;

  @NonNull
  public final ImageView adjustAction;

  @NonNull
  public final AgcControllerView agc;

  @NonNull
  public final ImageView alarmLight;

  @NonNull
  public final ImageView animationImage;

  @NonNull
  public final FrameLayout bottomActionContainer;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final TextView captureMode;

  @NonNull
  public final HorizontalScrollView centerActionContainer;

  @NonNull
  public final LinearLayoutCompat centerActionParent;

  @NonNull
  public final ImageView closeOnlineFragment;

  @NonNull
  public final ImageView deviceSettingBtn;

  @NonNull
  public final AppCompatButton diagnoseEnd;

  @NonNull
  public final Button diagnoseFailExit;

  @NonNull
  public final ImageView diagnoseFailImage;

  @NonNull
  public final ConstraintLayout diagnoseFailLayout;

  @NonNull
  public final TextView diagnoseFailText;

  @NonNull
  public final ConstraintLayout diagnoseTitle;

  @NonNull
  public final ProgressBar diagnoseView;

  @NonNull
  public final ImageView exitDiagnose;

  @NonNull
  public final LinearLayoutCompat firstMenuView;

  @NonNull
  public final FrameLayout flLiveview;

  @NonNull
  public final LinearLayout fuseDistanceLayout;

  @NonNull
  public final ImageView ivChangeCaptureMode;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final AugustusWindowDisplay liveViewWindow;

  @NonNull
  public final BatDrawView moveView;

  /**
   * Holds the binding of an included layout, not a View, so that layout's children are reached
   * through this object's own fields; pseudoModeContainer and titleBar follow the same pattern.
   */
  @NonNull
  public final MultipleTextLayoutBinding multipleLayout;

  @NonNull
  public final BlendSeekBar onlineFuseDistanceSlide;

  @NonNull
  public final TextView onlineTopBarTitle;

  @NonNull
  public final InteruptTouchEventRL parentContainer;

  /**
   * Declared as a plain View, so only View methods are available without a cast;
   * secondContainerGradient is typed the same way.
   */
  @NonNull
  public final View picBg;

  @NonNull
  public final RoundedImageView picturePreviewBtn;

  @NonNull
  public final LayoutListPseudoBinding pseudoModeContainer;

  @NonNull
  public final ImageView recordBreathPoint;

  @NonNull
  public final LinearLayoutCompat recordIndicator;

  @NonNull
  public final TextView recordTimerText;

  @NonNull
  public final SonGoKuBoxContainer rectangleContainer;

  @NonNull
  public final RegionShowLayout rectangleContainerAll;

  @NonNull
  public final ImageView redPoint;

  @NonNull
  public final TextView refreshBtn;

  @NonNull
  public final View secondContainerGradient;

  @NonNull
  public final SecondMenuContainer secondMenu;

  @NonNull
  public final ImageView takePictureOrVideoBtn;

  @NonNull
  public final Button tempMeasureTest;

  @NonNull
  public final WifiModulePreviewTopBinding titleBar;

  /**
   * Unlike the FrameLayout topBar fields in the other bindings of this package, this topBar is a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout topBar;

  @Bindable
  protected OnlineViewModel mItem;

  /**
   * Parameters are positional and each is stored in the field of the same name. Swapping two of
   * the same type, such as two ImageViews or two SecondMenuItemViews, would still compile but wire
   * the wrong views.
   */
  protected FragmentOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SecondMenuItemView actionAccuracyBtn, SecondMenuItemView actionAdjustBtn,
      SecondMenuItemView actionImageParamBtn, SecondMenuItemView actionImagingBtn,
      SecondMenuItemView actionMicPhoneBtn, SecondMenuItemView actionPseudoBtn,
      SecondMenuItemView actionSettingBtn, SecondMenuItemView actionThermalRuleBtn,
      ImageView adjustAction, AgcControllerView agc, ImageView alarmLight, ImageView animationImage,
      FrameLayout bottomActionContainer, AppCompatButton btnPositive, TextView captureMode,
      HorizontalScrollView centerActionContainer, LinearLayoutCompat centerActionParent,
      ImageView closeOnlineFragment, ImageView deviceSettingBtn, AppCompatButton diagnoseEnd,
      Button diagnoseFailExit, ImageView diagnoseFailImage, ConstraintLayout diagnoseFailLayout,
      TextView diagnoseFailText, ConstraintLayout diagnoseTitle, ProgressBar diagnoseView,
      ImageView exitDiagnose, LinearLayoutCompat firstMenuView, FrameLayout flLiveview,
      LinearLayout fuseDistanceLayout, ImageView ivChangeCaptureMode, ImageView ivLock,
      ImageView ivPoint, AugustusWindowDisplay liveViewWindow, BatDrawView moveView,
      MultipleTextLayoutBinding multipleLayout, BlendSeekBar onlineFuseDistanceSlide,
      TextView onlineTopBarTitle, InteruptTouchEventRL parentContainer, View picBg,
      RoundedImageView picturePreviewBtn, LayoutListPseudoBinding pseudoModeContainer,
      ImageView recordBreathPoint, LinearLayoutCompat recordIndicator, TextView recordTimerText,
      SonGoKuBoxContainer rectangleContainer, RegionShowLayout rectangleContainerAll,
      ImageView redPoint, TextView refreshBtn, View secondContainerGradient,
      SecondMenuContainer secondMenu, ImageView takePictureOrVideoBtn, Button tempMeasureTest,
      WifiModulePreviewTopBinding titleBar, RelativeLayout topBar) {
    // _bindingComponent, _root and _localFieldCount pass straight to ViewDataBinding; _root is the
    // inflated root view this binding wraps.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAccuracyBtn = actionAccuracyBtn;
    this.actionAdjustBtn = actionAdjustBtn;
    this.actionImageParamBtn = actionImageParamBtn;
    this.actionImagingBtn = actionImagingBtn;
    this.actionMicPhoneBtn = actionMicPhoneBtn;
    this.actionPseudoBtn = actionPseudoBtn;
    this.actionSettingBtn = actionSettingBtn;
    this.actionThermalRuleBtn = actionThermalRuleBtn;
    this.adjustAction = adjustAction;
    this.agc = agc;
    this.alarmLight = alarmLight;
    this.animationImage = animationImage;
    this.bottomActionContainer = bottomActionContainer;
    this.btnPositive = btnPositive;
    this.captureMode = captureMode;
    this.centerActionContainer = centerActionContainer;
    this.centerActionParent = centerActionParent;
    this.closeOnlineFragment = closeOnlineFragment;
    this.deviceSettingBtn = deviceSettingBtn;
    this.diagnoseEnd = diagnoseEnd;
    this.diagnoseFailExit = diagnoseFailExit;
    this.diagnoseFailImage = diagnoseFailImage;
    this.diagnoseFailLayout = diagnoseFailLayout;
    this.diagnoseFailText = diagnoseFailText;
    this.diagnoseTitle = diagnoseTitle;
    this.diagnoseView = diagnoseView;
    this.exitDiagnose = exitDiagnose;
    this.firstMenuView = firstMenuView;
    this.flLiveview = flLiveview;
    this.fuseDistanceLayout = fuseDistanceLayout;
    this.ivChangeCaptureMode = ivChangeCaptureMode;
    this.ivLock = ivLock;
    this.ivPoint = ivPoint;
    this.liveViewWindow = liveViewWindow;
    this.moveView = moveView;
    this.multipleLayout = multipleLayout;
    this.onlineFuseDistanceSlide = onlineFuseDistanceSlide;
    this.onlineTopBarTitle = onlineTopBarTitle;
    this.parentContainer = parentContainer;
    this.picBg = picBg;
    this.picturePreviewBtn = picturePreviewBtn;
    this.pseudoModeContainer = pseudoModeContainer;
    this.recordBreathPoint = recordBreathPoint;
    this.recordIndicator = recordIndicator;
    this.recordTimerText = recordTimerText;
    this.rectangleContainer = rectangleContainer;
    this.rectangleContainerAll = rectangleContainerAll;
    this.redPoint = redPoint;
    this.refreshBtn = refreshBtn;
    this.secondContainerGradient = secondContainerGradient;
    this.secondMenu = secondMenu;
    this.takePictureOrVideoBtn = takePictureOrVideoBtn;
    this.tempMeasureTest = tempMeasureTest;
    this.titleBar = titleBar;
    this.topBar = topBar;
  }

  /**
   * Abstract, so the concrete binding decides how the view model is stored and when views refresh
   * from it.
   */
  public abstract void setItem(@Nullable OnlineViewModel item);

  @Nullable
  public OnlineViewModel getItem() {
    // Returns mItem as is, so callers must handle null before any item has been assigned.
    return mItem;
  }

  @NonNull
  public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any binding component in effect comes from the
    // one set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnlineBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must come from the fragment_online layout for the
    // lookup by layout id to return this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_online and returns the binding registered for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentOnlineBinding>inflateInternal(inflater, R.layout.fragment_online, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null root and attach false, so the view comes back detached and
    // without parent layout params.
    return ViewDataBinding.<FragmentOnlineBinding>inflateInternal(inflater, R.layout.fragment_online, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for fragment_online being a FragmentOnlineBinding.
    return (FragmentOnlineBinding)bind(component, view, R.layout.fragment_online);
  }
}
