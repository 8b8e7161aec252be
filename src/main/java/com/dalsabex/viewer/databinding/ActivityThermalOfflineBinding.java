/*
 * Gives typed access to the activity_thermal_offline layout: a ConstraintLayout root and the
 * FrameLayout with id container. The inflate overloads inflate detached, optionally attach to a
 * parent, and delegate to bind. bind resolves the container and throws NullPointerException with
 * the resource name when it cannot be found.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

public final class ActivityThermalOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityThermalOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThermalOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThermalOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root. Attaching is a
    // separate addView step, and that step needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.activity_thermal_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThermalOfflineBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block groups the lookups so that one break leads to the single error path with
    // id still set.
    missingId: {
      id = com.dalsabex.viewer.R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ActivityThermalOfflineBinding((ConstraintLayout) rootView, container);
    }
    // The error path runs only after a null lookup, and the exception message carries the resource
    // name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
