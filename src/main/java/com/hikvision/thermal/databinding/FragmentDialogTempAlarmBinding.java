/*
 * Gives typed access to the root and the thirteen child views of the fragment_dialog_temp_alarm
 * layout through the plain view binding API, with no data binding state. inflate always inflates
 * without attaching, adds the tree to the parent itself when asked, and then hands the root to
 * bind. bind looks up each child by id in a fixed order and either builds the binding from all of
 * them or throws with the name of the failing id. The private constructor is reached only from
 * bind, so every instance holds every view.
 */
package com.hikvision.thermal.databinding;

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

import com.guardExpert.thgStart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDialogTempAlarmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ConstraintLayout that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final TextView editUtil;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final SwitchCompat switchShockButton;

  @NonNull
  public final SwitchCompat switchVoiceButton;

  @NonNull
  public final TextView tvAlarmShockTitle;

  @NonNull
  public final TextView tvAlarmThresholdTitle;

  @NonNull
  public final TextView tvAlarmTitle;

  @NonNull
  public final TextView tvAlarmVoiceTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogTempAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnPositive,
      @NonNull TextView editUtil, @NonNull EditText etInput, @NonNull SwitchCompat switchButton,
      @NonNull SwitchCompat switchShockButton, @NonNull SwitchCompat switchVoiceButton,
      @NonNull TextView tvAlarmShockTitle, @NonNull TextView tvAlarmThresholdTitle,
      @NonNull TextView tvAlarmTitle, @NonNull TextView tvAlarmVoiceTitle, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.editUtil = editUtil;
    this.etInput = etInput;
    this.switchButton = switchButton;
    this.switchShockButton = switchShockButton;
    this.switchVoiceButton = switchVoiceButton;
    this.tvAlarmShockTitle = tvAlarmShockTitle;
    this.tvAlarmThresholdTitle = tvAlarmThresholdTitle;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAlarmVoiceTitle = tvAlarmVoiceTitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogTempAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and is not attached; the caller adds it
    // where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTempAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so inflate returns the layout's own root
    // rather than the parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_dialog_temp_alarm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogTempAlarmBinding bind(@NonNull View rootView) {
    // Looks up every child view; the id of the first missing one is reported.
    int id;
    // id is reassigned before each lookup, so when a null result breaks out of the labeled block
    // it still holds the id that failed. The lookups run in field order, and that order decides
    // which id is named when several views are absent.
    missingId: {
      id = R.id.btnNegative;
      // findChildViewById searches the views under rootView, so the root itself never matches. The
      // cast throws ClassCastException if the view with this id has a different class.
      AppCompatButton btnNegative = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      AppCompatButton btnPositive = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.editUtil;
      TextView editUtil = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editUtil == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchCompat switchButton = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.switchShockButton;
      SwitchCompat switchShockButton = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchShockButton == null) {
        break missingId;
      }

      id = R.id.switchVoiceButton;
      SwitchCompat switchVoiceButton = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchVoiceButton == null) {
        break missingId;
      }

      id = R.id.tvAlarmShockTitle;
      TextView tvAlarmShockTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmShockTitle == null) {
        break missingId;
      }

      id = R.id.tvAlarmThresholdTitle;
      TextView tvAlarmThresholdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmThresholdTitle == null) {
        break missingId;
      }

      id = R.id.tvAlarmTitle;
      TextView tvAlarmTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTitle == null) {
        break missingId;
      }

      id = R.id.tvAlarmVoiceTitle;
      TextView tvAlarmVoiceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmVoiceTitle == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; rootView must itself be a
      // ConstraintLayout, or this cast throws.
      return new FragmentDialogTempAlarmBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, editUtil, etInput, switchButton, switchShockButton, switchVoiceButton,
          tvAlarmShockTitle, tvAlarmThresholdTitle, tvAlarmTitle, tvAlarmVoiceTitle, tvTip,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though no null was dereferenced, so callers that
    // want to handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
