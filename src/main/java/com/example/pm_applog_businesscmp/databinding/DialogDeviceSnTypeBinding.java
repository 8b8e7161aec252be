/*
 * Inflates or wraps the device serial-number dialog layout and looks up its three required child
 * views, so callers reach them as typed fields. Both inflate overloads end in bind, which checks
 * the views in a fixed order and fails on the first one missing from the tree.
 */
package com.example.pm_applog_businesscmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.pm_applog_businesscmp.R;

/**
 * View binding for R.layout.dialog_device_sn_type: the list of device serial numbers, the text shown when there is none, and a cancel button.
 */
public final class DialogDeviceSnTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView noDevice;

  @NonNull
  public final RecyclerView snContainer;

  private DialogDeviceSnTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel, @NonNull TextView noDevice, @NonNull RecyclerView snContainer) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.noDevice = noDevice;
    this.snContainer = snContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceSnTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceSnTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters; attaching is
    // done by hand below so the inflated layout itself is what gets bound.
    View root = inflater.inflate(R.layout.dialog_device_sn_type, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload passes false, so it
    // never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceSnTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's ID; for
    // example, a layout without noDevice leaves id at R.id.noDevice for the error message.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.noDevice;
      TextView noDevice = ViewBindings.findChildViewById(rootView, id);
      if (noDevice == null) {
        break missingId;
      }

      id = R.id.snContainer;
      RecyclerView snContainer = ViewBindings.findChildViewById(rootView, id);
      if (snContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new DialogDeviceSnTypeBinding((LinearLayout) rootView, cancel, noDevice, snContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
