/*
 * Concrete binding for the empty footer layout. It keeps one FrameLayout root and stores an
 * AlbumItemViewModel, but no view reads the model. Dirty bit 0x2 is the only bit used:
 * invalidateAll sets it, and executeBindings clears it without writing to any view.
 */
package com.hikvision.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import album.AlbumItemViewModel;
import album.BindingVariableIds;

public class EmptyFooterBindingImpl extends EmptyFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id, so the root is the only binding.
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    public EmptyFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is allocated, holding only the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EmptyFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle and always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag on the root after mapBindings has located it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, which makes hasPendingBindings return true until
                // executeBindings runs.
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
        // Only the albumItemViewModel variable is accepted; any other id returns false.
        if (BindingVariableIds.albumItemViewModel == variableId) {
            setAlbumItemViewModel((AlbumItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbumItemViewModel(@Nullable AlbumItemViewModel albumItemViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings keeps its previous answer.
        this.mAlbumItemViewModel = albumItemViewModel;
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
}
