/*
 * Gives typed access to the dialog_capture layout: a FrameLayout root that holds a FrameLayout
 * flrq, an AVLoadingIndicatorView and a TextView with id sweet_toast_tip. Inflation goes through
 * one path in which the view is inflated detached, attached if requested, and then bound. bind
 * resolves the three children in order and throws NullPointerException with the resource name of
 * the first one missing.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wang.avi.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

public final class DialogCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Named flrq after its layout id and held as a FrameLayout nested under the FrameLayout root.
   */
  @NonNull
  public final FrameLayout flrq;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final TextView sweetToastTip;

  private DialogCaptureBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flrq,
      @NonNull AVLoadingIndicatorView loadingView, @NonNull TextView sweetToastTip) {
    this.rootView = rootView;
    this.flrq = flrq;
    this.loadingView = loadingView;
    this.sweetToastTip = sweetToastTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's FrameLayout root for bind. A true
    // attachToParent then calls addView on parent, so parent must be non-null in that case.
    View root = inflater.inflate(LayoutIds.dialog_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run flrq, then loading_view, then sweet_toast_tip. For example, if only
    // sweet_toast_tip is missing, the first two succeed and the message names sweet_toast_tip.
    missingId: {
      id = com.dalsabex.viewer.R.id.flrq;
      FrameLayout flrq = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flrq == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.loading_view;
      AVLoadingIndicatorView loadingView =
          (AVLoadingIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.sweet_toast_tip;
      TextView sweetToastTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sweetToastTip == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root is cast to FrameLayout here.
      return new DialogCaptureBinding((FrameLayout) rootView, flrq, loadingView, sweetToastTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
