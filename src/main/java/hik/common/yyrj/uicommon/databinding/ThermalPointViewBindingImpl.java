/*
 * Concrete binding for thermal_point_view, a layout with no variables or expressions, so a binding
 * pass only clears state. The public constructor has mapBindings walk the view tree once and fill
 * a five-slot array. The private constructor hands those views to the parent in its parameter
 * order, tags the root, and marks itself dirty so a first rebind is scheduled.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog6.ViewIds;

public class ThermalPointViewBindingImpl extends ThermalPointViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view ID to its slot in the bindings array. Slot 0, which holds the root, is
     * not listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.pointIndicator, 1);
        sViewsWithIds.put(ViewIds.line, 2);
        sViewsWithIds.put(ViewIds.pointDescription, 3);
        sViewsWithIds.put(ViewIds.deleteBtn, 4);
    }

    public ThermalPointViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ThermalPointViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into the parent's parameter order: 0 container, 4 deleteBtn, 2 line, 3
        // pointDescription, 1 pointIndicator. Changing sViewsWithIds without these casts would
        // give fields the wrong views or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (hik.common.yyrj.uicommon.widget.songoku.PointTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag on the root that mapping read, leaving the view's tag free for other use.
        this.container.setTag(null);
        // Stores this binding on the root view, so later binding lookups for that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; when it is set, one rebind is needed.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
            // With no expressions to evaluate, a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
