/*
 * Builds and holds the views of the dialog_not_support_tip layout. It follows the same
 * inflate-then-bind flow as the other view bindings here, but requires only three child views: a
 * single button, the tip text and the title. bind either returns a binding with all three fields
 * set or throws, naming the first id it could not find.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dialog6.ViewIds;
import app.dialog6.LayoutIds;

public final class DialogNotSupportTipBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot. Its type is fixed by the cast in bind, so a layout whose
     * root is not a ConstraintLayout fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton btnNegative;

    public final TextView tvNotTip;

    public final TextView tvTitle;

    private DialogNotSupportTipBinding(ConstraintLayout rootView,
            AppCompatButton btnNegative, TextView tvNotTip,
            TextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.tvNotTip = tvNotTip;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogNotSupportTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogNotSupportTipBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent so its layout parameters resolve, but it is never
        // attached there. The returned View is then the layout root rather than parent, and any
        // attach happens afterwards only when attachToParent is true.
        View root = inflater.inflate(LayoutIds.dialog_not_support_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogNotSupportTipBinding bind(View rootView) {
        int id;
        // The lookups run in field order: btn_negative, tv_not_tip, tv_title. The first null
        // leaves this block with id still naming that view, and the method then throws. A layout
        // missing both tv_not_tip and tv_title reports only tv_not_tip.
        missingId: {
            id = ViewIds.btn_negative;
            AppCompatButton btnNegative = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = ViewIds.tv_not_tip;
            TextView tvNotTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotTip == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded, so the constructor never receives a
            // null view.
            return new DialogNotSupportTipBinding((ConstraintLayout) rootView, btnNegative, tvNotTip,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
