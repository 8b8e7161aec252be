/*
 * Holds typed references to a tip dialog layout made of a title icon and a title text. inflate
 * creates the view detached, attaches it to the parent on request, and then calls bind. bind looks
 * up the icon first and then the title, and it creates the holder only when both are found. A
 * missing child throws with its resource name.
 */
package com.hikvision.deviceupgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.upgrade4.LayoutIds;
import app.upgrade4.ViewIds;

public final class DeviceUpgradeFragmentDialogTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final TextView tvTitle;

  private DeviceUpgradeFragmentDialogTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitleIcon = ivTitleIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceUpgradeFragmentDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceUpgradeFragmentDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // below.
    View root = inflater.inflate(LayoutIds.dialogTip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceUpgradeFragmentDialogTipBinding bind(@NonNull View rootView) {
    int id;
    // If ivTitleIcon is missing, the block exits with id set to ViewIds.ivTitleIcon, and the title
    // is not looked up at all.
    missingId: {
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

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new DeviceUpgradeFragmentDialogTipBinding((ConstraintLayout) rootView, ivTitleIcon,
          tvTitle);
    }
    // Only reached through a break, with id naming the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
