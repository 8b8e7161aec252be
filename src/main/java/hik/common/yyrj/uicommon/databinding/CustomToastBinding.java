/*
 * Gives typed access to the custom_toast layout, whose root LinearLayout holds one required text
 * child. Both inflate overloads build the view tree and pass it to bind. bind throws if that text
 * child is missing.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dialog6.ViewIds;
import app.dialog6.LayoutIds;

public final class CustomToastBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * This always points at the same view as rootView; bind passes the root for both.
     */
    public final LinearLayout toastCustomParent;

    public final TextView tvToastContent;

    private CustomToastBinding(LinearLayout rootView, LinearLayout toastCustomParent,
            TextView tvToastContent) {
        this.rootView = rootView;
        this.toastCustomParent = toastCustomParent;
        this.tvToastContent = tvToastContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CustomToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomToastBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params; attaching happens below, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(LayoutIds.custom_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomToastBinding bind(View rootView) {
        // The root view itself is the toast's parent layout.
        LinearLayout toastCustomParent2 = (LinearLayout) rootView;
        // Only one ID is looked up, so on failure the message always names tv_toast_content. The
        // lookup searches below the root only.
        int id = ViewIds.tv_toast_content;
        TextView tvToastContent = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvToastContent != null) {
            // rootView is passed twice, so getRoot() and toastCustomParent refer to the same
            // LinearLayout. A root of another type throws ClassCastException at the cast above.
            return new CustomToastBinding((LinearLayout) rootView, toastCustomParent2,
                    tvToastContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
