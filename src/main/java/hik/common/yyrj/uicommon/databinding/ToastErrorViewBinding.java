/*
 * Binds the toast_error_view layout. inflate builds it from the layout resource, and bind finds
 * the error text and the status image under a FrameLayout root. The root is also published as
 * toastRoot, so getRoot and toastRoot return the same object. A missing child makes bind throw,
 * naming the ID that was not found.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dialog6.LayoutIds;
import app.dialog6.ViewIds;

public final class ToastErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorToastTip;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final FrameLayout toastRoot;

  private ToastErrorViewBinding(@NonNull FrameLayout rootView, @NonNull TextView errorToastTip,
      @NonNull ImageView statusImage, @NonNull FrameLayout toastRoot) {
    this.rootView = rootView;
    this.errorToastTip = errorToastTip;
    this.statusImage = statusImage;
    this.toastRoot = toastRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent used only for layout params during inflation; when attachToParent is true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(LayoutIds.toast_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastErrorViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so a break reports which of the two children was
    // missing.
    int id;
    missingId: {
      id = ViewIds.errorToastTip;
      TextView errorToastTip = ViewBindings.findChildViewById(rootView, id);
      if (errorToastTip == null) {
        break missingId;
      }

      id = ViewIds.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // Reached only when both children were found; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout toastRoot = (FrameLayout) rootView;

      return new ToastErrorViewBinding((FrameLayout) rootView, errorToastTip, statusImage,
          toastRoot);
    }
    // Example: when errorToastTip is missing, statusImage is never looked up and the message names
    // errorToastTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
