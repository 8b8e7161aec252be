/*
 * Binds the list_item_ble_guide layout, whose MotionLayout root contains three ImageViews for
 * device images and an arrow, a phone ImageView, a BannerIndicator and two nested MotionLayouts.
 * inflate creates the tree, attaches it only when asked and calls bind. bind finds the seven
 * children in a fixed order, and the first one it cannot find ends the search with an exception
 * naming its resource id. Only bind creates instances, so all fields of a returned binding hold
 * views.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.guardExpert.thgStart.R;

import hik.common.yyrj.uicommon.widget.bannerpager.BannerIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBleGuideBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final ImageView deviceImage2;

  @NonNull
  public final BannerIndicator indicator;

  /**
   * Besides the root, two inner MotionLayouts are kept so each one can be driven separately.
   */
  @NonNull
  public final MotionLayout motion1;

  @NonNull
  public final MotionLayout motion2;

  @NonNull
  public final ImageView phoneImage;

  private ListItemBleGuideBinding(@NonNull MotionLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView deviceImage, @NonNull ImageView deviceImage2,
      @NonNull BannerIndicator indicator, @NonNull MotionLayout motion1,
      @NonNull MotionLayout motion2, @NonNull ImageView phoneImage) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.deviceImage = deviceImage;
    this.deviceImage2 = deviceImage2;
    this.indicator = indicator;
    this.motion1 = motion1;
    this.motion2 = motion2;
    this.phoneImage = phoneImage;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a parent and without being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for inflation; attaching is handled below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_ble_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBleGuideBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id is updated before every lookup so the exception after a break names the right child.
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.deviceImage;
      ImageView deviceImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.deviceImage);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.deviceImage2;
      ImageView deviceImage2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.deviceImage2);
      if (deviceImage2 == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The BannerIndicator cast expects that exact widget type under this id.
      BannerIndicator indicator = (BannerIndicator) ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.motion1;
      MotionLayout motion1 = (MotionLayout) ViewBindings.findChildViewById(rootView, R.id.motion1);
      if (motion1 == null) {
        break missingId;
      }

      id = R.id.motion2;
      MotionLayout motion2 = (MotionLayout) ViewBindings.findChildViewById(rootView, R.id.motion2);
      if (motion2 == null) {
        break missingId;
      }

      id = R.id.phoneImage;
      ImageView phoneImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.phoneImage);
      if (phoneImage == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a MotionLayout or the cast
      // throws.
      return new ListItemBleGuideBinding((MotionLayout) rootView, arrow, deviceImage, deviceImage2,
          indicator, motion1, motion2, phoneImage);
    }
    // Converts the id of the first missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
