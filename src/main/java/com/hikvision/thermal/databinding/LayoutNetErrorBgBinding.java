/*
 * Wraps the layout_net_error_bg layout, whose LinearLayout root has no children referenced by id.
 * inflate creates it, attaches it on request and passes it to bind, which only checks the root for
 * null before wrapping it.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guardExpert.thgStart.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutNetErrorBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNetErrorBgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetErrorBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetErrorBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_net_error_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetErrorBgBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView before the cast, and casting null succeeds, so without this
    // check a null root would yield a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a LinearLayout.
    return new LayoutNetErrorBgBinding((LinearLayout) rootView);
  }
}
