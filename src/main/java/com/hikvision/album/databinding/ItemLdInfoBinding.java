/*
 * Wraps an inflated info item layout and exposes its nine child views as final fields under a
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate methods
 * or pass an existing view to bind. Both paths end in bind, which resolves every child by id and
 * fails at the first one that is absent.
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

/**
 * Holds direct references to the item's views so callers avoid repeated lookups. Every field is
 * set once, in the private constructor.
 */
public final class ItemLdInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final ImageView ldBg;

  @NonNull
  public final TextView leakLosses;

  @NonNull
  public final TextView leakLossesTitle;

  @NonNull
  public final TextView leakageAmount;

  @NonNull
  public final TextView leakageAmountTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTitle;

  private ItemLdInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnEdit,
      @NonNull TextView disclaimer, @NonNull ImageView ldBg, @NonNull TextView leakLosses,
      @NonNull TextView leakLossesTitle, @NonNull TextView leakageAmount,
      @NonNull TextView leakageAmountTitle, @NonNull TextView price, @NonNull TextView priceTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.disclaimer = disclaimer;
    this.ldBg = ldBg;
    this.leakLosses = leakLosses;
    this.leakLossesTitle = leakLossesTitle;
    this.leakageAmount = leakageAmount;
    this.leakageAmountTitle = leakageAmountTitle;
    this.price = price;
    this.priceTitle = priceTitle;
  }

  /**
   * Returns the root received by bind, which is the same view that was inflated or supplied.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the layout root's own layout parameters are not
   * applied.
   */
  @NonNull
  public static ItemLdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and then adds the view by hand, so bind sees the same root
   * either way. The parent must be non-null when attachToParent is true, or addView throws
   * NullPointerException. Passing a parent without attaching still lets its layout parameters be
   * applied.
   */
  @NonNull
  public static ItemLdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_ld_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to ConstraintLayout, so a root of another type throws ClassCastException even
   * when every child is found.
   */
  @NonNull
  public static ItemLdInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewResIds.btnEdit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = ViewResIds.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = ViewResIds.ldBg;
      ImageView ldBg = ViewBindings.findChildViewById(rootView, id);
      if (ldBg == null) {
        break missingId;
      }

      id = ViewResIds.leakLosses;
      TextView leakLosses = ViewBindings.findChildViewById(rootView, id);
      if (leakLosses == null) {
        break missingId;
      }

      id = ViewResIds.leakLossesTitle;
      TextView leakLossesTitle = ViewBindings.findChildViewById(rootView, id);
      if (leakLossesTitle == null) {
        break missingId;
      }

      id = ViewResIds.leakageAmount;
      TextView leakageAmount = ViewBindings.findChildViewById(rootView, id);
      if (leakageAmount == null) {
        break missingId;
      }

      id = ViewResIds.leakageAmountTitle;
      TextView leakageAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (leakageAmountTitle == null) {
        break missingId;
      }

      id = ViewResIds.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ViewResIds.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      return new ItemLdInfoBinding((ConstraintLayout) rootView, btnEdit, disclaimer, ldBg,
          leakLosses, leakLossesTitle, leakageAmount, leakageAmountTitle, price, priceTitle);
    }
    // id still holds the last id tried, so the message names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
