/*
 * Binds the add-module layout's views to their fields. The constructor collects five views by id
 * into a six-slot array and wraps slot 1 in its own title binding. It then stores the other views
 * and requests a first rebind. With no variables or observables, each binding pass only clears the
 * dirty flag.
 */
package com.hikvision.thermal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalsabex.aiclib.R;

public class FragmentAddModuleBindingImpl extends FragmentAddModuleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root, so the ids use slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.ivModuleTip, 2);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.ivModuleMozuTip, 3);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.tvModuleTip, 4);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.btnConnectInfo, 5);
    }
    /**
     * The root ConstraintLayout is held here because the parent class has no field for it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped with SimpleLightTitleBinding.bind. If no view was found for that id,
        // the title binding is null instead of the bind failing.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , bindings[1] != null ? com.hikvision.thermal.databinding.SimpleLightTitleBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag lets a later bind on this root return this binding. invalidateAll then
        // schedules the first pass, which has nothing to write.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit, 0x1, covers the whole layout.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is set. The value is ignored and success is reported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
