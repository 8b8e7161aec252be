/*
 * Wraps one inflated layout whose root is a HorizontalScrollView and exposes 35 of its descendant
 * views as typed final fields, so callers need no findViewById calls. Callers get an instance from
 * inflate, which inflates LayoutIds.layoutListPseudoAction and passes the root to bind, or they
 * call bind directly on a view they already inflated. bind looks up each child by its R.id and
 * stops at the first one that is absent. Only after every lookup succeeds does it run the private
 * constructor, so every field of a returned instance is non-null. The instance holds no other
 * state, and its final fields are not refreshed if the view tree later changes.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

public final class LayoutListPseudoActionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the view it receives to
   * HorizontalScrollView, so a layout whose root is another type fails with a ClassCastException
   * rather than with the missing-ID error.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * The fifteen ImageView fields follow one pattern: each stem, such as color1, has an ImageView
   * and a FrameLayout named stem plus FL. Only the stems color1, color2, fuse2 and ironRed2 also
   * carry an AppCompatTextView named stem plus Text.
   */
  @NonNull
  public final ImageView color1;

  @NonNull
  public final FrameLayout color1FL;

  @NonNull
  public final AppCompatTextView color1Text;

  @NonNull
  public final ImageView color2;

  @NonNull
  public final FrameLayout color2FL;

  @NonNull
  public final AppCompatTextView color2Text;

  @NonNull
  public final ImageView deepBlue;

  @NonNull
  public final FrameLayout deepBlueFL;

  @NonNull
  public final ImageView fuse1;

  @NonNull
  public final FrameLayout fuse1FL;

  @NonNull
  public final ImageView fuse2;

  @NonNull
  public final FrameLayout fuse2FL;

  @NonNull
  public final AppCompatTextView fuse2Text;

  @NonNull
  public final ImageView hotBlack;

  @NonNull
  public final FrameLayout hotBlackFL;

  @NonNull
  public final ImageView hotGreen;

  @NonNull
  public final FrameLayout hotGreenFL;

  @NonNull
  public final ImageView hotRed;

  @NonNull
  public final FrameLayout hotRedFL;

  @NonNull
  public final ImageView hotWhite;

  @NonNull
  public final FrameLayout hotWhiteFL;

  @NonNull
  public final ImageView iceFire;

  @NonNull
  public final FrameLayout iceFireFL;

  @NonNull
  public final ImageView ironRed1;

  @NonNull
  public final FrameLayout ironRed1FL;

  @NonNull
  public final ImageView ironRed2;

  @NonNull
  public final FrameLayout ironRed2FL;

  @NonNull
  public final AppCompatTextView ironRed2Text;

  /**
   * The only LinearLayout the binding exposes. It is looked up like every other child, so its
   * absence also aborts bind.
   */
  @NonNull
  public final LinearLayout pseudoActionParent;

  @NonNull
  public final ImageView puce;

  @NonNull
  public final FrameLayout puceFL;

  @NonNull
  public final ImageView rain;

  @NonNull
  public final FrameLayout rainFL;

  @NonNull
  public final ImageView rainbow;

  @NonNull
  public final FrameLayout rainbowFL;

  private LayoutListPseudoActionBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ImageView color1, @NonNull FrameLayout color1FL,
      @NonNull AppCompatTextView color1Text, @NonNull ImageView color2,
      @NonNull FrameLayout color2FL, @NonNull AppCompatTextView color2Text,
      @NonNull ImageView deepBlue, @NonNull FrameLayout deepBlueFL, @NonNull ImageView fuse1,
      @NonNull FrameLayout fuse1FL, @NonNull ImageView fuse2, @NonNull FrameLayout fuse2FL,
      @NonNull AppCompatTextView fuse2Text, @NonNull ImageView hotBlack,
      @NonNull FrameLayout hotBlackFL, @NonNull ImageView hotGreen,
      @NonNull FrameLayout hotGreenFL, @NonNull ImageView hotRed, @NonNull FrameLayout hotRedFL,
      @NonNull ImageView hotWhite, @NonNull FrameLayout hotWhiteFL, @NonNull ImageView iceFire,
      @NonNull FrameLayout iceFireFL, @NonNull ImageView ironRed1, @NonNull FrameLayout ironRed1FL,
      @NonNull ImageView ironRed2, @NonNull FrameLayout ironRed2FL,
      @NonNull AppCompatTextView ironRed2Text, @NonNull LinearLayout pseudoActionParent,
      @NonNull ImageView puce, @NonNull FrameLayout puceFL, @NonNull ImageView rain,
      @NonNull FrameLayout rainFL, @NonNull ImageView rainbow, @NonNull FrameLayout rainbowFL) {
    // Plain assignments with no validation. The fields keep references to the live views inside
    // the inflated tree, so changes made through them show in that tree.
    this.rootView = rootView;
    this.color1 = color1;
    this.color1FL = color1FL;
    this.color1Text = color1Text;
    this.color2 = color2;
    this.color2FL = color2FL;
    this.color2Text = color2Text;
    this.deepBlue = deepBlue;
    this.deepBlueFL = deepBlueFL;
    this.fuse1 = fuse1;
    this.fuse1FL = fuse1FL;
    this.fuse2 = fuse2;
    this.fuse2FL = fuse2FL;
    this.fuse2Text = fuse2Text;
    this.hotBlack = hotBlack;
    this.hotBlackFL = hotBlackFL;
    this.hotGreen = hotGreen;
    this.hotGreenFL = hotGreenFL;
    this.hotRed = hotRed;
    this.hotRedFL = hotRedFL;
    this.hotWhite = hotWhite;
    this.hotWhiteFL = hotWhiteFL;
    this.iceFire = iceFire;
    this.iceFireFL = iceFireFL;
    this.ironRed1 = ironRed1;
    this.ironRed1FL = ironRed1FL;
    this.ironRed2 = ironRed2;
    this.ironRed2FL = ironRed2FL;
    this.ironRed2Text = ironRed2Text;
    this.pseudoActionParent = pseudoActionParent;
    this.puce = puce;
    this.puceFL = puceFL;
    this.rain = rain;
    this.rainFL = rainFL;
    this.rainbow = rainbow;
    this.rainbowFL = rainbowFL;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListPseudoActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach. Because there is no container, root layout
    // attributes that need a parent are not turned into layout params; use the three-argument form
    // when the target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListPseudoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Names the layout resource to inflate. bind then expects the resulting tree to contain every
    // child ID it searches for below.
    int viewId = LayoutIds.layoutListPseudoAction;
    // The inflater is always told not to attach, even when attachToParent is true. It therefore
    // returns the inflated root rather than the parent, while a non-null parent still supplies
    // layout params for that root.
    View root = inflater.inflate(viewId, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the binding rooted at the inflated view. A true attachToParent
      // therefore needs a non-null parent, because a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the attach step. If a required child is missing, the exception is thrown
    // only after the view has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutListPseudoActionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup under way. It is assigned before each search, so when control
    // breaks out of the labeled block, id still names the view that was not found.
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out to the error
    // code after it, and only a full run reaches the return inside the block.
    missingId: {
      id = com.dalsabex.viewer.R.id.color1Id;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The cast assumes the layout declares this ID on an ImageView; a view of another
      // class raises ClassCastException instead of the missing-ID error.
      ImageView color1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      // The checks run in a fixed order and stop at the first failure, so each call reports only
      // one missing view. For example, if color1 is found but color1FL is not, id equals
      // color1FLId when control leaves the block.
      if (color1 == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.color1FLId;
      FrameLayout color1FL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (color1FL == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.color1TextId;
      AppCompatTextView color1Text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (color1Text == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.color2Id;
      ImageView color2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.color2FLId;
      FrameLayout color2FL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (color2FL == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.color2TextId;
      AppCompatTextView color2Text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (color2Text == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.deepBlueId;
      ImageView deepBlue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deepBlue == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.deepBlueFLId;
      FrameLayout deepBlueFL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (deepBlueFL == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.fuse1Id;
      ImageView fuse1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fuse1 == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.fuse1FLId;
      FrameLayout fuse1FL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fuse1FL == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.fuse2Id;
      ImageView fuse2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fuse2 == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.fuse2FLId;
      FrameLayout fuse2FL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fuse2FL == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.fuse2TextId;
      AppCompatTextView fuse2Text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fuse2Text == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.hotBlackId;
      ImageView hotBlack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hotBlack == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.hotBlackFLId;
      FrameLayout hotBlackFL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (hotBlackFL == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.hotGreenId;
      ImageView hotGreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hotGreen == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.hotGreenFLId;
      FrameLayout hotGreenFL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (hotGreenFL == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.hotRedId;
      ImageView hotRed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hotRed == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.hotRedFLId;
      FrameLayout hotRedFL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (hotRedFL == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.hotWhiteId;
      ImageView hotWhite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hotWhite == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.hotWhiteFLId;
      FrameLayout hotWhiteFL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (hotWhiteFL == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.iceFireId;
      ImageView iceFire = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iceFire == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.iceFireFLId;
      FrameLayout iceFireFL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (iceFireFL == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.ironRed1Id;
      ImageView ironRed1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ironRed1 == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.ironRed1FLId;
      FrameLayout ironRed1FL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ironRed1FL == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.ironRed2Id;
      ImageView ironRed2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ironRed2 == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.ironRed2FLId;
      FrameLayout ironRed2FL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ironRed2FL == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.ironRed2TextId;
      AppCompatTextView ironRed2Text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ironRed2Text == null) {
        break missingId;
      }

      // Lookups follow this fixed sequence, not the layout's order. pseudoActionParent is searched
      // after the ironRed2 views and before puce, so if both it and puce were missing, the error
      // would name pseudoActionParentId.
      id = com.dalsabex.viewer.R.id.pseudoActionParentId;
      LinearLayout pseudoActionParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pseudoActionParent == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.puceId;
      ImageView puce = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (puce == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.puceFLId;
      FrameLayout puceFL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (puceFL == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.rainId;
      ImageView rain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rain == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.rainFLId;
      FrameLayout rainFL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rainFL == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.rainbowId;
      ImageView rainbow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rainbow == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.rainbowFLId;
      FrameLayout rainbowFL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rainbowFL == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned non-null. The cast of rootView to
      // HorizontalScrollView happens here, after the child searches, so a wrong root type surfaces
      // only once every child has been found.
      return new LayoutListPseudoActionBinding((HorizontalScrollView) rootView, color1, color1FL,
          color1Text, color2, color2FL, color2Text, deepBlue, deepBlueFL, fuse1, fuse1FL, fuse2,
          fuse2FL, fuse2Text, hotBlack, hotBlackFL, hotGreen, hotGreenFL, hotRed, hotRedFL, hotWhite,
          hotWhiteFL, iceFire, iceFireFL, ironRed1, ironRed1FL, ironRed2, ironRed2FL, ironRed2Text,
          pseudoActionParent, puce, puceFL, rain, rainFL, rainbow, rainbowFL);
    }
    // getResourceName turns the failing integer ID into its package:type/entry name for the
    // message. In the example above, that is a name ending in id/color1FLId.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException signals a layout that lacks a required view. Callers that
    // go through inflate receive it from there as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
