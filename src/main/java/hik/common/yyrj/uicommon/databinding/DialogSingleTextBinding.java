/*
 * Wraps the dialog_single_text layout in a view binding whose root is a LinearLayout and which
 * exposes four child views as typed fields. Both inflate overloads inflate the layout, may attach
 * it to a parent, and then pass the root to bind. bind looks up each child by id in a fixed order
 * and returns a binding only if all four are found. The constructor is private, so every instance
 * comes from bind.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dialog6.ViewIds;
import app.dialog6.LayoutIds;

public final class DialogSingleTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView content;

  public final TextView dialogTitle;

  public final View dividerLine;

  public final Button ikonwBtn;

  private DialogSingleTextBinding(LinearLayout rootView, TextView content,
      TextView dialogTitle, View dividerLine, Button ikonwBtn) {
    this.rootView = rootView;
    this.content = content;
    this.dialogTitle = dialogTitle;
    this.dividerLine = dividerLine;
    this.ikonwBtn = ikonwBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogSingleTextBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static DialogSingleTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand means the call returns
    // the layout's own root, not the parent. bind needs that root. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.dialog_single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSingleTextBinding bind(View rootView) {
    // id keeps the last id looked up, so after a break the error names the first view that is
    // missing. For example, if content is found but dialog_title is not, the message names
    // dialog_title.
    int id;
    missingId: {
      id = ViewIds.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = ViewIds.ikonw_btn;
      Button ikonwBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ikonwBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws a
      // ClassCastException.
      return new DialogSingleTextBinding((LinearLayout) rootView, content, dialogTitle,
          dividerLine, ikonwBtn);
    }
    // This line is reached only through a break. getResourceName turns the int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
