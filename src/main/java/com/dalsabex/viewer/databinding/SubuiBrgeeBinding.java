/*
 * Binds the subui_brgee layout, exposing its ConstraintLayout root and one AppCompatSeekBar,
 * sb_br, as sbBr. The views are fixed at construction, so after inflate or bind callers read or
 * change the seek bar through this object.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubuiBrgeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar sbBr;

  private SubuiBrgeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar sbBr) {
    this.rootView = rootView;
    this.sbBr = sbBr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubuiBrgeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubuiBrgeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent still supplies layout params, adding the root only on
    // request; a null parent with attachToParent true throws.
    View root = inflater.inflate(LayoutIds.subui_brgee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubuiBrgeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If sb_br is absent below the root, control leaves the block with id still set to it, and
      // the exception names it. A view with that id but of another type fails the AppCompatSeekBar
      // cast instead.
      id = com.dalsabex.viewer.R.id.sb_br;
      AppCompatSeekBar sbBr = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbBr != null) {
        return new SubuiBrgeeBinding((ConstraintLayout) rootView, sbBr);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
