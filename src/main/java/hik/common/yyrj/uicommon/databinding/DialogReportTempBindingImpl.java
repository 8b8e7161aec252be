/*
 * Concrete binding for dialog_report_temp. It collects the four id-bearing views into slots in one
 * pass and passes them up in the order the base constructor expects. A single dirty-flag word,
 * guarded by the object's lock, tracks pending work: construction sets it and requests a rebind,
 * and executeBindings clears it. The layout has no expressions, so rebinding changes nothing but
 * the flag.
 */
package hik.common.yyrj.uicommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import app.dialog6.ViewIds;

public class DialogReportTempBindingImpl extends DialogReportTempBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for id-bearing views: title 1, ordinary_report 2, curve_report 3, cancel 4,
        // with slot 0 left for the root. The constructor reads the slots back in reverse because
        // the base constructor takes cancel first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title, 1);
        sViewsWithIds.put(ViewIds.ordinary_report, 2);
        sViewsWithIds.put(ViewIds.curve_report, 3);
        sViewsWithIds.put(ViewIds.cancel, 4);
    }
    /**
     * All bits are set at creation, so the binding is pending from the start. invalidateAll then
     * narrows the flag to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    public DialogReportTempBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root plus four mapped views, and there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogReportTempBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the marker tag from the root. setRootTag then ties the root view to this binding
        // object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one dirty bit and schedules executeBindings through requestRebind.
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
        // Any variable id is accepted and true is returned, but the value is not stored anywhere.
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
            // Nothing is evaluated. Resetting the flags to 0 is the whole rebind, and afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
