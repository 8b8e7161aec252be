/*
 * Wraps a LinearLayout item that holds one image view. bind finds the image by id under the root
 * and throws NullPointerException with the resource name if it is absent. inflate always inflates
 * unattached, adds the view to the parent only on request, then binds the new root.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

public final class ViewpagerItemBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView iv;

  private ViewpagerItemBinding(LinearLayout rootView, ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewpagerItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = com.dalsabex.viewer.R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ViewpagerItemBinding((LinearLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewpagerItemBinding inflate(LayoutInflater inflater) {
    // No parent, so the item's root layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static ViewpagerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the item itself while still using the parent for
    // layout parameters. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.viewpagerItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
