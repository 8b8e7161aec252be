/*
 * Data binding for a dialog layout that binds no variables and holds seven child views: two
 * buttons, an edit text, two image views and two text views. The public constructor maps the
 * inflated views into an eight-slot array, passes slots 1 to 7 to the superclass as typed views,
 * and marks the binding dirty. executeBindings only clears that flag, because there is nothing to
 * bind. mDirtyFlags is read and written under the instance lock, so hasPendingBindings reports
 * true from construction until the first executeBindings run.
 */
package com.dalsabex.viewercommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.AnalysisHolder;

public class FragmentDialogInputOldBindingImpl extends FragmentDialogInputOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AnalysisHolder.tvTitle, 1);
        sViewsWithIds.put(AnalysisHolder.ivClear, 2);
        sViewsWithIds.put(AnalysisHolder.etInput, 3);
        sViewsWithIds.put(AnalysisHolder.ivIcon, 4);
        sViewsWithIds.put(AnalysisHolder.tvTip, 5);
        sViewsWithIds.put(AnalysisHolder.btnCancel, 6);
        sViewsWithIds.put(AnalysisHolder.btnOk, 7);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDialogInputOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDialogInputOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields is why onFieldChange has nothing to handle; each slot index
        // must match sViewsWithIds, e.g. slot 6 is the id mapped to 6 and is cast to Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
