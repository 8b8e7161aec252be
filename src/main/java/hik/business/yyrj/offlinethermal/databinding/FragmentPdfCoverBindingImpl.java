/*
 * Concrete binding for the PDF cover layout, which has no binding expressions. The constructor
 * maps the root and the four views that have ids into five slots, wraps the included base-info
 * view in its own binding, and keeps the root ConstraintLayout in a private field. The dirty flags
 * only track the initial invalidation, which executeBindings clears.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.share.BindingFieldIds;
import app.share.ViewIds;

import offline.OfflineThermalViewModel;

public class FragmentPdfCoverBindingImpl extends FragmentPdfCoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The included layout is found here by its id and bound separately in the constructor,
        // because sIncludes is null.
        sViewsWithIds.put(ViewIds.base_info, 1);
        sViewsWithIds.put(ViewIds.iv_logo, 2);
        sViewsWithIds.put(ViewIds.report_title, 3);
        sViewsWithIds.put(ViewIds.guideline, 4);
    }
    /**
     * The base class has no public field for the root, so it is kept here so its tag can be
     * cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPdfCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the four mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPdfCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included section is bound only when slot 1 holds a view; otherwise null is passed
        // for baseInfo.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? hik.business.yyrj.offlinethermal.databinding.ItemCoverBaseInfoPartBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tag from the root once the views have been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set; hasPendingBindings stays true until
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
        if (BindingFieldIds.viewModel == variableId) {
            // An unknown id returns false so the caller knows the variable was not accepted.
            setViewModel((OfflineThermalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OfflineThermalViewModel ViewModel) {
        // Stores the model for getViewModel only; nothing is marked dirty because no expression
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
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
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
