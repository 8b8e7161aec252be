/*
 * Binds the secondary-analysis pager item layout. The constructor collects the inflated views into
 * an array indexed by the slots in sViewsWithIds and hands each slot, cast to its widget type, to
 * the base binding class. No bound expression reads a variable, so executeBindings only clears the
 * dirty mask, and a view model given through setVariable or setViewModel is only stored. The dirty
 * mask is read and written while synchronized on this binding.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.share.BindingFieldIds;
import app.share.ViewIds;
import offline.OfflineThermalViewModel;

public class FragmentSecondaryAnalysisPagerItemBindingImpl extends FragmentSecondaryAnalysisPagerItemBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 20 are assigned here, and
     * slot 0 is left for the layout root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.headerImage, 1);
        sViewsWithIds.put(ViewIds.headerContainer, 2);
        sViewsWithIds.put(ViewIds.leftTab, 3);
        sViewsWithIds.put(ViewIds.leftTabIcon, 4);
        sViewsWithIds.put(ViewIds.leftTabText, 5);
        sViewsWithIds.put(ViewIds.rightTab, 6);
        sViewsWithIds.put(ViewIds.rightTabIcon, 7);
        sViewsWithIds.put(ViewIds.rightTabText, 8);
        sViewsWithIds.put(ViewIds.contentContainer, 9);
        sViewsWithIds.put(ViewIds.titleText, 10);
        sViewsWithIds.put(ViewIds.topDivider, 11);
        sViewsWithIds.put(ViewIds.middleDivider, 12);
        sViewsWithIds.put(ViewIds.listDivider, 13);
        sViewsWithIds.put(ViewIds.upperList, 14);
        sViewsWithIds.put(ViewIds.upperListText, 15);
        sViewsWithIds.put(ViewIds.lowerList, 16);
        sViewsWithIds.put(ViewIds.lowerListText, 17);
        sViewsWithIds.put(ViewIds.bottomDivider, 18);
        sViewsWithIds.put(ViewIds.inputEdit, 19);
        sViewsWithIds.put(ViewIds.footerText, 20);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Runs when the layout is inflated and gathers 21 views, slots 0 through 20, before passing
     * them to the private constructor.
     */
    public FragmentSecondaryAnalysisPagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent ifaceBindingComponent, @NonNull View root) {
        this(ifaceBindingComponent, root, mapBindings(ifaceBindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The order of arguments must match the base constructor, and each cast picks the slot
     * registered above. For example, bindings[19] is the EditText mapped from inputEdit. The
     * leading 0 means no observable local fields are tracked.
     */
    private FragmentSecondaryAnalysisPagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tag that mapBindings read from this container, so it is not treated as a
        // binding marker again.
        this.parentContainer.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }
    /**
     * Runs when a scheduled rebind fires. With no expressions to evaluate, it only resets the
     * mask, so hasPendingBindings returns false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending: from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, so the all-ones starting value
                // becomes just 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller can tell the
        // variable is not part of this layout. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BindingFieldIds.viewModel == variableId) {
            setViewModel((OfflineThermalViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OfflineThermalViewModel ViewModel) {
        // Only keeps the reference; it sets no dirty bit and requests no rebind.
        mViewModel = ViewModel;
    }
    /**
     * Always false, because zero observable fields were registered in the constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
