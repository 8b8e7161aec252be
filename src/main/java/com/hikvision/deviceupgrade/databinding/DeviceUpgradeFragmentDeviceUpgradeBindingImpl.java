/*
 * Concrete binding for the device-upgrade layout. The public constructor maps the root's views
 * into a two-slot array, takes the FrameLayout from slot 1 for the parent and the root
 * LinearLayout from slot 0. It then marks the binding dirty and requests a rebind. The view model
 * arrives through setVariable or setItem and is only stored. executeBindings writes nothing to
 * views and just clears the dirty flags, so hasPendingBindings reports false after the first pass.
 */
package com.hikvision.deviceupgrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.deviceupgrade.viewmodel.BaseDeviceUpgradeViewModel;

import app.upgrade4.BindingVariables;
import app.upgrade4.ViewIds;

public class DeviceUpgradeFragmentDeviceUpgradeBindingImpl extends DeviceUpgradeFragmentDeviceUpgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the container's view id to array slot 1, which the private constructor reads; slot
        // 0 is the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.container, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeviceUpgradeFragmentDeviceUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array to hold the root and the container, matching the
        // two slots read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeviceUpgradeFragmentDeviceUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding after the LinearLayout's own tag was cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value, including the all-ones initial value, so
                // hasPendingBindings stays true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable id is accepted; any other id returns false and leaves mItem
        // unchanged.
        if (BindingVariables.item == variableId) {
            setItem((BaseDeviceUpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BaseDeviceUpgradeViewModel Item) {
        // Stores the reference only; no dirty bit is set and no rebind is requested by this call.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change and false is returned for
        // every id.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll and hasPendingBindings, so a concurrent
            // invalidate is not half-seen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
