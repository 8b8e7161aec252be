/*
 * Holds typed references to the views of the fragment_dialog_bottom layout, found by id, with no
 * binding variables or dirty tracking. inflate always inflates without attaching, adds the root to
 * the parent if asked, and then hands the root to bind. bind looks up seven child views and builds
 * the binding only if every one of them is found. getRoot returns the root ConstraintLayout passed
 * to the constructor.
 */
package com.dalsabex.viewercommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDialogBottomBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed as ConstraintLayout because bind casts the root view to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final EditText etAlramSV;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final SwitchMaterial switchAlram;

  @NonNull
  public final TextView tvAlramS;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private FragmentDialogBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpdate, @NonNull EditText etAlramSV, @NonNull ImageView ivUpdate,
      @NonNull SwitchMaterial switchAlram, @NonNull TextView tvAlramS, @NonNull TextView tvUnit,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.clUpdate = clUpdate;
    this.etAlramSV = etAlramSV;
    this.ivUpdate = ivUpdate;
    this.switchAlram = switchAlram;
    this.tvAlramS = tvAlramS;
    this.tvUnit = tvUnit;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the return value as the
    // inflated root itself, which bind needs. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBottomBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error code
    // below, with id still holding the id that was not found. For example, if cl_update is found
    // but et_alram_s_v is not, id holds et_alram_s_v's id when the block is left.
    missingId: {
      id = R.id.cl_update;
      // Only absence turns into the NullPointerException below; a view with this id but another
      // type would fail on the cast instead.
      ConstraintLayout clUpdate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUpdate == null) {
        break missingId;
      }

      id = R.id.et_alram_s_v;
      EditText etAlramSV = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAlramSV == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.switch_alram;
      SwitchMaterial switchAlram = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchAlram == null) {
        break missingId;
      }

      id = R.id.tv_alram_s;
      TextView tvAlramS = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlramS == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, and rootView itself must be a
      // ConstraintLayout for this cast to pass.
      return new FragmentDialogBottomBinding((ConstraintLayout) rootView, clUpdate, etAlramSV,
          ivUpdate, switchAlram, tvAlramS, tvUnit, tvUpdate);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
