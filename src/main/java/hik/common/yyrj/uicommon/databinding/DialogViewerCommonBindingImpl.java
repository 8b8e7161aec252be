/*
 * Concrete binding for dialog_viewer_common with no variables and no observed fields. It maps the
 * root FrameLayout and the dialog view, tags the root with the binding, and keeps only a dirty
 * flag, so a rebind clears the flag and does nothing else.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.View;

import app.dialog6.ViewIds;

public class DialogViewerCommonBindingImpl extends DialogViewerCommonBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the bindings array holds the view with id dialog_view; slot 0 is the root.
        sViewsWithIds.put(ViewIds.dialog_view, 1);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public DialogViewerCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-element array, one entry per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogViewerCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (hik.common.yyrj.uicommon.widget.ViewerDialogView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding dirty. requestRebind schedules executeBindings,
                // which clears it; the lock keeps the write from interleaving with that clear.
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
        boolean variableSet = true;
            // Nothing is stored; the method returns true for any id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
