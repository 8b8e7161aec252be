/*
 * Holds typed references to a bottom-sheet dialog layout with a title icon, a title text and two
 * buttons. inflate builds the layout without attaching it, adds it to the parent if asked, then
 * passes the root to bind. bind looks up each required child by id in a fixed order and creates
 * the holder only when all four are found. The first missing child ends the lookup and throws with
 * that view's resource name.
 */
package com.hikvision.deviceupgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.upgrade4.LayoutIds;
import app.upgrade4.ViewIds;

public final class DeviceUpgradeFragmentDialogBottomSheetLeftRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final TextView tvTitle;

  private DeviceUpgradeFragmentDialogBottomSheetLeftRightBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNegative,
      @NonNull AppCompatButton btnPositive, @NonNull ImageView ivTitleIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivTitleIcon = ivTitleIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceUpgradeFragmentDialogBottomSheetLeftRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceUpgradeFragmentDialogBottomSheetLeftRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params while attachment is left
    // to the flag below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialogBottomSheetLeftRight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceUpgradeFragmentDialogBottomSheetLeftRightBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id that was not found. For example,
    // if btnPositive is absent, id equals ViewIds.btnPositive when the block exits, and that name
    // goes into the message.
    missingId: {
      id = ViewIds.btnNegative;
      // findChildViewById infers the view type from the assignment, so a view of another class at
      // this id fails the cast.
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = ViewIds.btnPositive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = ViewIds.ivTitleIcon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DeviceUpgradeFragmentDialogBottomSheetLeftRightBinding((ConstraintLayout) rootView,
          btnNegative, btnPositive, ivTitleIcon, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
