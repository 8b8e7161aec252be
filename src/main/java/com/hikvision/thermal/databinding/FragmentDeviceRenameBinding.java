/*
 * Gives typed access to the three views of the fragment_device_rename layout: an EditText, a
 * toolbar and a TextView. inflate builds the tree from that layout and passes its root to bind.
 * bind looks each view up by id and, if one is absent, throws an exception naming the first
 * missing id before any binding exists.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.guardExpert.thgStart.R;

public final class FragmentDeviceRenameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etName;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvTip;

    private FragmentDeviceRenameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
                                        @NonNull MaterialToolbar toolbar, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.etName = etName;
        this.toolbar = toolbar;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeviceRenameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // parent only supplies LayoutParams, and attaching happens below so the returned root is
        // the layout's own. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_device_rename, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeviceRenameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Checks run etName, then toolbar, then tvTip. id always holds the view being looked up,
        // so the message names the first absent one.
        missingId: {
            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, R.id.etName);
            if (etName == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.tvTip);
            if (tvTip == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new FragmentDeviceRenameBinding((ConstraintLayout) rootView, etName, toolbar, tvTip);
        }
        // For a missing tvTip, the message ends with ":id/tvTip" after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
