/*
 * Binds the simple_light_title layout: a ConstraintLayout root with a close image, a progress bar
 * and a title text view. Both inflate overloads inflate detached and pass the root to bind. bind
 * resolves the three children by id and builds the instance only if all are present; otherwise it
 * throws naming the first missing id.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.guardExpert.thgStart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SimpleLightTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot. Must be a ConstraintLayout, because bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar searchDevicesProgressBar;

  @NonNull
  public final TextView tvTitle;

  private SimpleLightTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ProgressBar searchDevicesProgressBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.searchDevicesProgressBar = searchDevicesProgressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleLightTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleLightTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the title layout's root instead of the parent, so bind
    // searches the right view.
    View root = inflater.inflate(R.layout.simple_light_title, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleLightTitleBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // If the progress bar is missing, the close image was found, id holds
    // R.id.search_devices_progressBar, and tvTitle is never looked up.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.search_devices_progressBar;
      ProgressBar searchDevicesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchDevicesProgressBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all three views non-null.
      return new SimpleLightTitleBinding((ConstraintLayout) rootView, ivClose,
          searchDevicesProgressBar, tvTitle);
    }
    // The reported name comes from the resource id, in package:type/entry form, not from the field
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
