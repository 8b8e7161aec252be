/*
 * Concrete binding for the album date row: it locates the root, date text and select icon through
 * mapBindings and stores the item, but binds no expressions. executeBindings only clears the dirty
 * bits set by invalidateAll, so the views keep whatever the layout or the caller puts in them.
 */
package com.hikvision.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import album.BindingVariableIds;
import album.ViewResIds;

import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry;

public class RvItemRemoteAlbumDateBindingImpl extends RvItemRemoteAlbumDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives mapBindings binding-array slots 1 and 2 for the date text and select icon; slot 0 is
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        //noinspection ConstantConditions
        sViewsWithIds.put(ViewResIds.ALBUM_DATE, 1);
        //noinspection ConstantConditions
        sViewsWithIds.put(ViewResIds.IV_SELECT_DATE, 2);
    }

    // view holders
    @SuppressWarnings("FieldCanBeLocal")
    private final RelativeLayout mboundView0;

    /**
     * Starts at -1 so the binding reads as pending; invalidateAll in the constructor replaces it
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RvItemRemoteAlbumDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RvItemRemoteAlbumDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (ImageView) bindings[2]);

        mboundView0 = ((RelativeLayout) bindings[0]);
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object observableObj, int bindingId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does, and it ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariableIds.ITEM == variableId) {
            setItem((RemoteAlbumEntry) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RemoteAlbumEntry Item) {
        // Unlike the thumbnail binding, no dirty bit, property notification or rebind follows,
        // since nothing here reads the item.
        this.mItem = Item;
    }

}
