/*
 * Wraps the view tree inflated from the fragment_manual_login layout and exposes its eight named
 * child views as final fields, so callers need no findViewById lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each child by id in a fixed order,
 * then either builds the binding or throws, naming the first id it could not find. The constructor
 * is private, so a binding can only come from these static methods.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.guardExpert.thgStart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable: each view reference is set once in the constructor, and getRoot returns
 * the same LinearLayout that was handed to bind.
 */
public final class FragmentManualLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final ImageView eyeSightBtn;

  @NonNull
  public final EditText ipAddress;

  @NonNull
  public final ImageView ivIpClose;

  @NonNull
  public final ImageView ivPasswordClose;

  @NonNull
  public final EditText passwordET;

  @NonNull
  public final FrameLayout topBar;

  private FragmentManualLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull AppCompatButton confirmBtn,
      @NonNull ImageView eyeSightBtn, @NonNull EditText ipAddress, @NonNull ImageView ivIpClose,
      @NonNull ImageView ivPasswordClose, @NonNull EditText passwordET,
      @NonNull FrameLayout topBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmBtn = confirmBtn;
    this.eyeSightBtn = eyeSightBtn;
    this.ipAddress = ipAddress;
    this.ivIpClose = ivIpClose;
    this.ivPasswordClose = ivPasswordClose;
    this.passwordET = passwordET;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the inflated root is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the root itself
    // below. This way the binding always wraps the layout's own root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_manual_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id of the
    // view that was missing.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.eyeSightBtn;
      ImageView eyeSightBtn = ViewBindings.findChildViewById(rootView, id);
      if (eyeSightBtn == null) {
        break missingId;
      }

      id = R.id.ipAddress;
      EditText ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.ivIpClose;
      ImageView ivIpClose = ViewBindings.findChildViewById(rootView, id);
      if (ivIpClose == null) {
        break missingId;
      }

      id = R.id.ivPasswordClose;
      ImageView ivPasswordClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordClose == null) {
        break missingId;
      }

      id = R.id.passwordET;
      EditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.topBar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other class fails with
      // ClassCastException even when every child was found.
      return new FragmentManualLoginBinding((LinearLayout) rootView, backButton, confirmBtn,
          eyeSightBtn, ipAddress, ivIpClose, ivPasswordClose, passwordET, topBar);
    }
    // Turns the numeric id into its full resource name for the message, in the package:id/name
    // form, e.g. ending in id/confirmBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
