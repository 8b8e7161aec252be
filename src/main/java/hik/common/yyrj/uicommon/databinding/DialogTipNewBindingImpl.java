/*
 * Concrete binding for the dialog_tip_new layout. sViewsWithIds gives each of six ids an array
 * index, and mapBindings fills a seven-slot array from the root view. The private constructor then
 * casts those slots into the inherited fields. There are no variables or observable fields, so
 * mDirtyFlags only marks that a rebind was requested. invalidateAll sets it, and executeBindings
 * clears it without changing any view.
 */
package hik.common.yyrj.uicommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog6.ViewIds;

public class DialogTipNewBindingImpl extends DialogTipNewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 6 are used here; 0 is kept for the root LinearLayout.
        sViewsWithIds.put(ViewIds.dialog_title1, 1);
        sViewsWithIds.put(ViewIds.content1, 2);
        sViewsWithIds.put(ViewIds.divider_line, 3);
        sViewsWithIds.put(ViewIds.cancel_btn1, 4);
        sViewsWithIds.put(ViewIds.div_line, 5);
        sViewsWithIds.put(ViewIds.confirm_btn1, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public DialogTipNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots are needed: the root plus the six ids that are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogTipNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, while each index comes from
        // sViewsWithIds. For example, cancel_btn1 is at 4 and confirm_btn1 at 6, so the first two
        // arguments are bindings[4] and bindings[6]. Swapping them would swap the buttons.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 is enough to make it nonzero, which marks a pending
                // rebind, and requestRebind then schedules it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is the only state to check for pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The variable is ignored and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases in the switch, a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding writes nothing to its views, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
