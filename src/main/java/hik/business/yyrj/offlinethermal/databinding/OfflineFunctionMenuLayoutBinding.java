/*
 * Holds typed references to the views of the offline function menu layout, so callers can reach
 * each control without repeating id lookups. A caller either passes an existing view tree to bind,
 * or calls inflate, which expands the layout into a required parent and then binds that parent.
 * bind looks up every required id under the root in a fixed order and stops at the first one that
 * is absent. Only when all of them are found does it build the binding through the private
 * constructor. One child subtree is wrapped in its own nested binding instead of being kept as a
 * plain view reference.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.share.LayoutIds;
import app.share.ViewIds;

import hik.business.yyrj.offlinethermal.widget.CursorDragView;
import hik.business.yyrj.offlinethermal.widget.ThermalRuler;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind or inflate, because the constructor is private; every field is
 * final and set once, so a binding keeps the references found at bind time even if the tree
 * changes later.
 */
public final class OfflineFunctionMenuLayoutBinding implements ViewBinding {
  /**
   * This is exactly the view handed to bind; when the binding is built through inflate it is the
   * caller's parent group, not a view created from the layout, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionAdjustBtn;

  @NonNull
  public final ImageView actionAlarmBtn;

  @NonNull
  public final TextView actionBoxTemperatureBtn;

  @NonNull
  public final ImageView actionCelsiusBtn;

  @NonNull
  public final TextView actionCenterPointBtn;

  @NonNull
  public final TextView actionClearRuleBtn;

  /**
   * Several controls are typed as AppCompatTextView rather than TextView; the declared type fixes
   * what the layout element must be, since bind assigns the looked-up view straight into a
   * variable of that type.
   */
  @NonNull
  public final AppCompatTextView actionCommentsBtn;

  @NonNull
  public final AppCompatTextView actionContrastBtn;

  @NonNull
  public final TextView actionCustomPointTempBtn;

  @NonNull
  public final AppCompatTextView actionDeviceInfoBtn;

  @NonNull
  public final AppCompatTextView actionDistanceBtn;

  @NonNull
  public final AppCompatTextView actionEmissivityBtn;

  @NonNull
  public final AppCompatTextView actionEnvironmentBtn;

  @NonNull
  public final ImageView actionFahrenheitBtn;

  @NonNull
  public final TextView actionHighTempAlarmBtn;

  @NonNull
  public final TextView actionHighestPointBtn;

  @NonNull
  public final LinearLayout actionImagingContainer;

  @NonNull
  public final RelativeLayout actionImagingContainerroot;

  @NonNull
  public final TextView actionIsulationAlarmBtn;

  @NonNull
  public final ImageView actionKelvinBtn;

  @NonNull
  public final TextView actionLocationAlarmBtn;

  @NonNull
  public final TextView actionLowAlarmBtn;

  @NonNull
  public final TextView actionLowestPointBtn;

  @NonNull
  public final TextView actionModeFuseBtn;

  @NonNull
  public final TextView actionModePipBtn;

  @NonNull
  public final TextView actionModeThermalBtn;

  @NonNull
  public final TextView actionModeVisibleLightBtn;

  @NonNull
  public final ImageView actionPseudoBtn;

  @NonNull
  public final ImageView actionSettingBtn;

  @NonNull
  public final ConstraintLayout actionSettingContainer;

  @NonNull
  public final LinearLayout actionTempAlarmContainer;

  @NonNull
  public final ConstraintLayout actionTemperatureRuleContainer;

  @NonNull
  public final AppCompatTextView actionTemperatureUnitBtn;

  @NonNull
  public final LinearLayout actionTemperatureUnitContainer;

  @NonNull
  public final ImageView actionThermalModeBtn;

  @NonNull
  public final ImageView actionThermalPointBtn;

  @NonNull
  public final TextView autoAgcContrast;

  @NonNull
  public final TextView autoContrast;

  @NonNull
  public final TextView autoMaxTemp;

