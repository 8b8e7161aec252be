/*
 * Data binding for one row of the log type list: it keeps a click listener and sets it on the
 * row's TextView at the next rebind. setClickListener sets a dirty bit and requests a rebind,
 * executeBindings clears the flags and applies the listener, and hasPendingBindings reports
 * whether any flag is still set.
 */
package com.example.pm_applog_businesscmp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The row is one TextView (slot 0, the root); the click listener variable is set on it.
 */
public class ListItemLogTypeBindingImpl extends ListItemLogTypeBinding {

    /** The BR id of clickListener in this module's DataBinderMapperImpl. */
    private static final int CLICK_LISTENER = 1;

    public ListItemLogTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a one-slot array, and slot 0, the root
        // TextView, is handed to the superclass as content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ListItemLogTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]);
        this.content.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings sets the listener even if
        // setClickListener is never called.
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x1 records a new listener and invalidateAll uses 0x2; executeBindings does not
            // check which bit is set and applies the listener for either.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CLICK_LISTENER);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CLICK_LISTENER == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        View.OnClickListener clickListener = mClickListener;
        synchronized(this) {
            // Flags are cleared under the lock before the listener is applied, so a
            // setClickListener arriving meanwhile sets a bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        this.content.setOnClickListener(clickListener);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
