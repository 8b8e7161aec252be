/*
 * Gives typed access to the ten child views of the fragmentMdns layout under a ConstraintLayout
 * root: a back TextView, four buttons, three EditText fields, a RecyclerView and an info TextView.
 * inflate inflates the layout and always ends in bind. bind checks each id in declaration order
 * and builds the binding only when all ten views are present; otherwise it throws, naming the
 * first absent id. Every field is final and set once by the private constructor.
 */
package com.hikvision.mdns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.list.LayoutIdRes;
import app.list.ViewIdRes;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMdnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnStartScan;

  @NonNull
  public final Button btnStopScan;

  @NonNull
  public final Button btnUnRegister;

  @NonNull
  public final EditText etServiceName;

  @NonNull
  public final EditText etServicePort;

  @NonNull
  public final EditText etServiceType;

  @NonNull
  public final RecyclerView rcvService;

  @NonNull
  public final TextView tvServiceInfo;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, which is what makes the
   * NonNull annotations hold.
   */
  private FragmentMdnsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull Button btnRegister, @NonNull Button btnStartScan, @NonNull Button btnStopScan,
      @NonNull Button btnUnRegister, @NonNull EditText etServiceName,
      @NonNull EditText etServicePort, @NonNull EditText etServiceType,
      @NonNull RecyclerView rcvService, @NonNull TextView tvServiceInfo) {
    this.rootView = rootView;
    this.back = back;
    this.btnRegister = btnRegister;
    this.btnStartScan = btnStartScan;
    this.btnStopScan = btnStopScan;
    this.btnUnRegister = btnUnRegister;
    this.etServiceName = etServiceName;
    this.etServicePort = etServicePort;
    this.etServiceType = etServiceType;
    this.rcvService = rcvService;
    this.tvServiceInfo = tvServiceInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMdnsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent, so it gets no layout parameters from one and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMdnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches. Attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIdRes.fragmentMdns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMdnsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set to that
    // lookup. For example, if both btnStopScan and rcvService are absent, the break happens at
    // btnStopScan and the exception names only btnStopScan.
    missingId: {
      id = ViewIdRes.back;
      TextView back = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIdRes.btnRegister;
      // Each cast throws ClassCastException, not the missing-view exception, when a view with this
      // id exists but has another type.
      Button btnRegister = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = ViewIdRes.btnStartScan;
      Button btnStartScan = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStartScan == null) {
        break missingId;
      }

      id = ViewIdRes.btnStopScan;
      Button btnStopScan = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStopScan == null) {
        break missingId;
      }

      id = ViewIdRes.btnUnRegister;
      Button btnUnRegister = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnUnRegister == null) {
        break missingId;
      }

      id = ViewIdRes.etServiceName;
      EditText etServiceName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etServiceName == null) {
        break missingId;
      }

      id = ViewIdRes.etServicePort;
      EditText etServicePort = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etServicePort == null) {
        break missingId;
      }

      id = ViewIdRes.etServiceType;
      EditText etServiceType = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etServiceType == null) {
        break missingId;
      }

      id = ViewIdRes.rcvService;
      RecyclerView rcvService = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvService == null) {
        break missingId;
      }

      id = ViewIdRes.tvServiceInfo;
      TextView tvServiceInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceInfo == null) {
        break missingId;
      }

      return new FragmentMdnsBinding((ConstraintLayout) rootView, back, btnRegister, btnStartScan,
          btnStopScan, btnUnRegister, etServiceName, etServicePort, etServiceType, rcvService,
          tvServiceInfo);
    }
    // getResourceName turns the stored id into its resource name for the message. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
