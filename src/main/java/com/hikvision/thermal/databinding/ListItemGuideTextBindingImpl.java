/*
 * Turns a GuideText into the step's text. setItem stores the item, sets a dirty bit and requests a
 * rebind, and executeBindings later copies the item's content into num1. The dirty bits are set by
 * setItem and invalidateAll, and executeBindings reads and clears them in one step under the
 * binding's own lock.
 */
package com.hikvision.thermal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guardExpert.thgStart.R;

import app.guide.GuideText;

/**
 * Binding for a guide step: bit 0 is the item, bit 1 forces a full refresh. The adapter sets the
 * typeface from the item's selection itself.
 */
public class ListItemGuideTextBindingImpl extends ListItemGuideTextBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps num1's id to slot 1 of the array that mapBindings fills; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.num1, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemGuideTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemGuideTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Because this runs in the constructor, the first rebind writes the text even if no item
        // is ever set, leaving it null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending item bit is dropped, but bit 1 alone
                // still passes the 0x3 test in executeBindings.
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
        // Only variable id 12 is accepted. Any other id returns false so the caller knows nothing
        // was set, and a value for 12 that is not a GuideText fails the cast.
        boolean variableSet = true;
        // 12: item
        if (12 == variableId) {
            setItem((GuideText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GuideText Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, since the local field count is 0, so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset under the lock, so a setItem during this rebind sets a
            // fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        GuideText item = mItem;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the text is
        // rewritten; with no bit set the text is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears the text.
            if (item != null) {
                // read item.content
                itemContent = item.getContent();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num1, itemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
