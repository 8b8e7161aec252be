/*
 * Binds the empty-state layout, whose ConstraintLayout root holds a Button, an ImageView and a
 * TextView. inflate builds the view from the layout resource and passes it to bind. bind checks
 * the three children in the order btnNoData, ivNoData, tvNoData and throws with the resource name
 * of the first one that is missing. The root is exposed both through getRoot and as llNoData.
 */
package com.gardalix.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.utils.LayoutIds;
import app.utils.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNoDataViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNoData;

  @NonNull
  public final ImageView ivNoData;

  /**
   * The same object as rootView; bind takes it from the root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout llNoData;

  @NonNull
  public final TextView tvNoData;

  private LayoutNoDataViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNoData,
      @NonNull ImageView ivNoData, @NonNull ConstraintLayout llNoData,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnNoData = btnNoData;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand below; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.layoutNoDataView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ViewIds.btnNoData;
      Button btnNoData = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNoData == null) {
        break missingId;
      }

      id = ViewIds.ivNoData;
      ImageView ivNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // Not looked up by id, so it can never be reported as missing; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout llNoData = (ConstraintLayout) rootView;

      id = ViewIds.tvNoData;
      TextView tvNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new LayoutNoDataViewBinding((ConstraintLayout) rootView, btnNoData, ivNoData,
          llNoData, tvNoData);
    }
    // For example, if btnNoData is found but ivNoData is not, id is ViewIds.ivNoData, and tvNoData
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
