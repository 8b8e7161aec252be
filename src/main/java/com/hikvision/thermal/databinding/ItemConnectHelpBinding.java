/*
 * Holds typed references to the LinearLayout root and the two TextViews of the item_connect_help
 * layout. inflate builds the view tree unattached, adds it to the parent if asked and passes it to
 * bind. bind looks up each child by id and throws, naming the first id it cannot find.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guardExpert.thgStart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemConnectHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHelpReasonContent;

  @NonNull
  public final TextView tvHelpReasonTitle;

  private ItemConnectHelpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHelpReasonContent, @NonNull TextView tvHelpReasonTitle) {
    this.rootView = rootView;
    this.tvHelpReasonContent = tvHelpReasonContent;
    this.tvHelpReasonTitle = tvHelpReasonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the code below decide attachment; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_connect_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectHelpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that a break reports the view that was actually missing.
      id = R.id.tvHelpReasonContent;
      TextView tvHelpReasonContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHelpReasonContent);
      if (tvHelpReasonContent == null) {
        break missingId;
      }

      id = R.id.tvHelpReasonTitle;
      TextView tvHelpReasonTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHelpReasonTitle);
      if (tvHelpReasonTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemConnectHelpBinding((LinearLayout) rootView, tvHelpReasonContent,
          tvHelpReasonTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
