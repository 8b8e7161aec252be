/*
 * Gives typed access to a bottom-sheet dialog layout under a ConstraintLayout root, holding a
 * title, a tip text, a radio button and a positive button. Inflation always goes through bind.
 * bind looks up the four views in a fixed order and throws on the first one it cannot find, naming
 * its resource.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

public final class FragmentDialogBottomSheetAdjustOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final MaterialRadioButton rbSelect;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogBottomSheetAdjustOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPositive, @NonNull MaterialRadioButton rbSelect,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.rbSelect = rbSelect;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBottomSheetAdjustOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached and the caller adds it wherever the sheet
    // is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBottomSheetAdjustOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so layout params come from the parent while bind still receives
    // this layout's root; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.fragment_dialog_bottom_sheet_adjust_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBottomSheetAdjustOffBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported
    int id;
    // Lookup order is btnPositive, rb_select, tv_tip, tv_title. A missing view breaks out at once
    // with its id left in id, so later views are not checked.
    missingId: {
      id = com.dalsabex.viewer.R.id.btnPositive;
      AppCompatButton btnPositive = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.rb_select;
      // A view with this id that is not a MaterialRadioButton throws ClassCastException here
      // rather than the missing-view error.
      MaterialRadioButton rbSelect = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentDialogBottomSheetAdjustOffBinding((ConstraintLayout) rootView, btnPositive,
          rbSelect, tvTip, tvTitle);
    }
    // For example, with rb_select absent, id holds rb_select's id and the message names it as
    // package:id/rb_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
