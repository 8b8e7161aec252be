/*
 * Holds typed references to sixteen children of a device-upgrade screen layout. They include a
 * custom ProgressTextView, a plain View, an upgrade button and many text views. inflate creates
 * the layout detached, adds it to the parent when requested, and passes the root to bind. bind
 * resolves the children one by one in the same order as the constructor parameters and builds the
 * holder only when every child is present. The first missing id ends the lookups and throws with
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

import com.hikvision.deviceupgrade.view.ProgressTextView;

import app.upgrade4.LayoutIds;
import app.upgrade4.ViewIds;

public final class DeviceUpgradeFragmentOnlineThermalDeviceUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once by the constructor and holds the non-null result of a
   * successful lookup in bind.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton btnUpgrade;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView toolbar;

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

  /**
   * Typed as ProgressTextView, so the view at this id must be that class or a subclass, or the
   * lookup's inferred cast fails.
   */
  @NonNull
  public final ProgressTextView tvProgressOverTheLoading;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradeTip;

  @NonNull
  public final TextView unFoldContent;

  @NonNull
  public final TextView updateMessage;

  @NonNull
  public final TextView updateMessageTitle;

  /**
   * Kept as a plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View viewNewVersion;

  /**
   * Parameters arrive in the order bind finds them; only bind calls this private constructor.
   */
  private DeviceUpgradeFragmentOnlineThermalDeviceUpgradeBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatButton btnUpgrade, @NonNull ImageView ivLoading, @NonNull TextView toolbar,
      @NonNull TextView tvCurrentVersion, @NonNull TextView tvCurrentVersionTitle,
      @NonNull TextView tvNewVersion, @NonNull TextView tvNewVersionPackageSize,
      @NonNull TextView tvNewVersionTitle, @NonNull ProgressTextView tvProgressOverTheLoading,
      @NonNull TextView tvTitle, @NonNull TextView tvUpgradeTip, @NonNull TextView unFoldContent,
      @NonNull TextView updateMessage, @NonNull TextView updateMessageTitle,
      @NonNull View viewNewVersion) {
    this.rootView = rootView;
    this.back = back;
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
    this.unFoldContent = unFoldContent;
    this.updateMessage = updateMessage;
    this.updateMessageTitle = updateMessageTitle;
    this.viewNewVersion = viewNewVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceUpgradeFragmentOnlineThermalDeviceUpgradeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceUpgradeFragmentOnlineThermalDeviceUpgradeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the attachToParent path calls
    // addView on it and needs it non-null.
    View root = inflater.inflate(LayoutIds.onlineThermalDeviceUpgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceUpgradeFragmentOnlineThermalDeviceUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from back to viewNewVersion, and id is set before each one. A break therefore
    // leaves id naming the first failing view. For example, if only tvNewVersion is missing, the
    // eight lookups after it never run and the message names tvNewVersion.
    missingId: {
      id = ViewIds.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.btnUpgrade;
      AppCompatButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = ViewIds.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // The toolbar id must resolve to a TextView subclass here; the inferred assignment type
      // enforces that at runtime.
      TextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tvCurrentVersion;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = ViewIds.tvCurrentVersionTitle;
      TextView tvCurrentVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersionTitle == null) {
        break missingId;
      }

      id = ViewIds.tvNewVersion;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = ViewIds.tvNewVersionPackageSize;
      TextView tvNewVersionPackageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionPackageSize == null) {
        break missingId;
      }

      id = ViewIds.tvNewVersionTitle;
      TextView tvNewVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionTitle == null) {
        break missingId;
      }

      id = ViewIds.tvProgressOverTheLoading;
      // findChildViewById infers ProgressTextView from the assignment, so a plain TextView at this
      // id throws ClassCastException rather than breaking out.
      ProgressTextView tvProgressOverTheLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressOverTheLoading == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvUpgradeTip;
      TextView tvUpgradeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTip == null) {
        break missingId;
      }

      id = ViewIds.unFoldContent;
      TextView unFoldContent = ViewBindings.findChildViewById(rootView, id);
      if (unFoldContent == null) {
        break missingId;
      }

      id = ViewIds.updateMessage;
      TextView updateMessage = ViewBindings.findChildViewById(rootView, id);
      if (updateMessage == null) {
        break missingId;
      }

      id = ViewIds.updateMessageTitle;
      TextView updateMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateMessageTitle == null) {
        break missingId;
      }

      id = ViewIds.viewNewVersion;
      // As the last lookup, a miss here means the other fifteen children were all found.
      View viewNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (viewNewVersion == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new DeviceUpgradeFragmentOnlineThermalDeviceUpgradeBinding(
          (ConstraintLayout) rootView, back, btnUpgrade, ivLoading, toolbar, tvCurrentVersion,
          tvCurrentVersionTitle, tvNewVersion, tvNewVersionPackageSize, tvNewVersionTitle,
          tvProgressOverTheLoading, tvTitle, tvUpgradeTip, unFoldContent, updateMessage,
          updateMessageTitle, viewNewVersion);
    }
    // getResourceName turns the failing numeric id into its resource name, so the thrown message
    // points at the exact child that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
