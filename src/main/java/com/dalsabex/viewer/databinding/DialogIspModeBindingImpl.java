/*
 * Concrete binding for the ISP mode dialog. It gathers the inflated views into an array and passes
 * them to the parent constructor in that class's parameter order. The class declares no variables
 * and watches no fields, so its single dirty flag only marks whether the empty rebind pass has
 * run. invalidateAll sets the flag, executeBindings clears it, and hasPendingBindings reads it
 * under the lock on this instance.
 */
package com.dalsabex.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.LargeIdConstants;

public class DialogIspModeBindingImpl extends DialogIspModeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the bindings array is the root FrameLayout. Title, isp_histogram,
        // isp_line_graph and cancel take slots 1 to 4, which is why mapBindings is asked for 5
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalsabex.viewer.R.id.title, 1);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.isp_histogram, 2);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.isp_line_graph, 3);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.cancel, 4);
    }

    private final FrameLayout boundView;

    /**
     * -1L sets every bit, so a new binding reports pending work until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public DialogIspModeBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogIspModeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are passed in the parent's parameter order, so cancel comes from slot 4 and title
        // from slot 1.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.boundView = (FrameLayout) bindings[0];
        this.boundView.setTag(null);
        // Stores this binding as the root's tag, after the old tag is cleared above.
        setRootTag(root);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id without keeping the value.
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
            mDirtyFlags = 0;
        }
    }
}
