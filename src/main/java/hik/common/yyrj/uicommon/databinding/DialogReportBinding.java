/*
 * Builds and holds the views of the dialog_report layout: a dialog title, a divider, two editable
 * fields for a title and a description, and text-based cancel and confirm controls. inflate
 * creates the tree and hands it to bind. bind finds all six views by id and returns a binding only
 * when every one is present, otherwise throwing for the first missing id.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dialog6.ViewIds;
import app.dialog6.LayoutIds;

public final class DialogReportBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot. bind casts the given view to LinearLayout, so a different
     * root type throws ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * In this layout the cancel and confirm controls are plain TextViews, not Buttons.
     */
    public final TextView cancelBtn;

    public final TextView confirmBtn;

    public final EditText desc;

    public final TextView dialogTitle;

    public final View divLine;

    /**
     * An editable field, separate from dialogTitle, which is the dialog's own heading text.
     */
    public final EditText title;

    private DialogReportBinding(LinearLayout rootView, TextView cancelBtn,
            TextView confirmBtn, EditText desc, TextView dialogTitle,
            View divLine, EditText title) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.desc = desc;
        this.dialogTitle = dialogTitle;
        this.divLine = divLine;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach. The caller must add the root view to a container before it is laid
     * out there.
     */
    public static DialogReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogReportBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach off gives the root layout parameters suited to
        // parent but keeps the layout root as the result. The explicit attach below throws
        // NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(LayoutIds.dialog_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogReportBinding bind(View rootView) {
        int id;
        // Lookups run in field order: cancel_btn, confirm_btn, desc, dialog_title, div_line,
        // title. id is set before each one, so a null result breaks out with the failing id. If
        // only title is missing, the first five lookups succeed and the message names title.
        missingId: {
            id = ViewIds.cancel_btn;
            TextView cancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = ViewIds.confirm_btn;
            TextView confirmBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = ViewIds.desc;
            // The cast requires the view under desc to be an EditText. Any other type throws
            // ClassCastException rather than the missing-view exception.
            EditText desc = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = ViewIds.dialog_title;
            TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = ViewIds.div_line;
            View divLine = ViewBindings.findChildViewById(rootView, id);
            if (divLine == null) {
                break missingId;
            }

            id = ViewIds.title;
            EditText title = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogReportBinding((LinearLayout) rootView, cancelBtn, confirmBtn, desc,
                    dialogTitle, divLine, title);
        }
        // Converts the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
