/*
 * Binds the scan module help dialog layout with plain view binding, holding its button, image and
 * two texts. inflate loads R.layout.dialog_scan_module_help without letting the inflater attach,
 * optionally adds the root to parent itself, then hands the root to bind. bind checks the four ids
 * in a fixed order and throws for the first one it cannot find; otherwise it wraps the
 * ConstraintLayout root and the found views.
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

public final class DialogScanModuleHelpBinding implements ViewBinding {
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

  private DialogScanModuleHelpBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogScanModuleHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached; the result must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanModuleHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root comes back instead of parent, while parent still
    // supplies the layout parameters.
    View root = inflater.inflate(R.layout.dialog_scan_module_help, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanModuleHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id set to the view whose lookup returned null.
    missingId: {
      id = R.id.agree;
      AppCompatButton agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      // Checked only after agree was found; the checks stop at the first absent view.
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

      // Reached only when all four views exist; rootView must be a ConstraintLayout for the cast.
      return new DialogScanModuleHelpBinding((ConstraintLayout) rootView, agree, imageView,
          textView, tvScanTipTitle);
    }
    // Example: if agree and imageView exist but textView does not, id is R.id.textView and its
    // resource name, in package:type/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
