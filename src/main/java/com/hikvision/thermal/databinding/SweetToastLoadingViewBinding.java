/*
 * Binds the sweet_toast_loading_view layout: a FrameLayout root holding a loading indicator, a
 * status image and a tip text view. The inflate overloads inflate without attaching during
 * inflation and then call bind. bind resolves the three children by id and constructs the instance
 * only when every one is found; otherwise it throws with the first missing id's resource name.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guardExpert.thgStart.R;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SweetToastLoadingViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to FrameLayout, so the layout root must be that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the imported AVLoadingIndicatorView, so the view under this id must be that class.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView sweetToastTip;

  private SweetToastLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView loadingView, @NonNull ImageView statusImage,
      @NonNull TextView sweetToastTip) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.statusImage = statusImage;
    this.sweetToastTip = sweetToastTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SweetToastLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SweetToastLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the layout root. Passing the parent still applies
    // its layout params.
    View root = inflater.inflate(R.layout.sweet_toast_loading_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SweetToastLoadingViewBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Lookups stop at the first miss. If statusImage is absent, id equals R.id.statusImage and
    // sweetToastTip is skipped.
    missingId: {
      id = R.id.loadingView;
      AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.sweetToastTip;
      TextView sweetToastTip = ViewBindings.findChildViewById(rootView, id);
      if (sweetToastTip == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded.
      return new SweetToastLoadingViewBinding((FrameLayout) rootView, loadingView, statusImage,
          sweetToastTip);
    }
    // Turns the failed id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
