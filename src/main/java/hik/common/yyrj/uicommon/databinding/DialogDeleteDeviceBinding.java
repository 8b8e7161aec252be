/*
 * Holds the delete-device sheet's root LinearLayout, two Buttons and two TextViews through view
 * binding, with no data-binding variables. inflate loads the layout and hands the root to bind,
 * which looks up each required child by id and fails on the first one missing.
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

import com.guardExpert.thgStart.R;

/** The views of the delete-device sheet (dialog_delete_device). */
public final class DialogDeleteDeviceBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btnNegative;

    public final Button btnPositive;

    public final TextView tvContent;

    public final TextView tvTitle;

    private DialogDeleteDeviceBinding(LinearLayout rootView, Button btnNegative, Button btnPositive,
            TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogDeleteDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent but never attaches here, so the parent's layout parameters
        // apply; attaching happens below only when asked, and in that case parent must not be
        // null.
        View root = inflater.inflate(R.layout.dialog_delete_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogDeleteDeviceBinding bind(View rootView) {
        // The order here fixes which view fills which field: views[0] becomes btnNegative and
        // views[3] becomes tvTitle.
        int[] ids = {R.id.btnNegative, R.id.btnPositive, R.id.tvContent, R.id.tvTitle};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // rootView must be a LinearLayout, or this cast throws.
        return new DialogDeleteDeviceBinding((LinearLayout) rootView, (Button) views[0], (Button) views[1],
                (TextView) views[2], (TextView) views[3]);
    }
}
