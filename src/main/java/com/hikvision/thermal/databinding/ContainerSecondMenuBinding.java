/*
 * Holds typed references to the views of the container_second_menu layout, so callers can reach
 * its buttons, containers and sliders without repeated lookups. inflate adds the layout's views
 * into a supplied parent and then passes that parent to bind. bind resolves each required id below
 * that view and either builds the binding or throws, naming the first id it could not find. The
 * constructor is private, so a binding exists only once every lookup in bind has succeeded, and
 * from then on all fields are final and non-null. Callers read the public fields directly and use
 * getRoot to reach the view the lookups were made from.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.guardExpert.thgStart.R;
import com.zaltalio.offline.widget.BlendSeekBar;

import hik.business.yyrj.offlinethermal.widget.CursorDragView;
import hik.common.yyrj.uicommon.widget.ZaltaLioSeekBar;
import hik.common.yyrj.uicommon.widget.SecondMenuItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so that code working on any binding can call getRoot on it; every other
 * member is specific to this layout.
 */
public final class ContainerSecondMenuBinding implements ViewBinding {
  /**
   * Typed as a plain View rather than a layout class because bind accepts whatever view it is
   * given, and inflate gives it the caller's parent rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout actionAccuracyContainer;

  @NonNull
  public final SecondMenuItemView actionBoxTemperatureBtn;

  @NonNull
  public final SecondMenuItemView actionBrightnessBtn;

  @NonNull
  public final SecondMenuItemView actionCelsiusBtn;

  @NonNull
  public final SecondMenuItemView actionCenterPointBtn;

  @NonNull
  public final SecondMenuItemView actionColorProfileBtn;

  @NonNull
  public final SecondMenuItemView actionContrastBtn;

  @NonNull
  public final SecondMenuItemView actionDeleteAllBtn;

  @NonNull
  public final SecondMenuItemView actionDistanceBtn;

  @NonNull
  public final SecondMenuItemView actionDistanceBtnAcc;

  @NonNull
  public final SecondMenuItemView actionEmissivityBtn;

  @NonNull
  public final SecondMenuItemView actionEmissivityBtnAcc;

  @NonNull
  public final SecondMenuItemView actionFahrenheitBtn;

  @NonNull
  public final SecondMenuItemView actionFuseDistance;

  @NonNull
  public final SecondMenuItemView actionHighestPointBtn;

  @NonNull
  public final ConstraintLayout actionImageParamContainer;

  @NonNull
  public final ConstraintLayout actionImagingContainer;

  @NonNull
  public final RelativeLayout actionImagingContainerroot;

  @NonNull
  public final SecondMenuItemView actionKelvinBtn;

  @NonNull
  public final SecondMenuItemView actionLineTemperatureBtn;

  @NonNull
  public final SecondMenuItemView actionLowestPointBtn;

  @NonNull
  public final SecondMenuItemView actionModeFuseBtn;

  @NonNull
  public final SecondMenuItemView actionModePipBtn;

  @NonNull
  public final SecondMenuItemView actionModeThermalBtn;

  @NonNull
  public final SecondMenuItemView actionModeVisibleLightBtn;

  @NonNull
  public final SecondMenuItemView actionModeblendBtn;

  @NonNull
  public final SecondMenuItemView actionPointTemperatureBtn;

  @NonNull
  public final ConstraintLayout actionSettingContainer;

  @NonNull
  public final SecondMenuItemView actionSharpnessBtn;

  @NonNull
  public final SecondMenuItemView actionTempAlarmBtn;

  @NonNull
  public final SecondMenuItemView actionTemperatureRangeBtn;

  @NonNull
  public final SecondMenuItemView actionTemperatureUnitBtn;

  @NonNull
  public final ConstraintLayout actionTemperatureUnitContainer;

  @NonNull
  public final ConstraintLayout actionThermalRuleContainer;

  /**
   * The brightness, contrast and sharpness sliders are ZaltaLioSeekBar, while fuseDistanceSlide
   * and slide are BlendSeekBar. Changing one slider's type means changing its field, its
   * constructor parameter and its cast in bind together.
   */
  @NonNull
  public final ZaltaLioSeekBar brightnessSlide;

