/*
 * Builds and holds the views of the dialog_net_access_tip layout: inflate creates the view tree,
 * and bind then finds five required child views by id and keeps them in final public fields.
 * Callers can then use the title, description, tip text and both buttons without further lookups.
 * Every inflate path ends in bind, which either returns a binding with all fields set or throws.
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

public final class DialogNetAccessTipBinding implements ViewBinding {
    /**
     * Outermost view of the layout, which getRoot returns. bind casts the view it is given to
     * ConstraintLayout, so a root of any other type fails there with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton btnCancel;

    public final AppCompatButton btnNegative;

    public final TextView tvDescription;

    public final TextView tvNotTip;

    public final TextView tvTitle;

    private DialogNetAccessTipBinding(ConstraintLayout rootView,
            AppCompatButton btnCancel, AppCompatButton btnNegative,
            TextView tvDescription, TextView tvNotTip,
            TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnNegative = btnNegative;
        this.tvDescription = tvDescription;
        this.tvNotTip = tvNotTip;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout parameters for the XML root,
     * so the root's own layout attributes are not applied until it is added somewhere.
     */
    public static DialogNetAccessTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogNetAccessTipBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach forced to false lets the inflater build the root's layout
        // parameters from the parent while still returning the layout root itself. Attaching in
        // the same call would return parent instead. The attach is done by hand below, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(LayoutIds.dialog_net_access_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogNetAccessTipBinding bind(View rootView) {
        int id;
        // id is overwritten before each lookup, so when a lookup returns null and breaks out, id
        // still holds the id that failed. The code after the block reports that id. For example,
        // if btn_cancel is found but btn_negative is not, the message names btn_negative and later
        // ids are never checked.
        missingId: {
            id = ViewIds.btn_cancel;
            AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = ViewIds.btn_negative;
            AppCompatButton btnNegative = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = ViewIds.tv_description;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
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

            return new DialogNetAccessTipBinding((ConstraintLayout) rootView, btnCancel,
                    btnNegative, tvDescription, tvNotTip, tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception names
        // the missing view instead of giving a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
