/*
 * Binds a progress dialog layout that has a LinearLayout root, a TextView child and an ImageView
 * child. inflate builds the view from the layout resource and hands it to bind. bind looks up both
 * children by id and throws with the missing child's resource name if either one is absent. The
 * public fields then hold direct references to those child views.
 */
package com.gardalix.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.utils.LayoutIds;
import app.utils.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadView;

  @NonNull
  public final ImageView progressBar;

  private LayoutDialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadView, @NonNull ImageView progressBar) {
    this.rootView = rootView;
    this.loadView = loadView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by hand below;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.layoutDialogProgress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ViewIds.loadView;
      TextView loadView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ImageView progressBar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutDialogProgressBinding((LinearLayout) rootView, loadView, progressBar);
    }
    // For example, a layout that has loadView but no progressBar ends up here with id set to
    // ViewIds.progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
