/*
 * Concrete binding for fragment_login_err_help. One mapBindings pass fills a ten-slot array with
 * the root and nine id'd views. The constructor hands those slots to the parent, building the
 * title binding from its slot. Nothing is bound to data, so the dirty flag is the only state.
 * invalidateAll, hasPendingBindings and executeBindings share that flag under this object's lock.
 */
package com.hikvision.thermal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsabex.aiclib.R;

public class FragmentLoginErrHelpBindingImpl extends FragmentLoginErrHelpBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Because this file imports com.dalsabex.aiclib.R, the bare R.id.title is the library id. The
        // other ids name the app's R explicitly.
        sViewsWithIds.put(R.id.title, 1);
        // Slot numbers are array indices: title is 1, ivCardBg 2 and tvReasonTitle 3. The three
        // title and content pairs then alternate from 4 to 9.
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.ivCardBg, 2);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.tvReasonTitle, 3);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.tvHelpReasonTitle1, 4);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.tvHelpReasonContent1, 5);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.tvHelpReasonTitle2, 6);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.tvHelpReasonContent2, 7);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.tvHelpReasonTitle3, 8);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.tvHelpReasonContent3, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1, all bits set, so the binding counts as pending until executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginErrHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: slot 0 for the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginErrHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are pulled by slot in declaration order, not mapping order; for example,
        // tvHelpReasonContent1 is bindings[5]. The title binding is created only when slot 1 holds
        // a view, and null is passed otherwise.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (bindings[1] != null) ? SimpleLightTitleBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already used the root's layout tag, so clearing it leaves the tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from construction and after each invalidateAll, until
            // executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and the result is true for any variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No field is observed, since the parent was given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so resetting the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