  @NonNull
  public final TextView autoMinTemp;

  @NonNull
  public final LinearLayout centerActionParent;

  @NonNull
  public final FrameLayout contrastContainer;

  @NonNull
  public final TextView customContrast;

  @NonNull
  public final TextView manualMaxTemp;

  @NonNull
  public final TextView manualMinTemp;

  @NonNull
  public final ImageView pseudoAutoColorIndicator;

  @NonNull
  public final ImageView pseudoManualColorIndicator;

  /**
   * This is not a view but a nested binding built over the view with the pseudo mode container id,
   * so that subtree is reached through the nested binding type rather than through a direct view
   * reference.
   */
  @NonNull
  public final LayoutListPseudoActionMobileOfflineBinding pseudoModeContainer;

  @NonNull
  public final ThermalRuler ruler;

  @NonNull
  public final CursorDragView slide;

  @NonNull
  public final FrameLayout tabAuto;

  @NonNull
  public final LinearLayout tabManual;

  @NonNull
  public final TextView tvBlend;

  /**
   * Only stores the references it is given and performs no lookups or checks of its own. Its
   * parameter order must stay aligned with the single positional call at the end of bind, where
   * many neighbouring arguments share a type, so a swap would still compile yet bind the wrong
   * view.
   */
  private OfflineFunctionMenuLayoutBinding(@NonNull View rootView, @NonNull ImageView actionAdjustBtn,
      @NonNull ImageView actionAlarmBtn, @NonNull TextView actionBoxTemperatureBtn,
      @NonNull ImageView actionCelsiusBtn, @NonNull TextView actionCenterPointBtn,
      @NonNull TextView actionClearRuleBtn, @NonNull AppCompatTextView actionCommentsBtn,
      @NonNull AppCompatTextView actionContrastBtn, @NonNull TextView actionCustomPointTempBtn,
      @NonNull AppCompatTextView actionDeviceInfoBtn, @NonNull AppCompatTextView actionDistanceBtn,
      @NonNull AppCompatTextView actionEmissivityBtn, @NonNull AppCompatTextView actionEnvironmentBtn,
      @NonNull ImageView actionFahrenheitBtn, @NonNull TextView actionHighTempAlarmBtn,
      @NonNull TextView actionHighestPointBtn, @NonNull LinearLayout actionImagingContainer,
      @NonNull RelativeLayout actionImagingContainerroot,
      @NonNull TextView actionIsulationAlarmBtn, @NonNull ImageView actionKelvinBtn,
      @NonNull TextView actionLocationAlarmBtn, @NonNull TextView actionLowAlarmBtn,
      @NonNull TextView actionLowestPointBtn, @NonNull TextView actionModeFuseBtn,
      @NonNull TextView actionModePipBtn, @NonNull TextView actionModeThermalBtn,
      @NonNull TextView actionModeVisibleLightBtn, @NonNull ImageView actionPseudoBtn,
      @NonNull ImageView actionSettingBtn, @NonNull ConstraintLayout actionSettingContainer,
      @NonNull LinearLayout actionTempAlarmContainer,
      @NonNull ConstraintLayout actionTemperatureRuleContainer,
      @NonNull AppCompatTextView actionTemperatureUnitBtn,
      @NonNull LinearLayout actionTemperatureUnitContainer, @NonNull ImageView actionThermalModeBtn,
      @NonNull ImageView actionThermalPointBtn, @NonNull TextView autoAgcContrast,
      @NonNull TextView autoContrast, @NonNull TextView autoMaxTemp, @NonNull TextView autoMinTemp,
      @NonNull LinearLayout centerActionParent, @NonNull FrameLayout contrastContainer,
      @NonNull TextView customContrast, @NonNull TextView manualMaxTemp,
      @NonNull TextView manualMinTemp, @NonNull ImageView pseudoAutoColorIndicator,
      @NonNull ImageView pseudoManualColorIndicator,
      @NonNull LayoutListPseudoActionMobileOfflineBinding pseudoModeContainer,
      @NonNull ThermalRuler ruler, @NonNull CursorDragView slide, @NonNull FrameLayout tabAuto,
      @NonNull LinearLayout tabManual, @NonNull TextView tvBlend) {
    this.rootView = rootView;
    this.actionAdjustBtn = actionAdjustBtn;
    this.actionAlarmBtn = actionAlarmBtn;
    this.actionBoxTemperatureBtn = actionBoxTemperatureBtn;
    this.actionCelsiusBtn = actionCelsiusBtn;
    this.actionCenterPointBtn = actionCenterPointBtn;
    this.actionClearRuleBtn = actionClearRuleBtn;
    this.actionCommentsBtn = actionCommentsBtn;
    this.actionContrastBtn = actionContrastBtn;
    this.actionCustomPointTempBtn = actionCustomPointTempBtn;
    this.actionDeviceInfoBtn = actionDeviceInfoBtn;
    this.actionDistanceBtn = actionDistanceBtn;
    this.actionEmissivityBtn = actionEmissivityBtn;
    this.actionEnvironmentBtn = actionEnvironmentBtn;
    this.actionFahrenheitBtn = actionFahrenheitBtn;
    this.actionHighTempAlarmBtn = actionHighTempAlarmBtn;
    this.actionHighestPointBtn = actionHighestPointBtn;
    this.actionImagingContainer = actionImagingContainer;
    this.actionImagingContainerroot = actionImagingContainerroot;
    this.actionIsulationAlarmBtn = actionIsulationAlarmBtn;
    this.actionKelvinBtn = actionKelvinBtn;
    this.actionLocationAlarmBtn = actionLocationAlarmBtn;
    this.actionLowAlarmBtn = actionLowAlarmBtn;
    this.actionLowestPointBtn = actionLowestPointBtn;
    this.actionModeFuseBtn = actionModeFuseBtn;
    this.actionModePipBtn = actionModePipBtn;
    this.actionModeThermalBtn = actionModeThermalBtn;
    this.actionModeVisibleLightBtn = actionModeVisibleLightBtn;
    this.actionPseudoBtn = actionPseudoBtn;
    this.actionSettingBtn = actionSettingBtn;
    this.actionSettingContainer = actionSettingContainer;
    this.actionTempAlarmContainer = actionTempAlarmContainer;
    this.actionTemperatureRuleContainer = actionTemperatureRuleContainer;
    this.actionTemperatureUnitBtn = actionTemperatureUnitBtn;
    this.actionTemperatureUnitContainer = actionTemperatureUnitContainer;
    this.actionThermalModeBtn = actionThermalModeBtn;
    this.actionThermalPointBtn = actionThermalPointBtn;
    this.autoAgcContrast = autoAgcContrast;
    this.autoContrast = autoContrast;
    this.autoMaxTemp = autoMaxTemp;
    this.autoMinTemp = autoMinTemp;
    this.centerActionParent = centerActionParent;
    this.contrastContainer = contrastContainer;
    this.customContrast = customContrast;
    this.manualMaxTemp = manualMaxTemp;
    this.manualMinTemp = manualMinTemp;
    this.pseudoAutoColorIndicator = pseudoAutoColorIndicator;
    this.pseudoManualColorIndicator = pseudoManualColorIndicator;
    this.pseudoModeContainer = pseudoModeContainer;
    this.ruler = ruler;
    this.slide = slide;
    this.tabAuto = tabAuto;
    this.tabManual = tabManual;
    this.tvBlend = tvBlend;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same root that was given to bind, unchanged; no view is created here.
    return rootView;
  }

