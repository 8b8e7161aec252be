/*
 * Gives typed access to the four child views of the remote loading layout under a RelativeLayout
 * root. inflate creates the view tree and hands its root to bind. bind resolves floading,
 * loadingView, statusImage and sweetToastTip in that order, then either returns a binding holding
 * them or throws for the first one missing.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dialog6.LayoutIds;
import app.dialog6.ViewIds;

public final class RemoteLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout floading;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView sweetToastTip;

  /**
   * Private so that bind is the only place an instance is built, after all four lookups have
   * succeeded.
   */
  private RemoteLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout floading, @NonNull ImageView loadingView,
      @NonNull ImageView statusImage, @NonNull TextView sweetToastTip) {
    this.rootView = rootView;
    this.floading = floading;
    this.loadingView = loadingView;
    this.statusImage = statusImage;
    this.sweetToastTip = sweetToastTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater size the root from parent's layout params
    // without adding it yet.
    View root = inflater.inflate(LayoutIds.remoteLoadingView, parent, false);
    // parent cannot be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteLoadingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The four lookups search the descendants of rootView in order, and the first one that is
    // missing stops the rest.
    missingId: {
      id = ViewIds.floading;
      FrameLayout floading = ViewBindings.findChildViewById(rootView, id);
      if (floading == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      ImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        // Example: when floading and loadingView exist but statusImage does not, id is
        // ViewIds.statusImage at the break and that name is reported.
        break missingId;
      }

      id = ViewIds.sweetToastTip;
      TextView sweetToastTip = ViewBindings.findChildViewById(rootView, id);
      if (sweetToastTip == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though all four lookups succeeded.
      return new RemoteLoadingViewBinding((RelativeLayout) rootView, floading, loadingView,
          statusImage, sweetToastTip);
    }
    // Reached only via a break, with id still holding the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
