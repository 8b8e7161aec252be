/*
 * Gives typed access to the eleven required views of the fragment_device_info layout besides its
 * root. The inflate overloads build the tree from that layout and pass its root to bind, which
 * finds each required child by id before constructing the binding. Lookup stops at the first
 * missing id, and its resource name goes into the thrown exception, so no partial binding is
 * created. The private constructor sets every final field once, so the instance stays tied to that
 * one view tree.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.guardExpert.thgStart.R;

public final class FragmentDeviceInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout clDeviceModel;

    @NonNull
    public final ConstraintLayout clFirmwareVersion;

    @NonNull
    public final ConstraintLayout clSerialNumber;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvDeviceModel;

    @NonNull
    public final TextView tvDeviceModelTitle;

    @NonNull
    public final TextView tvFirmwareVersion;

    @NonNull
    public final TextView tvFirmwareVersionTitle;

    @NonNull
    public final TextView tvSerialNumber;

    @NonNull
    public final TextView tvSerialNumberTitle;

    /**
     * bind must fill these parameters in this exact order. Six are TextView and four are
     * ConstraintLayout, so a swap in only one place still compiles and cross-wires the fields.
     */
    private FragmentDeviceInfoBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clDeviceModel,
                                      @NonNull ConstraintLayout clFirmwareVersion, @NonNull ConstraintLayout clSerialNumber,
                                      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDeviceModel,
                                      @NonNull TextView tvDeviceModelTitle, @NonNull TextView tvFirmwareVersion,
                                      @NonNull TextView tvFirmwareVersionTitle, @NonNull TextView tvSerialNumber,
                                      @NonNull TextView tvSerialNumberTitle) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.clDeviceModel = clDeviceModel;
        this.clFirmwareVersion = clFirmwareVersion;
        this.clSerialNumber = clSerialNumber;
        this.toolbar = toolbar;
        this.tvDeviceModel = tvDeviceModel;
        this.tvDeviceModelTitle = tvDeviceModelTitle;
        this.tvFirmwareVersion = tvFirmwareVersion;
        this.tvFirmwareVersionTitle = tvFirmwareVersionTitle;
        this.tvSerialNumber = tvSerialNumber;
        this.tvSerialNumberTitle = tvSerialNumberTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the inflated top view, which bind has already required to be a ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no LayoutParams, so a caller
        // adding the view to a container later must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // parent is given only so LayoutParams are generated; attachToRoot stays false so the
        // result is the layout's root and not parent.
        View root = inflater.inflate(R.layout.fragment_device_info, parent, false);
        // Attachment is done by hand here. A null parent throws a NullPointerException at this
        // point, so parent may be null only when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each assignment casts the generic lookup result, so a view with a listed id but another
     * class throws ClassCastException rather than being reported as missing.
     */
    @NonNull
    public static FragmentDeviceInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is set before each lookup, so a break leaves it on the failing view. If clContainer
        // and toolbar were both absent, only clContainer would be named because it is checked
        // first.
        missingId: {
            id = R.id.clContainer;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, R.id.clContainer);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.clDeviceModel;
            ConstraintLayout clDeviceModel = ViewBindings.findChildViewById(rootView, R.id.clDeviceModel);
            if (clDeviceModel == null) {
                break missingId;
            }

            id = R.id.clFirmwareVersion;
            ConstraintLayout clFirmwareVersion = ViewBindings.findChildViewById(rootView, R.id.clFirmwareVersion);
            if (clFirmwareVersion == null) {
                break missingId;
            }

            id = R.id.clSerialNumber;
            ConstraintLayout clSerialNumber = ViewBindings.findChildViewById(rootView, R.id.clSerialNumber);
            if (clSerialNumber == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvDeviceModel;
            TextView tvDeviceModel = ViewBindings.findChildViewById(rootView, R.id.tvDeviceModel);
            if (tvDeviceModel == null) {
                break missingId;
            }

            id = R.id.tvDeviceModelTitle;
            TextView tvDeviceModelTitle = ViewBindings.findChildViewById(rootView, R.id.tvDeviceModelTitle);
            if (tvDeviceModelTitle == null) {
                break missingId;
            }

            id = R.id.tvFirmwareVersion;
            TextView tvFirmwareVersion = ViewBindings.findChildViewById(rootView, R.id.tvFirmwareVersion);
            if (tvFirmwareVersion == null) {
                break missingId;
            }

            id = R.id.tvFirmwareVersionTitle;
            TextView tvFirmwareVersionTitle = ViewBindings.findChildViewById(rootView, R.id.tvFirmwareVersionTitle);
            if (tvFirmwareVersionTitle == null) {
                break missingId;
            }

            id = R.id.tvSerialNumber;
            TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, R.id.tvSerialNumber);
            if (tvSerialNumber == null) {
                break missingId;
            }

            id = R.id.tvSerialNumberTitle;
            TextView tvSerialNumberTitle = ViewBindings.findChildViewById(rootView, R.id.tvSerialNumberTitle);
            if (tvSerialNumberTitle == null) {
                break missingId;
            }

            // Runs only after all eleven lookups succeed; the cast also requires rootView itself
            // to be a ConstraintLayout.
            return new FragmentDeviceInfoBinding((ConstraintLayout) rootView, clContainer, clDeviceModel,
                    clFirmwareVersion, clSerialNumber, toolbar, tvDeviceModel, tvDeviceModelTitle,
                    tvFirmwareVersion, tvFirmwareVersionTitle, tvSerialNumber, tvSerialNumberTitle);
        }
        // getResourceName gives the package:type/entry form, so a missing tvSerialNumber is
        // reported as the package name followed by ":id/tvSerialNumber".
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, so callers handling the failure must catch that
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
