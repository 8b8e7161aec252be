/*
 * Binds the children of the layout named by LayoutIds.itemPdInfo to typed fields. inflate builds
 * the view tree and passes its root to bind. bind looks up each required child by id and hands
 * them all to the private constructor. The constructor runs only when every lookup succeeds, so a
 * returned object never lacks a view. A missing id instead ends in a NullPointerException naming
 * that id. No other state is kept; getRoot returns the ConstraintLayout the lookups started from.
 */
package com.hikvision.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import album.LayoutIds;
import album.ViewResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPdInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout only after all
   * lookups have passed, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is filled by bind from the id of the same name in ViewResIds, and is
   * set once, in the constructor.
   */
  @NonNull
  public final ImageView dischargeBg;

  @NonNull
  public final TextView dischargeTitle;

  @NonNull
  public final TextView frequency;

  @NonNull
  public final TextView frequencyTitle;

  /**
   * Declared as a plain View, so the lookup accepts whatever view type carries this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView particleDischarge;

  @NonNull
  public final TextView particleDischargeTitle;

  @NonNull
  public final TextView pdInfoTitle;

  @NonNull
  public final TextView pointDischarge;

  @NonNull
  public final TextView pointDischargeTitle;

  @NonNull
  public final TextView soundIntensity;

  @NonNull
  public final TextView soundIntensityTitle;

  @NonNull
  public final TextView surfaceDischarge;

  @NonNull
  public final TextView surfaceDischargeTitle;

  @NonNull
  public final TextView suspendDischarge;

  @NonNull
  public final TextView suspendDischargeTitle;

  /**
   * Private, so instances come only from bind after every view has been found; it only stores the
   * references it is given.
   */
  private ItemPdInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dischargeBg,
      @NonNull TextView dischargeTitle, @NonNull TextView frequency,
      @NonNull TextView frequencyTitle, @NonNull View line, @NonNull TextView particleDischarge,
      @NonNull TextView particleDischargeTitle, @NonNull TextView pdInfoTitle,
      @NonNull TextView pointDischarge, @NonNull TextView pointDischargeTitle,
      @NonNull TextView soundIntensity, @NonNull TextView soundIntensityTitle,
      @NonNull TextView surfaceDischarge, @NonNull TextView surfaceDischargeTitle,
      @NonNull TextView suspendDischarge, @NonNull TextView suspendDischargeTitle) {
    this.rootView = rootView;
    this.dischargeBg = dischargeBg;
    this.dischargeTitle = dischargeTitle;
    this.frequency = frequency;
    this.frequencyTitle = frequencyTitle;
    this.line = line;
    this.particleDischarge = particleDischarge;
    this.particleDischargeTitle = particleDischargeTitle;
    this.pdInfoTitle = pdInfoTitle;
    this.pointDischarge = pointDischarge;
    this.pointDischargeTitle = pointDischargeTitle;
    this.soundIntensity = soundIntensity;
    this.soundIntensityTitle = soundIntensityTitle;
    this.surfaceDischarge = surfaceDischarge;
    this.surfaceDischargeTitle = surfaceDischargeTitle;
    this.suspendDischarge = suspendDischarge;
    this.suspendDischargeTitle = suspendDischargeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from a
   * container and is not attached to anything.
   */
  @NonNull
  public static ItemPdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches by hand, so bind always receives the layout's own
   * root rather than the parent. When attachToParent is true, parent must not be null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ItemPdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params for the root, even though attaching is
    // deferred to the next step.
    View root = inflater.inflate(LayoutIds.itemPdInfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all sixteen child views in field order, each through ViewBindings.findChildViewById
   * on rootView. The first null result ends the search.
   */
  @NonNull
  public static ItemPdInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is assigned before each lookup so that it still holds the failing id at a break. For
      // example, if dischargeBg and dischargeTitle are found but frequency is not, the block is
      // left with id equal to ViewResIds.frequency and the thirteen later lookups never run.
      id = ViewResIds.dischargeBg;
      ImageView dischargeBg = ViewBindings.findChildViewById(rootView, id);
      if (dischargeBg == null) {
        break missingId;
      }

      id = ViewResIds.dischargeTitle;
      TextView dischargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dischargeTitle == null) {
        break missingId;
      }

      id = ViewResIds.frequency;
      TextView frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = ViewResIds.frequencyTitle;
      TextView frequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (frequencyTitle == null) {
        break missingId;
      }

      id = ViewResIds.line;
      // Typed as plain View like its field, so no particular widget class is needed for this id.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewResIds.particleDischarge;
      TextView particleDischarge = ViewBindings.findChildViewById(rootView, id);
      if (particleDischarge == null) {
        break missingId;
      }

      id = ViewResIds.particleDischargeTitle;
      TextView particleDischargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (particleDischargeTitle == null) {
        break missingId;
      }

      id = ViewResIds.pdInfoTitle;
      TextView pdInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (pdInfoTitle == null) {
        break missingId;
      }

      id = ViewResIds.pointDischarge;
      TextView pointDischarge = ViewBindings.findChildViewById(rootView, id);
      if (pointDischarge == null) {
        break missingId;
      }

      id = ViewResIds.pointDischargeTitle;
      TextView pointDischargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointDischargeTitle == null) {
        break missingId;
      }

      id = ViewResIds.soundIntensity;
      TextView soundIntensity = ViewBindings.findChildViewById(rootView, id);
      if (soundIntensity == null) {
        break missingId;
      }

      id = ViewResIds.soundIntensityTitle;
      TextView soundIntensityTitle = ViewBindings.findChildViewById(rootView, id);
      if (soundIntensityTitle == null) {
        break missingId;
      }

      id = ViewResIds.surfaceDischarge;
      TextView surfaceDischarge = ViewBindings.findChildViewById(rootView, id);
      if (surfaceDischarge == null) {
        break missingId;
      }

      id = ViewResIds.surfaceDischargeTitle;
      TextView surfaceDischargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (surfaceDischargeTitle == null) {
        break missingId;
      }

      id = ViewResIds.suspendDischarge;
      TextView suspendDischarge = ViewBindings.findChildViewById(rootView, id);
      if (suspendDischarge == null) {
        break missingId;
      }

      id = ViewResIds.suspendDischargeTitle;
      TextView suspendDischargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (suspendDischargeTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The root is cast here, after the
      // lookups.
      return new ItemPdInfoBinding((ConstraintLayout) rootView, dischargeBg, dischargeTitle,
          frequency, frequencyTitle, line, particleDischarge, particleDischargeTitle, pdInfoTitle,
          pointDischarge, pointDischargeTitle, soundIntensity, soundIntensityTitle,
          surfaceDischarge, surfaceDischargeTitle, suspendDischarge, suspendDischargeTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
