/*
 * Binds the container_second_menu_mobile layout into a parent that the caller supplies. It exposes
 * fourteen ImageView buttons and four LinearLayout containers as public final fields. inflate
 * inflates the layout straight into the parent and then binds against that parent, so getRoot
 * returns the caller's ViewGroup rather than a view owned by this layout. bind looks up all
 * eighteen ids in a fixed order and stops at the first one it cannot find.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

public final class ContainerSecondMenuMobileBinding implements ViewBinding {
  /**
   * Typed only as View, because this binding's root is whatever view was passed to bind; when it
   * comes from inflate, it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  /**
   * Fourteen of the eighteen fields are ImageView buttons found by id under the root. Each is
   * non-null once construction succeeds.
   */
  @NonNull
  public final ImageView actionBoxTemperatureBtn;

  @NonNull
  public final ImageView actionCelsiusBtn;

  @NonNull
  public final ImageView actionCenterPointBtn;

  @NonNull
  public final ImageView actionCustomPointTempBtn;

  @NonNull
  public final ImageView actionDistanceBtn;

  @NonNull
  public final ImageView actionEmissivityBtn;

  @NonNull
  public final ImageView actionFahrenheitBtn;

  @NonNull
  public final ImageView actionHighestPointBtn;

  /**
   * This and the other three LinearLayout fields are containers found by id. The shown code does
   * not tell which buttons sit inside each one.
   */
  @NonNull
  public final LinearLayout actionImagingContainer;

  @NonNull
  public final ImageView actionKelvinBtn;

  @NonNull
  public final ImageView actionLowestPointBtn;

  @NonNull
  public final ImageView actionModeFuseBtn;

  @NonNull
  public final ImageView actionModePipBtn;

  @NonNull
  public final ImageView actionModeThermalBtn;

  @NonNull
  public final ImageView actionModeVisibleLightBtn;

  @NonNull
  public final LinearLayout actionSettingContainer;

  @NonNull
  public final LinearLayout actionTemperatureUnitContainer;

  @NonNull
  public final LinearLayout actionThermalRuleContainer;

  /**
   * Arguments are passed by position, and fourteen of them share the ImageView type. Reordering
   * them at the call in bind without matching this signature would silently swap buttons instead
   * of failing to compile.
   */
  private ContainerSecondMenuMobileBinding(@NonNull View rootView,
      @NonNull ImageView actionBoxTemperatureBtn, @NonNull ImageView actionCelsiusBtn,
      @NonNull ImageView actionCenterPointBtn, @NonNull ImageView actionCustomPointTempBtn,
      @NonNull ImageView actionDistanceBtn, @NonNull ImageView actionEmissivityBtn,
      @NonNull ImageView actionFahrenheitBtn, @NonNull ImageView actionHighestPointBtn,
      @NonNull LinearLayout actionImagingContainer, @NonNull ImageView actionKelvinBtn,
      @NonNull ImageView actionLowestPointBtn, @NonNull ImageView actionModeFuseBtn,
      @NonNull ImageView actionModePipBtn, @NonNull ImageView actionModeThermalBtn,
      @NonNull ImageView actionModeVisibleLightBtn, @NonNull LinearLayout actionSettingContainer,
      @NonNull LinearLayout actionTemperatureUnitContainer,
      @NonNull LinearLayout actionThermalRuleContainer) {
    this.rootView = rootView;
    this.actionBoxTemperatureBtn = actionBoxTemperatureBtn;
    this.actionCelsiusBtn = actionCelsiusBtn;
    this.actionCenterPointBtn = actionCenterPointBtn;
    this.actionCustomPointTempBtn = actionCustomPointTempBtn;
    this.actionDistanceBtn = actionDistanceBtn;
    this.actionEmissivityBtn = actionEmissivityBtn;
    this.actionFahrenheitBtn = actionFahrenheitBtn;
    this.actionHighestPointBtn = actionHighestPointBtn;
    this.actionImagingContainer = actionImagingContainer;
    this.actionKelvinBtn = actionKelvinBtn;
    this.actionLowestPointBtn = actionLowestPointBtn;
    this.actionModeFuseBtn = actionModeFuseBtn;
    this.actionModePipBtn = actionModePipBtn;
    this.actionModeThermalBtn = actionModeThermalBtn;
    this.actionModeVisibleLightBtn = actionModeVisibleLightBtn;
    this.actionSettingContainer = actionSettingContainer;
    this.actionTemperatureUnitContainer = actionTemperatureUnitContainer;
    this.actionThermalRuleContainer = actionThermalRuleContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerSecondMenuMobileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other inflate methods in this package, this one needs a real parent, because the
    // layout's views are added directly to it. A null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's content to parent, so the lookups must
    // search from parent, which is why bind receives parent and not the inflated result.
    inflater.inflate(LayoutIds.container_second_menu_mobile, parent);
    return bind(parent);
  }

  @NonNull
  public static ContainerSecondMenuMobileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. For example, if action_kelvin_btn is absent, the
    // first nine lookups succeed, the tenth returns null, and the break leaves id equal to
    // R.id.action_kelvin_btn for the error message.
    missingId: {
      id = com.dalsabex.viewer.R.id.action_box_temperature_btn;
      ImageView actionBoxTemperatureBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionBoxTemperatureBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_celsius_btn;
      ImageView actionCelsiusBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionCelsiusBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_center_point_btn;
      ImageView actionCenterPointBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionCenterPointBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_custom_point_temp_btn;
      ImageView actionCustomPointTempBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionCustomPointTempBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_distance_btn;
      ImageView actionDistanceBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionDistanceBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_emissivity_btn;
      ImageView actionEmissivityBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionEmissivityBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_fahrenheit_btn;
      ImageView actionFahrenheitBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionFahrenheitBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_highest_point_btn;
      ImageView actionHighestPointBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionHighestPointBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_imaging_container;
      LinearLayout actionImagingContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionImagingContainer == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_kelvin_btn;
      ImageView actionKelvinBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionKelvinBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_lowest_point_btn;
      ImageView actionLowestPointBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionLowestPointBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_mode_fuse_btn;
      ImageView actionModeFuseBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionModeFuseBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_mode_pip_btn;
      ImageView actionModePipBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionModePipBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_mode_thermal_btn;
      ImageView actionModeThermalBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionModeThermalBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_mode_visible_light_btn;
      ImageView actionModeVisibleLightBtn =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionModeVisibleLightBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_setting_container;
      LinearLayout actionSettingContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionSettingContainer == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_temperature_unit_container;
      LinearLayout actionTemperatureUnitContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionTemperatureUnitContainer == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.action_thermal_rule_container;
      LinearLayout actionThermalRuleContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionThermalRuleContainer == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups are non-null. Every later check is skipped after
      // the first missing view, so only that first missing id is reported.
      return new ContainerSecondMenuMobileBinding(rootView, actionBoxTemperatureBtn,
          actionCelsiusBtn, actionCenterPointBtn, actionCustomPointTempBtn, actionDistanceBtn,
          actionEmissivityBtn, actionFahrenheitBtn, actionHighestPointBtn, actionImagingContainer,
          actionKelvinBtn, actionLowestPointBtn, actionModeFuseBtn, actionModePipBtn,
          actionModeThermalBtn, actionModeVisibleLightBtn, actionSettingContainer,
          actionTemperatureUnitContainer, actionThermalRuleContainer);
    }
    // Resolves the id that failed into its full resource name before throwing, so a layout change
    // that drops or renames a view shows up by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
