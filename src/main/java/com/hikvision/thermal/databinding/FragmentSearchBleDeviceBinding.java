/*
 * Abstract data-binding class for the fragment_search_ble_device layout. It holds final references
 * to the layout's views and the bindable SearchDeviceViewModel, and it offers static inflate and
 * bind factories. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout ID, and what comes back is a subclass that implements setDeviceModel. Callers
 * inflate or bind first and then hand over a model; getDeviceModel only returns the model that was
 * last stored.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.guardExpert.thgStart.R;

import hik.common.yyrj.uicommon.widget.EternalRipple;

import app.device.viewmodel.SearchDeviceViewModel;

public abstract class FragmentSearchBleDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConnectInfo;

  @NonNull
  public final RecyclerView deviceBLEListRV;

  @NonNull
  public final SwipeRefreshLayout downBlePullUpdate;

  @NonNull
  public final EternalRipple eternalRipple;

  @NonNull
  public final ImageView ivScanBg;

  @NonNull
  public final RecyclerView rvLimitTips;

  @NonNull
  public final AppCompatButton scanAddDevice;

  /**
   * Holds the binding object of the included title layout, not a plain view; the subclass builds
   * it from the include's root view.
   */
  @NonNull
  public final SimpleLightTitleBinding title;

  @NonNull
  public final TextView tvHotPointConnect;

  @NonNull
  public final AppCompatButton tvReConnect;

  @NonNull
  public final TextView tvSearchingTip;

  @NonNull
  public final TextView tvSearchingTipInfo;

  @Bindable
  protected SearchDeviceViewModel mDeviceModel;

  /**
   * Only stores the view references that the subclass pulls out of the inflated hierarchy.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentSearchBleDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConnectInfo, RecyclerView deviceBLEListRV,
      SwipeRefreshLayout downBlePullUpdate, EternalRipple eternalRipple, ImageView ivScanBg,
      RecyclerView rvLimitTips, AppCompatButton scanAddDevice, SimpleLightTitleBinding title,
      TextView tvHotPointConnect, AppCompatButton tvReConnect, TextView tvSearchingTip,
      TextView tvSearchingTipInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnectInfo = btnConnectInfo;
    this.deviceBLEListRV = deviceBLEListRV;
    this.downBlePullUpdate = downBlePullUpdate;
    this.eternalRipple = eternalRipple;
    this.ivScanBg = ivScanBg;
    this.rvLimitTips = rvLimitTips;
    this.scanAddDevice = scanAddDevice;
    this.title = title;
    this.tvHotPointConnect = tvHotPointConnect;
    this.tvReConnect = tvReConnect;
    this.tvSearchingTip = tvSearchingTip;
    this.tvSearchingTipInfo = tvSearchingTipInfo;
  }

  /**
   * The subclass implements this. It stores the model, marks the bindings dirty and schedules a
   * rebind so the views follow the new model.
   */
  public abstract void setDeviceModel(@Nullable SearchDeviceViewModel deviceModel);

  @Nullable
  public SearchDeviceViewModel getDeviceModel() {
    return mDeviceModel;
  }

  @NonNull
  public static FragmentSearchBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set for the app through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_search_ble_device and returns its binding. attachToRoot
    // works as it does in LayoutInflater, and root may be null only when nothing is attached.
    return ViewDataBinding.<FragmentSearchBleDeviceBinding>inflateInternal(inflater, R.layout.fragment_search_ble_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentSearchBleDeviceBinding>inflateInternal(inflater, R.layout.fragment_search_ble_device, null, false, component);
  }

  public static FragmentSearchBleDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBleDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches or creates the binding for a view that was already inflated from this layout and
    // casts it to this type. The view must come from fragment_search_ble_device.
    return (FragmentSearchBleDeviceBinding)bind(component, view, R.layout.fragment_search_ble_device);
  }
}
