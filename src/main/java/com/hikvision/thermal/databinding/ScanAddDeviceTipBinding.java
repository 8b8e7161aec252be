/*
 * Binds the scan_add_device_tip layout: a ConstraintLayout root holding seven image views and six
 * text views, thirteen children in all. Both inflate overloads inflate the layout detached and
 * pass its root to bind. bind looks up the children one by one in declaration order, keeping the
 * current id in a single variable. It constructs the instance only after all thirteen are found,
 * so a returned binding never has a null field. Any missing child ends the search at once and
 * raises an exception naming that id's resource.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.guardExpert.thgStart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScanAddDeviceTipBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to ConstraintLayout, so another root type throws
   * ClassCastException after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArr1;

  @NonNull
  public final ImageView ivArr2;

  @NonNull
  public final ImageView ivArr3;

  @NonNull
  public final ImageView ivCheckQrcode;

  @NonNull
  public final ImageView ivDeviceSetting;

  @NonNull
  public final ImageView ivOpenDevice;

  @NonNull
  public final ImageView ivWlan;

  @NonNull
  public final TextView tvCheckQrcode;

  @NonNull
  public final TextView tvDeviceSetting;

  @NonNull
  public final TextView tvOpenDevice;

  @NonNull
  public final TextView tvScanAddTip;

  @NonNull
  public final TextView tvScanTipTitle;

  @NonNull
  public final TextView tvWlan;

  /**
   * Parameter order matches the field order and the argument order in bind. Adding a view means
   * updating all three together, or two same-typed views could be swapped silently.
   */
  private ScanAddDeviceTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArr1,
      @NonNull ImageView ivArr2, @NonNull ImageView ivArr3, @NonNull ImageView ivCheckQrcode,
      @NonNull ImageView ivDeviceSetting, @NonNull ImageView ivOpenDevice,
      @NonNull ImageView ivWlan, @NonNull TextView tvCheckQrcode, @NonNull TextView tvDeviceSetting,
      @NonNull TextView tvOpenDevice, @NonNull TextView tvScanAddTip,
      @NonNull TextView tvScanTipTitle, @NonNull TextView tvWlan) {
    this.rootView = rootView;
    this.ivArr1 = ivArr1;
    this.ivArr2 = ivArr2;
    this.ivArr3 = ivArr3;
    this.ivCheckQrcode = ivCheckQrcode;
    this.ivDeviceSetting = ivDeviceSetting;
    this.ivOpenDevice = ivOpenDevice;
    this.ivWlan = ivWlan;
    this.tvCheckQrcode = tvCheckQrcode;
    this.tvDeviceSetting = tvDeviceSetting;
    this.tvOpenDevice = tvOpenDevice;
    this.tvScanAddTip = tvScanAddTip;
    this.tvScanTipTitle = tvScanTipTitle;
    this.tvWlan = tvWlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanAddDeviceTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanAddDeviceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the scan tip layout's root rather than the parent. The
    // parent, when supplied, still decides the generated layout params.
    View root = inflater.inflate(R.layout.scan_add_device_tip, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanAddDeviceTipBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Thirteen lookups run in sequence and each miss breaks out immediately. If tvWlan is absent,
    // the twelve earlier lookups succeed, id holds R.id.tvWlan, and only that name appears in the
    // message. If several are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.ivArr1;
      ImageView ivArr1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArr1 == null) {
        break missingId;
      }

      id = R.id.ivArr2;
      ImageView ivArr2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArr2 == null) {
        break missingId;
      }

      id = R.id.ivArr3;
      ImageView ivArr3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArr3 == null) {
        break missingId;
      }

      // From here through ivWlan the remaining image views are resolved. All must be
      // ImageView-compatible, since the result is assigned to ImageView variables.
      id = R.id.ivCheckQrcode;
      ImageView ivCheckQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckQrcode == null) {
        break missingId;
      }

      id = R.id.ivDeviceSetting;
      ImageView ivDeviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceSetting == null) {
        break missingId;
      }

      id = R.id.ivOpenDevice;
      ImageView ivOpenDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenDevice == null) {
        break missingId;
      }

      id = R.id.ivWlan;
      ImageView ivWlan = ViewBindings.findChildViewById(rootView, id);
      if (ivWlan == null) {
        break missingId;
      }

      // The six text views are looked up after all seven images, so a missing text view is
      // reported only when every image was found.
      id = R.id.tvCheckQrcode;
      TextView tvCheckQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckQrcode == null) {
        break missingId;
      }

      id = R.id.tvDeviceSetting;
      TextView tvDeviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSetting == null) {
        break missingId;
      }

      id = R.id.tvOpenDevice;
      TextView tvOpenDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDevice == null) {
        break missingId;
      }

      id = R.id.tvScanAddTip;
      TextView tvScanAddTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScanAddTip == null) {
        break missingId;
      }

      id = R.id.tvScanTipTitle;
      TextView tvScanTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTipTitle == null) {
        break missingId;
      }

      id = R.id.tvWlan;
      TextView tvWlan = ViewBindings.findChildViewById(rootView, id);
      if (tvWlan == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views, in the same order the constructor
      // expects.
      return new ScanAddDeviceTipBinding((ConstraintLayout) rootView, ivArr1, ivArr2, ivArr3,
          ivCheckQrcode, ivDeviceSetting, ivOpenDevice, ivWlan, tvCheckQrcode, tvDeviceSetting,
          tvOpenDevice, tvScanAddTip, tvScanTipTitle, tvWlan);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
