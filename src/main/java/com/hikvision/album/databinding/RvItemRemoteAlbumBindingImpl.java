/*
 * Binds one remote album entry to a thumbnail item view, showing the selected-state image only
 * while the entry's edit-mode observable is true. Setters and the observable callback set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, re-registers the observable and applies visibility. The constructor ends with
 * invalidateAll so the first pass runs with the full-invalidation bit.
 */
package com.hikvision.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import album.BindingVariableIds;
import album.ItemClickListener;
import album.ViewResIds;

import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry;

public class RvItemRemoteAlbumBindingImpl extends RvItemRemoteAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        //noinspection ConstantConditions
        sViewsWithIds.put(ViewResIds.THUMBNAIL_IMAGE, 2);
        //noinspection ConstantConditions
        sViewsWithIds.put(ViewResIds.THUMBNAIL_SELECTED_STATE, 3);
    }

    /**
     * Bits are 0x1 when the edit-mode observable fires, 0x2 when the item is replaced and 0x8 for
     * full invalidation; the constructor's invalidateAll overwrites the -1 start value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public RvItemRemoteAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RvItemRemoteAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the edit-mode observable slot 0, the id that
        // updateRegistration and onFieldChange both use.
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[0],
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (ImageView) bindings[3]);

        albumContainer.setTag(null);
        thumbnailSelectedState.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object observableObj, int bindingId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 only ever holds the registered edit-mode observable, so the cast matches.
                return onChangeItemIsEditMode(((ObservableBoolean) observableObj), bindingId);
            default:
                @SuppressWarnings("ConstantConditions")
                boolean unhandled = false;
                return unhandled;
        }
    }

    private boolean onChangeItemIsEditMode(final @Nullable ObservableBoolean isEditModeObj, final int bindingId) {
        // Only this id marks the item dirty, and returning true asks the framework to rebind;
        // other ids return false and cause nothing.
        if (bindingId == BindingVariableIds.ITEM_IS_EDIT_MODE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        RemoteAlbumEntry itemObj = mItem;
        ObservableBoolean itemIsEditModeObj = null;
        // 0xb is 0x1 | 0x2 | 0x8, so an observable change, a new item or a full invalidation each
        // refresh the selected-state view.
        final long EDIT_MASK = 0xbL;
        int itemIsEditModeObjVStateInt = 0;
        boolean edit;

        if ((dirtyFlags & EDIT_MASK) != 0) {
            if (itemObj != null) {
                itemIsEditModeObj = itemObj.isEditMode();
            }

            // Registering on every pass moves the listener to the current item's observable; with
            // a null item the old listener is dropped, so a replaced entry no longer triggers
            // rebinds.
            updateRegistration(0, itemIsEditModeObj);

            if (itemIsEditModeObj != null) {
                // read itemObj.isEditMode().get()
                edit = itemIsEditModeObj.get();
            } else {
                edit = (false);
            }

            if ((dirtyFlags & EDIT_MASK) != 0) {
                dirtyFlags |= edit ? 0x20L : 0x10L;
            }

            // In edit mode the value stays 0, which is View.VISIBLE; for example, setItem with
            // isEditMode false sets 0x2, passes the mask and hides the view with GONE.
            if (!edit) {
                itemIsEditModeObjVStateInt = View.GONE;
            }

        }

        if ((dirtyFlags & EDIT_MASK) != 0) {
            this.thumbnailSelectedState.setVisibility(itemIsEditModeObjVStateInt);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariableIds.ITEM == variableId) {
            setItem((RemoteAlbumEntry) variable);
        } else if (BindingVariableIds.ITEM_CLICK_LISTENER == variableId) {
            setItemClickListener((ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RemoteAlbumEntry Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.ITEM);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(@Nullable ItemClickListener ItemClickListener) {
        // The listener is only stored: executeBindings never reads it, so no dirty bit or rebind
        // follows.
        this.mItemClickListener = ItemClickListener;
    }

}
