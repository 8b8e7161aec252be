/*
 * Binds the subui_alarm layout: a ConstraintLayout root with one TextView, tv_alarm, exposed as
 * tvAlarm. inflate builds the view tree and passes its root to bind, which either returns the
 * binding or throws naming the missing id.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubuiAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAlarm;

  private SubuiAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAlarm) {
    this.rootView = rootView;
    this.tvAlarm = tvAlarm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubuiAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubuiAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.subui_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubuiAlarmBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block only scopes the lookup; with a single child, id is always tv_alarm
    // whenever the throw below is reached.
    missingId: {
      id = com.dalsabex.viewer.R.id.tv_alarm;
      TextView tvAlarm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm != null) {
        // The cast requires the layout's top view to be a ConstraintLayout; otherwise
        // ClassCastException is thrown instead of the missing-view error.
        return new SubuiAlarmBinding((ConstraintLayout) rootView, tvAlarm);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
