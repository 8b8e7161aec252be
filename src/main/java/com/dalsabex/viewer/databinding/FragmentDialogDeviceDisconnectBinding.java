/*
 * Binds the device-disconnect dialog layout, with its toolbar, two buttons, three images and a tip
 * label, to typed fields. inflate creates the view tree and always routes its root through bind.
 * bind resolves the seven children in order and throws a NullPointerException with the resource
 * name of the first one it cannot find. Fields are final and set once, so a binding stays tied to
 * the tree it was made from.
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

public final class FragmentDialogDeviceDisconnectBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the incoming view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Typed as the Material toolbar, so the view with this id must be that class or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTip;

  private FragmentDialogDeviceDisconnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnPositive,
      @NonNull ImageView ivClose, @NonNull ImageView ivDevice, @NonNull ImageView ivPhone,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.ivDevice = ivDevice;
    this.ivPhone = ivPhone;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDeviceDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDeviceDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(LayoutIds.fragment_dialog_device_disconnect, parent, false);
    // parent must be non-null whenever this is true, since it receives the root through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDeviceDisconnectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup leaves id set to the missing view's id and jumps to the throw after this
    // block.
    missingId: {
      id = com.dalsabex.viewer.R.id.btn_negative;
      AppCompatButton btnNegative = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.btn_positive;
      AppCompatButton btnPositive = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.iv_device;
      ImageView ivDevice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.iv_phone;
      ImageView ivPhone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.toolbar;
      // Besides a missing view, a view with this id that is not a MaterialToolbar causes a
      // ClassCastException here.
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Runs only once all seven children are found, so the constructor receives no nulls.
      return new FragmentDialogDeviceDisconnectBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, ivClose, ivDevice, ivPhone, toolbar, tvTip);
    }
    // Converts the numeric id into its package:type/entry name so the failure message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
