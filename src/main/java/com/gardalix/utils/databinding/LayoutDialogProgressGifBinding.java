/*
 * Binds the GIF progress dialog layout: a LinearLayout root with a TextView child and an ImageView
 * child. inflate creates the view from its layout resource and passes it to bind. bind finds each
 * child by id, in order, and throws with the resource name of the first one that is absent.
 * Callers then reach the children through the public fields.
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

public final class LayoutDialogProgressGifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadView;

  @NonNull
  public final ImageView progressBar;

  private LayoutDialogProgressGifBinding(@NonNull LinearLayout rootView,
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
  public static LayoutDialogProgressGifBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogProgressGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so that the attach below happens once; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layoutDialogProgressGif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogProgressGifBinding bind(@NonNull View rootView) {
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

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new LayoutDialogProgressGifBinding((LinearLayout) rootView, loadView, progressBar);
    }
    // For example, when loadView is absent, id still holds ViewIds.loadView, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
