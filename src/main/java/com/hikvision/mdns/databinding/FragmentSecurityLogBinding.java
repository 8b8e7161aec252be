/*
 * Binds the fragmentSecurityLog layout, a LinearLayout root holding one RecyclerView, to typed
 * fields. inflate inflates the layout and calls bind, which either returns the binding or throws
 * when the RecyclerView id is absent.
 */
package com.hikvision.mdns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.list.LayoutIdRes;
import app.list.ViewIdRes;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSecurityLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView securityLogRecycler;

  private FragmentSecurityLogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView securityLogRecycler) {
    this.rootView = rootView;
    this.securityLogRecycler = securityLogRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, the root is added by
    // addView instead, and a null parent then causes a NullPointerException.
    View root = inflater.inflate(LayoutIdRes.fragmentSecurityLog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityLogBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, no labeled block is needed: a null lookup throws at once,
    // naming the resource for securityLogRecycler.
    id = ViewIdRes.securityLogRecycler;
    RecyclerView securityLogRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (securityLogRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // This cast throws ClassCastException if the inflated root is not a LinearLayout.
    return new FragmentSecurityLogBinding((LinearLayout) rootView, securityLogRecycler);
  }
}
