/*
 * Binds the fragment_dialog_guide layout, whose root is a ConstraintLayout, to typed fields for an
 * OK button, three images, an icon container, a nested tip ConstraintLayout and two text views.
 * Inflation leaves the view unattached unless attachToParent is set, and always ends in bind. bind
 * resolves the eight children in declaration order, stops at the first missing one and throws with
 * its resource name. Only a complete set produces a holder, so every public field is non-null once
 * built.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dialog6.ViewIds;
import app.dialog6.LayoutIds;

public final class FragmentDialogGuideBinding implements ViewBinding {
  /**
   * Distinct from layoutTip: this is the outer root, returned by getRoot.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnOk;

  public final ImageView ivIcon;

  public final ImageView ivLine;

  public final ImageView ivPoint;

  public final LinearLayoutCompat layoutIcon;

  public final ConstraintLayout layoutTip;

  public final TextView tvTip;

  public final TextView tvTitle;

  private FragmentDialogGuideBinding(ConstraintLayout rootView,
      AppCompatButton btnOk, ImageView ivIcon, ImageView ivLine,
      ImageView ivPoint, LinearLayoutCompat layoutIcon,
      ConstraintLayout layoutTip, TextView tvTip, TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivIcon = ivIcon;
    this.ivLine = ivLine;
    this.ivPoint = ivPoint;
    this.layoutIcon = layoutIcon;
    this.layoutTip = layoutTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDialogGuideBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller adds getRoot wherever it needs it.
    return inflate(inflater, null, false);
  }

  public static FragmentDialogGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_dialog_guide, parent, false);
    // The view is added by hand after inflating with attachToRoot false, so the returned binding
    // wraps the inflated view rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDialogGuideBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.btn_ok;
      // Lookups run in a fixed order. The id variable is updated before each one so the failure
      // path knows which view was missing.
      AppCompatButton btnOk = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = ViewIds.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_line;
      ImageView ivLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = ViewIds.iv_point;
      ImageView ivPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = ViewIds.layout_icon;
      // The cast requires a LinearLayoutCompat; a view of another type throws ClassCastException
      // rather than taking the missing-view path.
      LinearLayoutCompat layoutIcon = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = ViewIds.layout_tip;
      ConstraintLayout layoutTip = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = ViewIds.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDialogGuideBinding((ConstraintLayout) rootView, btnOk, ivIcon, ivLine,
          ivPoint, layoutIcon, layoutTip, tvTip, tvTitle);
    }
    // Only a null lookup reaches here. For example, if iv_line is absent, btn_ok and iv_icon are
    // found, the block breaks at iv_line, and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
