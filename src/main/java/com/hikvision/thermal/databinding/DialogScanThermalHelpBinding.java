/*
 * Binds the scan thermal help dialog layout with plain view binding, exposing one button, seven
 * image views and six text views. inflate loads R.layout.dialog_scan_thermal_help without letting
 * the inflater attach, adds the root to parent only when asked, then passes it to bind. bind looks
 * up the fourteen ids one after another and throws as soon as one is absent, so a binding exists
 * only when the layout holds every view. The found views and the ConstraintLayout root are then
 * stored in final fields and never change.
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

public final class DialogScanThermalHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton agree;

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
   * Only bind calls this, after every one of the fourteen lookups succeeded, so none of the
   * arguments is null.
   */
  private DialogScanThermalHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton agree, @NonNull ImageView ivArr1, @NonNull ImageView ivArr2,
      @NonNull ImageView ivArr3, @NonNull ImageView ivCheckQrcode,
      @NonNull ImageView ivDeviceSetting, @NonNull ImageView ivOpenDevice,
      @NonNull ImageView ivWlan, @NonNull TextView tvCheckQrcode,
      @NonNull TextView tvDeviceSetting, @NonNull TextView tvOpenDevice,
      @NonNull TextView tvScanAddTip, @NonNull TextView tvScanTipTitle, @NonNull TextView tvWlan) {
    this.rootView = rootView;
    this.agree = agree;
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
  public static DialogScanThermalHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached; the caller adds getRoot() to a container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanThermalHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned rather than parent; parent still
    // provides the layout parameters for that root.
    View root = inflater.inflate(R.layout.dialog_scan_thermal_help, parent, false);
    if (attachToParent) {
      // Done by hand after inflation; parent must be non-null when attachToParent is true, or this
      // throws NullPointerException.
      parent.addView(root);
    }
    // Any missing view is reported by bind as a NullPointerException.
    return bind(root);
  }

  @NonNull
  public static DialogScanThermalHelpBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found
    // and later lookups never run.
    missingId: {
      id = R.id.agree;
      AppCompatButton agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      // The image views are checked in field order, ivArr1 through ivWlan, after agree.
      id = R.id.ivArr1;
      // Example: if agree is found but ivArr1 is absent, id holds R.id.ivArr1 when the block is
      // left, and none of the remaining twelve views is looked up.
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

      // The text views follow the image views, so an absent text view is reported only when all
      // seven image views exist.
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

      // tvWlan is the last check; finding it means all fourteen views exist.
      id = R.id.tvWlan;
      TextView tvWlan = ViewBindings.findChildViewById(rootView, id);
      if (tvWlan == null) {
        break missingId;
      }

      // Argument order must match the private constructor: agree, the seven image views, then the
      // six text views; rootView must be a ConstraintLayout or the cast throws ClassCastException.
      return new DialogScanThermalHelpBinding((ConstraintLayout) rootView, agree, ivArr1, ivArr2,
          ivArr3, ivCheckQrcode, ivDeviceSetting, ivOpenDevice, ivWlan, tvCheckQrcode,
          tvDeviceSetting, tvOpenDevice, tvScanAddTip, tvScanTipTitle, tvWlan);
    }
    // getResourceName gives the package:type/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tvOpenDevice absent, agree, all seven image views, tvCheckQrcode and
    // tvDeviceSetting were found, and the message names R.id.tvOpenDevice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
