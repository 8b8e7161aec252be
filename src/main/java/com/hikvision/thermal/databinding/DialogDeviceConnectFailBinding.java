/*
 * Binds the dialog_device_connect_fail layout, whose root is a ConstraintLayout holding two
 * AppCompatButton views and three TextView views. The inflate overloads create the layout and hand
 * its root to bind. bind resolves each child by id and either returns the binding or throws,
 * naming the first missing id.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.guardExpert.thgStart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDeviceConnectFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton agree;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvScanTipTitle;

  @NonNull
  public final TextView tvViewHelp;

  private DialogDeviceConnectFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton agree, @NonNull AppCompatButton cancel, @NonNull TextView tvMessage,
      @NonNull TextView tvScanTipTitle, @NonNull TextView tvViewHelp) {
    this.rootView = rootView;
    this.agree = agree;
    this.cancel = cancel;
    this.tvMessage = tvMessage;
    this.tvScanTipTitle = tvScanTipTitle;
    this.tvViewHelp = tvViewHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceConnectFailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not resolved against any
    // container; callers that need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceConnectFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the root view itself is returned; attaching, when
    // asked for, is done separately with addView. If attachToParent is true, the caller must pass
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_device_connect_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceConnectFailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.agree;
      AppCompatButton agree = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvScanTipTitle;
      TextView tvScanTipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanTipTitle == null) {
        break missingId;
      }

      id = R.id.tvViewHelp;
      TextView tvViewHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewHelp == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root. Binding any other view
      // type throws ClassCastException even when every child was found.
      return new DialogDeviceConnectFailBinding((ConstraintLayout) rootView, agree, cancel,
          tvMessage, tvScanTipTitle, tvViewHelp);
    }
    // id holds the lookup that failed, so the message names the first missing view in the order
    // agree, cancel, tvMessage, tvScanTipTitle, tvViewHelp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
