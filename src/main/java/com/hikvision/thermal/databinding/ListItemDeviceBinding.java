/*
 * Gives typed access to the fourteen views of a device list row and its LinearLayout root, so row
 * code can fill in pictures, labels and action buttons without repeated findViewById calls.
 * inflate builds the row and always passes the result to bind. bind looks up each id under the
 * root, throws a NullPointerException naming the first id it cannot find, then casts every view to
 * its declared type and hands them all to the private constructor. After that the binding only
 * holds final references and keeps no other state.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.guardExpert.thgStart.R;

/**
 * Holds the views of list_item_device: a stored device with its picture, name, model, state and actions.
 */
public final class ListItemDeviceBinding implements ViewBinding {
  /**
   * getRoot returns this, and bind casts the layout root to LinearLayout, so a different root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceTopBg;

  /**
   * A FrameLayout rather than a TextView. bind casts the view under R.id.flDeviceConnect to
   * FrameLayout, so changing its type in the layout needs a matching change here.
   */
  @NonNull
  public final FrameLayout flDeviceConnect;

  @NonNull
  public final ImageView ivDeviceImage;

  @NonNull
  public final TextView tvDeviceConnect;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceSetting;

  @NonNull
  public final TextView tvDeviceStatus;

  /**
   * Declared as ImageView although the other tv-prefixed fields are TextViews. The cast in bind
   * follows the field type, not the name.
   */
  @NonNull
  public final ImageView tvElectricStatus;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvUpgradeNew;

  /**
   * Arguments are positional and ten of them are TextViews, so a swapped pair would still compile
   * and silently wire the wrong view. Keep this parameter list, the field list and the call at the
   * end of bind in the same order.
   */
  private ListItemDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView deviceTopBg, @NonNull FrameLayout flDeviceConnect, @NonNull ImageView ivDeviceImage, @NonNull TextView tvDeviceConnect, @NonNull TextView tvDeviceModel, @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceSetting, @NonNull TextView tvDeviceStatus, @NonNull ImageView tvElectricStatus, @NonNull TextView tvGallery, @NonNull TextView tvPreview, @NonNull TextView tvRegister, @NonNull TextView tvUpgrade, @NonNull TextView tvUpgradeNew) {
    this.rootView = rootView;
    this.deviceTopBg = deviceTopBg;
    this.flDeviceConnect = flDeviceConnect;
    this.ivDeviceImage = ivDeviceImage;
    this.tvDeviceConnect = tvDeviceConnect;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSetting = tvDeviceSetting;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvElectricStatus = tvElectricStatus;
    this.tvGallery = tvGallery;
    this.tvPreview = tvPreview;
    this.tvRegister = tvRegister;
    this.tvUpgrade = tvUpgrade;
    this.tvUpgradeNew = tvUpgradeNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root's
    // size attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the row itself, not the parent.
    // Attaching, when asked, happens through addView afterwards and needs a non-null parent; bind
    // runs on the row in both cases.
    View root = inflater.inflate(R.layout.list_item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeviceBinding bind(@NonNull View rootView) {
    // Lookups run in this fixed order, and the first one that yields null throws at once. A layout
    // missing both tvGallery and tvPreview therefore reports only tvGallery. getResourceName turns
    // the int id into its readable resource name for the message.
    View deviceTopBgView = ViewBindings.findChildViewById(rootView, R.id.deviceTopBg);
    if (deviceTopBgView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.deviceTopBg)));
    }
    View flDeviceConnectView = ViewBindings.findChildViewById(rootView, R.id.flDeviceConnect);
    if (flDeviceConnectView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.flDeviceConnect)));
    }
    View ivDeviceImageView = ViewBindings.findChildViewById(rootView, R.id.ivDeviceImage);
    if (ivDeviceImageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivDeviceImage)));
    }
    View tvDeviceConnectView = ViewBindings.findChildViewById(rootView, R.id.tvDeviceConnect);
    if (tvDeviceConnectView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvDeviceConnect)));
    }
    View tvDeviceModelView = ViewBindings.findChildViewById(rootView, R.id.tvDeviceModel);
    if (tvDeviceModelView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvDeviceModel)));
    }
    View tvDeviceNameView = ViewBindings.findChildViewById(rootView, R.id.tvDeviceName);
    if (tvDeviceNameView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvDeviceName)));
    }
    View tvDeviceSettingView = ViewBindings.findChildViewById(rootView, R.id.tvDeviceSetting);
    if (tvDeviceSettingView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvDeviceSetting)));
    }
    View tvDeviceStatusView = ViewBindings.findChildViewById(rootView, R.id.tvDeviceStatus);
    if (tvDeviceStatusView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvDeviceStatus)));
    }
    View tvElectricStatusView = ViewBindings.findChildViewById(rootView, R.id.tvElectricStatus);
    if (tvElectricStatusView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvElectricStatus)));
    }
    View tvGalleryView = ViewBindings.findChildViewById(rootView, R.id.tvGallery);
    if (tvGalleryView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvGallery)));
    }
    View tvPreviewView = ViewBindings.findChildViewById(rootView, R.id.tvPreview);
    if (tvPreviewView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvPreview)));
    }
    View tvRegisterView = ViewBindings.findChildViewById(rootView, R.id.tvRegister);
    if (tvRegisterView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvRegister)));
    }
    View tvUpgradeView = ViewBindings.findChildViewById(rootView, R.id.tvUpgrade);
    if (tvUpgradeView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvUpgrade)));
    }
    View tvUpgradeNewView = ViewBindings.findChildViewById(rootView, R.id.tvUpgradeNew);
    if (tvUpgradeNewView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvUpgradeNew)));
    }
    // Casts come last, after every view is known to exist. A view of the wrong widget type passes
    // the null checks and fails only here, with ClassCastException.
    return new ListItemDeviceBinding((LinearLayout) rootView, (ImageView) deviceTopBgView, (FrameLayout) flDeviceConnectView, (ImageView) ivDeviceImageView, (TextView) tvDeviceConnectView, (TextView) tvDeviceModelView, (TextView) tvDeviceNameView, (TextView) tvDeviceSettingView, (TextView) tvDeviceStatusView, (ImageView) tvElectricStatusView, (TextView) tvGalleryView, (TextView) tvPreviewView, (TextView) tvRegisterView, (TextView) tvUpgradeView, (TextView) tvUpgradeNewView);
  }
}
