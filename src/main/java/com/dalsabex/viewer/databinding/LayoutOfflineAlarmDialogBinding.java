/*
 * Binds the dialog layout LayoutIds.layoutOfflineAlarmDialog, whose root is a LinearLayout, to six
 * typed fields: two Buttons, an ExpandableTextView, a TextView, an ImageButton and an EditText.
 * inflate inflates the layout without attaching, adds it to the parent by hand when asked, and
 * passes the root to bind. bind resolves each child by its R.id and constructs the binding only
 * when all six are present. Otherwise it throws an exception naming the first missing ID.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.blogc.android.views.ExpandableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

public final class LayoutOfflineAlarmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  /**
   * The cast in bind succeeds only if the view in the layout is an ExpandableTextView or a
   * subclass of it; any other class fails with ClassCastException.
   */
  @NonNull
  public final ExpandableTextView dialogTip;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageButton dropDownIcon;

  @NonNull
  public final EditText inputContent;

  private LayoutOfflineAlarmDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button confirmBtn, @NonNull ExpandableTextView dialogTip,
      @NonNull TextView dialogTitle, @NonNull ImageButton dropDownIcon,
      @NonNull EditText inputContent) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.dialogTip = dialogTip;
    this.dialogTitle = dialogTitle;
    this.dropDownIcon = dropDownIcon;
    this.inputContent = inputContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfflineAlarmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfflineAlarmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int viewId = LayoutIds.layoutOfflineAlarmDialog;
    // Forcing attach to false makes the inflater return the inflated root, and attachment is done
    // by addView below. A true attachToParent with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(viewId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfflineAlarmDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves id on the first view not found.
    // The search order is cancelBtn, confirmBtn, dialogTip, dialogTitle, dropDownIcon,
    // inputContent.
    missingId: {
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

      id = com.dalsabex.viewer.R.id.inputContentId;
      EditText inputContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after all six children have been found.
      return new LayoutOfflineAlarmDialogBinding((LinearLayout) rootView, cancelBtn, confirmBtn,
          dialogTip, dialogTitle, dropDownIcon, inputContent);
    }
    // Resolves the failing ID to its resource name, so the exception message shows a readable name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
