/*
 * Binds the scan-error QR code dialog layout through plain view binding: it inflates
 * R.layout.dialog_scan_error_qrcode and finds one button and two texts by id. bind looks the ids
 * up in turn inside a labeled block, and the first lookup that returns null leaves the block with
 * id still naming that view, so the method throws. Only when all three views are found does it
 * build the binding around the ConstraintLayout root.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.guardExpert.thgStart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogScanErrorQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton agree;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvScanTipTitle;

  private DialogScanErrorQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton agree, @NonNull TextView textView,
      @NonNull TextView tvScanTipTitle) {
    this.rootView = rootView;
    this.agree = agree;
    this.textView = textView;
    this.tvScanTipTitle = tvScanTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanErrorQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanErrorQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root rather than parent; parent
    // is still passed so its layout parameters apply.
    View root = inflater.inflate(R.layout.dialog_scan_error_qrcode, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    // Lookup failures in bind surface here as a NullPointerException naming the missing id.
    return bind(root);
  }

  @NonNull
  public static DialogScanErrorQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.agree;
      AppCompatButton agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvScanTipTitle;
      TextView tvScanTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTipTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogScanErrorQrcodeBinding((ConstraintLayout) rootView, agree, textView,
          tvScanTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if textView is absent, id was already R.id.textView, so the message ends with that
    // id's name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
