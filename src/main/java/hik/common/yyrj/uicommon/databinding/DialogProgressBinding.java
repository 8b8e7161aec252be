/*
 * Builds and holds the views of the dialog_progress layout: title text, a divider, a progress bar,
 * progress text and a cancel button. inflate always ends in bind, which finds all five views by id
 * before constructing the binding. A missing view stops the process with an exception naming its
 * id, so a returned binding never has a null field.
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

public final class DialogProgressBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot. Its type is enforced by the cast in bind, so a root of
     * another type throws ClassCastException.
     */
    private final LinearLayout rootView;

    public final Button cancelBtn;

    public final TextView dialogTitle;

    /**
     * Kept as a plain View. bind applies no cast, so the divider can be any view type.
     */
    public final View dividerLine;

    public final TextView progressText;

    public final ProgressBar upgradeProgress;

    private DialogProgressBinding(LinearLayout rootView, Button cancelBtn,
            TextView dialogTitle, View dividerLine,
            TextView progressText, ProgressBar upgradeProgress) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.dialogTitle = dialogTitle;
        this.dividerLine = dividerLine;
        this.progressText = progressText;
        this.upgradeProgress = upgradeProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach. The caller places getRoot() wherever it is
     * shown.
     */
    public static DialogProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogProgressBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build the root's layout parameters, since attach is
        // false here. The explicit addView below attaches only on request and throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(LayoutIds.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogProgressBinding bind(View rootView) {
        int id;
        // Because id is assigned before each search, breaking on a null result leaves id naming
        // the view that was not found. For example, a layout without dialog_title fails right
        // after cancel_btn is found, and the message reports dialog_title.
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

            id = ViewIds.upgrade_progress;
            // The cast assumes upgrade_progress is a ProgressBar, so a different view type fails
            // with ClassCastException.
            ProgressBar upgradeProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (upgradeProgress == null) {
                break missingId;
            }

            return new DialogProgressBinding((LinearLayout) rootView, cancelBtn, dialogTitle,
                    dividerLine, progressText, upgradeProgress);
        }
        // The missing id is turned into its resource name so the exception text can be read.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
