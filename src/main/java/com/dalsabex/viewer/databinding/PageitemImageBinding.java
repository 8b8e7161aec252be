/*
 * Holds the ConstraintLayout root of the pageitem_image layout with its PhotoView and TextView,
 * found once so callers skip repeated lookups. Both inflate overloads create the layout and hand
 * the root to bind, which throws if either child is missing.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PageitemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView pv;

  @NonNull
  public final TextView tv;

  private PageitemImageBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView pv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.pv = pv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageitemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageitemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent still supplies layout params, then adds the view afterwards;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pageitem_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageitemImageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so the exception names the first missing view. For
    // example, if pv is found but tv is not, the message carries the tv resource name.
    missingId: {
      id = com.dalsabex.viewer.R.id.pv;
      PhotoView pv = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (pv != null) {
        id = com.dalsabex.viewer.R.id.tv;
        TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tv != null) {
          // The root is cast, so a layout whose root is not a ConstraintLayout fails here with
          // ClassCastException.
          return new PageitemImageBinding((ConstraintLayout) rootView, pv, tv);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
