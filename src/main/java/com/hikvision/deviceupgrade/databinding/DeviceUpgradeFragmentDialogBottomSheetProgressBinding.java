/*
 * Holds typed references to a bottom-sheet progress dialog layout: a title, a description, a
 * progress bar and two buttons. inflate creates the layout detached, adds it to the parent when
 * requested, and hands the root to bind. bind resolves the five children in a fixed order:
 * negative button, positive button, progress bar, description, then title. It builds the holder
 * only if every lookup succeeds. On the first miss it stops and throws with that view's resource
 * name, so later views are not checked.
 */
package com.hikvision.deviceupgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.upgrade4.LayoutIds;
import app.upgrade4.ViewIds;

public final class DeviceUpgradeFragmentDialogBottomSheetProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DeviceUpgradeFragmentDialogBottomSheetProgressBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNegative,
      @NonNull AppCompatButton btnPositive, @NonNull ProgressBar progressBar,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.progressBar = progressBar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceUpgradeFragmentDialogBottomSheetProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the result is an unattached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceUpgradeFragmentDialogBottomSheetProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment happens only through the addView call, which
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.dialogBottomSheetProgress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceUpgradeFragmentDialogBottomSheetProgressBinding bind(
      @NonNull View rootView) {
    int id;
    // Leaving this labeled block through break skips the constructor call, and id then names the
    // first view that could not be found.
    missingId: {
      id = ViewIds.btnNegative;
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = ViewIds.btnPositive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      // If the view at this id is not a ProgressBar, the inferred cast fails instead of returning
      // null.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views are non-null at this point; the root is cast to ConstraintLayout, which
      // must be the layout's top element.
      return new DeviceUpgradeFragmentDialogBottomSheetProgressBinding(
          (ConstraintLayout) rootView, btnNegative, btnPositive, progressBar, tvDesc, tvTitle);
    }
    // Reached only through a break. The resource name of the failing id replaces the numeric id in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
