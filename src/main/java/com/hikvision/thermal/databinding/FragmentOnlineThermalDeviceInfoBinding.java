/*
 * View binding for the online thermal device-info screen. The inflate methods inflate the layout
 * and hand the root to bind, which looks up the toolbar, four ConstraintLayout containers and six
 * TextViews by id. bind keeps them with the root in final fields, or throws naming the first view
 * it cannot find.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.guardExpert.thgStart.R;

public final class FragmentOnlineThermalDeviceInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clDeviceModel;

  @NonNull
  public final ConstraintLayout clHardwareVersion;

  @NonNull
  public final ConstraintLayout clSerialNumber;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceModelTitle;

  @NonNull
  public final TextView tvHardwareVersion;

  @NonNull
  public final TextView tvHardwareVersionTitle;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvSerialNumberTitle;

  private FragmentOnlineThermalDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clDeviceModel,
      @NonNull ConstraintLayout clHardwareVersion, @NonNull ConstraintLayout clSerialNumber,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDeviceModel,
      @NonNull TextView tvDeviceModelTitle, @NonNull TextView tvHardwareVersion,
      @NonNull TextView tvHardwareVersionTitle, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvSerialNumberTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clDeviceModel = clDeviceModel;
    this.clHardwareVersion = clHardwareVersion;
    this.clSerialNumber = clSerialNumber;
    this.toolbar = toolbar;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceModelTitle = tvDeviceModelTitle;
    this.tvHardwareVersion = tvHardwareVersion;
    this.tvHardwareVersionTitle = tvHardwareVersionTitle;
    this.tvSerialNumber = tvSerialNumber;
    this.tvSerialNumberTitle = tvSerialNumberTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineThermalDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineThermalDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params, while
    // attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.fragment_online_thermal_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineThermalDeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id holding the first missing
    // view's id; views are checked in field order, so the earliest absent one is the one reported.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clDeviceModel;
      ConstraintLayout clDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceModel == null) {
        break missingId;
      }

      id = R.id.clHardwareVersion;
      ConstraintLayout clHardwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (clHardwareVersion == null) {
        break missingId;
      }

      id = R.id.clSerialNumber;
      ConstraintLayout clSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (clSerialNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDeviceModel;
      TextView tvDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModel == null) {
        break missingId;
      }

      id = R.id.tvDeviceModelTitle;
      TextView tvDeviceModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModelTitle == null) {
        break missingId;
      }

      id = R.id.tvHardwareVersion;
      TextView tvHardwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvHardwareVersion == null) {
        break missingId;
      }

      id = R.id.tvHardwareVersionTitle;
      TextView tvHardwareVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHardwareVersionTitle == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvSerialNumberTitle;
      TextView tvSerialNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumberTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type fails here
      // with a ClassCastException.
      return new FragmentOnlineThermalDeviceInfoBinding((ConstraintLayout) rootView, clContainer,
          clDeviceModel, clHardwareVersion, clSerialNumber, toolbar, tvDeviceModel,
          tvDeviceModelTitle, tvHardwareVersion, tvHardwareVersionTitle, tvSerialNumber,
          tvSerialNumberTitle);
    }
    // getResourceName gives the full package:type/entry name of the id, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