  /**
   * Unlike the common three-argument form, this takes no attach flag: the layout is always
   * inflated straight into parent, so parent is mandatory.
   */
  @NonNull
  public static OfflineFunctionMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Null is rejected at the start with a NullPointerException naming the parameter, because the
    // inflated content would have nowhere to be attached and bind(parent) would have no tree to
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to a non-null root; its
    // return value is ignored because the lookups below start from parent.
    inflater.inflate(LayoutIds.offline_function_menu_layout, parent);
    // Binding the parent rather than the inflated view means the ids are resolved across the whole
    // child set of parent, not only among the newly inflated views.
    return bind(parent);
  }

  /**
   * Resolves each required id under rootView in declaration order and returns a complete binding,
   * or throws a NullPointerException naming the first id that could not be found; no partially
   * filled binding is ever returned.
   */
  @NonNull
  public static OfflineFunctionMenuLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id of
    // the lookup that failed and can be turned into a resource name below.
    int id;
    // Each failed lookup breaks out of this block instead of returning; falling out of it skips
    // the final return and reaches the shared error path, so the error handling appears once
    // rather than after every check.
    missingId: {
      // id is assigned before each search, which keeps it pointing at the current lookup. For
      // example, if the first two views exist but action_box_temperature_btn does not, the third
      // break leaves id equal to that id and the error message names it.
      id = ViewIds.action_adjust_btn;
      // findChildViewById is generic, so the expected type comes from the local variable; a view
      // that has this id but an incompatible class throws ClassCastException here instead of
      // taking the missing-id path.
      ImageView actionAdjustBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionAdjustBtn == null) {
        break missingId;
      }

      id = ViewIds.action_alarm_btn;
      ImageView actionAlarmBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionAlarmBtn == null) {
        break missingId;
      }

      id = ViewIds.action_box_temperature_btn;
      TextView actionBoxTemperatureBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBoxTemperatureBtn == null) {
        break missingId;
      }

      id = ViewIds.action_celsius_btn;
      ImageView actionCelsiusBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionCelsiusBtn == null) {
        break missingId;
      }

      id = ViewIds.action_center_point_btn;
      TextView actionCenterPointBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionCenterPointBtn == null) {
        break missingId;
      }

      id = ViewIds.action_clear_rule_btn;
      TextView actionClearRuleBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionClearRuleBtn == null) {
        break missingId;
      }

      id = ViewIds.action_comments_btn;
      AppCompatTextView actionCommentsBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionCommentsBtn == null) {
        break missingId;
      }

      id = ViewIds.action_contrast_btn;
      AppCompatTextView actionContrastBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionContrastBtn == null) {
        break missingId;
      }

      id = ViewIds.action_custom_point_temp_btn;
      TextView actionCustomPointTempBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionCustomPointTempBtn == null) {
        break missingId;
      }

      id = ViewIds.action_device_info_btn;
      AppCompatTextView actionDeviceInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionDeviceInfoBtn == null) {
        break missingId;
      }

      id = ViewIds.action_distance_btn;
      AppCompatTextView actionDistanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionDistanceBtn == null) {
        break missingId;
      }

      id = ViewIds.action_emissivity_btn;
      AppCompatTextView actionEmissivityBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionEmissivityBtn == null) {
        break missingId;
      }

      id = ViewIds.action_environment_btn;
      AppCompatTextView actionEnvironmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionEnvironmentBtn == null) {
        break missingId;
      }

      id = ViewIds.action_fahrenheit_btn;
      ImageView actionFahrenheitBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionFahrenheitBtn == null) {
        break missingId;
      }

      id = ViewIds.action_high_temp_alarm_btn;
      TextView actionHighTempAlarmBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionHighTempAlarmBtn == null) {
        break missingId;
      }

      id = ViewIds.action_highest_point_btn;
      TextView actionHighestPointBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionHighestPointBtn == null) {
        break missingId;
      }

      id = ViewIds.action_imaging_container;
      LinearLayout actionImagingContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionImagingContainer == null) {
        break missingId;
      }

      id = ViewIds.action_imaging_containerroot;
      RelativeLayout actionImagingContainerroot = ViewBindings.findChildViewById(rootView, id);
      if (actionImagingContainerroot == null) {
        break missingId;
      }

      id = ViewIds.action_isulation_alarm_btn;
      TextView actionIsulationAlarmBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionIsulationAlarmBtn == null) {
        break missingId;
      }

      id = ViewIds.action_kelvin_btn;
      ImageView actionKelvinBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionKelvinBtn == null) {
        break missingId;
      }

      id = ViewIds.action_location_alarm_btn;
      TextView actionLocationAlarmBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionLocationAlarmBtn == null) {
        break missingId;
      }

      id = ViewIds.action_low_alarm_btn;
      TextView actionLowAlarmBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionLowAlarmBtn == null) {
        break missingId;
      }

      id = ViewIds.action_lowest_point_btn;
      TextView actionLowestPointBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionLowestPointBtn == null) {
        break missingId;
      }

      id = ViewIds.action_mode_fuse_btn;
      TextView actionModeFuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionModeFuseBtn == null) {
        break missingId;
      }

      id = ViewIds.action_mode_pip_btn;
      TextView actionModePipBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionModePipBtn == null) {
        break missingId;
      }

      id = ViewIds.action_mode_thermal_btn;
      TextView actionModeThermalBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionModeThermalBtn == null) {
        break missingId;
      }

      id = ViewIds.action_mode_visible_light_btn;
      TextView actionModeVisibleLightBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionModeVisibleLightBtn == null) {
        break missingId;
      }

      id = ViewIds.action_pseudo_btn;
      ImageView actionPseudoBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionPseudoBtn == null) {
        break missingId;
      }

      id = ViewIds.action_setting_btn;
      ImageView actionSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionSettingBtn == null) {
        break missingId;
      }

      id = ViewIds.action_setting_container;
      ConstraintLayout actionSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionSettingContainer == null) {
        break missingId;
      }

      id = ViewIds.action_temp_alarm_container;
      LinearLayout actionTempAlarmContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionTempAlarmContainer == null) {
        break missingId;
      }

      id = ViewIds.action_temperature_rule_container;
      ConstraintLayout actionTemperatureRuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionTemperatureRuleContainer == null) {
        break missingId;
      }

      id = ViewIds.action_temperature_unit_btn;
      AppCompatTextView actionTemperatureUnitBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionTemperatureUnitBtn == null) {
        break missingId;
      }

      id = ViewIds.action_temperature_unit_container;
      LinearLayout actionTemperatureUnitContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionTemperatureUnitContainer == null) {
        break missingId;
      }

      id = ViewIds.action_thermal_mode_btn;
      ImageView actionThermalModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionThermalModeBtn == null) {
        break missingId;
      }

      id = ViewIds.action_thermal_point_btn;
      ImageView actionThermalPointBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionThermalPointBtn == null) {
        break missingId;
      }

      id = ViewIds.auto_agc_contrast;
      TextView autoAgcContrast = ViewBindings.findChildViewById(rootView, id);
      if (autoAgcContrast == null) {
        break missingId;
      }

      id = ViewIds.auto_contrast;
      TextView autoContrast = ViewBindings.findChildViewById(rootView, id);
      if (autoContrast == null) {
        break missingId;
      }

      id = ViewIds.auto_max_temp;
      TextView autoMaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (autoMaxTemp == null) {
        break missingId;
      }

      id = ViewIds.auto_min_temp;
      TextView autoMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (autoMinTemp == null) {
        break missingId;
      }

      id = ViewIds.center_action_parent;
      LinearLayout centerActionParent = ViewBindings.findChildViewById(rootView, id);
      if (centerActionParent == null) {
        break missingId;
      }

      id = ViewIds.contrast_container;
      FrameLayout contrastContainer = ViewBindings.findChildViewById(rootView, id);
      if (contrastContainer == null) {
        break missingId;
      }

      id = ViewIds.custom_contrast;
      TextView customContrast = ViewBindings.findChildViewById(rootView, id);
      if (customContrast == null) {
        break missingId;
      }

      id = ViewIds.manual_max_temp;
      TextView manualMaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (manualMaxTemp == null) {
        break missingId;
      }

      id = ViewIds.manual_min_temp;
      TextView manualMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (manualMinTemp == null) {
        break missingId;
      }

      id = ViewIds.pseudo_auto_color_indicator;
      ImageView pseudoAutoColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pseudoAutoColorIndicator == null) {
        break missingId;
      }

      id = ViewIds.pseudo_manual_color_indicator;
      ImageView pseudoManualColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pseudoManualColorIndicator == null) {
        break missingId;
      }

      // This id is looked up as a plain View because the view is wrapped by a nested binding
      // instead of being stored directly.
      id = ViewIds.pseudo_mode_container;
      View pseudoModeView = ViewBindings.findChildViewById(rootView, id);
      if (pseudoModeView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws for its own
      // children leaves this method uncaught and pre-empts reporting of any later id that is
      // missing here.
      LayoutListPseudoActionMobileOfflineBinding pseudoModeContainer = LayoutListPseudoActionMobileOfflineBinding.bind(pseudoModeView);

      // ruler and slide use the app's own widget classes, but the lookup still relies on the id
      // alone, so the layout must declare these ids on views of those classes or the assignment
      // fails with ClassCastException.
      id = ViewIds.ruler;
      ThermalRuler ruler = ViewBindings.findChildViewById(rootView, id);
      if (ruler == null) {
        break missingId;
      }

      id = ViewIds.slide;
      CursorDragView slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = ViewIds.tab_auto;
      FrameLayout tabAuto = ViewBindings.findChildViewById(rootView, id);
      if (tabAuto == null) {
        break missingId;
      }

      id = ViewIds.tab_manual;
      LinearLayout tabManual = ViewBindings.findChildViewById(rootView, id);
      if (tabManual == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every id resolved to a non-null
      // view of the expected type.
      id = ViewIds.tv_blend;
      TextView tvBlend = ViewBindings.findChildViewById(rootView, id);
      if (tvBlend == null) {
        break missingId;
      }

      // Arguments are passed positionally in the constructor's order, which mirrors the order of
      // the lookups above.
      return new OfflineFunctionMenuLayoutBinding(rootView, actionAdjustBtn, actionAlarmBtn,
          actionBoxTemperatureBtn, actionCelsiusBtn, actionCenterPointBtn, actionClearRuleBtn,
          actionCommentsBtn, actionContrastBtn, actionCustomPointTempBtn, actionDeviceInfoBtn,
          actionDistanceBtn, actionEmissivityBtn, actionEnvironmentBtn, actionFahrenheitBtn,
          actionHighTempAlarmBtn, actionHighestPointBtn, actionImagingContainer,
          actionImagingContainerroot, actionIsulationAlarmBtn, actionKelvinBtn,
          actionLocationAlarmBtn, actionLowAlarmBtn, actionLowestPointBtn, actionModeFuseBtn,
          actionModePipBtn, actionModeThermalBtn, actionModeVisibleLightBtn, actionPseudoBtn,
          actionSettingBtn, actionSettingContainer, actionTempAlarmContainer,
          actionTemperatureRuleContainer, actionTemperatureUnitBtn, actionTemperatureUnitContainer,
          actionThermalModeBtn, actionThermalPointBtn, autoAgcContrast, autoContrast, autoMaxTemp,
          autoMinTemp, centerActionParent, contrastContainer, customContrast, manualMaxTemp,
          manualMinTemp, pseudoAutoColorIndicator, pseudoManualColorIndicator, pseudoModeContainer,
          ruler, slide, tabAuto, tabManual, tvBlend);
    }
    // This line is reached only through a break, so id is the first missing one. getResourceName
    // turns it into a readable package:type/name string, and itself throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, the same type inflate throws for a null
    // parent, so a caller that catches that one type covers both failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
