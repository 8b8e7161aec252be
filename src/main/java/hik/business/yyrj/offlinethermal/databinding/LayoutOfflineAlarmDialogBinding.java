/*
 * Binds an inflated layout with a LinearLayout root to six required children: two Buttons, an
 * ExpandableTextView, a TextView, an ImageButton and an EditText. The inflate overloads load the
 * layout resource and pass the view to bind. Bind checks every id in turn and only then builds the
 * binding through the private constructor, so all fields are non-null. A missing id ends in a
 * NullPointerException carrying that id's resource name, and a root that is not a LinearLayout
 * fails the cast in bind.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.blogc.android.views.ExpandableTextView;

import app.share.ViewIds;
import app.share.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutOfflineAlarmDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button cancelBtn;

    public final Button confirmBtn;

    public final ExpandableTextView dialogTip;

    public final TextView dialogTitle;

    public final ImageButton dropDownIcon;

    public final EditText inputContent;

    /**
     * Reachable only from bind, which supplies views already verified non-null. The two Button
     * parameters come first, in cancel-then-confirm order, so swapping them would compile but bind
     * the wrong buttons.
     */
    private LayoutOfflineAlarmDialogBinding(LinearLayout rootView, Button cancelBtn, Button confirmBtn,
            ExpandableTextView dialogTip, TextView dialogTitle, ImageButton dropDownIcon, EditText inputContent) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.dialogTip = dialogTip;
        this.dialogTitle = dialogTitle;
        this.dropDownIcon = dropDownIcon;
        this.inputContent = inputContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutOfflineAlarmDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because the root is added with parent.addView
     * after inflating with attach false.
     */
    public static LayoutOfflineAlarmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layout_offline_alarm_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order from cancelBtn through inputContent and stop at the first absent
     * id. A view of the wrong class under an id throws ClassCastException on assignment instead.
     */
    public static LayoutOfflineAlarmDialogBinding bind(View rootView) {
        // Every required view is looked up in turn; the first one missing is reported by its id.
        int id;
        missingId: {
            id = ViewIds.cancelBtn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = ViewIds.confirmBtn;
            Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = ViewIds.dialogTip;
            ExpandableTextView dialogTip = ViewBindings.findChildViewById(rootView, id);
            if (dialogTip == null) {
                break missingId;
            }

            id = ViewIds.dialogTitle;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = ViewIds.dropDownIcon;
            ImageButton dropDownIcon = ViewBindings.findChildViewById(rootView, id);
            if (dropDownIcon == null) {
                break missingId;
            }

            id = ViewIds.inputContent;
            EditText inputContent = ViewBindings.findChildViewById(rootView, id);
            if (inputContent == null) {
                break missingId;
            }

            return new LayoutOfflineAlarmDialogBinding((LinearLayout) rootView, cancelBtn, confirmBtn, dialogTip,
                    dialogTitle, dropDownIcon, inputContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
