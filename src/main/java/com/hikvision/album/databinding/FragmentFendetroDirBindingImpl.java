/*
 * Concrete binding for the fendetro directory layout. A static table maps six view ids to slots,
 * the public constructor has mapBindings fill an array of views from the root, and the private
 * constructor hands those slots to the base class. Binding state is a single dirty-flag word:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. No view is written
 * from the item.
 */
package com.hikvision.album.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import album.BindingVariableIds;

public class FragmentFendetroDirBindingImpl extends FragmentFendetroDirBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root itself, so with six ids here mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(album.ViewResIds.backButton, 1);
        sViewsWithIds.put(album.ViewResIds.imageLoaderTitle, 2);
        sViewsWithIds.put(album.ViewResIds.constraint, 3);
        sViewsWithIds.put(album.ViewResIds.refresh, 4);
        sViewsWithIds.put(album.ViewResIds.rvDirectory, 5);
        sViewsWithIds.put(album.ViewResIds.llNodata, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFendetroDirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFendetroDirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type at the matching position of the base constructor, e.g.
        // slot 3 (constraint) goes to the ConstraintLayout argument; a local field count of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's mapping tag and then calling setRootTag lets DataBindingUtil find
        // this binding from the root view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit so that hasPendingBindings reports true until executeBindings
                // clears the word.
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (BindingVariableIds.item == variableId) {
            setItem((com.hikvision.album.fendetro.viewmodel.RemoteAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.hikvision.album.fendetro.viewmodel.RemoteAlbumViewModel Item) {
        // Only stores the reference; no dirty bit is set, so a new item triggers no rebind.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag under the same lock as invalidateAll and leaves the views as they
            // were.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
