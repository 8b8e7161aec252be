/*
 * Binds the scan Wi-Fi module help dialog layout with plain view binding, holding its button,
 * image and two texts. inflate loads R.layout.dialog_scan_wifi_module_help with attaching turned
 * off, optionally adds the root to parent itself, and passes it to bind. bind checks the four ids
 * in a fixed order and throws a NullPointerException naming the first id it cannot find; when all
 * are present it wraps them with the ConstraintLayout root.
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

public final class DialogScanWifiModuleHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton agree;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvScanTipTitle;

  private DialogScanWifiModuleHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton agree, @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull TextView tvScanTipTitle) {
    this.rootView = rootView;
    this.agree = agree;
    this.imageView = imageView;
    this.textView = textView;
    this.tvScanTipTitle = tvScanTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanWifiModuleHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanWifiModuleHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root while still using parent's
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_scan_wifi_module_help, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanWifiModuleHelpBinding bind(@NonNull View rootView) {
    int id;
    // After any break, id still names the view whose lookup returned null, because it was set
    // before that lookup.
    missingId: {
      id = R.id.agree;
      AppCompatButton agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      // Looked up only once agree exists; the checks stop at the first absent view.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // All four views were found; rootView must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new DialogScanWifiModuleHelpBinding((ConstraintLayout) rootView, agree, imageView,
          textView, tvScanTipTitle);
    }
    // Example: if tvScanTipTitle alone is absent, the first three lookups succeed, id is
    // R.id.tvScanTipTitle, and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
