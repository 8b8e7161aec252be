/*
 * Builds the cover binding from an inflated view tree: one walk of the tree fills a slot array by
 * view id, and each slot goes to the parent constructor as a plain view or wrapped in an included
 * part's binding. Nothing is bound to the views, so a rebind only clears the dirty flag. The
 * constructor still schedules one, and hasPendingBindings reports true until it runs.
 */
package com.hikvision.album.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLdCoverItemBindingImpl extends FragmentLdCoverItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the four ids take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(album.ViewResIds.BASE_INFO, 1);
        sViewsWithIds.put(album.ViewResIds.LD_COVER, 2);
        sViewsWithIds.put(album.ViewResIds.IV_LOGO, 3);
        sViewsWithIds.put(album.ViewResIds.REPORT_TITLE, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLdCoverItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is one above the highest slot, 4, and sets the size of the slot array;
        // adding an id at slot 5 would need 6 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLdCoverItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: ldCover comes from slot 2
        // but ivLogo from slot 3. An included part gets its binding only when a view was found for
        // its slot; otherwise null is passed.
        super(bindingComponent, root, 0
            , bindings[1] != null ? hik.business.yyrj.offlinethermal.databinding.ItemCoverBaseInfoPartBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[3]
            , bindings[2] != null ? hik.business.yyrj.offlinethermal.databinding.ItemLdCoverPartBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set the flags to -1 by this point; invalidateAll replaces that
        // with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no reported field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
