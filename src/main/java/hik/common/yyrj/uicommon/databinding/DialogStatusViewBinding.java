/*
 * Wraps the dialog_status_view layout in a view binding whose root is a RelativeLayout, holding a
 * FrameLayout, two ImageViews and a TextView. The inflate overloads inflate the layout without
 * letting the inflater attach it, add it to the parent by hand when asked, and then call bind.
 * bind checks the four ids one by one and throws as soon as one of them has no matching view. A
 * binding is returned only when every lookup succeeds.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dialog6.ViewIds;
import app.dialog6.LayoutIds;

public final class DialogStatusViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout floading;

  public final ImageView loadingView;

  public final ImageView statusImage;

  public final TextView sweetToastTip;

  private DialogStatusViewBinding(RelativeLayout rootView, FrameLayout floading,
      ImageView loadingView, ImageView statusImage,
      TextView sweetToastTip) {
    this.rootView = rootView;
    this.floading = floading;
    this.loadingView = loadingView;
    this.statusImage = statusImage;
    this.sweetToastTip = sweetToastTip;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogStatusViewBinding inflate(LayoutInflater inflater) {
    // This overload uses no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static DialogStatusViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the inflated layout itself and can go
    // straight to bind. addView with a null parent and attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.dialog_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogStatusViewBinding bind(View rootView) {
    // The current id is kept outside the labelled block so that the message after a break names
    // the lookup that failed. For example, if status_image is missing, the message names
    // status_image even though floading and loading_view were found.
    int id;
    missingId: {
      id = ViewIds.floading;
      FrameLayout floading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (floading == null) {
        break missingId;
      }

      id = ViewIds.loading_view;
      ImageView loadingView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.status_image;
      ImageView statusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = ViewIds.sweet_toast_tip;
      TextView sweetToastTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sweetToastTip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A different root type throws a ClassCastException at
      // this point.
      return new DialogStatusViewBinding((RelativeLayout) rootView, floading, loadingView,
          statusImage, sweetToastTip);
    }
    // This runs only when a lookup returned null. The resource name of the missing id becomes part
    // of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
