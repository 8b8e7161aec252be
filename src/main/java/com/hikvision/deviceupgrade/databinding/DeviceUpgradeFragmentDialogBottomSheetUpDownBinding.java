/*
 * Holds typed references to a bottom-sheet dialog layout that has a title and two stacked buttons.
 * inflate creates the view detached, adds it to the parent when asked, and then calls bind on the
 * root. bind looks up the negative button, the positive button and the title in that order. It
 * builds the holder only when all three exist, and otherwise throws naming the first missing view.
 */
package com.hikvision.deviceupgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.upgrade4.LayoutIds;
import app.upgrade4.ViewIds;

public final class DeviceUpgradeFragmentDialogBottomSheetUpDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final TextView tvTitle;

  private DeviceUpgradeFragmentDialogBottomSheetUpDownBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNegative,
      @NonNull AppCompatButton btnPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceUpgradeFragmentDialogBottomSheetUpDownBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params; the caller is responsible for adding the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceUpgradeFragmentDialogBottomSheetUpDownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(LayoutIds.dialogBottomSheetUpDown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceUpgradeFragmentDialogBottomSheetUpDownBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id of the view that returned
    // null.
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

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root must be a ConstraintLayout for
      // this cast to succeed.
      return new DeviceUpgradeFragmentDialogBottomSheetUpDownBinding((ConstraintLayout) rootView,
          btnNegative, btnPositive, tvTitle);
    }
    // Turns the failing numeric id into its resource name so the exception identifies which child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
