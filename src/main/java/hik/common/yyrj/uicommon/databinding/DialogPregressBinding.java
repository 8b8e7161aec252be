/*
 * Builds and holds the views of the dialog_pregress layout: a title, a divider, a progress bar
 * with its text, and a cancel button. It looks up the same five ids, with the same types, as
 * DialogProgressBinding, but inflates dialog_pregress instead of dialog_progress. bind returns a
 * binding only when all five views are present, and otherwise throws for the first id not found.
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

public final class DialogPregressBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot. bind's cast to LinearLayout fails with ClassCastException
     * if the layout root has another type.
     */
    private final LinearLayout rootView;

    public final Button cancelBtn;

    public final TextView dialogTitle;

    /**
     * Held as a plain View because bind does not cast it, so any view type under divider_line is
     * accepted.
     */
    public final View dividerLine;

    public final TextView progressText;

    public final ProgressBar upgradeProgress;

    private DialogPregressBinding(LinearLayout rootView, Button cancelBtn,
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
     * No parent is given, so the root's XML layout parameters are not applied until the caller
     * adds it to a container.
     */
    public static DialogPregressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPregressBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create layout parameters for the root. Attach
        // stays false so the layout root, not parent, is what gets bound. The attach happens below
        // only when attachToParent is true, and a null parent there throws NullPointerException.
        View root = inflater.inflate(LayoutIds.dialog_pregress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPregressBinding bind(View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so the break for a null result carries
        // the failing id out of the block. If cancel_btn, dialog_title and divider_line are found
        // but progress_text is not, the message names progress_text.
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
            // The cast assumes upgrade_progress is a ProgressBar. A view of another type throws
            // ClassCastException instead of the missing-view exception.
            ProgressBar upgradeProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (upgradeProgress == null) {
                break missingId;
            }

            return new DialogPregressBinding((LinearLayout) rootView, cancelBtn, dialogTitle,
                    dividerLine, progressText, upgradeProgress);
        }
        // getResourceName gives the full name of the missing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
