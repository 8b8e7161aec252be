/*
 * Binds the dialog layout's root LinearLayout to its two required children, a TextView and a
 * RecyclerView, so callers reach them as fields instead of looking each one up. Both inflate
 * overloads end in bind, which finds each child by id and throws if one is absent, so a binding
 * exists only when every child was found.
 */
package com.example.pm_applog_businesscmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.pm_applog_businesscmp.R;

/**
 * View binding for R.layout.dialog_log_project_type: the list of project types and a cancel button.
 */
public final class DialogLogProjectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView logContainer;

  private DialogLogProjectTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel, @NonNull RecyclerView logContainer) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.logContainer = logContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogProjectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the layout's root are not applied
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogProjectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root afterwards, so the binding always wraps
    // the layout root and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_log_project_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogProjectTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the single error path below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.logContainer;
      RecyclerView logContainer = ViewBindings.findChildViewById(rootView, id);
      if (logContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new DialogLogProjectTypeBinding((LinearLayout) rootView, cancel, logContainer);
    }
    // Turns the numeric id into its resource name, of the form package:id/name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
