/*
 * Wires the dialog_input_range layout to its eleven typed views. mapBindings walks the inflated
 * tree and places each view whose id is in sViewsWithIds at that slot. The private constructor
 * then passes the slots to the superclass in parameter order, clears the root's tag and registers
 * this binding on it. The layout declares no variables, so there is never a pending binding.
 */
package com.zaltalio.offline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guardExpert.thgStart.R;

/** Binding of the dialog_input_range layout: it declares no variables and only exposes the views that carry ids. */
public class DialogInputRangeBindingImpl extends DialogInputRangeBinding {
    /**
     * Eleven ids take slots 1 to 11. With the root in slot 0, mapBindings gets an array of 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.index1, 2);
        sViewsWithIds.put(R.id.index2, 3);
        sViewsWithIds.put(R.id.index3, 4);
        sViewsWithIds.put(R.id.lower_text, 5);
        sViewsWithIds.put(R.id.min_text, 6);
        sViewsWithIds.put(R.id.upper_text, 7);
        sViewsWithIds.put(R.id.max_text, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.cancel, 10);
        sViewsWithIds.put(R.id.confirm, 11);
    }

    public DialogInputRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private DialogInputRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map to the superclass parameters as cancel 10, confirm 11, description 9,
        // index1 to index3 from 2 to 4, lowerText 5, maxText 8, minText 6, title 1 and upperText
        // 7. Exchanging slots 6 and 8 would still compile but swap min and max.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {}

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {}
}
