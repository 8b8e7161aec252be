/*
 * Concrete binding for the picture pager item that maps the three views and holds the item, but
 * binds no expression to any view. setItem only stores the entry, onFieldChange ignores every
 * change, and executeBindings just clears the dirty bits.
 */
package com.hikvision.album.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import album.BindingVariableIds;
import album.ViewResIds;

import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry;

public class RemotePagerItemPictureBindingImpl extends RemotePagerItemPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // pictureIV and tips are located by id into slots 1 and 2; slot 0 is the root picParent.
        sViewsWithIds.put(ViewResIds.pictureIV, 1);
        sViewsWithIds.put(ViewResIds.tips, 2);
    }

    public RemotePagerItemPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots, one per exposed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RemotePagerItemPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since this binding registers nothing observable.
        super(bindingComponent, root, 0
            , (com.hikvision.album.InterruptFramLayout) bindings[0]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.picParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the only bit this class sets, so hasPendingBindings is true from construction
     * until the first pass.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.item == variableId) {
            setItem((RemoteAlbumEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entry for getItem only; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setItem(@Nullable RemoteAlbumEntry Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no view expressions, a pass only resets the bits.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
