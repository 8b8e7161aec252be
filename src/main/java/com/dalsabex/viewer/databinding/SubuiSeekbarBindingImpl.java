/*
 * Binds a seekbar layout whose root is a ConstraintLayout. The public constructor maps the
 * inflated tree into a six-slot array using the id table built at class load. The private
 * constructor hands slots 1 to 5 to the superclass and keeps slot 0 as the root. No variables or
 * observed fields exist, so a rebind pass only clears mDirtyFlags. invalidateAll,
 * hasPendingBindings and executeBindings all read or write that flag under the same lock.
 */
package com.dalsabex.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.LargeIdConstants;

public class SubuiSeekbarBindingImpl extends SubuiSeekbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match a cast in the private constructor: slot 1 is the
        // FrameLayout, 2 the first text, 3 the seekbar, 4 the second text and 5 the third text.
        sViewsWithIds.put(com.dalsabex.viewer.R.id.seekbarContainer, 1);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.seekbarFirstText, 2);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.seekbar, 3);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.seekbarSecondText, 4);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.seekbarThirdText, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout boundView0;

    /**
     * Starting at -1 sets every bit, so a new binding already reports pending work before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public SubuiSeekbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the array length: the root at slot 0 plus the five ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }
    private SubuiSeekbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // The superclass takes the views in the order 1, 3, 2, 5, 4, so the third text is passed
        // before the second; keep this order when editing either class.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );

        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the root has been mapped its tag is cleared, and setRootTag then stores this
        // binding on the root view.
        this.boundView0.setTag(null);

        setRootTag(root);
        // Sets the single dirty bit and schedules the first executeBindings pass.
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
        // No bindable variables exist for this layout, so every id is reported as set without
        // storing anything.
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
            // There is nothing to push to the views; clearing the flag is the whole pass, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
