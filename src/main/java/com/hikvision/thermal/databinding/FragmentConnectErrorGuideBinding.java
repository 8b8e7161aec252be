/*
 * Plain view binding for the connection error guide layout. inflate reads the layout and, if
 * asked, attaches it to a parent. bind then locates the toolbar and the re-add text inside the
 * root by id. bind stops with a NullPointerException naming the absent id, so any binding it
 * returns has both fields set.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.guardExpert.thgStart.R;

/**
 * Holds the views of fragment_connect_error_guide: the toolbar and the re-add hint with its link.
 */
public final class FragmentConnectErrorGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvReAdd;

  private FragmentConnectErrorGuideBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView tvReAdd) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvReAdd = tvReAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectErrorGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectErrorGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs; attaching is
    // then done with an explicit addView.
    View root = inflater.inflate(R.layout.fragment_connect_error_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectErrorGuideBinding bind(@NonNull View rootView) {
    // findChildViewById searches the children of rootView and their subtrees; a null result means
    // no view there carries this id.
    View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    if (toolbarView == null) {
      // getResourceName gives the package-qualified id name, so the message tells which view could
      // not be found.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar)));
    }
    View tvReAddView = ViewBindings.findChildViewById(rootView, R.id.tvReAdd);
    if (tvReAddView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvReAdd)));
    }
    // The casts assume rootView is a LinearLayout and the found views have the expected types;
    // otherwise a ClassCastException is thrown.
    return new FragmentConnectErrorGuideBinding((LinearLayout) rootView, (MaterialToolbar) toolbarView, (TextView) tvReAddView);
  }
}
