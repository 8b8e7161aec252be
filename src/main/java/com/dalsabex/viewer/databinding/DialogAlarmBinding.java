/*
 * Gives typed access to the dialog_alarm layout: a LinearLayout root and the TextView with id
 * alarm_dialog. Both inflate overloads inflate detached, attach to parent only on request, and
 * finish in bind. bind either returns the holder or throws with the missing id's resource name.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

public final class DialogAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmDialog;

  private DialogAlarmBinding(@NonNull LinearLayout rootView, @NonNull TextView alarmDialog) {
    this.rootView = rootView;
    this.alarmDialog = alarmDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the LinearLayout root itself. addView in
    // the next step needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmBinding bind(@NonNull View rootView) {
    int id;
    // A single required view, so one null check guards the labeled block's exit to the error path.
    missingId: {
      id = com.dalsabex.viewer.R.id.alarm_dialog;
      TextView alarmDialog = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alarmDialog == null) {
        break missingId;
      }

      // The cast requires dialog_alarm's root element to be a LinearLayout.
      return new DialogAlarmBinding((LinearLayout) rootView, alarmDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
