/*
 * Locates the eleven id-bearing views of the fragmentOffline layout and its root ConstraintLayout,
 * then passes them to FragmentOfflineBinding's constructor. There are no variables or observed
 * fields, so setVariable, onFieldChange and executeBindings do no view work. The dirty flag only
 * records whether a pass is still pending.
 */
package com.zaltalio.offline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.ViewIds;

public class FragmentOfflineBindingImpl extends FragmentOfflineBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 11 index the array filled by mapBindings. The array is sized 12 because
     * slot 0 is reserved for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.cancel, 1);
        sViewsWithIds.put(ViewIds.finish, 2);
        sViewsWithIds.put(ViewIds.title, 3);
        sViewsWithIds.put(ViewIds.thermalImage, 4);
        sViewsWithIds.put(ViewIds.visibleImage, 5);
        sViewsWithIds.put(ViewIds.songokuContainer, 6);
        sViewsWithIds.put(ViewIds.tempInfo, 7);
        sViewsWithIds.put(ViewIds.shade, 8);
        sViewsWithIds.put(ViewIds.secondMenu, 9);
        sViewsWithIds.put(ViewIds.divider, 10);
        sViewsWithIds.put(ViewIds.firstMenu, 11);
    }

    public FragmentOfflineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order. The root in slot 0 becomes the parent
        // field, which is why this class keeps no separate root field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.zaltalio.offline.menu.FirstMenuView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaltalio.offline.menu.SecondMenuView) bindings[9]
            , (android.view.View) bindings[8]
            , (hik.common.yyrj.uicommon.widget.songoku.SonGoKuBoxContainer) bindings[6]
            , (com.zaltalio.offline.widget.TempInfoContainer) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // parent is assigned in the superclass constructor, so its tag can only be cleared after
        // super returns. setRootTag then records this binding on the root view.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag and requests a rebind. Because the constructor calls this,
                // the all-ones field default is replaced before any pass runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
