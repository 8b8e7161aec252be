/*
 * View binding for the capture dialog layout. It holds the FrameLayout root and three required
 * children: a frame, a loading indicator and a tip text view. Both inflate overloads inflate
 * LayoutIds.dialogCapture, optionally add the root to the parent, and then pass it to bind. bind
 * looks up each child by id and throws if any of them is missing.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.share.LayoutIds;
import app.share.ViewIds;

import com.wang.avi.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
    // Inflating with false and adding the view afterwards makes the inflater return the layout's
    // own root rather than the parent, which is the view bind needs. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialogCapture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ViewIds.contentFrame;
      // The field flrq is filled from the child whose id is contentFrame.
      FrameLayout flrq = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flrq == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      AVLoadingIndicatorView loadingView = (AVLoadingIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.sweetToastTip;
      TextView sweetToastTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sweetToastTip == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout assumes the layout's root is a FrameLayout; a root of any
      // other type throws ClassCastException.
      return new DialogCaptureBinding((FrameLayout) rootView, flrq, loadingView,
          sweetToastTip);
    }
    // id still holds the last id tried, so the message names the missing view by its resource name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
