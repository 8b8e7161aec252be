/*
 * Binds the views of a function-menu layout to typed fields, so callers reach each button,
 * container and label without doing their own id lookups. inflate adds the layout into a required
 * parent and then passes that parent to bind, so the parent becomes the binding's root. bind looks
 * up each required child by id in a fixed order. It stops at the first child it cannot find and
 * throws with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor, which just stores each reference; one child is wrapped in its own
 * LayoutListPseudoActionBinding instead of being kept as a view.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

public final class OfflineFunctionMenuLayoutMobileBinding implements ViewBinding {
  /**
   * This is the view handed to bind. On the inflate path it is the caller's parent container, not
   * a view created here, and getRoot returns it unchanged.
   */
  private final View rootView;

  /**
   * Every public view field is final and non-null once an instance exists, because bind returns
   * only after each lookup has succeeded. The declared class of each field must match the view in
   * the layout: a mismatch shows up as a ClassCastException at the lookup in bind, not as the
   * missing-view error.
   */
  public final ImageView actionAdjustBtn;

  public final ImageView actionAlarmBtn;

  public final TextView actionBoxTemperatureBtn;

  public final TextView actionCenterPointBtn;

  public final TextView actionClearRuleBtn;

  /**
   * Declared as AppCompatTextView, so the layout must provide that class or a subclass under this
   * id, while neighbouring buttons need only be a TextView.
   */
  public final AppCompatTextView actionCommentsBtn;

  public final AppCompatTextView actionContrastBtn;

  public final TextView actionCustomPointTempBtn;

  public final AppCompatTextView actionDeviceInfoBtn;

  public final AppCompatTextView actionDistanceBtn;

  public final AppCompatTextView actionEmissivityBtn;

  public final AppCompatTextView actionEnvironmentBtn;

  public final TextView actionHighTempAlarmBtn;

  public final TextView actionHighestPointBtn;

  /**
   * Containers are bound like any other child. The buttons inside them are separate fields, found
   * by the same search from the root and not from the container.
   */
  public final LinearLayout actionImagingContainer;

  /**
   * Bound from the id action_isulation_alarm_btn, spelled exactly that way. The R.id reference in
   * bind has to change with any rename of that id in the layout.
   */
  public final TextView actionIsulationAlarmBtn;

  public final TextView actionLocationAlarmBtn;

  public final TextView actionLowAlarmBtn;

  public final TextView actionLowestPointBtn;

  public final TextView actionModeFuseBtn;

  public final TextView actionModePipBtn;

  public final TextView actionModeThermalBtn;

  public final TextView actionModeVisibleLightBtn;

  public final ImageView actionPseudoBtn;

  public final ImageView actionSettingBtn;

  public final ConstraintLayout actionSettingContainer;

  public final LinearLayout actionTempAlarmContainer;

  public final ConstraintLayout actionTemperatureRuleContainer;

  public final ImageView actionThermalModeBtn;

  public final ImageView actionThermalPointBtn;

  public final TextView autoContrast;

  public final TextView autoMaxTemp;

  public final TextView autoMinTemp;

  public final LinearLayout centerActionParent;

  public final FrameLayout contrastContainer;

  public final TextView customContrast;

  public final TextView manualMaxTemp;

  public final TextView manualMinTemp;

  public final ImageView pseudoAutoColorIndicator;

  public final ImageView pseudoManualColorIndicator;

  /**
   * Unlike the other fields this is a nested binding, not a view. It is built by passing the view
   * found under pseudo_mode_container to LayoutListPseudoActionBinding.bind.
   */
  public final LayoutListPseudoActionBinding pseudoModeContainer;

  /**
   * The two tab fields use different container classes, FrameLayout and LinearLayout. The layout
   * must keep those classes for the typed lookups in bind to succeed.
   */
  public final FrameLayout tabAuto;

  public final LinearLayout tabManual;

  /**
   * Private, so instances come only from bind, which passes every argument non-null in the order
   * the fields are declared. The constructor does no checks or lookups of its own.
   */
  private OfflineFunctionMenuLayoutMobileBinding(View rootView, ImageView actionAdjustBtn,
      ImageView actionAlarmBtn, TextView actionBoxTemperatureBtn,
      TextView actionCenterPointBtn, TextView actionClearRuleBtn,
      AppCompatTextView actionCommentsBtn, AppCompatTextView actionContrastBtn,
      TextView actionCustomPointTempBtn, AppCompatTextView actionDeviceInfoBtn,
      AppCompatTextView actionDistanceBtn, AppCompatTextView actionEmissivityBtn,
      AppCompatTextView actionEnvironmentBtn, TextView actionHighTempAlarmBtn,
      TextView actionHighestPointBtn, LinearLayout actionImagingContainer,
      TextView actionIsulationAlarmBtn, TextView actionLocationAlarmBtn,
      TextView actionLowAlarmBtn, TextView actionLowestPointBtn,
      TextView actionModeFuseBtn, TextView actionModePipBtn,
      TextView actionModeThermalBtn, TextView actionModeVisibleLightBtn,
      ImageView actionPseudoBtn, ImageView actionSettingBtn,
      ConstraintLayout actionSettingContainer, LinearLayout actionTempAlarmContainer,
      ConstraintLayout actionTemperatureRuleContainer,
      ImageView actionThermalModeBtn, ImageView actionThermalPointBtn,
      TextView autoContrast, TextView autoMaxTemp, TextView autoMinTemp,
      LinearLayout centerActionParent, FrameLayout contrastContainer,
      TextView customContrast, TextView manualMaxTemp,
      TextView manualMinTemp, ImageView pseudoAutoColorIndicator,
      ImageView pseudoManualColorIndicator,
      LayoutListPseudoActionBinding pseudoModeContainer, FrameLayout tabAuto,
      LinearLayout tabManual) {
    // Only references are stored. The binding points at the live views, so anything done through
    // these fields acts directly on the screen's widgets.
    this.rootView = rootView;
    this.actionAdjustBtn = actionAdjustBtn;
    this.actionAlarmBtn = actionAlarmBtn;
    this.actionBoxTemperatureBtn = actionBoxTemperatureBtn;
    this.actionCenterPointBtn = actionCenterPointBtn;
    this.actionClearRuleBtn = actionClearRuleBtn;
    this.actionCommentsBtn = actionCommentsBtn;
    this.actionContrastBtn = actionContrastBtn;
    this.actionCustomPointTempBtn = actionCustomPointTempBtn;
    this.actionDeviceInfoBtn = actionDeviceInfoBtn;
    this.actionDistanceBtn = actionDistanceBtn;
    this.actionEmissivityBtn = actionEmissivityBtn;
    this.actionEnvironmentBtn = actionEnvironmentBtn;
    this.actionHighTempAlarmBtn = actionHighTempAlarmBtn;
    this.actionHighestPointBtn = actionHighestPointBtn;
    this.actionImagingContainer = actionImagingContainer;
    this.actionIsulationAlarmBtn = actionIsulationAlarmBtn;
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
    this.actionThermalModeBtn = actionThermalModeBtn;
    this.actionThermalPointBtn = actionThermalPointBtn;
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
    this.tabAuto = tabAuto;
    this.tabManual = tabManual;
  }

  /**
   * For bindings made by inflate this is the caller's parent, so removing the root from its
   * hierarchy takes the whole parent with it, not just this menu.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the menu straight into parent and binds against parent, so the caller gets back a
   * binding whose root is its own container.
   */
  public static OfflineFunctionMenuLayoutMobileBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent is required because the layout is always attached to it and the lookups search it. A
    // null parent is rejected with a NullPointerException whose message is only "parent", before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the new views to parent, since parent is
    // non-null here. Its return value is dropped because the lookups below run from parent.
    inflater.inflate(LayoutIds.offline_function_menu_layout_mobile, parent);
    // bind searches everything under parent, so views that were in parent before this call also
    // take part in the id search.
    return bind(parent);
  }

  /**
   * Resolves each required child of rootView by id. It either returns a fully populated binding or
   * throws; it never returns a partial one.
   */
  public static OfflineFunctionMenuLayoutMobileBinding bind(View rootView) {
    // The first view that is not found leaves the block; its id is reported below.
    int id;
    // id is assigned before each lookup, so at a break it still holds the id that failed. The
    // labeled block lets one throw at the end serve every check instead of one throw per lookup.
    missingId: {
      // Lookups run in field-name order, and if several views are missing only the first in that
      // order is reported. Example: with action_alarm_btn and tab_manual both absent, the search
      // stops at action_alarm_btn and never looks for tab_manual.
      id = com.dalsabex.viewer.R.id.action_adjust_btn;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches. That null is the only failure signal this block checks.
      ImageView actionAdjustBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionAdjustBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_alarm_btn;
      ImageView actionAlarmBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionAlarmBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_box_temperature_btn;
      TextView actionBoxTemperatureBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBoxTemperatureBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_center_point_btn;
      TextView actionCenterPointBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionCenterPointBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_clear_rule_btn;
      TextView actionClearRuleBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionClearRuleBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_comments_btn;
      AppCompatTextView actionCommentsBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionCommentsBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_contrast_btn;
      AppCompatTextView actionContrastBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionContrastBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_custom_point_temp_btn;
      TextView actionCustomPointTempBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionCustomPointTempBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_device_info_btn;
      AppCompatTextView actionDeviceInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionDeviceInfoBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_distance_btn;
      AppCompatTextView actionDistanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionDistanceBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_emissivity_btn;
      AppCompatTextView actionEmissivityBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionEmissivityBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_environment_btn;
      AppCompatTextView actionEnvironmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionEnvironmentBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_high_temp_alarm_btn;
      TextView actionHighTempAlarmBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionHighTempAlarmBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_highest_point_btn;
      TextView actionHighestPointBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionHighestPointBtn == null) {
        break missingId;
      }

      // The imaging container is looked up from rootView like every other view. It is not used as
      // the search root for any later lookup.
      id = com.dalsabex.viewer.R.id.action_imaging_container;
      LinearLayout actionImagingContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionImagingContainer == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_isulation_alarm_btn;
      TextView actionIsulationAlarmBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionIsulationAlarmBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_location_alarm_btn;
      TextView actionLocationAlarmBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionLocationAlarmBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_low_alarm_btn;
      TextView actionLowAlarmBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionLowAlarmBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_lowest_point_btn;
      TextView actionLowestPointBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionLowestPointBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_mode_fuse_btn;
      TextView actionModeFuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionModeFuseBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_mode_pip_btn;
      TextView actionModePipBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionModePipBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_mode_thermal_btn;
      TextView actionModeThermalBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionModeThermalBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_mode_visible_light_btn;
      TextView actionModeVisibleLightBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionModeVisibleLightBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_pseudo_btn;
      ImageView actionPseudoBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionPseudoBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_setting_btn;
      ImageView actionSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionSettingBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_setting_container;
      ConstraintLayout actionSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionSettingContainer == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_temp_alarm_container;
      LinearLayout actionTempAlarmContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionTempAlarmContainer == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_temperature_rule_container;
      ConstraintLayout actionTemperatureRuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionTemperatureRuleContainer == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_thermal_mode_btn;
      ImageView actionThermalModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionThermalModeBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_thermal_point_btn;
      ImageView actionThermalPointBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionThermalPointBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.auto_contrast;
      TextView autoContrast = ViewBindings.findChildViewById(rootView, id);
      if (autoContrast == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.auto_max_temp;
      TextView autoMaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (autoMaxTemp == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.auto_min_temp;
      TextView autoMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (autoMinTemp == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.center_action_parent;
      LinearLayout centerActionParent = ViewBindings.findChildViewById(rootView, id);
      if (centerActionParent == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.contrast_container;
      FrameLayout contrastContainer = ViewBindings.findChildViewById(rootView, id);
      if (contrastContainer == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.custom_contrast;
      TextView customContrast = ViewBindings.findChildViewById(rootView, id);
      if (customContrast == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.manual_max_temp;
      TextView manualMaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (manualMaxTemp == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.manual_min_temp;
      TextView manualMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (manualMinTemp == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.pseudo_auto_color_indicator;
      ImageView pseudoAutoColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pseudoAutoColorIndicator == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.pseudo_manual_color_indicator;
      ImageView pseudoManualColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pseudoManualColorIndicator == null) {
        break missingId;
      }

      // Fetched as a plain View, not a typed widget, because it is wrapped in a nested binding
      // instead of being stored directly.
      id = com.dalsabex.viewer.R.id.pseudo_mode_container;
      View pseudoModeView = ViewBindings.findChildViewById(rootView, id);
      if (pseudoModeView == null) {
        break missingId;
      }
      // The nested bind runs outside this block's null checks, so any exception it throws
      // propagates as it is, without the missing-id message below. It also runs before tab_auto
      // and tab_manual have been checked.
      LayoutListPseudoActionBinding pseudoModeContainer = LayoutListPseudoActionBinding.bind(pseudoModeView);

      id = com.dalsabex.viewer.R.id.tab_auto;
      FrameLayout tabAuto = ViewBindings.findChildViewById(rootView, id);
      if (tabAuto == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tab_manual;
      LinearLayout tabManual = ViewBindings.findChildViewById(rootView, id);
      if (tabManual == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The arguments follow the constructor's
      // parameter order; swapping two views of the same type would still compile but would bind
      // the wrong widgets.
      return new OfflineFunctionMenuLayoutMobileBinding(rootView, actionAdjustBtn, actionAlarmBtn,
          actionBoxTemperatureBtn, actionCenterPointBtn, actionClearRuleBtn, actionCommentsBtn,
          actionContrastBtn, actionCustomPointTempBtn, actionDeviceInfoBtn, actionDistanceBtn,
          actionEmissivityBtn, actionEnvironmentBtn, actionHighTempAlarmBtn, actionHighestPointBtn,
          actionImagingContainer, actionIsulationAlarmBtn, actionLocationAlarmBtn, actionLowAlarmBtn,
          actionLowestPointBtn, actionModeFuseBtn, actionModePipBtn, actionModeThermalBtn,
          actionModeVisibleLightBtn, actionPseudoBtn, actionSettingBtn, actionSettingContainer,
          actionTempAlarmContainer, actionTemperatureRuleContainer, actionThermalModeBtn,
          actionThermalPointBtn, autoContrast, autoMaxTemp, autoMinTemp, centerActionParent,
          contrastContainer, customContrast, manualMaxTemp, manualMinTemp, pseudoAutoColorIndicator,
          pseudoManualColorIndicator, pseudoModeContainer, tabAuto, tabManual);
    }
    // Reached only through a break, so id holds the id that failed. getResourceName turns it into
    // package:type/entry form; Resources.NotFoundException is thrown instead if the id has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a missing tab_auto gives "Missing required view with ID: <package>:id/tab_auto".
    // The caller gets no binding object at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
