/*
 * Declares the typed view fields for the fragment_scan_device layout for the data binding runtime.
 * The fields cover a camera preview, a scanner view, a toolbar row, a list and several text and
 * image views. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_scan_device. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The runtime returns the concrete subclass,
 * which sets these fields through the protected constructor.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.guardExpert.thgStart.R;

import hik.common.yyrj.uicommon.widget.ViewerScannerView;

public abstract class FragmentScanDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEnterArr;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final PreviewView pv;

  @NonNull
  public final RecyclerView rvLimitTips;

  /**
   * The only nullable field: it holds the nested binding of an included layout.
   * FragmentScanDeviceBindingImpl leaves it null when no view was mapped for it, so callers must
   * check before use.
   */
  @Nullable
  public final ScanConnectHelpBinding scanTip;

  @NonNull
  public final LinearLayout scanToolbar;

  @NonNull
  public final TextView scanTopTip;

  @NonNull
  public final ViewerScannerView scanner;

  @NonNull
  public final TextView tvEnterManualAdd;

  @NonNull
  public final TextView tvScanDeviceTitle;

  /**
   * scanTip arrives already wrapped in its binding, not as a raw view; the other arguments are the
   * views themselves.
   */
  protected FragmentScanDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivEnterArr, ImageView ivFlash, PreviewView pv,
      RecyclerView rvLimitTips, ScanConnectHelpBinding scanTip, LinearLayout scanToolbar,
      TextView scanTopTip, ViewerScannerView scanner, TextView tvEnterManualAdd,
      TextView tvScanDeviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivEnterArr = ivEnterArr;
    this.ivFlash = ivFlash;
    this.pv = pv;
    this.rvLimitTips = rvLimitTips;
    this.scanTip = scanTip;
    this.scanToolbar = scanToolbar;
    this.scanTopTip = scanTopTip;
    this.scanner = scanner;
    this.tvEnterManualAdd = tvEnterManualAdd;
    this.tvScanDeviceTitle = tvScanDeviceTitle;
  }

  @NonNull
  public static FragmentScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps parent and attachToParent and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both overloads that take a parent end here, with the layout id fixed to
    // fragment_scan_device.
    return ViewDataBinding.<FragmentScanDeviceBinding>inflateInternal(inflater, R.layout.fragment_scan_device, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanDeviceBinding>inflateInternal(inflater, R.layout.fragment_scan_device, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_scan_device layout; the runtime is told this
   * layout id to choose the binding.
   */
  public static FragmentScanDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the runtime returns a binding of another class for
    // this view.
    return (FragmentScanDeviceBinding)bind(component, view, R.layout.fragment_scan_device);
  }
}
