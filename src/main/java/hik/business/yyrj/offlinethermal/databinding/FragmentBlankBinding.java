/*
 * View binding for the blank fragment layout, holding a FrameLayout root and one TextView named
 * tests. Both inflate overloads inflate LayoutIds.fragmentBlank, optionally add the root to the
 * parent, and then pass it to bind.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.share.LayoutIds;
import app.share.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBlankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tests;

  private FragmentBlankBinding(@NonNull FrameLayout rootView, @NonNull TextView tests) {
    this.rootView = rootView;
    this.tests = tests;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.fragmentBlank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlankBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = ViewIds.tests;
      TextView tests = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tests == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentBlankBinding((FrameLayout) rootView, tests);
    }
    // id holds ViewIds.tests here, the only lookup, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
