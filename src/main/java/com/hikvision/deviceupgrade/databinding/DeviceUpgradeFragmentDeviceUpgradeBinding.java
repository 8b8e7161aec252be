/*
 * Declares the data-binding type for the device-upgrade layout: it exposes the layout's
 * FrameLayout child and holds a view-model variable that a subclass writes through setItem. Every
 * static inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The shorter overloads fill in DataBindingUtil's
 * default component when the caller passes none. getItem reads back the protected field that the
 * subclass's setItem stores into.
 */
package com.hikvision.deviceupgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.deviceupgrade.viewmodel.BaseDeviceUpgradeViewModel;

import app.upgrade4.LayoutIds;

public abstract class DeviceUpgradeFragmentDeviceUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected BaseDeviceUpgradeViewModel mItem;

  protected DeviceUpgradeFragmentDeviceUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setItem(@Nullable BaseDeviceUpgradeViewModel item);

  @Nullable
  public BaseDeviceUpgradeViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static DeviceUpgradeFragmentDeviceUpgradeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceUpgradeFragmentDeviceUpgradeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceUpgradeFragmentDeviceUpgradeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast;
    // root may be null when attachToRoot is false.
    return ViewDataBinding.<DeviceUpgradeFragmentDeviceUpgradeBinding>inflateInternal(inflater, LayoutIds.device_upgrade_fragment_device_upgrade, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceUpgradeFragmentDeviceUpgradeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<DeviceUpgradeFragmentDeviceUpgradeBinding>inflateInternal(inflater, LayoutIds.device_upgrade_fragment_device_upgrade, null, false, component);
  }

  public static DeviceUpgradeFragmentDeviceUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceUpgradeFragmentDeviceUpgradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is keyed by the same layout id used by inflate, and its result is cast
    // to this type.
    return (DeviceUpgradeFragmentDeviceUpgradeBinding)bind(component, view, LayoutIds.device_upgrade_fragment_device_upgrade);
  }
}
