/*
 * Binds the image-picker layout, whose LinearLayout root holds a top bar, a back button, a tvSure
 * TextView and an image view. inflate builds the tree and calls bind, which looks the children up
 * by id and fails with a NullPointerException naming the first id not found. Unlike the other
 * fields, container is not looked up, so getRoot and container return the same LinearLayout.
 */
package hik.common.yyrj.businesscommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.thermal2.LayoutIds;
import app.thermal2.ViewIds;

public final class FragmentImagepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvSure;

  private FragmentImagepickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout container, @NonNull AppCompatImageView iv,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.iv = iv;
    this.topBar = topBar;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView attaches the root afterwards so that
    // bind receives the root itself. Attaching needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentImagepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagepickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root layout itself serves as the container
      LinearLayout container = (LinearLayout) rootView;

      // container came from the root without a lookup, so it can never be the id reported as
      // missing. A root that is not a LinearLayout fails with ClassCastException on that cast
      // before iv is searched.
      id = ViewIds.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = ViewIds.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = ViewIds.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new FragmentImagepickerBinding((LinearLayout) rootView, backButton, container, iv,
          topBar, tvSure);
    }
    // id is the last one tried: with topBar absent it names topBar, and tvSure was never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
