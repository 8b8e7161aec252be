/*
 * Wraps the view tree of the fragment_network_error_guide layout, exposing its toolbar, a
 * ConstraintLayout and four TextViews as final fields. The inflate overloads inflate the layout
 * and delegate to bind. bind resolves each child by id in declaration order, then either returns a
 * binding rooted at the LinearLayout or throws for the first id it cannot find.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.guardExpert.thgStart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNetworkErrorGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llWay2;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvWay1;

  @NonNull
  public final TextView tvWay1Setting;

  @NonNull
  public final TextView tvWay2;

  @NonNull
  public final TextView tvWay2Setting;

  /**
   * Private, so instances come only from bind, after each of the six children has been checked
   * non-null.
   */
  private FragmentNetworkErrorGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llWay2, @NonNull MaterialToolbar toolbar, @NonNull TextView tvWay1,
      @NonNull TextView tvWay1Setting, @NonNull TextView tvWay2, @NonNull TextView tvWay2Setting) {
    this.rootView = rootView;
    this.llWay2 = llWay2;
    this.toolbar = toolbar;
    this.tvWay1 = tvWay1;
    this.tvWay1Setting = tvWay1Setting;
    this.tvWay2 = tvWay2;
    this.tvWay2Setting = tvWay2Setting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkErrorGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkErrorGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false on purpose. If inflate attached the view itself, it would return
    // parent instead of the inflated layout, so attaching by hand below keeps root pointing at the
    // layout.
    View root = inflater.inflate(R.layout.fragment_network_error_guide, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkErrorGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, skipping the return and reaching the throw.
    missingId: {
      id = R.id.llWay2;
      ConstraintLayout llWay2 = ViewBindings.findChildViewById(rootView, id);
      if (llWay2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvWay1;
      TextView tvWay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWay1 == null) {
        break missingId;
      }

      id = R.id.tvWay1Setting;
      TextView tvWay1Setting = ViewBindings.findChildViewById(rootView, id);
      if (tvWay1Setting == null) {
        break missingId;
      }

      id = R.id.tvWay2;
      TextView tvWay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWay2 == null) {
        break missingId;
      }

      id = R.id.tvWay2Setting;
      TextView tvWay2Setting = ViewBindings.findChildViewById(rootView, id);
      if (tvWay2Setting == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast also requires the root itself to be
      // a LinearLayout.
      return new FragmentNetworkErrorGuideBinding((LinearLayout) rootView, llWay2, toolbar, tvWay1,
          tvWay1Setting, tvWay2, tvWay2Setting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the id's resource name, e.g. one ending in
    // id/tvWay2 when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
