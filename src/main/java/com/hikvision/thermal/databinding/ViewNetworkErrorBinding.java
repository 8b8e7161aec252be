/*
 * Gives typed access to the icon, refresh and tip views of the network error layout, whose root is
 * a ConstraintLayout. Both inflate methods build the view tree and hand its root to bind. Bind
 * finds each child by id and either returns a binding holding all three or throws with the
 * resource name of the first one absent. Callers then read the public fields or call getRoot.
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

import com.dalsabex.aiclib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView tip;

  private ViewNetworkErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView refresh, @NonNull TextView tip) {
    this.rootView = rootView;
    this.icon = icon;
    this.refresh = refresh;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root is returned unattached, and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so inflate returns the layout root itself, not the parent, for bind to
    // search; parent still supplies layout parameters. Attaching happens on the next line instead,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(com.guardExpert.thgStart.R.layout.view_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetworkErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order icon, refresh, tip, so only the first missing view is reported even
    // if several are absent.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.guardExpert.thgStart.R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = com.guardExpert.thgStart.R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new ViewNetworkErrorBinding((ConstraintLayout) rootView, icon, refresh, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException carrying the resource name, so a layout
    // lacking, say, tip fails here rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
