/*
 * Binds the thermal_point_view_mobile layout with plain view binding. inflate builds the tree and
 * hands its root to bind. bind finds four required children by ID and constructs the holder. The
 * root doubles as the container field, so rootView and container refer to the same LinearLayout. A
 * missing child makes bind throw, so no instance ever has a null field.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hik.common.yyrj.uicommon.widget.songoku.MobilePointTextView;

import app.dialog6.LayoutIds;
import app.dialog6.ViewIds;

public final class ThermalPointViewMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final View line;

  @NonNull
  public final MobilePointTextView pointDescription;

  @NonNull
  public final ImageView pointIndicator;

  private ThermalPointViewMobileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView deleteBtn, @NonNull View line,
      @NonNull MobilePointTextView pointDescription, @NonNull ImageView pointIndicator) {
    this.rootView = rootView;
    this.container = container;
    this.deleteBtn = deleteBtn;
    this.line = line;
    this.pointDescription = pointDescription;
    this.pointIndicator = pointIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThermalPointViewMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller owns adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThermalPointViewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; when attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(LayoutIds.thermal_point_view_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThermalPointViewMobileBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
    // before any ID is checked.
    LinearLayout container = (LinearLayout) rootView;

    // Holds the ID being looked up, so a failed lookup leaves the missing ID here for the message.
    int id;
    missingId: {
      id = ViewIds.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.pointDescription;
      MobilePointTextView pointDescription = ViewBindings.findChildViewById(rootView, id);
      if (pointDescription == null) {
        break missingId;
      }

      id = ViewIds.pointIndicator;
      ImageView pointIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pointIndicator == null) {
        break missingId;
      }

      // The same root object is passed twice, once for getRoot and once as container.
      return new ThermalPointViewMobileBinding((LinearLayout) rootView, container, deleteBtn, line,
          pointDescription, pointIndicator);
    }
    // Example: if pointDescription is absent, deleteBtn and line were found, pointIndicator is
    // never checked, and the message names pointDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
