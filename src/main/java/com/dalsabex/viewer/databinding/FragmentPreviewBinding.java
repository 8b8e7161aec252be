/*
 * Declares the typed binding for the fragment_preview layout. It exposes one final field for each
 * view that the layout gives an id, plus a bindable PreviewViewModel. A concrete subclass finds
 * the views, passes them to the protected constructor, and implements setViewModel to store the
 * model and schedule a rebind. Callers obtain an instance through the static inflate or bind
 * helpers, which pass LayoutIds.fragment_preview to the data binding runtime. The view fields are
 * assigned once in the constructor and cannot change afterwards. Only the view model can be
 * replaced during the binding's life.
 */
package com.dalsabex.viewer.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsabex.viewer.hikmob.widget.region.BatDrawView;
import com.dalsabex.viewer.hikmob.widget.region.RegionShowLayout;
import com.dalsabex.viewer.preview.menu.secondMenu.PseudoListView;
import com.dalsabex.viewer.preview.menu.secondMenu.SeekBarMenuView;
import com.dalsabex.viewer.ui.menu.first.FirMenuView;
import com.dalsabex.viewer.ui.menu.second.SecMenuView;
import com.zaltalio.offline.widget.TempInfoContainer;
import com.makeramen.roundedimageview.RoundedImageView;

import hik.common.yyrj.uicommon.widget.AgcControllerView;
import hik.common.yyrj.uicommon.widget.FloatTextureView;

import viewmodel.PreviewViewModel;

import app.resources.ids.LayoutIds;

