/*
 * Connects the temp-level dialog layout to its binding fields and runs the binding's dirty-flag
 * cycle. The constructor looks up the views through the id table below, hands them to the parent
 * and then marks the binding dirty. No values are written into the views, so executeBindings only
 * clears the flag.
 */
package com.hikvision.thermal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalsabex.aiclib.R;

public class DialogWifiModuleTempLevelBindingImpl extends DialogWifiModuleTempLevelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
     * frame, so the ids use slots 1 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.tempLevel0, 2);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.tempLevel1, 3);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.tempLevel2, 4);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.cancel, 5);
    }
    private final android.widget.FrameLayout mboundView0;

    public DialogWifiModuleTempLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five views looked up by id. The count must be greater than
        // the highest slot index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogWifiModuleTempLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero as the local field count because this binding registers no observable.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the lookup tag from the root once the view has been captured.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind of the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it stands for a full rebind.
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
        // No variable is read here. The id and value are ignored, and true is still returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a binding pass only clears the dirty
            // state. After it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
