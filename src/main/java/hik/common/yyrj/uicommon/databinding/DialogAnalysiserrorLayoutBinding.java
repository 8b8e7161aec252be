/*
 * Gives typed access to the views of the dialog_analysiserror_layout layout: two buttons, a text
 * view and two plain divider views below a LinearLayout root. Both inflate overloads build the
 * view tree and pass its root to bind. bind resolves the five children in order and builds the
 * immutable binding only when every one is present; otherwise it throws with the missing ID's
 * resource name.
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

public final class DialogAnalysiserrorLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button cancelBtn;

    public final Button confirmBtn;

    public final TextView content;

    /**
     * divLine and dividerLine are kept as plain View, so bind accepts any view type for these IDs
     * without a cast.
     */
    public final View divLine;

    public final View dividerLine;

    /**
     * Private, so every instance comes from bind, which has already null-checked each child.
     */
    private DialogAnalysiserrorLayoutBinding(
            LinearLayout rootView,
            Button cancelBtn,
            Button confirmBtn,
            TextView content,
            View divLine,
            View dividerLine
    ) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.content = content;
        this.divLine = divLine;
        this.dividerLine = dividerLine;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogAnalysiserrorLayoutBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    public static DialogAnalysiserrorLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can create matching layout params; attaching is
        // always deferred to the addView below.
        View root = inflater.inflate(LayoutIds.dialog_analysiserror_layout, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true; otherwise the call
            // fails here before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches only below rootView, never rootView itself. It
     * returns null when rootView is not a ViewGroup, so such a root fails on the first lookup.
     */
    public static DialogAnalysiserrorLayoutBinding bind(View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // A full match returns from inside this labelled block, so the code after the block runs
        // only when a lookup fails.
        missingId:
        {
            // id is overwritten before each lookup, so after a failure it still holds the ID that
            // was not found. For example, if both buttons and content resolve but div_line does
            // not, the message names div_line.
            id = ViewIds.cancel_btn;
            Button cancelBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn != null) {
                id = ViewIds.confirm_btn;
                Button confirmBtn = (Button) ViewBindings.findChildViewById(rootView, id);
                if (confirmBtn != null) {
                    id = ViewIds.content;
                    TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (content != null) {
                        id = ViewIds.div_line;
                        View divLine = ViewBindings.findChildViewById(rootView, id);
                        if (divLine != null) {
                            id = ViewIds.divider_line;
                            View dividerLine = ViewBindings.findChildViewById(rootView, id);
                            if (dividerLine != null) {
                                // The root is cast to LinearLayout only here, after all five
                                // children have been found.
                                return new DialogAnalysiserrorLayoutBinding((LinearLayout) rootView,
                                        cancelBtn, confirmBtn, content, divLine, dividerLine);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric ID into its resource name for the message. It throws
        // Resources.NotFoundException if those resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
