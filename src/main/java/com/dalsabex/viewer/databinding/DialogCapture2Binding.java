/*
 * Gives typed access to the dialog_capture2 layout: a FrameLayout root that holds an
 * AVLoadingIndicatorView and a TextView with id sweet_toast_tip. The inflate overloads inflate
 * without attaching, attach to parent when asked, and pass the root to bind. bind looks up the two
 * children in order and throws on the first one it cannot find.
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

public final class DialogCapture2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final TextView sweetToastTip;

  private DialogCapture2Binding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView loadingView, @NonNull TextView sweetToastTip) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.sweetToastTip = sweetToastTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCapture2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCapture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root comes back for bind to cast. Attaching is done
    // separately, and that step needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_capture2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCapture2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The loading view is checked first. When both views are missing, only loading_view is named
      // in the exception.
      id = com.dalsabex.viewer.R.id.loading_view;
      AVLoadingIndicatorView loadingView =
          (AVLoadingIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so the error path always reports the id that actually
      // failed.
      id = com.dalsabex.viewer.R.id.sweet_toast_tip;
      TextView sweetToastTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sweetToastTip == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the root cast requires dialog_capture2's top element
      // to be a FrameLayout.
      return new DialogCapture2Binding((FrameLayout) rootView, loadingView, sweetToastTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
