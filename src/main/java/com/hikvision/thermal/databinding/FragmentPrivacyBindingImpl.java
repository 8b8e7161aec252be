/*
 * Concrete data binding for fragment_privacy that fills the fields declared by
 * FragmentPrivacyBinding. mapBindings walks the view tree into a seven-slot array: the root goes
 * to slot 0, and the six ids in sViewsWithIds go to slots 1 to 6. The private constructor then
 * casts each slot into the matching superclass field. With no variables and no observed fields,
 * the dirty-flag methods only set and clear one pending-rebind bit.
 */
package com.hikvision.thermal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R;

public class FragmentPrivacyBindingImpl extends FragmentPrivacyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.content goes to
        // slot 3, which the private constructor casts to TextView for content.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.name, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.tip, 4);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.agree, 5);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.remindLater, 6);
    }

    public FragmentPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 7: slot 0 for the root plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root container's tag once mapping is done, then setRootTag stores this
        // binding on the root so it can be found from the view later.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind; the rebind only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class sets.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; true is returned for any variableId.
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
            // Nothing is written to the views; clearing the flag makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
