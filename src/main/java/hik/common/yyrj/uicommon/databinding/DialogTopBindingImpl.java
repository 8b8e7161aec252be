/*
 * Concrete binding for the dialog_top layout. sViewsWithIds assigns five ids to slots 1 to 5, and
 * mapBindings fills a six-slot array from the root ConstraintLayout. The private constructor casts
 * those slots into the inherited fields. There are no variables or observable fields, so
 * mDirtyFlags only tracks whether a rebind was requested: invalidateAll sets it, and
 * executeBindings clears it.
 */
package hik.common.yyrj.uicommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog6.ViewIds;

public class DialogTopBindingImpl extends DialogTopBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the mapped ids take 1 to 5.
        sViewsWithIds.put(ViewIds.dialog_content, 1);
        sViewsWithIds.put(ViewIds.tip_content, 2);
        sViewsWithIds.put(ViewIds.horizontal_line1, 3);
        sViewsWithIds.put(ViewIds.vertical_line1, 4);
        sViewsWithIds.put(ViewIds.vertical_line2, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots are needed: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor order differs from the slot order. horizontal_line1 is at 3 and
        // tip_content at 2, so the second and third arguments are bindings[3] and bindings[2].
        // Swapping them would cast a TextView to Guideline and fail.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts as all ones and is set to 1 here. Either value is nonzero and so
                // reads as pending, and requestRebind schedules the rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Any variableId is ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so field changes never lead to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated, so executing the bindings only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
