/*
 * Binds the multiple_text_layout layout, whose root is a LinearLayout holding two container views,
 * a BlendSeekBar and three text views. inflate builds the hierarchy detached and delegates to
 * bind. bind finds each of the six children by id in a fixed order, and either returns a fully
 * populated instance or throws for the first id that is absent. The two containers are exposed
 * alongside the views, so callers can reach a whole group as well as its individual widgets.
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

import com.guardExpert.thgStart.R;
import com.zaltalio.offline.widget.BlendSeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultipleTextLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout multipleItemSlide;

  @NonNull
  public final LinearLayout multipleItemText;

  /**
   * Typed as the imported BlendSeekBar, so the lookup expects that exact class under this id.
   */
  @NonNull
  public final BlendSeekBar multipleSlide;

  @NonNull
  public final TextView multipleText;

  @NonNull
  public final TextView slideEndText;

  @NonNull
  public final TextView slideStartText;

  private MultipleTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout multipleItemSlide, @NonNull LinearLayout multipleItemText,
      @NonNull BlendSeekBar multipleSlide, @NonNull TextView multipleText,
      @NonNull TextView slideEndText, @NonNull TextView slideStartText) {
    this.rootView = rootView;
    this.multipleItemSlide = multipleItemSlide;
    this.multipleItemText = multipleItemText;
    this.multipleSlide = multipleSlide;
    this.multipleText = multipleText;
    this.slideEndText = slideEndText;
    this.slideStartText = slideStartText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return this layout's root. If parent were attached
    // here, inflate would return the parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.multiple_text_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleTextLayoutBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Six lookups run in order. If slideEndText is missing, the four before it succeeded, id
    // equals R.id.slideEndText, and the break skips slideStartText.
    missingId: {
      id = R.id.multipleItemSlide;
      ConstraintLayout multipleItemSlide = ViewBindings.findChildViewById(rootView, id);
      if (multipleItemSlide == null) {
        break missingId;
      }

      id = R.id.multipleItemText;
      LinearLayout multipleItemText = ViewBindings.findChildViewById(rootView, id);
      if (multipleItemText == null) {
        break missingId;
      }

      id = R.id.multipleSlide;
      BlendSeekBar multipleSlide = ViewBindings.findChildViewById(rootView, id);
      if (multipleSlide == null) {
        break missingId;
      }

      id = R.id.multipleText;
      TextView multipleText = ViewBindings.findChildViewById(rootView, id);
      if (multipleText == null) {
        break missingId;
      }

      id = R.id.slideEndText;
      TextView slideEndText = ViewBindings.findChildViewById(rootView, id);
      if (slideEndText == null) {
        break missingId;
      }

      id = R.id.slideStartText;
      TextView slideStartText = ViewBindings.findChildViewById(rootView, id);
      if (slideStartText == null) {
        break missingId;
      }

      // Only reached when all six views were found, so no field is null.
      return new MultipleTextLayoutBinding((LinearLayout) rootView, multipleItemSlide,
          multipleItemText, multipleSlide, multipleText, slideEndText, slideStartText);
    }
    // The reported name is the full package:type/entry resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
