/*
 * Binds the fragment_verify_confirm_dialog layout: a LinearLayout root that also serves as
 * bottomSheetLayout, a cancel button, and three text views for title, description and verify code.
 * inflate inflates without attaching, optionally adds the root to the parent, then calls bind.
 * bind checks each child id in turn and throws, naming the first one absent.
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

public final class FragmentVerifyConfirmDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The same object as the root, not a child; both fields point at one view.
   */
  public final LinearLayout bottomSheetLayout;

  public final AppCompatButton btnCancel;

  public final TextView tvDescription;

  public final TextView tvTitle;

  public final TextView tvVerifyCode;

  private FragmentVerifyConfirmDialogBinding(LinearLayout rootView,
      LinearLayout bottomSheetLayout, AppCompatButton btnCancel,
      TextView tvDescription, TextView tvTitle, TextView tvVerifyCode) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnCancel = btnCancel;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentVerifyConfirmDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVerifyConfirmDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.fragment_verify_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVerifyConfirmDialogBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so it can never be missing. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

      id = ViewIds.btn_cancel;
      AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      id = ViewIds.tv_verify_code;
      TextView tvVerifyCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      // Reached only when the four child lookups all succeed.
      return new FragmentVerifyConfirmDialogBinding((LinearLayout) rootView, bottomSheetLayout,
          btnCancel, tvDescription, tvTitle, tvVerifyCode);
    }
    // id holds the id of the failed lookup; for example, tv_title when the button and description
    // were found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
