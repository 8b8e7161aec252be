/*
 * Concrete binding for the pager item layout. The public constructor lets mapBindings collect
 * views into a four-slot array. The private constructor passes slots 3, 1, 0 and 2 to the parent
 * as frameShowInfo, ldInfo, picParent and pictureIV. One dirty-flag word, guarded by this object's
 * lock, tracks pending work: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it. No view is written from the model, since executeBindings only clears flags and the
 * setter only stores the value.
 */
package com.hikvision.album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import album.AlbumItemViewModel;
import album.BindingVariableIds;
import album.ViewResIds;

public class PagerItemLdBindingImpl extends PagerItemLdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 3. Slot 0 is not in this map; mapBindings fills it by other
        // means, and it becomes picParent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResIds.ldInfo, 1);
        sViewsWithIds.put(ViewResIds.pictureIV, 2);
        sViewsWithIds.put(ViewResIds.frameShowInfo, 3);
    }

    public PagerItemLdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PagerItemLdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ldInfo is bound only when slot 1 was filled; otherwise null is passed on.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (bindings[1] != null) ? ItemLdInfoBinding.bind((android.view.View) bindings[1]) : null
            , (com.hikvision.album.InterruptFramLayout) bindings[0]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            );
        // Clears the tag mapBindings read, then setRootTag links root to this binding.
        this.picParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 only; hasPendingBindings reports any non-zero value as pending.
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
        if (BindingVariableIds.albumItemViewModel == variableId) {
            setAlbumItemViewModel((AlbumItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbumItemViewModel(@Nullable AlbumItemViewModel AlbumItemViewModel) {
        // Stores only; it neither marks the flags dirty nor requests a rebind.
        this.mAlbumItemViewModel = AlbumItemViewModel;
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
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