  @NonNull
  public final ZaltaLioSeekBar contrastSlide;

  @NonNull
  public final BlendSeekBar fuseDistanceSlide;

  @NonNull
  public final ZaltaLioSeekBar sharpnessSlide;

  /**
   * Found through a different R class than every other view in this binding; see its lookup in
   * bind.
   */
  @NonNull
  public final BlendSeekBar slide;

  /**
   * The only CursorDragView in the binding, and unlike slide just above, its id comes from the
   * app's own R.
   */
  @NonNull
  public final CursorDragView slide5;

  /**
   * Only bind calls this, and it passes the found views by position. Many parameters share the
   * SecondMenuItemView type, so reordering parameters here without reordering the arguments in
   * bind would still compile but wire fields to the wrong views.
   */
  private ContainerSecondMenuBinding(@NonNull View rootView,
      @NonNull ConstraintLayout actionAccuracyContainer,
      @NonNull SecondMenuItemView actionBoxTemperatureBtn,
      @NonNull SecondMenuItemView actionBrightnessBtn,
      @NonNull SecondMenuItemView actionCelsiusBtn,
      @NonNull SecondMenuItemView actionCenterPointBtn,
      @NonNull SecondMenuItemView actionColorProfileBtn,
      @NonNull SecondMenuItemView actionContrastBtn, @NonNull SecondMenuItemView actionDeleteAllBtn,
      @NonNull SecondMenuItemView actionDistanceBtn,
      @NonNull SecondMenuItemView actionDistanceBtnAcc,
      @NonNull SecondMenuItemView actionEmissivityBtn,
      @NonNull SecondMenuItemView actionEmissivityBtnAcc,
      @NonNull SecondMenuItemView actionFahrenheitBtn, @NonNull SecondMenuItemView actionFuseDistance,
      @NonNull SecondMenuItemView actionHighestPointBtn,
      @NonNull ConstraintLayout actionImageParamContainer,
      @NonNull ConstraintLayout actionImagingContainer,
      @NonNull RelativeLayout actionImagingContainerroot, @NonNull SecondMenuItemView actionKelvinBtn,
      @NonNull SecondMenuItemView actionLineTemperatureBtn,
      @NonNull SecondMenuItemView actionLowestPointBtn,
      @NonNull SecondMenuItemView actionModeFuseBtn, @NonNull SecondMenuItemView actionModePipBtn,
      @NonNull SecondMenuItemView actionModeThermalBtn,
      @NonNull SecondMenuItemView actionModeVisibleLightBtn,
      @NonNull SecondMenuItemView actionModeblendBtn,
      @NonNull SecondMenuItemView actionPointTemperatureBtn,
      @NonNull ConstraintLayout actionSettingContainer, @NonNull SecondMenuItemView actionSharpnessBtn,
      @NonNull SecondMenuItemView actionTempAlarmBtn,
      @NonNull SecondMenuItemView actionTemperatureRangeBtn,
      @NonNull SecondMenuItemView actionTemperatureUnitBtn,
      @NonNull ConstraintLayout actionTemperatureUnitContainer,
      @NonNull ConstraintLayout actionThermalRuleContainer,
      @NonNull ZaltaLioSeekBar brightnessSlide, @NonNull ZaltaLioSeekBar contrastSlide,
      @NonNull BlendSeekBar fuseDistanceSlide, @NonNull ZaltaLioSeekBar sharpnessSlide,
      @NonNull BlendSeekBar slide, @NonNull CursorDragView slide5) {
    // Each assignment only stores the reference bind found. No view is created or checked here, so
    // the non-null promise on these fields rests entirely on the null checks in bind.
    this.rootView = rootView;
    this.actionAccuracyContainer = actionAccuracyContainer;
    this.actionBoxTemperatureBtn = actionBoxTemperatureBtn;
    this.actionBrightnessBtn = actionBrightnessBtn;
    this.actionCelsiusBtn = actionCelsiusBtn;
    this.actionCenterPointBtn = actionCenterPointBtn;
    this.actionColorProfileBtn = actionColorProfileBtn;
    this.actionContrastBtn = actionContrastBtn;
    this.actionDeleteAllBtn = actionDeleteAllBtn;
    this.actionDistanceBtn = actionDistanceBtn;
    this.actionDistanceBtnAcc = actionDistanceBtnAcc;
    this.actionEmissivityBtn = actionEmissivityBtn;
    this.actionEmissivityBtnAcc = actionEmissivityBtnAcc;
    this.actionFahrenheitBtn = actionFahrenheitBtn;
    this.actionFuseDistance = actionFuseDistance;
    this.actionHighestPointBtn = actionHighestPointBtn;
    this.actionImageParamContainer = actionImageParamContainer;
    this.actionImagingContainer = actionImagingContainer;
    this.actionImagingContainerroot = actionImagingContainerroot;
    this.actionKelvinBtn = actionKelvinBtn;
    this.actionLineTemperatureBtn = actionLineTemperatureBtn;
    this.actionLowestPointBtn = actionLowestPointBtn;
    this.actionModeFuseBtn = actionModeFuseBtn;
    this.actionModePipBtn = actionModePipBtn;
    this.actionModeThermalBtn = actionModeThermalBtn;
    this.actionModeVisibleLightBtn = actionModeVisibleLightBtn;
    this.actionModeblendBtn = actionModeblendBtn;
    this.actionPointTemperatureBtn = actionPointTemperatureBtn;
    this.actionSettingContainer = actionSettingContainer;
    this.actionSharpnessBtn = actionSharpnessBtn;
    this.actionTempAlarmBtn = actionTempAlarmBtn;
    this.actionTemperatureRangeBtn = actionTemperatureRangeBtn;
    this.actionTemperatureUnitBtn = actionTemperatureUnitBtn;
    this.actionTemperatureUnitContainer = actionTemperatureUnitContainer;
    this.actionThermalRuleContainer = actionThermalRuleContainer;
    this.brightnessSlide = brightnessSlide;
    this.contrastSlide = contrastSlide;
    this.fuseDistanceSlide = fuseDistanceSlide;
    this.sharpnessSlide = sharpnessSlide;
    this.slide = slide;
    this.slide5 = slide5;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever view bind was given. After inflate that is the caller's parent, so removing
    // the root from its own parent would detach the parent and all of its other children, not just
    // this layout's views.
    return rootView;
  }

