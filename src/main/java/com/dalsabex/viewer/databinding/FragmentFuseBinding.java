/*
 * Wraps the LayoutIds.fragment_fuse layout in a view binding that looks up its required child
 * views once and exposes each as a public final field. Both inflate overloads inflate the layout
 * and then call bind, and callers that already hold an inflated root can call bind directly. bind
 * checks the views in a fixed order and stops at the first one it cannot find, turning that
 * resource id into a readable name for the exception. Only when every lookup succeeds does it call
 * the private constructor, so a finished instance never holds a null view and never changes
 * afterwards.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalsabex.viewer.widget.MatrixImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

/**
 * Holds direct references to the views so callers skip repeated findViewById searches; the field
 * set is fixed, and each field is assigned exactly once in the constructor.
 */
public final class FragmentFuseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFuseGuide;

  @NonNull
  public final ConstraintLayout clTakeFusePhoto;

  @NonNull
  public final MatrixImageView dragZoomVis;

  @NonNull
  public final FrameLayout fLCtrl;

  @NonNull
  public final FrameLayout fLTitleBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAmplification;

  @NonNull
  public final ImageView ivDualTest;

  @NonNull
  public final ImageView ivFir;

  @NonNull
  public final ImageView ivFirTest;

  @NonNull
  public final ImageView ivMovement;

  @NonNull
  public final RoundedImageView ivTakeFusePhoto;

  @NonNull
  public final ImageView ivVisTest;

  @NonNull
  public final LinearLayout llFuseNotice;

  @NonNull
  public final TextView onlineTopBarTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFuseGuide;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTakeFusePhoto;

  @NonNull
  public final SurfaceView viewerSurfaceView;

  @NonNull
  public final SurfaceView visSurfaceView;

  /**
   * Private, so bind is the only path to an instance, and bind reaches this call only after every
   * lookup returned a non-null view.
   */
  private FragmentFuseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFuseGuide, @NonNull ConstraintLayout clTakeFusePhoto,
      @NonNull MatrixImageView dragZoomVis, @NonNull FrameLayout fLCtrl,
      @NonNull FrameLayout fLTitleBar, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivAmplification, @NonNull ImageView ivDualTest, @NonNull ImageView ivFir,
      @NonNull ImageView ivFirTest, @NonNull ImageView ivMovement,
      @NonNull RoundedImageView ivTakeFusePhoto, @NonNull ImageView ivVisTest,
      @NonNull LinearLayout llFuseNotice, @NonNull TextView onlineTopBarTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvFuseGuide, @NonNull TextView tvSave,
      @NonNull TextView tvTakeFusePhoto, @NonNull SurfaceView viewerSurfaceView,
      @NonNull SurfaceView visSurfaceView) {
    this.rootView = rootView;
    this.clFuseGuide = clFuseGuide;
    this.clTakeFusePhoto = clTakeFusePhoto;
    this.dragZoomVis = dragZoomVis;
    this.fLCtrl = fLCtrl;
    this.fLTitleBar = fLTitleBar;
    this.flContainer = flContainer;
    this.ivAmplification = ivAmplification;
    this.ivDualTest = ivDualTest;
    this.ivFir = ivFir;
    this.ivFirTest = ivFirTest;
    this.ivMovement = ivMovement;
    this.ivTakeFusePhoto = ivTakeFusePhoto;
    this.ivVisTest = ivVisTest;
    this.llFuseNotice = llFuseNotice;
    this.onlineTopBarTitle = onlineTopBarTitle;
    this.tvCancel = tvCancel;
    this.tvFuseGuide = tvFuseGuide;
    this.tvSave = tvSave;
    this.tvTakeFusePhoto = tvTakeFusePhoto;
    this.viewerSurfaceView = viewerSurfaceView;
    this.visSurfaceView = visSurfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build LayoutParams, so the root's
   * layout_width and layout_height attributes have no effect until the caller adds it to a
   * container.
   */
  @NonNull
  public static FragmentFuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies the LayoutParams for the root, but the inflater is always told not to
   * attach it. With attach set to true, LayoutInflater.inflate would return the parent instead of
   * the layout root, so the attach is done by hand and bind still receives the layout root. When
   * attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentFuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_fuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout and must contain every required view, each of
   * the declared type. A missing view ends in the NullPointerException below, and a root of
   * another type ends in a ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentFuseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Each step stores its id before the lookup, so breaking out of the labelled block leaves id
    // holding the view that failed. For example, if only tvSave is absent, the earlier lookups
    // succeed, id is R.id.tvSave at the break, and the message names tvSave. Any views after it
    // are never searched.
    missingId: {
      id = com.dalsabex.viewer.R.id.clFuseGuide;
      // findChildViewById returns a generic type, so the view is cast to the declared type on
      // assignment. A view found under the right id but of another class raises ClassCastException
      // here rather than the missing-view message.
      ConstraintLayout clFuseGuide = ViewBindings.findChildViewById(rootView, id);
      if (clFuseGuide == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.clTakeFusePhoto;
      ConstraintLayout clTakeFusePhoto = ViewBindings.findChildViewById(rootView, id);
      if (clTakeFusePhoto == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.dragZoomVis;
      MatrixImageView dragZoomVis = ViewBindings.findChildViewById(rootView, id);
      if (dragZoomVis == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.fLCtrl;
      FrameLayout fLCtrl = ViewBindings.findChildViewById(rootView, id);
      if (fLCtrl == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.fLTitleBar;
      FrameLayout fLTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (fLTitleBar == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.ivAmplification;
      ImageView ivAmplification = ViewBindings.findChildViewById(rootView, id);
      if (ivAmplification == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.ivDualTest;
      ImageView ivDualTest = ViewBindings.findChildViewById(rootView, id);
      if (ivDualTest == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.ivFir;
      ImageView ivFir = ViewBindings.findChildViewById(rootView, id);
      if (ivFir == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.ivFirTest;
      ImageView ivFirTest = ViewBindings.findChildViewById(rootView, id);
      if (ivFirTest == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.ivMovement;
      ImageView ivMovement = ViewBindings.findChildViewById(rootView, id);
      if (ivMovement == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.ivTakeFusePhoto;
      RoundedImageView ivTakeFusePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeFusePhoto == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.ivVisTest;
      ImageView ivVisTest = ViewBindings.findChildViewById(rootView, id);
      if (ivVisTest == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.llFuseNotice;
      LinearLayout llFuseNotice = ViewBindings.findChildViewById(rootView, id);
      if (llFuseNotice == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.onlineTopBarTitle;
      TextView onlineTopBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlineTopBarTitle == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tvFuseGuide;
      TextView tvFuseGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvFuseGuide == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tvTakeFusePhoto;
      TextView tvTakeFusePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeFusePhoto == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.viewerSurfaceView;
      SurfaceView viewerSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (viewerSurfaceView == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.visSurfaceView;
      SurfaceView visSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (visSurfaceView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast on rootView is where a root that is not
      // a ConstraintLayout fails.
      return new FragmentFuseBinding((ConstraintLayout) rootView, clFuseGuide, clTakeFusePhoto,
          dragZoomVis, fLCtrl, fLTitleBar, flContainer, ivAmplification, ivDualTest, ivFir,
          ivFirTest, ivMovement, ivTakeFusePhoto, ivVisTest, llFuseNotice, onlineTopBarTitle,
          tvCancel, tvFuseGuide, tvSave, tvTakeFusePhoto, viewerSurfaceView, visSurfaceView);
    }
    // getResourceName turns the numeric id into the full package:type/entry name, which is easier
    // to read in the crash message. It throws Resources.NotFoundException if the id is unknown to
    // the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message carries the resource name
    // found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
