/*
 * Binds the smaller alarm-configuration bottom sheet layout, which has one input field, one
 * switch, two buttons and four labels, to typed fields. inflate builds the tree, then delegates to
 * bind. bind looks up each child by id in a fixed order and either returns a fully populated
 * instance or throws naming the first missing id. After construction the fields never change, and
 * getRoot hands back the bound ConstraintLayout.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentDialogBottomSheetAlarmConfigOldBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; the cast there requires the layout's root element to be a
   * ConstraintLayout.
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
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView tvAlarmThresholdTitle;

  @NonNull
  public final TextView tvAlarmTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming all eight child views exist.
   */
  private FragmentDialogBottomSheetAlarmConfigOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnPositive,
      @NonNull EditText etInput, @NonNull SwitchCompat switchButton,
      @NonNull TextView tvAlarmThresholdTitle, @NonNull TextView tvAlarmTitle,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.etInput = etInput;
    this.switchButton = switchButton;
    this.tvAlarmThresholdTitle = tvAlarmThresholdTitle;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBottomSheetAlarmConfigOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBottomSheetAlarmConfigOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so its return value is the layout root itself and can be
    // handed to bind unchanged.
    View root = inflater.inflate(LayoutIds.fragment_dialog_bottom_sheet_alarm_config_old, parent, false);
    // When this flag is true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBottomSheetAlarmConfigOldBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so on a break it names exactly the view that came back
    // null. Lookups run in the order listed, and the first absent id is the one reported even if
    // later ones are missing too.
    missingId: {
      id = com.dalsabex.viewer.R.id.btn_negative;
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

      id = com.dalsabex.viewer.R.id.switch_button;
      SwitchCompat switchButton = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tv_alarm_threshold_title;
      // A view carrying this id with a class other than TextView makes this cast throw instead of
      // breaking out.
      TextView tvAlarmThresholdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmThresholdTitle == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tv_alarm_title;
      TextView tvAlarmTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTitle == null) {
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

      // All eight lookups succeeded to get here; the root cast fails if the bound view is not a
      // ConstraintLayout.
      return new FragmentDialogBottomSheetAlarmConfigOldBinding((ConstraintLayout) rootView,
          btnNegative, btnPositive, etInput, switchButton, tvAlarmThresholdTitle, tvAlarmTitle,
          tvTip, tvTitle);
    }
    // The resources of the bound view turn the numeric id into its readable resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
