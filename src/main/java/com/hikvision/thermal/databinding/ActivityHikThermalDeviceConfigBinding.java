/*
 * Binds the device configuration layout through data binding and exposes its frame container and
 * test download button as fields set once in the constructor. The short inflate and bind overloads
 * add the default binding component and hand off to the overloads that take an explicit component.
 * Those overloads do the work against the same layout resource, and the concrete subclass supplies
 * the field values.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R;

public abstract class ActivityHikThermalDeviceConfigBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button testDownload;

  /**
   * _localFieldCount goes straight to the base class as the number of observable fields the
   * subclass tracks; the subclass passes zero.
   */
  protected ActivityHikThermalDeviceConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, Button testDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.testDownload = testDownload;
  }

  @NonNull
  public static ActivityHikThermalDeviceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHikThermalDeviceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHikThermalDeviceConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHikThermalDeviceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource into root as attachToRoot asks and returns the
    // binding made for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityHikThermalDeviceConfigBinding>inflateInternal(inflater, R.layout.activity_hik_thermal_device_config, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHikThermalDeviceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no layout parameters from a container and stays
    // unattached until the caller adds it.
    return ViewDataBinding.<ActivityHikThermalDeviceConfigBinding>inflateInternal(inflater, R.layout.activity_hik_thermal_device_config, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHikThermalDeviceConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, so the cast narrows it to this type.
    return (ActivityHikThermalDeviceConfigBinding)bind(component, view, R.layout.activity_hik_thermal_device_config);
  }
}
