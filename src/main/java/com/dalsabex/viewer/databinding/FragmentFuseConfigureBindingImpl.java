/*
 * Concrete binding for the fragment_fuse_configure layout that resolves its views in one pass and
 * keeps a dirty-flag word for pending work. The constructor has mapBindings fill a slot array,
 * where each view id in sViewsWithIds picks its slot and slot 0 is the root LinearLayout. It then
 * casts each slot into the matching parameter of the parent constructor and marks the binding
 * dirty. executeBindings clears the flags and writes nothing to the views. setItem and setVariable
 * only store the item.
 */
package com.dalsabex.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.online.OnlineViewModel;

import app.resources.ids.BindingVariableIds;
import app.resources.ids.LargeIdConstants;

public class FragmentFuseConfigureBindingImpl extends FragmentFuseConfigureBinding  {

    /**
     * Null because the layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; indexes run from 1 to 22, leaving
        // index 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalsabex.viewer.R.id.topBar, 1);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.tv_cancel, 2);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.onlineTopBarTitle, 3);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.saveSettingBtn, 4);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.fusesurface, 5);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.fuseLiveViewWindow, 6);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.fuseRectangleContainer, 7);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.fuseAnimationImage, 8);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.fuseRefreshBtn, 9);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.imgFir, 10);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.visimg, 11);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.llNotice, 12);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.bottomActionContainer1, 13);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.tvRemind, 14);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.tvRemind1, 15);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.rlFuse, 16);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.doublefingermovement, 17);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.Singlefingermovement, 18);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.rlTakepic, 19);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.imgTakepic, 20);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.imgExchangeCarmal, 21);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.tvTakepic, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array size 23 covers the 22 ids mapped in sViewsWithIds plus slot 0 for the root view.
     */
    public FragmentFuseConfigureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must match the mapping above; for example, bindings[18] holds the view with id
     * Singlefingermovement and is passed as the first parameter. The local field count of 0 means
     * no observable fields are tracked.
     */
    private FragmentFuseConfigureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (hik.pm.widget.augustus.window.display.view.AugustusWindowDisplay) bindings[6]
            , (hik.bussiness.yyrj.mobilethermal.widget.MobileSonGoKuBoxContainer) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.SurfaceView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (hik.bussiness.yyrj.mobilethermal.widget.BaseDragZoomImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout so that no layout tag remains on it once the
        // view is bound.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the view can later be mapped back to its
        // binding.
        setRootTag(root);
        // Called last, after the mDirtyFlags initializer has already run, so it overwrites the
        // all-ones starting value and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word rather than adding a bit, so any earlier state is
                // discarded.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BindingVariableIds.item; every other id is ignored and reported as not
     * set. A value of the wrong type raises ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.item == variableId) {
            setItem((OnlineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable OnlineViewModel Item) {
        // Stores the reference for getItem only; nothing is marked dirty and no rebind is
        // requested.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole of the work here; no view is updated, and
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
