/*
 * A concrete binding for the blend tip dialog that has no variables and no expressions, so its
 * binding work is only dirty-flag bookkeeping. The public constructor uses mapBindings and the
 * static ID-to-slot table to gather the layout's views into a six-slot array. The private
 * constructor hands those slots to the parent class and marks everything dirty, so the library
 * schedules one executeBindings pass, which just clears the flags.
 */
package hik.common.yyrj.uicommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.dialog6.ViewIds;

public class BlendTipDialogBindingImpl extends BlendTipDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view ID to its slot in the bindings array. Slot 0 is not in this table; it
     * holds the root LinearLayout, which is why mapBindings is asked for 6 slots for 5 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding reports pending work from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(ViewIds.ll_root, 1);
        sViewsWithIds.put(ViewIds.ll_content, 2);
        sViewsWithIds.put(ViewIds.tv_desc, 3);
        sViewsWithIds.put(ViewIds.tv_next, 4);
        sViewsWithIds.put(ViewIds.iv_jian, 5);
    }

    public BlendTipDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BlendTipDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parent's parameter order. For example, ivJian is the first
        // view argument but comes from slot 5, and llRoot comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carried during mapping. setRootTag then stores this binding
        // on the root so the library can find it again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout has no variables to track separately;
            // requestRebind then schedules executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any variable ID is ignored and still reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count passed up is 0), so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
