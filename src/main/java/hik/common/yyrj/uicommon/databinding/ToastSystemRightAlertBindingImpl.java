/*
 * Concrete binding for toast_system_right_alert, which declares no variables. The constructor maps
 * the view tree into a two-slot array, hands slot 1 to the parent as tip, and keeps slot 0, the
 * FrameLayout root, in a private field. A single dirty bit records whether a rebind is pending,
 * and a rebind only clears it.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog6.ViewIds;

public class ToastSystemRightAlertBindingImpl extends ToastSystemRightAlertBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the tip ID to slot 1; slot 0, the root, is not listed.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tip, 1);
    }
    /**
     * Root of the layout, taken from slot 0; kept only here because the parent type exposes just
     * tip.
     */
    @NonNull
    private final android.widget.FrameLayout toastRoot;

    public ToastSystemRightAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and tip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToastSystemRightAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.toastRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapping read from the root, leaving the tag free.
        this.toastRoot.setTag(null);
        // Stores this binding on the root, so later lookups for that view return it.
        setRootTag(root);
        // Sets bit 0 and requests a rebind, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because invalidateAll and executeBindings write mDirtyFlags under the same
        // monitor.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions, so binding means only marking that nothing is pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
