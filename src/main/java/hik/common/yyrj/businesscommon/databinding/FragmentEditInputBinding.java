/*
 * Binds the edit-input screen layout: a ConstraintLayout root holding the name EditText, a
 * MaterialToolbar and a tip TextView. Both inflate overloads inflate the layout and hand its root
 * to bind, which finds the three views by id in the order etName, toolbar, tvTip. If any is
 * absent, bind throws a NullPointerException naming the first missing id, so a returned binding
 * never holds a null view.
 */
package hik.common.yyrj.businesscommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import app.thermal2.LayoutIds;
import app.thermal2.ViewIds;

public final class FragmentEditInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTip;

  private FragmentEditInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etName = etName;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the new root rather than the parent reaches
    // bind; addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentEditInput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentEditInputBinding((ConstraintLayout) rootView, etName, toolbar, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
