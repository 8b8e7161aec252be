/*
 * Abstract data-binding class for the fragment_search_device layout. It keeps final references to
 * that layout's views and a bindable SearchDeviceViewModel. Its static inflate and bind overloads
 * all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout ID, and they
 * return a subclass that implements setDeviceModel. A caller obtains the binding first and then
 * sets a model; getDeviceModel reads back whatever was last stored.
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

public abstract class FragmentSearchDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConnectInfo;

  @NonNull
  public final RecyclerView deviceListRV;

  @NonNull
  public final SwipeRefreshLayout downPullUpdate;

  @NonNull
  public final EternalRipple eternalRipple;

  @NonNull
  public final ImageView ivScanBg;

  @NonNull
  public final AppCompatButton scanAddDevice;

  /**
   * Holds the binding of the included title layout, not a view; the subclass creates it from the
   * include's root view.
   */
  @NonNull
  public final SimpleLightTitleBinding title;

  @NonNull
  public final TextView tvIpConnect;

  @NonNull
  public final AppCompatButton tvReConnect;

  @NonNull
  public final TextView tvSearchingTip;

  @NonNull
  public final TextView tvSearchingTipInfo;

  @Bindable
  protected SearchDeviceViewModel mDeviceModel;

  /**
   * Only assigns the view references that the subclass extracts from the inflated views.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentSearchDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConnectInfo, RecyclerView deviceListRV,
      SwipeRefreshLayout downPullUpdate, EternalRipple eternalRipple, ImageView ivScanBg,
      AppCompatButton scanAddDevice, SimpleLightTitleBinding title, TextView tvIpConnect,
      AppCompatButton tvReConnect, TextView tvSearchingTip, TextView tvSearchingTipInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnectInfo = btnConnectInfo;
    this.deviceListRV = deviceListRV;
    this.downPullUpdate = downPullUpdate;
    this.eternalRipple = eternalRipple;
    this.ivScanBg = ivScanBg;
    this.scanAddDevice = scanAddDevice;
    this.title = title;
    this.tvIpConnect = tvIpConnect;
    this.tvReConnect = tvReConnect;
    this.tvSearchingTip = tvSearchingTip;
    this.tvSearchingTipInfo = tvSearchingTipInfo;
  }

  /**
   * The subclass implements this: it stores the model, flags the bindings as dirty and schedules a
   * rebind.
   */
  public abstract void setDeviceModel(@Nullable SearchDeviceViewModel deviceModel);

  @Nullable
  public SearchDeviceViewModel getDeviceModel() {
    return mDeviceModel;
  }

  @NonNull
  public static FragmentSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_search_device and creates its binding. attachToRoot has
    // the LayoutInflater meaning, so root may be null only when nothing is attached.
    return ViewDataBinding.<FragmentSearchDeviceBinding>inflateInternal(inflater, R.layout.fragment_search_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentSearchDeviceBinding>inflateInternal(inflater, R.layout.fragment_search_device, null, false, component);
  }

  public static FragmentSearchDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_search_device, cast to this
    // type. Views from any other layout do not belong here.
    return (FragmentSearchDeviceBinding)bind(component, view, R.layout.fragment_search_device);
  }
}
