/*
 * A concrete binding for the common dialog that has no variables and no expressions, so its
 * binding work is only dirty-flag bookkeeping. The public constructor uses mapBindings and the
 * static ID-to-slot table to gather the layout's views into an eight-slot array. The private
 * constructor passes those slots to the parent class and marks everything dirty, so the library
 * schedules one executeBindings pass, which just clears the flags.
 */
package hik.common.yyrj.uicommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.dialog6.ViewIds;

public class DialogCommonBindingImpl extends DialogCommonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view ID to its slot in the bindings array. Slot 0 is not in this table; it
     * holds the root FrameLayout, which is why mapBindings is asked for 8 slots for 7 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding reports pending work from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(ViewIds.parent, 1);
        sViewsWithIds.put(ViewIds.dialog_title, 2);
        sViewsWithIds.put(ViewIds.content, 3);
        sViewsWithIds.put(ViewIds.divider_line, 4);
        sViewsWithIds.put(ViewIds.cancel_btn, 5);
        sViewsWithIds.put(ViewIds.div_line, 6);
        sViewsWithIds.put(ViewIds.confirm_btn, 7);
    }

    public DialogCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parent's parameter order. For example, cancelBtn is the
        // first view argument but comes from slot 5, confirmBtn from slot 7, and parent from slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root FrameLayout carried during mapping. setRootTag then stores this
        // binding on the root so the library can find it again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One bit is enough because the layout has no variables to track separately; requestRebind
        // then schedules executeBindings.
        synchronized (this) {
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
