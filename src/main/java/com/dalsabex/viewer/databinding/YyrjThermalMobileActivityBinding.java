/*
 * Wraps the activity layout, whose ConstraintLayout root holds one FrameLayout container. bind
 * looks the container up by id and reports a missing view by its resource name. The inflate
 * overloads inflate unattached, optionally add the result to a parent, then bind it.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

public final class YyrjThermalMobileActivityBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final FrameLayout container;

  private YyrjThermalMobileActivityBinding(ConstraintLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static YyrjThermalMobileActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = com.dalsabex.viewer.R.id.container;
      // The lookup covers the root's descendants, so the container may be nested at any depth.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; binding any other view type throws
      // ClassCastException.
      return new YyrjThermalMobileActivityBinding((ConstraintLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws if the id is not a known resource; otherwise the message carries the
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static YyrjThermalMobileActivityBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, typically for passing the root to setContentView.
    return inflate(inflater, null, false);
  }

  public static YyrjThermalMobileActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached, so getRoot returns the layout's own root and never the parent.
    View root = inflater.inflate(LayoutIds.yyrjThermalMobileActivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
