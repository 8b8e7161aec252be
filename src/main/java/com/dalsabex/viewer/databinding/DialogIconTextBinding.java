package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

/**
 * A view binding class for the layout {@link LayoutIds#dialog_icon_text}.
 */
public final class DialogIconTextBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button confirmBtn;

    public final TextView content;

    public final View dividerLine;

    private DialogIconTextBinding(LinearLayout rootView, Button confirmBtn,
            TextView content, View dividerLine) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.content = content;
        this.dividerLine = dividerLine;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of the view this ViewBinding is for, using the provided LayoutInflater instance.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @return A new instance of the view binding class
     */
    public static DialogIconTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of the view this ViewBinding is for.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @param parent The parent that the view will eventually be attached to
     * @param attachToParent A value indicating if the inflated view instance should be added to the parent
     * @return A new instance of the view binding class
     */
    public static DialogIconTextBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the branch below so bind always receives the inflated root, never
        // the parent.
        View root = inflater.inflate(LayoutIds.dialog_icon_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the view to an instance of the binding class.
     *
     * @param rootView The view to apply binding to
     * @return A new instance of the view binding class
     */
    public static DialogIconTextBinding bind(View rootView) {
        int id;
        // Each step stores its id before searching, so after a break, id names the first view not
        // found.
        missingId: {
            id = com.dalsabex.viewer.R.id.confirm_btn;
            // Lookups run in this fixed order. When several views are missing, only the first one
            // is reported.
            Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = com.dalsabex.viewer.R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = com.dalsabex.viewer.R.id.divider_line;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            // Reached only when all three views were found. The root cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new DialogIconTextBinding((LinearLayout) rootView, confirmBtn, content,
                    dividerLine);
        }
        // getResourceName throws Resources.NotFoundException if id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
