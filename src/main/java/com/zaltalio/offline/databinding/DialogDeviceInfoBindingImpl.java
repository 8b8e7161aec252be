/*
 * Backs the device-info dialog binding for a layout with no binding expressions. The constructor
 * finds the id-carrying views once and passes them to the parent's final fields. Every update hook
 * then does nothing and reports that nothing is pending or handled.
 */
package com.zaltalio.offline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guardExpert.thgStart.R;

/** Binding of the dialog_device_info layout: it declares no variables and only exposes the views that carry ids. */
public class DialogDeviceInfoBindingImpl extends DialogDeviceInfoBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * type, serial and confirm take slots 1, 2 and 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.type, 1);
        sViewsWithIds.put(R.id.serial, 2);
        sViewsWithIds.put(R.id.confirm, 3);
    }

    public DialogDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 4 slots, the root plus
        // the three ids; null passes no included-layout information.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in reverse to match the parent's parameters: slot 3 becomes
        // confirm, slot 2 serial and slot 1 type. localFieldCount is 0 because nothing observable
        // is bound.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so later lookups on that view find it; the root's
        // previous tag was cleared on the line before.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {}

    @Override
    public boolean hasPendingBindings() {
        // No variables exist, so nothing can be waiting to be bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, which tells the caller that the variable is not part of this
        // layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {}
}
