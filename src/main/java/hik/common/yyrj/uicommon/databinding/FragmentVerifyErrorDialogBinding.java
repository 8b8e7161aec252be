/*
 * Binds the fragment_verify_error_dialog layout to a LinearLayout root, exposed twice as rootView
 * and bottomSheetLayout, plus a navigate button and title and description text. The inflate
 * overloads inflate without attaching, add the root to the parent on request, then call bind. bind
 * checks the three child ids in order and throws with the name of the first one missing.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dialog6.ViewIds;
import app.dialog6.LayoutIds;

public final class FragmentVerifyErrorDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout bottomSheetLayout;

  public final AppCompatButton btnNavigate;

  public final TextView tvDescription;

  public final TextView tvTitle;

  private FragmentVerifyErrorDialogBinding(LinearLayout rootView,
      LinearLayout bottomSheetLayout, AppCompatButton btnNavigate,
      TextView tvDescription, TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnNavigate = btnNavigate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentVerifyErrorDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVerifyErrorDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. addView below
    // does the attaching, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_verify_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVerifyErrorDialogBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as bottomSheetLayout and is not searched for, so only the three children
      // below can trigger the missing-view path.
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

      id = ViewIds.btn_navigate;
      AppCompatButton btnNavigate = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = ViewIds.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentVerifyErrorDialogBinding((LinearLayout) rootView, bottomSheetLayout,
          btnNavigate, tvDescription, tvTitle);
    }
    // For example, a layout missing only tv_description breaks out after btn_navigate is found and
    // reports tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
