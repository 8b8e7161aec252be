/*
 * Binds the subui_alarm_2 layout: a ConstraintLayout root holding one TextView with the framework
 * id android.R.id.message. inflate creates the layout and bind looks up that single child,
 * throwing when it is missing.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ids.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubuiAlarm2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  private SubuiAlarm2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubuiAlarm2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubuiAlarm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent still supplies layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.subui_alarm_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubuiAlarm2Binding bind(@NonNull View rootView) {
    // The id comes from the framework's R class, so this lookup does not depend on any id declared
    // by the app.
    TextView message = (TextView) ViewBindings.findChildViewById(rootView, android.R.id.message);
    if (message == null) {
      // With a single lookup the id is already known, so no tracking variable is needed to name it
      // in the error.
      String missingId = rootView.getResources().getResourceName(android.R.id.message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new SubuiAlarm2Binding((ConstraintLayout) rootView, message);
  }
}