public abstract class FragmentPreviewBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only by the constructor, so it keeps the same view instance
   * for the whole life of the binding.
   */
  @NonNull
  public final ImageView adjustOffSwitch;

  @NonNull
  public final ImageView adjustSwitch;

  @NonNull
  public final AgcControllerView agc;

  @NonNull
  public final ImageView agcVisCtrl;

  @NonNull
  public final ConstraintLayout agcVisCtrlContainer;

  @NonNull
  public final ImageView agcVisHide;

  @NonNull
  public final ImageView agcVisShow;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ProgressBar diagnoseCountDownProgress;

  @NonNull
  public final TextView diagnoseCountdownTip;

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
  public final ImageView exitDiagnose;

  @NonNull
  public final FirMenuView firMenuView;

  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final GLSurfaceView hrlSurfaceView;

  @NonNull
  public final RoundedImageView ivAlbum;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivChangeCaptureMode;

  @NonNull
  public final ImageView ivPhotoSplash;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivPreviewBg;

  @NonNull
  public final LinearLayoutCompat llDiagnoseInfo;

  @NonNull
  public final ConstraintLayout mediaController;

  @NonNull
  public final BatDrawView moveView;

  @NonNull
  public final ImageView recordBreathPoint;

  @NonNull
  public final LinearLayoutCompat recordIndicator;

  @NonNull
  public final TextView recordTimerText;

  @NonNull
  public final FrameLayout rectView;

  @NonNull
  public final RegionShowLayout rectangleContainer;

  @NonNull
  public final ImageView rotationSwitch;

  @NonNull
  public final SecMenuView secMenuView;

  @NonNull
  public final SeekBarMenuView seekBarView;

  @NonNull
  public final View shadow;

  @NonNull
  public final PseudoListView smvPseudo;

  @NonNull
  public final TempInfoContainer tempInfo;

  @NonNull
  public final Button tempMeasureTest;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ImageView tsrOnSwitch;

  @NonNull
  public final TextView tvDiagnosePseudoMode;

  @NonNull
  public final TextView tvRemainTimes;

  @NonNull
  public final TextView tvRetryPreview;

  @NonNull
  public final SurfaceView viewerSurfaceView;

  @NonNull
  public final ImageView visibleLightSwitch;

  @NonNull
  public final FloatTextureView visibleLightView;

  @NonNull
  public final ConstraintLayout zoomAgcVisCtrlContainer;

  @NonNull
  public final ConstraintLayout zoomCtrlContainer;

  @NonNull
  public final ImageView zoomIn;

  @NonNull
  public final ImageView zoomInout;

  @NonNull
  public final ImageView zoomOut;

  @Bindable
  protected PreviewViewModel mViewModel;

  /**
   * The subclass calls this after it has found every view. The parameters are matched by position,
   * so their order must stay in step with the subclass's call. _localFieldCount tells the runtime
   * how many observable fields the subclass will watch.
   */
  protected FragmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adjustOffSwitch, ImageView adjustSwitch, AgcControllerView agc,
      ImageView agcVisCtrl, ConstraintLayout agcVisCtrlContainer, ImageView agcVisHide,
      ImageView agcVisShow, ImageView back, ConstraintLayout clContainer,
      ProgressBar diagnoseCountDownProgress, TextView diagnoseCountdownTip,
      Button diagnoseFailExit, ImageView diagnoseFailImage, ConstraintLayout diagnoseFailLayout,
      TextView diagnoseFailText, ConstraintLayout diagnoseTitle, ImageView exitDiagnose,
      FirMenuView firMenuView, ConstraintLayout flContainer, GLSurfaceView hrlSurfaceView,
      RoundedImageView ivAlbum, ImageView ivCenter, ImageView ivChangeCaptureMode,
      ImageView ivPhotoSplash, ImageView ivPoint, ImageView ivPreviewBg,
      LinearLayoutCompat llDiagnoseInfo, ConstraintLayout mediaController, BatDrawView moveView,
      ImageView recordBreathPoint, LinearLayoutCompat recordIndicator, TextView recordTimerText,
      FrameLayout rectView, RegionShowLayout rectangleContainer, ImageView rotationSwitch,
      SecMenuView secMenuView, SeekBarMenuView seekBarView, View shadow, PseudoListView smvPseudo,
      TempInfoContainer tempInfo, Button tempMeasureTest, ConstraintLayout titleBar,
      ImageView tsrOnSwitch, TextView tvDiagnosePseudoMode, TextView tvRemainTimes,
      TextView tvRetryPreview, SurfaceView viewerSurfaceView, ImageView visibleLightSwitch,
      FloatTextureView visibleLightView, ConstraintLayout zoomAgcVisCtrlContainer,
      ConstraintLayout zoomCtrlContainer, ImageView zoomIn, ImageView zoomInout,
      ImageView zoomOut) {
    // The base class must be set up before any field is assigned, because it owns the root view
    // and the listener slots for the observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustOffSwitch = adjustOffSwitch;
    this.adjustSwitch = adjustSwitch;
    this.agc = agc;
    this.agcVisCtrl = agcVisCtrl;
    this.agcVisCtrlContainer = agcVisCtrlContainer;
    this.agcVisHide = agcVisHide;
    this.agcVisShow = agcVisShow;
    this.back = back;
    this.clContainer = clContainer;
    this.diagnoseCountDownProgress = diagnoseCountDownProgress;
    this.diagnoseCountdownTip = diagnoseCountdownTip;
    this.diagnoseFailExit = diagnoseFailExit;
    this.diagnoseFailImage = diagnoseFailImage;
    this.diagnoseFailLayout = diagnoseFailLayout;
    this.diagnoseFailText = diagnoseFailText;
    this.diagnoseTitle = diagnoseTitle;
    this.exitDiagnose = exitDiagnose;
    this.firMenuView = firMenuView;
    this.flContainer = flContainer;
    this.hrlSurfaceView = hrlSurfaceView;
    this.ivAlbum = ivAlbum;
    this.ivCenter = ivCenter;
    this.ivChangeCaptureMode = ivChangeCaptureMode;
    this.ivPhotoSplash = ivPhotoSplash;
    this.ivPoint = ivPoint;
    this.ivPreviewBg = ivPreviewBg;
    this.llDiagnoseInfo = llDiagnoseInfo;
    this.mediaController = mediaController;
    this.moveView = moveView;
    this.recordBreathPoint = recordBreathPoint;
    this.recordIndicator = recordIndicator;
    this.recordTimerText = recordTimerText;
    this.rectView = rectView;
    this.rectangleContainer = rectangleContainer;
    this.rotationSwitch = rotationSwitch;
    this.secMenuView = secMenuView;
    this.seekBarView = seekBarView;
    this.shadow = shadow;
    this.smvPseudo = smvPseudo;
    this.tempInfo = tempInfo;
    this.tempMeasureTest = tempMeasureTest;
    this.titleBar = titleBar;
    this.tsrOnSwitch = tsrOnSwitch;
    this.tvDiagnosePseudoMode = tvDiagnosePseudoMode;
    this.tvRemainTimes = tvRemainTimes;
    this.tvRetryPreview = tvRetryPreview;
    this.viewerSurfaceView = viewerSurfaceView;
    this.visibleLightSwitch = visibleLightSwitch;
    this.visibleLightView = visibleLightView;
    this.zoomAgcVisCtrlContainer = zoomAgcVisCtrlContainer;
    this.zoomCtrlContainer = zoomCtrlContainer;
    this.zoomIn = zoomIn;
    this.zoomInout = zoomInout;
    this.zoomOut = zoomOut;
  }

  /**
   * Implemented by the subclass, which stores the model in mViewModel and marks the bindings that
   * depend on it for the next rebind. Null is accepted and clears the model.
   */
  public abstract void setViewModel(@Nullable PreviewViewModel viewModel);

  @Nullable
  public PreviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component, which is null unless the app installed one
   * through DataBindingUtil.setDefaultComponent. As with LayoutInflater, attachToRoot adds the new
   * tree to root, and root also supplies the layout params of the top view.
   */
  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method. The runtime inflates
   * LayoutIds.fragment_preview and builds the subclass instance that matches that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, LayoutIds.fragment_preview, root, attachToRoot, component);
  }

  /**
   * Same as the method above, but with a null parent and attachToRoot set to false.
   */
  @NonNull
  @Deprecated
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, LayoutIds.fragment_preview, null, false, component);
  }

  /**
   * The runtime checks that the view came from LayoutIds.fragment_preview before it builds the
   * binding. The cast is needed because the shared bind method returns the base type.
   */
  @NonNull
  @Deprecated
  public static FragmentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreviewBinding)bind(component, view, LayoutIds.fragment_preview);
  }
}
