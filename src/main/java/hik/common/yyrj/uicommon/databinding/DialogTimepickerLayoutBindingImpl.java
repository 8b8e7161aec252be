/*
 * Concrete binding for the time picker layout. mapBindings walks the root and fills an array slot
 * for each id listed in sViewsWithIds, with slot 0 for the root. The private constructor casts
 * those slots into the nine inherited fields. The class declares no variables and no observable
 * fields, so its dirty flag only records that a rebind was requested. invalidateAll sets the flag
 * and executeBindings clears it without touching any view.
 */
package hik.common.yyrj.uicommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog6.ViewIds;

public class DialogTimepickerLayoutBindingImpl extends DialogTimepickerLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its index in the bindings array. Indexes 1 to 9 are used here; 0 is
        // kept for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.time_dis_view, 1);
        sViewsWithIds.put(ViewIds.tv_reset, 2);
        sViewsWithIds.put(ViewIds.tv_start_time, 3);
        sViewsWithIds.put(ViewIds.tv_end_time, 4);
        sViewsWithIds.put(ViewIds.loop_year, 5);
        sViewsWithIds.put(ViewIds.loop_month, 6);
        sViewsWithIds.put(ViewIds.loop_day, 7);
        sViewsWithIds.put(ViewIds.tv_cancel, 8);
        sViewsWithIds.put(ViewIds.tv_sure, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public DialogTimepickerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the array size: the root plus the nine ids that are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogTimepickerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument index must match the slot given in sViewsWithIds. For example, loop_day
        // was put at 7, so bindings[7] becomes loopDay. A mismatch would assign the wrong view or
        // throw a ClassCastException.
        super(bindingComponent, root, 0
            , (com.weigan.loopview.LoopView) bindings[7]
            , (com.weigan.loopview.LoopView) bindings[6]
            , (com.weigan.loopview.LoopView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here. setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts as all ones and is set to 1 here. Any nonzero value means a
                // rebind is pending, and requestRebind schedules it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The answer comes from the flag alone, because there are no variables or child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored, whatever variableId is, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs to be written to the views, so clearing the flag is all the work.
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
