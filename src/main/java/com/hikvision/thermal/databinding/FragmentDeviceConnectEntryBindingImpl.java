/*
 * Fills the connect-entry binding from a laid-out view tree. mapBindings collects the views named
 * in the id table into a slot array, and the private constructor hands those slots to the parent
 * in its parameter order. The rebind cycle tracks a single dirty bit: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it. Every read and
 * write of that bit is synchronized on the instance.
 */
package com.hikvision.thermal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsabex.aiclib.R;

/**
 * Binding for the device connect entry layout; it has no variables or expressions to bind.
 */
public class FragmentDeviceConnectEntryBindingImpl extends FragmentDeviceConnectEntryBinding  {

    /**
     * Non-zero while a rebind is pending.
     */
    private long mDirtyFlags = -1;

    /**
     * Null because no included layouts are listed for mapBindings. title reaches slot 1 as an
     * ordinary id-bearing view and is wrapped in SimpleLightTitleBinding afterwards.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array, and slot 0 is the root. title's id comes from
        // com.dalsabex.aiclib.R while the rest come from the app's R, so both resource sets must define
        // these ids.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.tvTitle, 2);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.ivWifiModuleDevice, 3);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.wifiDeviceAddImage, 4);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.tvWifiModuleDevice, 5);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.ivManualDevice, 6);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.handleDeviceAddImage, 7);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.tvManualDevice, 8);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.ivModuleDevice, 9);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.insertDeviceAddImage, 10);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.tvModuleDevice, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeviceConnectEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root in slot 0 plus the eleven slots 1 to 11 in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceConnectEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, so onFieldChange never has a field to react to.
        // title is bound only when slot 1 was found and is otherwise passed as null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (bindings[1] != null) ? SimpleLightTitleBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag associates root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first pending-binding pass calls executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because there are no variables needing bits of their own;
                // this also replaces the initial -1.
                mDirtyFlags = 0x1L;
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
        // Accepts any id and value without storing anything and returns true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass only clears the bit. It does so under the
            // same lock as invalidateAll, so hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
