/*
 * Holds the views of the alarm threshold input layout. inflate reads the layout and, if asked,
 * adds it to a parent. The private constructor then looks up the input field, toolbar and tip text
 * inside the new root by id. Callers reach the root through getRoot and the child views through
 * the public fields.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.guardExpert.thgStart.R;

/**
 * Views of fragment_alarm_threshold_input: the toolbar, the threshold input and its range tip.
 */
public final class FragmentAlarmThresholdInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvTip;

    /**
     * Each lookup searches only rootView's subtree, and the fields are assigned once here, so they
     * stay fixed for the life of the binding.
     */
    private FragmentAlarmThresholdInputBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.etInput = rootView.findViewById(R.id.etInput);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.tvTip = rootView.findViewById(R.id.tvTip);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlarmThresholdInputBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // With false as the last argument, inflate returns the layout's own root rather than
        // parent, which the LinearLayout cast below relies on; parent still supplies layout
        // parameters, and attaching happens by hand afterwards.
        View root = inflater.inflate(R.layout.fragment_alarm_threshold_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentAlarmThresholdInputBinding((LinearLayout) root);
    }
}
