/*
 * Concrete binding for the history cover item layout; it only wires view references and has no
 * variables or observed fields. mapBindings fills a six-slot array: slot 0 is the root
 * ConstraintLayout and slots 1 to 5 come from the id map. Slots 1 and 2 are wrapped in their own
 * nested bindings when those views exist. Because nothing is data-bound, executeBindings only
 * clears the pending flag.
 */
package com.hikvision.album.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import album.ViewResIds;

import hik.business.yyrj.offlinethermal.databinding.ItemCoverBaseInfoPartBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemPdCoverPartBinding;

public class FragmentHistoryCoverItemBindingImpl extends FragmentHistoryCoverItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to bindings-array slots for the views that are found by id.
     */
    private static final android.util.SparseIntArray mViewsWithIds;


    static {
        mViewsWithIds = new android.util.SparseIntArray();
        mViewsWithIds.put(ViewResIds.baseInfo, 1);
        mViewsWithIds.put(ViewResIds.pdCover, 2);
        mViewsWithIds.put(ViewResIds.ivLogo, 3);
        mViewsWithIds.put(ViewResIds.reportTitle, 4);
        mViewsWithIds.put(ViewResIds.reportTitle11, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentHistoryCoverItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, mViewsWithIds));
    }

    private FragmentHistoryCoverItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
                , (bindings[1] != null) ? ItemCoverBaseInfoPartBinding.bind((View) bindings[1]) : null
                , (android.widget.ImageView) bindings[3]
                , (bindings[2] != null) ? ItemPdCoverPartBinding.bind((View) bindings[2]) : null
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing is the only work; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
