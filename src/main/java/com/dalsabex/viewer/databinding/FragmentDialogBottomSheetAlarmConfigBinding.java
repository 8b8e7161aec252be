/*
 * Gives typed access to the views of the alarm-configuration bottom sheet: two buttons, two input
 * rows, each with an edit field, a unit label and a switch, plus titles, a tip and a divider.
 * There are two ways in. inflate builds the view tree and passes its root to bind, or a caller
 * hands an existing tree straight to bind. bind resolves every required child by id and throws a
 * NullPointerException naming the first one absent. Because of that check, a returned instance
 * holds only non-null references. The instance keeps no other state, and getRoot returns the same
 * view that was bound.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

public final class FragmentDialogBottomSheetAlarmConfigBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to ConstraintLayout, so the layout's
   * top element must be one or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etInputLow;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llInputLow;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final SwitchCompat switchButtonLow;

  @NonNull
  public final TextView tvAlarmLowTitle;

  @NonNull
  public final TextView tvAlarmTitle;

  @NonNull
  public final TextView tvInputUnit;

  @NonNull
  public final TextView tvInputUnitLow;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * before calling here.
   */
  private FragmentDialogBottomSheetAlarmConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnPositive,
      @NonNull EditText etInput, @NonNull EditText etInputLow, @NonNull View line,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llInputLow,
      @NonNull SwitchCompat switchButton, @NonNull SwitchCompat switchButtonLow,
      @NonNull TextView tvAlarmLowTitle, @NonNull TextView tvAlarmTitle,
      @NonNull TextView tvInputUnit, @NonNull TextView tvInputUnitLow, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.etInput = etInput;
    this.etInputLow = etInputLow;
    this.line = line;
    this.llInput = llInput;
    this.llInputLow = llInputLow;
    this.switchButton = switchButton;
    this.switchButtonLow = switchButtonLow;
    this.tvAlarmLowTitle = tvAlarmLowTitle;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvInputUnit = tvInputUnit;
    this.tvInputUnitLow = tvInputUnitLow;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBottomSheetAlarmConfigBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout parameters and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBottomSheetAlarmConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout parameters for the
    // root. Attaching is always false here and done by hand below, so the inflater returns the
    // layout's own root rather than the parent, and bind needs that root.
    View root = inflater.inflate(LayoutIds.fragment_dialog_bottom_sheet_alarm_config, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBottomSheetAlarmConfigBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the single error path below, with id
    // still holding the id that was not found; only full success returns from inside. Example: if
    // et_input is absent, btn_negative and btn_positive resolve, id is set to et_input, the null
    // check breaks out, and the exception names et_input.
    missingId: {
      id = com.dalsabex.viewer.R.id.btn_negative;
      // findChildViewById searches the views below rootView, not rootView itself. The cast throws
      // ClassCastException if a view with this id exists but has a different class.
      AppCompatButton btnNegative = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.btn_positive;
      AppCompatButton btnPositive = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.et_input;
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.et_input_low;
      EditText etInputLow = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputLow == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.ll_input;
      LinearLayout llInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.ll_input_low;
      LinearLayout llInputLow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInputLow == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.switch_button;
      SwitchCompat switchButton = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.switch_button_low;
      SwitchCompat switchButtonLow = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchButtonLow == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tv_alarm_low_title;
      TextView tvAlarmLowTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmLowTitle == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tv_alarm_title;
      TextView tvAlarmTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTitle == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tv_input_unit;
      TextView tvInputUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInputUnit == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tv_input_unit_low;
      TextView tvInputUnitLow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInputUnitLow == null) {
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

      // Reached only after all fifteen lookups succeed, so every constructor argument is non-null.
      return new FragmentDialogBottomSheetAlarmConfigBinding((ConstraintLayout) rootView,
          btnNegative, btnPositive, etInput, etInputLow, line, llInput, llInputLow, switchButton,
          switchButtonLow, tvAlarmLowTitle, tvAlarmTitle, tvInputUnit, tvInputUnitLow, tvTip,
          tvTitle);
    }
    // getResourceName yields the qualified package:type/entry form, so the message identifies the
    // exact id entry that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
