/*
 * Binds the scan_connect_help layout: a ConstraintLayout root with three image views and one title
 * text view. inflate builds the hierarchy without attaching during inflation and then defers to
 * bind. bind finds each child by id in order and returns an instance only when all four are
 * present; otherwise it throws with the first missing id's resource name.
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

public final class ScanConnectHelpBinding implements ViewBinding {
  /**
   * Handed out by getRoot. bind casts to ConstraintLayout, which fails with ClassCastException for
   * any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivModule;

  @NonNull
  public final ImageView ivThermalHelp;

  @NonNull
  public final ImageView ivWiFiModule;

  @NonNull
  public final TextView tvScanTipTitle;

  private ScanConnectHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivModule,
      @NonNull ImageView ivThermalHelp, @NonNull ImageView ivWiFiModule,
      @NonNull TextView tvScanTipTitle) {
    this.rootView = rootView;
    this.ivModule = ivModule;
    this.ivThermalHelp = ivThermalHelp;
    this.ivWiFiModule = ivWiFiModule;
    this.tvScanTipTitle = tvScanTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanConnectHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanConnectHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value as this layout's root for bind. The parent, if given,
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.scan_connect_help, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanConnectHelpBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Order matters for the message. If both ivThermalHelp and tvScanTipTitle are missing, only
    // ivThermalHelp is reported, because the break comes first.
    missingId: {
      id = R.id.ivModule;
      ImageView ivModule = ViewBindings.findChildViewById(rootView, id);
      if (ivModule == null) {
        break missingId;
      }

      id = R.id.ivThermalHelp;
      ImageView ivThermalHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivThermalHelp == null) {
        break missingId;
      }

      id = R.id.ivWiFiModule;
      ImageView ivWiFiModule = ViewBindings.findChildViewById(rootView, id);
      if (ivWiFiModule == null) {
        break missingId;
      }

      id = R.id.tvScanTipTitle;
      TextView tvScanTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTipTitle == null) {
        break missingId;
      }

      // Runs only after all four views were found.
      return new ScanConnectHelpBinding((ConstraintLayout) rootView, ivModule, ivThermalHelp,
          ivWiFiModule, tvScanTipTitle);
    }
    // The numeric id is converted to its package:type/entry resource name before the message is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
