/*
 * Holds typed references to the views of the fragment_online_thermal_device_upgrade layout, so
 * callers reach them without repeated id lookups. Callers get an instance in one of two ways. They
 * can use either inflate overload, which inflates the layout unattached and then hands its root to
 * bind. Or they can call bind directly on a root that is already inflated. bind looks up each of
 * the twelve required child views by id in a fixed order, and either builds the holder or throws
 * naming the first id it could not find.
 */
package com.hikvision.thermal.databinding;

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
import com.guardExpert.thgStart.R;

import hik.common.yyrj.uicommon.widget.ProgressTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineThermalDeviceUpgradeBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts whatever view it is given to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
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
  public final ProgressTextView tvProgressOverTheLoading;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradeTip;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewNewVersion;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling this.
   */
  private FragmentOnlineThermalDeviceUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpgrade, @NonNull ImageView ivLoading,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvCurrentVersion,
      @NonNull TextView tvCurrentVersionTitle, @NonNull TextView tvNewVersion,
      @NonNull TextView tvNewVersionPackageSize, @NonNull TextView tvNewVersionTitle,
      @NonNull ProgressTextView tvProgressOverTheLoading, @NonNull TextView tvTitle,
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

  /**
   * With no parent, the root's layout_ attributes have no container to produce layout params from;
   * use the three-argument form to supply one.
   */
  @NonNull
  public static FragmentOnlineThermalDeviceUpgradeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineThermalDeviceUpgradeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because the root is added by addView below;
    // the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_online_thermal_device_upgrade, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineThermalDeviceUpgradeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Breaking out of this block skips the constructor call while id still holds the id that
    // failed. For example, if btnUpgrade and ivLoading are found but toolbar is not, id is
    // R.id.toolbar when control reaches getResourceName.
    missingId: {
      id = R.id.btnUpgrade;
      AppCompatButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersionTitle;
      TextView tvCurrentVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersionTitle == null) {
        break missingId;
      }

      id = R.id.tvNewVersion;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tvNewVersionPackageSize;
      TextView tvNewVersionPackageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionPackageSize == null) {
        break missingId;
      }

      id = R.id.tvNewVersionTitle;
      TextView tvNewVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionTitle == null) {
        break missingId;
      }

      id = R.id.tvProgressOverTheLoading;
      ProgressTextView tvProgressOverTheLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressOverTheLoading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgradeTip;
      TextView tvUpgradeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTip == null) {
        break missingId;
      }

      id = R.id.viewNewVersion;
      View viewNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (viewNewVersion == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new FragmentOnlineThermalDeviceUpgradeBinding((ConstraintLayout) rootView, btnUpgrade,
          ivLoading, toolbar, tvCurrentVersion, tvCurrentVersionTitle, tvNewVersion,
          tvNewVersionPackageSize, tvNewVersionTitle, tvProgressOverTheLoading, tvTitle,
          tvUpgradeTip, viewNewVersion);
    }
    // Turns the numeric id into its package:type/entry resource name for the message;
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout mismatch must catch NullPointerException; the
    // message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
