/*
 * Abstract data-binding base for the thermal settings screen. It exposes each view of the layout
 * as a public final field, set once by the concrete subclass through the constructor. It also
 * holds the ThermalSettingsViewModel the layout binds to. Static factories supply the default
 * component and forward to deprecated overloads. Those overloads inflate or bind
 * LayoutIds.yyrjThermalMobileSettingFragment through ViewDataBinding. The view fields stay the
 * same for the binding's lifetime, while the view model may be replaced through the subclass's
 * setViewModel.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsabex.viewer.hikconfig.mobilesetting.widget.DecimalEditText;

import app.thermal.ThermalSettingsViewModel;

import app.resources.ids.LayoutIds;

public abstract class YyrjThermalMobileSettingFragmentBinding extends ViewDataBinding {
  /**
   * Marked non-null because the layout defines each of these views, so the subclass never passes
   * null for them.
   */
  @NonNull
  public final Switch alarmScreenshots;

  @NonNull
  public final TextView alarmTip;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout deviceSerialContainer;

  @NonNull
  public final TextView deviceSerialTV;

  @NonNull
  public final FrameLayout deviceSoftwareVersionContainer;

  @NonNull
  public final TextView deviceSoftwareVersionTV;

  @NonNull
  public final FrameLayout deviceTypeContainer;

  @NonNull
  public final TextView deviceTypeTV;

  @NonNull
  public final TextView deviceUnitTip;

  @NonNull
  public final LinearLayout helpTV;

  @NonNull
  public final LinearLayoutCompat innerContainer;

  @NonNull
  public final TextView reset;

  @NonNull
  public final Switch switchHighTempAlarm;

  @NonNull
  public final Switch temperatureCompensation;

  @NonNull
  public final FrameLayout temperatureUnit;

  @NonNull
  public final DecimalEditText thresholdEt;

  @NonNull
  public final FrameLayout upgrade;

  @Bindable
  protected ThermalSettingsViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this parameter order, since each argument goes to
   * the field of the same name, and the types must match.
   */
  protected YyrjThermalMobileSettingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch alarmScreenshots, TextView alarmTip, ImageButton backButton,
      FrameLayout deviceSerialContainer, TextView deviceSerialTV,
      FrameLayout deviceSoftwareVersionContainer, TextView deviceSoftwareVersionTV,
      FrameLayout deviceTypeContainer, TextView deviceTypeTV, TextView deviceUnitTip,
      LinearLayout helpTV, LinearLayoutCompat innerContainer, TextView reset,
      Switch switchHighTempAlarm, Switch temperatureCompensation, FrameLayout temperatureUnit,
      DecimalEditText thresholdEt, FrameLayout upgrade) {
    // The superclass needs the component, root and observed-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmScreenshots = alarmScreenshots;
    this.alarmTip = alarmTip;
    this.backButton = backButton;
    this.deviceSerialContainer = deviceSerialContainer;
    this.deviceSerialTV = deviceSerialTV;
    this.deviceSoftwareVersionContainer = deviceSoftwareVersionContainer;
    this.deviceSoftwareVersionTV = deviceSoftwareVersionTV;
    this.deviceTypeContainer = deviceTypeContainer;
    this.deviceTypeTV = deviceTypeTV;
    this.deviceUnitTip = deviceUnitTip;
    this.helpTV = helpTV;
    this.innerContainer = innerContainer;
    this.reset = reset;
    this.switchHighTempAlarm = switchHighTempAlarm;
    this.temperatureCompensation = temperatureCompensation;
    this.temperatureUnit = temperatureUnit;
    this.thresholdEt = thresholdEt;
    this.upgrade = upgrade;
  }

  /**
   * Implemented by the subclass; getViewModel only reports what the subclass has stored in
   * mViewModel.
   */
  public abstract void setViewModel(ThermalSettingsViewModel viewModel);

  public ThermalSettingsViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static YyrjThermalMobileSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot has the same meaning as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YyrjThermalMobileSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, as when a fragment creates its view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YyrjThermalMobileSettingFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one returned by a fragment's
    // inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyrjThermalMobileSettingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The type argument fixes the return type, so no explicit cast is written here.
    return ViewDataBinding.<YyrjThermalMobileSettingFragmentBinding>inflateInternal(inflater, LayoutIds.yyrjThermalMobileSettingFragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YyrjThermalMobileSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above with a null root and attachToRoot false.
    return ViewDataBinding.<YyrjThermalMobileSettingFragmentBinding>inflateInternal(inflater, LayoutIds.yyrjThermalMobileSettingFragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static YyrjThermalMobileSettingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout is mapped to a different binding
    // class.
    return (YyrjThermalMobileSettingFragmentBinding)ViewDataBinding.bind(component, view, LayoutIds.yyrjThermalMobileSettingFragment);
  }
}
