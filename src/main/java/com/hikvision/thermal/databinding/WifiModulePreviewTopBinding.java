/*
 * Binds the four image views of the preview top layout to typed fields under a ConstraintLayout
 * root. Inflate creates the view tree, optionally adds it to a parent, and passes the root to
 * bind. Bind looks up adjustOffSwitch, adjustSwitch, back and isrSwitch in that order. It either
 * returns a binding holding all of them or throws, naming the first id it could not find. The
 * fields are final and set once in the private constructor, so a binding keeps the views found at
 * bind time.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.guardExpert.thgStart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WifiModulePreviewTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adjustOffSwitch;

  @NonNull
  public final ImageView adjustSwitch;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView isrSwitch;

  private WifiModulePreviewTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adjustOffSwitch, @NonNull ImageView adjustSwitch,
      @NonNull ImageView back, @NonNull ImageView isrSwitch) {
    this.rootView = rootView;
    this.adjustOffSwitch = adjustOffSwitch;
    this.adjustSwitch = adjustSwitch;
    this.back = back;
    this.isrSwitch = isrSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiModulePreviewTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiModulePreviewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so inflate returns the layout root for bind to
    // search. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.wifi_module_preview_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiModulePreviewTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block exits at the first null. A layout missing both adjustSwitch and back therefore
    // reports only adjustSwitch.
    missingId: {
      id = R.id.adjustOffSwitch;
      ImageView adjustOffSwitch = ViewBindings.findChildViewById(rootView, id);
      if (adjustOffSwitch == null) {
        break missingId;
      }

      id = R.id.adjustSwitch;
      ImageView adjustSwitch = ViewBindings.findChildViewById(rootView, id);
      if (adjustSwitch == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.isrSwitch;
      ImageView isrSwitch = ViewBindings.findChildViewById(rootView, id);
      if (isrSwitch == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new WifiModulePreviewTopBinding((ConstraintLayout) rootView, adjustOffSwitch,
          adjustSwitch, back, isrSwitch);
    }
    // Here id still holds the id of the lookup that failed, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
