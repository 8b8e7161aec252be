/*
 * Binds a layout whose root is a ConstraintLayout to typed references for its three TextViews.
 * inflate builds the view tree from LayoutIdRes.fragmentDemoTest and passes it to bind. bind looks
 * up each child by id and either returns a binding holding the root and all three views or throws
 * when one is absent. All fields are final, so a binding never changes after construction.
 */
package com.hikvision.mdns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.list.LayoutIdRes;
import app.list.ViewIdRes;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDemoTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvRouter;

  @NonNull
  public final TextView tvService;

  private FragmentDemoTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvResult,
      @NonNull TextView tvRouter, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.tvResult = tvResult;
    this.tvRouter = tvRouter;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemoTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout parameters.
    // Attaching is done by addView, which throws NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(LayoutIdRes.fragmentDemoTest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemoTestBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so breaking out of this block leaves it naming the first
    // absent view. For example, if tvResult is found but tvRouter is not, the message names
    // tvRouter.
    missingId: {
      id = ViewIdRes.tvResult;
      TextView tvResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = ViewIdRes.tvRouter;
      TextView tvRouter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRouter == null) {
        break missingId;
      }

      id = ViewIdRes.tvService;
      TextView tvService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children exist.
      return new FragmentDemoTestBinding((ConstraintLayout) rootView, tvResult, tvRouter,
          tvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
