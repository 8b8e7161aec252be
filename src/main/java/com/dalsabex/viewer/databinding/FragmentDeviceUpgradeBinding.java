/*
 * Gives typed access to the views of the device upgrade screen under a ConstraintLayout root.
 * These are a toolbar, a title, current and new version rows, a loading image with a progress
 * text, a tip and an upgrade button. Both inflate overloads inflate the layout and hand its root
 * to bind. bind looks up every required view by id and either builds the binding or throws, naming
 * the first view it could not find. All fields are final and set once in the private constructor.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

public final class FragmentDeviceUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpgrade;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvCurrentVersionTitle;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvNewVersionPackageSize;

  @NonNull
  public final TextView tvNewVersionTitle;

  @NonNull
  public final TextView tvProgressOverTheLoading;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradeTip;

  @NonNull
  public final View viewNewVersion;

  /**
   * Only bind calls this, and only after every lookup returned a non-null view, which is what
   * backs the NonNull markers on the fields.
   */
  private FragmentDeviceUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpgrade, @NonNull ImageView ivLoading,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvCurrentVersion,
      @NonNull TextView tvCurrentVersionTitle, @NonNull TextView tvNewVersion,
      @NonNull TextView tvNewVersionPackageSize, @NonNull TextView tvNewVersionTitle,
      @NonNull TextView tvProgressOverTheLoading, @NonNull TextView tvTitle,
      @NonNull TextView tvUpgradeTip, @NonNull View viewNewVersion) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.ivLoading = ivLoading;
    this.toolbar = toolbar;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvCurrentVersionTitle = tvCurrentVersionTitle;
    this.tvNewVersion = tvNewVersion;
    this.tvNewVersionPackageSize = tvNewVersionPackageSize;
    this.tvNewVersionTitle = tvNewVersionTitle;
    this.tvProgressOverTheLoading = tvProgressOverTheLoading;
    this.tvTitle = tvTitle;
    this.tvUpgradeTip = tvUpgradeTip;
    this.viewNewVersion = viewNewVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and the caller must
    // add the returned root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attachment is done by hand below, so bind always
    // receives the inflated layout root rather than the parent.
    View root = inflater.inflate(LayoutIds.fragment_device_upgrade, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceUpgradeBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported
    int id;
    // Each lookup stores its id first and breaks out of this block on the first null, skipping the
    // rest; the return at the end is reached only when all twelve views were found.
    missingId: {
      id = com.dalsabex.viewer.R.id.btn_upgrade;
      // A view with this id but of another class fails the cast with ClassCastException instead of
      // the missing-view error.
      AppCompatButton btnUpgrade = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.iv_loading;
      ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tv_current_version;
      TextView tvCurrentVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tv_current_version_title;
      TextView tvCurrentVersionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersionTitle == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tv_new_version;
      TextView tvNewVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tv_new_version_package_size;
      TextView tvNewVersionPackageSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionPackageSize == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tv_new_version_title;
      TextView tvNewVersionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionTitle == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tv_progress_over_the_loading;
      TextView tvProgressOverTheLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressOverTheLoading == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tv_upgrade_tip;
      TextView tvUpgradeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTip == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.view_new_version;
      // Taken as a plain View, so any view class is accepted here.
      View viewNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (viewNewVersion == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentDeviceUpgradeBinding((ConstraintLayout) rootView, btnUpgrade, ivLoading,
          toolbar, tvCurrentVersion, tvCurrentVersionTitle, tvNewVersion, tvNewVersionPackageSize,
          tvNewVersionTitle, tvProgressOverTheLoading, tvTitle, tvUpgradeTip, viewNewVersion);
    }
    // Turns the id of the first missing view into its full resource name. For example, if
    // tv_upgrade_tip is absent, id still holds that id from its assignment, and the message ends
    // with its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
