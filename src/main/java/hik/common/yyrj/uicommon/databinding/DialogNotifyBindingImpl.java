/*
 * Concrete binding for dialog_notify. It maps the content and confirm views into slots once, then
 * passes them up to DialogNotifyBinding. It keeps a dirty-flag word under the object's lock:
 * construction marks the binding dirty and requests a rebind, and executeBindings clears the flag.
 * Because the layout binds no expressions, a rebind does nothing beyond clearing the flag.
 */
package hik.common.yyrj.uicommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.dialog6.ViewIds;

public class DialogNotifyBindingImpl extends DialogNotifyBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-bearing view its slot in the bindings array: content goes to slot 1 and
        // confirm to slot 2, while slot 0 is the root. The constructor reads the slots by these
        // same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.content, 1);
        sViewsWithIds.put(ViewIds.confirm, 2);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat mboundView0;

    public DialogNotifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root plus the two views listed in sViewsWithIds, and there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clearing the tag on the root removes the marker the library uses to find bound layouts.
        // setRootTag then links root back to this binding.
        this.mboundView0.setTag(null);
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
        // Stores nothing. Any id and value are accepted and true is returned.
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
            // With no expressions to evaluate, a rebind only resets the flags to 0, after which
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
