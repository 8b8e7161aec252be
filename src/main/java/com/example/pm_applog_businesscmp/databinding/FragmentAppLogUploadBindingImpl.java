/*
 * Locates the upload screen's views and supplies them to FragmentAppLogUploadBinding. The static
 * table sViewsWithIds gives each view id a slot from 1 to 30. The public constructor passes that
 * table to mapBindings, which walks the root view and fills a 31-slot array whose slot 0 holds the
 * root layout. The private constructor then casts each slot into the position the parent
 * constructor expects. A single long of dirty flags records whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.example.pm_applog_businesscmp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAppLogUploadBindingImpl extends FragmentAppLogUploadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(res.ViewIds.splitLine, 1);
        sViewsWithIds.put(res.ViewIds.ivBack, 2);
        sViewsWithIds.put(res.ViewIds.tvTitle, 3);
        sViewsWithIds.put(res.ViewIds.content, 4);
        sViewsWithIds.put(res.ViewIds.tag1, 5);
        sViewsWithIds.put(res.ViewIds.tvProblemType, 6);
        sViewsWithIds.put(res.ViewIds.problemTypeContainer, 7);
        sViewsWithIds.put(res.ViewIds.problemType, 8);
        sViewsWithIds.put(res.ViewIds.tag2, 9);
        sViewsWithIds.put(res.ViewIds.tvProblemPlatform, 10);
        sViewsWithIds.put(res.ViewIds.problemPlatformContainer, 11);
        sViewsWithIds.put(res.ViewIds.problemPlatform, 12);
        sViewsWithIds.put(res.ViewIds.tag3, 13);
        sViewsWithIds.put(res.ViewIds.tvProjectType, 14);
        sViewsWithIds.put(res.ViewIds.projectTypeContainer, 15);
        sViewsWithIds.put(res.ViewIds.projectType, 16);
        sViewsWithIds.put(res.ViewIds.tvDeviceSn, 17);
        sViewsWithIds.put(res.ViewIds.deviceSnContainer, 18);
        sViewsWithIds.put(res.ViewIds.deviceSn, 19);
        sViewsWithIds.put(res.ViewIds.tvDescribe, 20);
        sViewsWithIds.put(res.ViewIds.etDescribe, 21);
        sViewsWithIds.put(res.ViewIds.tvProjectName, 22);
        sViewsWithIds.put(res.ViewIds.etProjectName, 23);
        sViewsWithIds.put(res.ViewIds.btnUpload, 24);
        sViewsWithIds.put(res.ViewIds.uploadSucceedContainer, 25);
        sViewsWithIds.put(res.ViewIds.succeedImg, 26);
        sViewsWithIds.put(res.ViewIds.uploadFailContainer, 27);
        sViewsWithIds.put(res.ViewIds.failImg, 28);
        sViewsWithIds.put(res.ViewIds.tvFail, 29);
        sViewsWithIds.put(res.ViewIds.errorMessage, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 31 is one more than the highest slot in the table, because slot 0 is kept for the
     * root. Adding an entry to the table means raising this count, or the new slot would fall
     * outside the array.
     */
    public FragmentAppLogUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order. For example,
     * btnUpload comes first and takes bindings[24], while content takes bindings[4]. The 0 is the
     * number of observable fields watched.
     */
    private FragmentAppLogUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared before setRootTag stores this
        // binding on the root view, so later lookups on that view find this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under this binding's monitor, as hasPendingBindings and executeBindings also do,
        // so a check on one thread sees an update made on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is pending. This holds from construction until the first
        // executeBindings, and again after each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, matching the local field count of 0, so any change notice is reported as not
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. The views keep the state they received from
            // the layout or from code that sets them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
