/*
 * Gives typed access to the views of the dialog_bluetooth_switch layout: an AppCompatButton, an
 * AnimationView and a TextView below a ConstraintLayout root. Both inflate overloads build the
 * view tree and pass its root to bind. bind checks the three children in order and builds the
 * immutable binding only if all are present; otherwise it throws with the missing ID's resource
 * name.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import hik.common.yyrj.uicommon.widget.anim.AnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dialog6.ViewIds;
import app.dialog6.LayoutIds;

public final class DialogBluetoothSwitchBinding implements ViewBinding {
    /**
     * This is the layout's top view, and getRoot returns it. bind casts it to ConstraintLayout, so
     * a different root type throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton agree;

    public final AnimationView anvSwitch;

    public final TextView tvMessage;

    /**
     * Private, so every instance comes from bind, which has already null-checked all three
     * children.
     */
    private DialogBluetoothSwitchBinding(
            ConstraintLayout rootView,
            AppCompatButton agree,
            AnimationView anvSwitch,
            TextView tvMessage
    ) {
        this.rootView = rootView;
        this.agree = agree;
        this.anvSwitch = anvSwitch;
        this.tvMessage = tvMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogBluetoothSwitchBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    public static DialogBluetoothSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can create matching layout params; attaching is
        // always deferred to the addView below.
        View root = inflater.inflate(LayoutIds.dialog_bluetooth_switch, parent, false);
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
    public static DialogBluetoothSwitchBinding bind(View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // A full match returns from inside this labelled block, so the code after the block runs
        // only when a lookup fails.
        missingId:
        {
            // id is overwritten before each lookup, so after a failure it still holds the ID that
            // was not found. For example, if agree resolves but anv_switch does not, the message
            // names anv_switch.
            id = ViewIds.agree;
            AppCompatButton agree = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (agree != null) {
                id = ViewIds.anv_switch;
                // A view with this ID must be an AnimationView; any other type throws
                // ClassCastException here, not the missing-view exception.
                AnimationView anvSwitch = (AnimationView) ViewBindings.findChildViewById(rootView, id);
                if (anvSwitch != null) {
                    id = ViewIds.tv_message;
                    TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvMessage != null) {
                        return new DialogBluetoothSwitchBinding((ConstraintLayout) rootView, agree,
                                anvSwitch, tvMessage);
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
