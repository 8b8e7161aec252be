/*
 * Declares the typed references to the views of the fragment_device_connect_entry layout on top of
 * the data-binding runtime, while a concrete subclass supplies the views. Every static factory
 * ends in ViewDataBinding's inflateInternal or bind with a component argument. The overloads
 * without a component pass DataBindingUtil's default component. The title field holds a
 * SimpleLightTitleBinding for a nested part of the layout rather than a plain view.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R;

public abstract class FragmentDeviceConnectEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView handleDeviceAddImage;

  @NonNull
  public final ImageView insertDeviceAddImage;

  @NonNull
  public final ImageView ivManualDevice;

  @NonNull
  public final ImageView ivModuleDevice;

  @NonNull
  public final ImageView ivWifiModuleDevice;

  @NonNull
  public final SimpleLightTitleBinding title;

  @NonNull
  public final TextView tvManualDevice;

  @NonNull
  public final TextView tvModuleDevice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiModuleDevice;

  @NonNull
  public final ImageView wifiDeviceAddImage;

  /**
   * Protected so only a subclass can build it. The subclass must pass views in this parameter
   * order, and _localFieldCount is the number of observable fields the runtime tracks for the
   * binding.
   */
  protected FragmentDeviceConnectEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView handleDeviceAddImage, ImageView insertDeviceAddImage, ImageView ivManualDevice,
      ImageView ivModuleDevice, ImageView ivWifiModuleDevice, SimpleLightTitleBinding title,
      TextView tvManualDevice, TextView tvModuleDevice, TextView tvTitle,
      TextView tvWifiModuleDevice, ImageView wifiDeviceAddImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.handleDeviceAddImage = handleDeviceAddImage;
    this.insertDeviceAddImage = insertDeviceAddImage;
    this.ivManualDevice = ivManualDevice;
    this.ivModuleDevice = ivModuleDevice;
    this.ivWifiModuleDevice = ivWifiModuleDevice;
    this.title = title;
    this.tvManualDevice = tvManualDevice;
    this.tvModuleDevice = tvModuleDevice;
    this.tvTitle = tvTitle;
    this.tvWifiModuleDevice = tvWifiModuleDevice;
    this.wifiDeviceAddImage = wifiDeviceAddImage;
  }

  @NonNull
  public static FragmentDeviceConnectEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, attaching to root is left to inflateInternal, which
    // receives attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceConnectEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceConnectEntryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceConnectEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceConnectEntryBinding>inflateInternal(inflater, R.layout.fragment_device_connect_entry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceConnectEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceConnectEntryBinding>inflateInternal(inflater, R.layout.fragment_device_connect_entry, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceConnectEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general ViewDataBinding, so this cast assumes view came from this
    // layout.
    return (FragmentDeviceConnectEntryBinding)bind(component, view, R.layout.fragment_device_connect_entry);
  }
}