  /**
   * Takes no attachToParent flag because the layout is always inflated straight into parent.
   * parent must therefore be non-null, and the caller gets no separate root view back.
   */
  @NonNull
  public static ContainerSecondMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time; failing here with the
    // message "parent" is clearer than a later failure inside the inflater or in bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no third argument, LayoutInflater attaches the inflated views to
    // parent. The returned view is ignored because the lookups are made on parent itself.
    inflater.inflate(R.layout.container_second_menu, parent);
    // Because the binding is made against parent, another child of parent that carries one of
    // these ids could be found in place of the view just inflated.
    return bind(parent);
  }

  /**
   * Can also be called on its own with any view whose descendants already carry all these ids. It
   * creates and attaches nothing; it only searches and casts.
   */
  @NonNull
  public static ContainerSecondMenuBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing breaks out with its id.
    int id;
    // The labelled block gives every missing view one shared exit: a break jumps past the return
    // to the code that reports id. The normal path leaves the block only by returning, so the
    // lines after it run only on failure.
    missingId: {
      id = R.id.actionAccuracyContainer;
      // If a view with this id exists but is not a ConstraintLayout, the cast throws
      // ClassCastException instead of the missing-view exception. The same holds for every typed
      // lookup below.
      ConstraintLayout actionAccuracyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionAccuracyContainer == null) {
        break missingId;
      }

      id = R.id.actionBoxTemperatureBtn;
      SecondMenuItemView actionBoxTemperatureBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionBoxTemperatureBtn == null) {
        break missingId;
      }

      id = R.id.actionBrightnessBtn;
      SecondMenuItemView actionBrightnessBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionBrightnessBtn == null) {
        break missingId;
      }

      id = R.id.actionCelsiusBtn;
      SecondMenuItemView actionCelsiusBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionCelsiusBtn == null) {
        break missingId;
      }

      id = R.id.actionCenterPointBtn;
      SecondMenuItemView actionCenterPointBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionCenterPointBtn == null) {
        break missingId;
      }

      id = R.id.actionColorProfileBtn;
      SecondMenuItemView actionColorProfileBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionColorProfileBtn == null) {
        break missingId;
      }

      id = R.id.actionContrastBtn;
      SecondMenuItemView actionContrastBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionContrastBtn == null) {
        break missingId;
      }

      id = R.id.actionDeleteAllBtn;
      SecondMenuItemView actionDeleteAllBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionDeleteAllBtn == null) {
        break missingId;
      }

      id = R.id.actionDistanceBtn;
      SecondMenuItemView actionDistanceBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionDistanceBtn == null) {
        break missingId;
      }

      // The resource name carries the suffix _Acc, which the field name joins without the
      // underscore. Searching for the field name will not find this id, and the same applies to
      // actionEmissivityBtn_Acc below.
      id = R.id.actionDistanceBtn_Acc;
      SecondMenuItemView actionDistanceBtnAcc = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionDistanceBtnAcc == null) {
        break missingId;
      }

      id = R.id.actionEmissivityBtn;
      SecondMenuItemView actionEmissivityBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionEmissivityBtn == null) {
        break missingId;
      }

      id = R.id.actionEmissivityBtn_Acc;
      SecondMenuItemView actionEmissivityBtnAcc = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionEmissivityBtnAcc == null) {
        break missingId;
      }

      id = R.id.actionFahrenheitBtn;
      SecondMenuItemView actionFahrenheitBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionFahrenheitBtn == null) {
        break missingId;
      }

      id = R.id.actionFuseDistance;
      SecondMenuItemView actionFuseDistance = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionFuseDistance == null) {
        break missingId;
      }

      id = R.id.actionHighestPointBtn;
      SecondMenuItemView actionHighestPointBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionHighestPointBtn == null) {
        break missingId;
      }

      id = R.id.actionImageParamContainer;
      ConstraintLayout actionImageParamContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionImageParamContainer == null) {
        break missingId;
      }

      id = R.id.actionImagingContainer;
      ConstraintLayout actionImagingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionImagingContainer == null) {
        break missingId;
      }

      // Unlike the other containers this one is a RelativeLayout. If the view with this id becomes
      // a different layout class, the cast, the field and the constructor parameter must all
      // change together.
      id = R.id.actionImagingContainerroot;
      RelativeLayout actionImagingContainerroot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionImagingContainerroot == null) {
        break missingId;
      }

      id = R.id.actionKelvinBtn;
      SecondMenuItemView actionKelvinBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionKelvinBtn == null) {
        break missingId;
      }

      id = R.id.actionLineTemperatureBtn;
      SecondMenuItemView actionLineTemperatureBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionLineTemperatureBtn == null) {
        break missingId;
      }

      id = R.id.actionLowestPointBtn;
      SecondMenuItemView actionLowestPointBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionLowestPointBtn == null) {
        break missingId;
      }

      id = R.id.actionModeFuseBtn;
      SecondMenuItemView actionModeFuseBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionModeFuseBtn == null) {
        break missingId;
      }

      id = R.id.actionModePipBtn;
      SecondMenuItemView actionModePipBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionModePipBtn == null) {
        break missingId;
      }

      id = R.id.actionModeThermalBtn;
      SecondMenuItemView actionModeThermalBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionModeThermalBtn == null) {
        break missingId;
      }

      id = R.id.actionModeVisibleLightBtn;
      SecondMenuItemView actionModeVisibleLightBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionModeVisibleLightBtn == null) {
        break missingId;
      }

      id = R.id.actionModeblendBtn;
      SecondMenuItemView actionModeblendBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionModeblendBtn == null) {
        break missingId;
      }

      id = R.id.actionPointTemperatureBtn;
      SecondMenuItemView actionPointTemperatureBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionPointTemperatureBtn == null) {
        break missingId;
      }

      id = R.id.actionSettingContainer;
      ConstraintLayout actionSettingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionSettingContainer == null) {
        break missingId;
      }

      id = R.id.actionSharpnessBtn;
      SecondMenuItemView actionSharpnessBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionSharpnessBtn == null) {
        break missingId;
      }

      id = R.id.actionTempAlarmBtn;
      SecondMenuItemView actionTempAlarmBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionTempAlarmBtn == null) {
        break missingId;
      }

      id = R.id.actionTemperatureRangeBtn;
      SecondMenuItemView actionTemperatureRangeBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionTemperatureRangeBtn == null) {
        break missingId;
      }

      id = R.id.actionTemperatureUnitBtn;
      SecondMenuItemView actionTemperatureUnitBtn = (SecondMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (actionTemperatureUnitBtn == null) {
        break missingId;
      }

      id = R.id.actionTemperatureUnitContainer;
      ConstraintLayout actionTemperatureUnitContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionTemperatureUnitContainer == null) {
        break missingId;
      }

      id = R.id.actionThermalRuleContainer;
      ConstraintLayout actionThermalRuleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionThermalRuleContainer == null) {
        break missingId;
      }

      // The sliders are looked up after all the menu items and containers, so a layout missing
      // both a button and a slider reports the button.
      id = R.id.brightnessSlide;
      ZaltaLioSeekBar brightnessSlide = (ZaltaLioSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlide == null) {
        break missingId;
      }

      id = R.id.contrastSlide;
      ZaltaLioSeekBar contrastSlide = (ZaltaLioSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (contrastSlide == null) {
        break missingId;
      }

      id = R.id.fuseDistanceSlide;
      BlendSeekBar fuseDistanceSlide = (BlendSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (fuseDistanceSlide == null) {
        break missingId;
      }

      id = R.id.sharpnessSlide;
      ZaltaLioSeekBar sharpnessSlide = (ZaltaLioSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sharpnessSlide == null) {
        break missingId;
      }

      // This id comes from com.dalsabex.aiclib.R rather than the app's own R. The lookup only succeeds
      // if the view in the layout carries the value of that class's slide id.
      id = com.dalsabex.aiclib.R.id.slide;
      BlendSeekBar slide = (BlendSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.slide5;
      CursorDragView slide5 = (CursorDragView) ViewBindings.findChildViewById(rootView, id);
      if (slide5 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The argument order must match the
      // constructor's parameter list exactly.
      return new ContainerSecondMenuBinding(rootView, actionAccuracyContainer,
          actionBoxTemperatureBtn, actionBrightnessBtn, actionCelsiusBtn, actionCenterPointBtn,
          actionColorProfileBtn, actionContrastBtn, actionDeleteAllBtn, actionDistanceBtn,
          actionDistanceBtnAcc, actionEmissivityBtn, actionEmissivityBtnAcc, actionFahrenheitBtn,
          actionFuseDistance, actionHighestPointBtn, actionImageParamContainer,
          actionImagingContainer, actionImagingContainerroot, actionKelvinBtn,
          actionLineTemperatureBtn, actionLowestPointBtn, actionModeFuseBtn, actionModePipBtn,
          actionModeThermalBtn, actionModeVisibleLightBtn, actionModeblendBtn,
          actionPointTemperatureBtn, actionSettingContainer, actionSharpnessBtn, actionTempAlarmBtn,
          actionTemperatureRangeBtn, actionTemperatureUnitBtn, actionTemperatureUnitContainer,
          actionThermalRuleContainer, brightnessSlide, contrastSlide, fuseDistanceSlide,
          sharpnessSlide, slide, slide5);
    }
    // Runs only after a break, when id still holds the value that was not found. getResourceName
    // turns that integer into its full name in the form package:type/entry, so the message names
    // the view rather than a number. The local String has the same spelling as the block label,
    // which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can never hold a binding with an absent
    // view. The exception is unchecked, so callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
