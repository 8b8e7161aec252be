/*
 * Binds LayoutIds.layoutOfflineAlarmRegionDialog, a dialog layout rooted in a LinearLayout, to ten
 * typed fields. It shares cancelBtn, confirmBtn, dialogTip, dialogTitle and dropDownIcon with
 * LayoutOfflineAlarmDialogBinding. It replaces that class's inputContent with inputContentLeft and
 * inputContentRight, and adds alarmTypeIndicator, leftTemp and rightTemp. inflate inflates without
 * attaching, adds the root to the parent itself when attachToParent is true, and then calls bind.
 * bind looks up the ten children one by one and throws with the resource name of the first one
 * absent; only when all are found does it build the binding, so no field of a returned instance is
 * null.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.blogc.android.views.ExpandableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

public final class LayoutOfflineAlarmRegionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alarmTypeIndicator;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ExpandableTextView dialogTip;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageButton dropDownIcon;

  /**
   * The binding keeps no link between inputContentLeft and inputContentRight, or between leftTemp
   * and rightTemp. Each is a separate view found by its own ID.
   */
  @NonNull
  public final EditText inputContentLeft;

  @NonNull
  public final EditText inputContentRight;

  @NonNull
  public final TextView leftTemp;

  @NonNull
  public final TextView rightTemp;

  private LayoutOfflineAlarmRegionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alarmTypeIndicator, @NonNull Button cancelBtn,
      @NonNull Button confirmBtn, @NonNull ExpandableTextView dialogTip,
      @NonNull TextView dialogTitle, @NonNull ImageButton dropDownIcon,
      @NonNull EditText inputContentLeft, @NonNull EditText inputContentRight,
      @NonNull TextView leftTemp, @NonNull TextView rightTemp) {
    this.rootView = rootView;
    this.alarmTypeIndicator = alarmTypeIndicator;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.dialogTip = dialogTip;
    this.dialogTitle = dialogTitle;
    this.dropDownIcon = dropDownIcon;
    this.inputContentLeft = inputContentLeft;
    this.inputContentRight = inputContentRight;
    this.leftTemp = leftTemp;
    this.rightTemp = rightTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfflineAlarmRegionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so root layout attributes that need a container are not
    // converted to layout params. Use the three-argument form when the target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfflineAlarmRegionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int viewId = LayoutIds.layoutOfflineAlarmRegionDialog;
    // Passing the parent while forcing attach to false lets the root receive layout params from
    // that parent yet still be the view returned. The attach happens in the next step, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(viewId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfflineAlarmRegionDialogBinding bind(@NonNull View rootView) {
    int id;
    // The search order starts with alarmTypeIndicator and ends with rightTemp. When several views
    // are missing, the error names whichever comes first in this sequence; for example, a layout
    // lacking both inputContentLeft and leftTemp reports inputContentLeftId.
    missingId: {
      id = com.dalsabex.viewer.R.id.alarmTypeIndicatorId;
      // A view that has this ID but another class makes the cast fail with ClassCastException
      // rather than the missing-view error.
      ImageView alarmTypeIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (alarmTypeIndicator == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.cancelBtnId;
      Button cancelBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.confirmBtnId;
      Button confirmBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.dialogTipId;
      ExpandableTextView dialogTip = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTip == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.dialogTitleId;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.dropDownIconId;
      ImageButton dropDownIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (dropDownIcon == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.inputContentLeftId;
      EditText inputContentLeft = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputContentLeft == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.inputContentRightId;
      EditText inputContentRight = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputContentRight == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.leftTempId;
      TextView leftTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftTemp == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.rightTempId;
      TextView rightTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightTemp == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is cast to LinearLayout here, so a
      // wrong root type surfaces only at this point.
      return new LayoutOfflineAlarmRegionDialogBinding((LinearLayout) rootView, alarmTypeIndicator,
          cancelBtn, confirmBtn, dialogTip, dialogTitle, dropDownIcon, inputContentLeft,
          inputContentRight, leftTemp, rightTemp);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
