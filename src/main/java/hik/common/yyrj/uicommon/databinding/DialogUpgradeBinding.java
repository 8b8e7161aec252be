/*
 * Holds typed references to the views of the dialog_upgrade layout: a cancel button, title and
 * tips text, a divider, and a progress bar with its text, all under a LinearLayout root. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each child by id
 * and builds the holder only when all six are found; otherwise it throws, naming the first missing
 * id. The fields are final and set once, so a holder always points at the views of the tree it was
 * bound to.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dialog6.ViewIds;
import app.dialog6.LayoutIds;

public final class DialogUpgradeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button cancelBtn;

  public final TextView dialogTitle;

  public final View dividerLine;

  public final TextView progressText;

  public final TextView tvTips;

  public final ProgressBar upgradeProgress;

  private DialogUpgradeBinding(LinearLayout rootView, Button cancelBtn,
      TextView dialogTitle, View dividerLine, TextView progressText,
      TextView tvTips, ProgressBar upgradeProgress) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogTitle = dialogTitle;
    this.dividerLine = dividerLine;
    this.progressText = progressText;
    this.tvTips = tvTips;
    this.upgradeProgress = upgradeProgress;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogUpgradeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  public static DialogUpgradeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout params and attaching
    // is done by hand below. parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(LayoutIds.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUpgradeBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.cancel_btn;
      Button cancelBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = ViewIds.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = ViewIds.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = ViewIds.progress_text;
      TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = ViewIds.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = ViewIds.upgrade_progress;
      ProgressBar upgradeProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (upgradeProgress == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogUpgradeBinding((LinearLayout) rootView, cancelBtn, dialogTitle, dividerLine,
          progressText, tvTips, upgradeProgress);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, a layout lacking both tv_tips and upgrade_progress reports tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
