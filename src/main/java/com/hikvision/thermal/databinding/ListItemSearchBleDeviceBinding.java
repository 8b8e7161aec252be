/*
 * Holds typed references to the views of the list_item_search_ble_device layout: a connect button,
 * two images and two text views under a ConstraintLayout root. Both inflate overloads end in bind,
 * and callers can also pass an already-inflated view to bind themselves. bind looks up each child
 * by id and builds the instance only if all five are found. Nothing is reassigned after
 * construction, so the fields keep pointing at the views found at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.guardExpert.thgStart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemSearchBleDeviceBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. bind casts the passed view to ConstraintLayout,
   * so a root of any other type fails with ClassCastException after the lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBLEConnect;

  @NonNull
  public final ImageView ivBLEDeviceIcon;

  @NonNull
  public final TextView tvBLEDeviceName;

  /**
   * Typed as ImageView, so bind accepts only an image-capable view under this id.
   */
  @NonNull
  public final ImageView tvBLEElectricImage;

  @NonNull
  public final TextView tvBLESerialNumber;

  private ListItemSearchBleDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBLEConnect, @NonNull ImageView ivBLEDeviceIcon,
      @NonNull TextView tvBLEDeviceName, @NonNull ImageView tvBLEElectricImage,
      @NonNull TextView tvBLESerialNumber) {
    this.rootView = rootView;
    this.btnBLEConnect = btnBLEConnect;
    this.ivBLEDeviceIcon = ivBLEDeviceIcon;
    this.tvBLEDeviceName = tvBLEDeviceName;
    this.tvBLEElectricImage = tvBLEElectricImage;
    this.tvBLESerialNumber = tvBLESerialNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so inflate returns the layout's own root
    // rather than the parent, which is what bind needs. A given parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.list_item_search_ble_device, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchBleDeviceBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and the first miss skips the rest. If ivBLEDeviceIcon is absent,
    // id still holds R.id.ivBLEDeviceIcon when control leaves the block, so the message names that
    // view.
    missingId: {
      id = R.id.btnBLEConnect;
      AppCompatButton btnBLEConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnBLEConnect == null) {
        break missingId;
      }

      id = R.id.ivBLEDeviceIcon;
      ImageView ivBLEDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBLEDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tvBLEDeviceName;
      TextView tvBLEDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvBLEDeviceName == null) {
        break missingId;
      }

      id = R.id.tvBLEElectricImage;
      ImageView tvBLEElectricImage = ViewBindings.findChildViewById(rootView, id);
      if (tvBLEElectricImage == null) {
        break missingId;
      }

      id = R.id.tvBLESerialNumber;
      TextView tvBLESerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBLESerialNumber == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ListItemSearchBleDeviceBinding((ConstraintLayout) rootView, btnBLEConnect,
          ivBLEDeviceIcon, tvBLEDeviceName, tvBLEElectricImage, tvBLESerialNumber);
    }
    // getResourceName yields the package:type/entry form, so a missing button gives a message
    // ending in id/btnBLEConnect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
