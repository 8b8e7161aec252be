/*
 * Binds the layout_list_pseudo layout: a HorizontalScrollView root holding eighteen PseudoItemView
 * entries and one LinearLayoutCompat called pseudoActionParent. inflate creates the tree,
 * optionally attaches it and calls bind. bind looks up the nineteen children one after another in
 * a fixed order and stops at the first one missing, throwing with that view's resource name.
 * Because the constructor is private and only bind calls it, every public field of a returned
 * binding refers to a view that was found.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.guardExpert.thgStart.R;

import hik.common.yyrj.uicommon.widget.PseudoItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutListPseudoBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final PseudoItemView blueRed;

  @NonNull
  public final PseudoItemView blueYellow;

  @NonNull
  public final PseudoItemView color1;

  @NonNull
  public final PseudoItemView color2;

  @NonNull
  public final PseudoItemView deepBlue;

  @NonNull
  public final PseudoItemView fuse1;

  @NonNull
  public final PseudoItemView fuse2;

  @NonNull
  public final PseudoItemView greenYellow;

  @NonNull
  public final PseudoItemView hotBlack;

  @NonNull
  public final PseudoItemView hotGreen;

  @NonNull
  public final PseudoItemView hotRed;

  @NonNull
  public final PseudoItemView hotWhite;

  @NonNull
  public final PseudoItemView iceFire;

  @NonNull
  public final PseudoItemView ironRed1;

  @NonNull
  public final PseudoItemView ironRed2;

  /**
   * This is the only child that is not a PseudoItemView; it is looked up and cast as a
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat pseudoActionParent;

  @NonNull
  public final PseudoItemView puce;

  @NonNull
  public final PseudoItemView rain;

  @NonNull
  public final PseudoItemView rainbow;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is ever null.
   */
  private LayoutListPseudoBinding(@NonNull HorizontalScrollView rootView,
      @NonNull PseudoItemView blueRed, @NonNull PseudoItemView blueYellow,
      @NonNull PseudoItemView color1, @NonNull PseudoItemView color2,
      @NonNull PseudoItemView deepBlue, @NonNull PseudoItemView fuse1,
      @NonNull PseudoItemView fuse2, @NonNull PseudoItemView greenYellow,
      @NonNull PseudoItemView hotBlack, @NonNull PseudoItemView hotGreen,
      @NonNull PseudoItemView hotRed, @NonNull PseudoItemView hotWhite,
      @NonNull PseudoItemView iceFire, @NonNull PseudoItemView ironRed1,
      @NonNull PseudoItemView ironRed2, @NonNull LinearLayoutCompat pseudoActionParent,
      @NonNull PseudoItemView puce, @NonNull PseudoItemView rain, @NonNull PseudoItemView rainbow) {
    this.rootView = rootView;
    this.blueRed = blueRed;
    this.blueYellow = blueYellow;
    this.color1 = color1;
    this.color2 = color2;
    this.deepBlue = deepBlue;
    this.fuse1 = fuse1;
    this.fuse2 = fuse2;
    this.greenYellow = greenYellow;
    this.hotBlack = hotBlack;
    this.hotGreen = hotGreen;
    this.hotRed = hotRed;
    this.hotWhite = hotWhite;
    this.iceFire = iceFire;
    this.ironRed1 = ironRed1;
    this.ironRed2 = ironRed2;
    this.pseudoActionParent = pseudoActionParent;
    this.puce = puce;
    this.rain = rain;
    this.rainbow = rainbow;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListPseudoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the scroll view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListPseudoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand afterward; a true attachToParent with a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.layout_list_pseudo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListPseudoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and the first miss ends the search. For
      // example, if both color1 and rain are absent, the break happens at color1 and its name is
      // reported, while rain is never checked.
      id = R.id.blueRed;
      PseudoItemView blueRed = (PseudoItemView) ViewBindings.findChildViewById(rootView, R.id.blueRed);
      if (blueRed == null) {
        break missingId;
      }

      id = R.id.blueYellow;
      PseudoItemView blueYellow = (PseudoItemView) ViewBindings.findChildViewById(rootView, R.id.blueYellow);
      if (blueYellow == null) {
        break missingId;
      }

      id = R.id.color1;
      PseudoItemView color1 = (PseudoItemView) ViewBindings.findChildViewById(rootView, R.id.color1);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color2;
      PseudoItemView color2 = (PseudoItemView) ViewBindings.findChildViewById(rootView, R.id.color2);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.deepBlue;
      PseudoItemView deepBlue = (PseudoItemView) ViewBindings.findChildViewById(rootView, R.id.deepBlue);
      if (deepBlue == null) {
        break missingId;
      }

      id = R.id.fuse1;
      PseudoItemView fuse1 = (PseudoItemView) ViewBindings.findChildViewById(rootView, R.id.fuse1);
      if (fuse1 == null) {
        break missingId;
      }

      id = R.id.fuse2;
      PseudoItemView fuse2 = (PseudoItemView) ViewBindings.findChildViewById(rootView, R.id.fuse2);
      if (fuse2 == null) {
        break missingId;
      }

      id = R.id.greenYellow;
      PseudoItemView greenYellow = (PseudoItemView) ViewBindings.findChildViewById(rootView, R.id.greenYellow);
      if (greenYellow == null) {
        break missingId;
      }

      id = R.id.hotBlack;
      PseudoItemView hotBlack = (PseudoItemView) ViewBindings.findChildViewById(rootView, R.id.hotBlack);
      if (hotBlack == null) {
        break missingId;
      }

      id = R.id.hotGreen;
      PseudoItemView hotGreen = (PseudoItemView) ViewBindings.findChildViewById(rootView, R.id.hotGreen);
      if (hotGreen == null) {
        break missingId;
      }

      id = R.id.hotRed;
      PseudoItemView hotRed = (PseudoItemView) ViewBindings.findChildViewById(rootView, R.id.hotRed);
      if (hotRed == null) {
        break missingId;
      }

      id = R.id.hotWhite;
      PseudoItemView hotWhite = (PseudoItemView) ViewBindings.findChildViewById(rootView, R.id.hotWhite);
      if (hotWhite == null) {
        break missingId;
      }

      id = R.id.iceFire;
      PseudoItemView iceFire = (PseudoItemView) ViewBindings.findChildViewById(rootView, R.id.iceFire);
      if (iceFire == null) {
        break missingId;
      }

      id = R.id.ironRed1;
      PseudoItemView ironRed1 = (PseudoItemView) ViewBindings.findChildViewById(rootView, R.id.ironRed1);
      if (ironRed1 == null) {
        break missingId;
      }

      id = R.id.ironRed2;
      PseudoItemView ironRed2 = (PseudoItemView) ViewBindings.findChildViewById(rootView, R.id.ironRed2);
      if (ironRed2 == null) {
        break missingId;
      }

      id = R.id.pseudoActionParent;
      // The cast expects a LinearLayoutCompat; a view of another type under this id throws
      // ClassCastException instead of the missing-view error.
      LinearLayoutCompat pseudoActionParent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.pseudoActionParent);
      if (pseudoActionParent == null) {
        break missingId;
      }

      id = R.id.puce;
      PseudoItemView puce = (PseudoItemView) ViewBindings.findChildViewById(rootView, R.id.puce);
      if (puce == null) {
        break missingId;
      }

      id = R.id.rain;
      PseudoItemView rain = (PseudoItemView) ViewBindings.findChildViewById(rootView, R.id.rain);
      if (rain == null) {
        break missingId;
      }

      id = R.id.rainbow;
      PseudoItemView rainbow = (PseudoItemView) ViewBindings.findChildViewById(rootView, R.id.rainbow);
      if (rainbow == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; the root is cast to
      // HorizontalScrollView.
      return new LayoutListPseudoBinding((HorizontalScrollView) rootView, blueRed, blueYellow,
          color1, color2, deepBlue, fuse1, fuse2, greenYellow, hotBlack, hotGreen, hotRed, hotWhite,
          iceFire, ironRed1, ironRed2, pseudoActionParent, puce, rain, rainbow);
    }
    // id still holds the lookup that failed, so the message names exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
