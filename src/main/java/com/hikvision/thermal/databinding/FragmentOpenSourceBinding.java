/*
 * Holds typed references to the open-source screen's text view and to its included title layout.
 * inflate inflates fragment_open_source unattached, attaches it if asked, and passes the root to
 * bind. bind finds the text view, then the title's root, and wraps the title's root in its own
 * SimpleLightTitleBinding. A missing view ends in a NullPointerException naming its resource.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.guardExpert.thgStart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOpenSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView openSourceTV;

  /**
   * A nested binding rather than a view, so the title's children are reached through this object's
   * own fields.
   */
  @NonNull
  public final SimpleLightTitleBinding title;

  private FragmentOpenSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView openSourceTV, @NonNull SimpleLightTitleBinding title) {
    this.rootView = rootView;
    this.openSourceTV = openSourceTV;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation; with attachToParent true, a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_open_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenSourceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If openSourceTV is missing, id holds R.id.openSourceTV when the block is left, and the title
    // is never looked up.
    missingId: {
      id = R.id.openSourceTV;
      TextView openSourceTV = ViewBindings.findChildViewById(rootView, id);
      if (openSourceTV == null) {
        break missingId;
      }

      // This id comes from com.dalsabex.aiclib.R, not the app's R, and is carried by the root of the
      // included title layout.
      id = com.dalsabex.aiclib.R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title's root was found, so a missing title is reported with the title
      // id.
      SimpleLightTitleBinding binding_title = SimpleLightTitleBinding.bind(title);

      // The cast requires fragment_open_source to have a ConstraintLayout root.
      return new FragmentOpenSourceBinding((ConstraintLayout) rootView, openSourceTV,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
