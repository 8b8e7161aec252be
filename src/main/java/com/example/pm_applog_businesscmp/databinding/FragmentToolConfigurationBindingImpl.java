/*
 * Finds the tool configuration screen's views and hands them to FragmentToolConfigurationBinding.
 * The static table sViewsWithIds gives each view id a slot from 1 to 35. The public constructor
 * passes that table to mapBindings, which walks the root view and fills a 36-slot array, with slot
 * 0 kept for the root layout. The private constructor casts each slot into the parameter order the
 * parent expects, tags the root with this binding, and requests a first rebind. A single long of
 * dirty flags tracks whether a rebind is pending. invalidateAll and executeBindings set and clear
 * it under the object's lock, and hasPendingBindings reads it under that lock.
 */
package com.example.pm_applog_businesscmp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentToolConfigurationBindingImpl extends FragmentToolConfigurationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(res.ViewIds.splitLine, 1);
        sViewsWithIds.put(res.ViewIds.ivBack, 2);
        sViewsWithIds.put(res.ViewIds.tvTitle, 3);
        sViewsWithIds.put(res.ViewIds.content, 4);
        sViewsWithIds.put(res.ViewIds.logUpload, 5);
        sViewsWithIds.put(res.ViewIds.doubleTemp, 6);
        sViewsWithIds.put(res.ViewIds.doubleTempSwitch, 7);
        sViewsWithIds.put(res.ViewIds.modulePlug, 8);
        sViewsWithIds.put(res.ViewIds.modulePlugSwitch, 9);
        sViewsWithIds.put(res.ViewIds.testFlowContainer, 10);
        sViewsWithIds.put(res.ViewIds.tvTestFlow, 11);
        sViewsWithIds.put(res.ViewIds.etTestFlowDevice, 12);
        sViewsWithIds.put(res.ViewIds.testFlowTriggerDevice, 13);
        sViewsWithIds.put(res.ViewIds.testFlowAlbumContainer, 14);
        sViewsWithIds.put(res.ViewIds.tvTestFlowAlbum, 15);
        sViewsWithIds.put(res.ViewIds.etTestFlowAlbum, 16);
        sViewsWithIds.put(res.ViewIds.testFlowTriggerAlbum, 17);
        sViewsWithIds.put(res.ViewIds.testCaptureContainer, 18);
        sViewsWithIds.put(res.ViewIds.tvTestCapture, 19);
        sViewsWithIds.put(res.ViewIds.etTestCapture, 20);
        sViewsWithIds.put(res.ViewIds.testCaptureTrigger, 21);
        sViewsWithIds.put(res.ViewIds.testVideoContainer, 22);
        sViewsWithIds.put(res.ViewIds.tvTestVideo, 23);
        sViewsWithIds.put(res.ViewIds.etTestVideo, 24);
        sViewsWithIds.put(res.ViewIds.testVideoTrigger, 25);
        sViewsWithIds.put(res.ViewIds.importContainer, 26);
        sViewsWithIds.put(res.ViewIds.tvImport, 27);
        sViewsWithIds.put(res.ViewIds.etImport, 28);
        sViewsWithIds.put(res.ViewIds.btnImport, 29);
        sViewsWithIds.put(res.ViewIds.analyzeProgressContainer, 30);
        sViewsWithIds.put(res.ViewIds.tvAnalyzeProgress, 31);
        sViewsWithIds.put(res.ViewIds.tvAnalyzeResultPath, 32);
        sViewsWithIds.put(res.ViewIds.analyzeContainer, 33);
        sViewsWithIds.put(res.ViewIds.tvAnalyze, 34);
        sViewsWithIds.put(res.ViewIds.btnAnalyze, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentToolConfigurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 36 equals the highest slot, 35, plus the root's slot 0. A new entry in the
        // table needs this count raised, or its slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentToolConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // analyzeContainer comes first and takes bindings[33], and tvTitle comes last and takes
        // bindings[3]. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Switch) bindings[7]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Switch) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.Switch) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.Switch) bindings[17]
            , (android.widget.Switch) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.Switch) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared, and then setRootTag stores this
        // binding on the root view so later lookups on that view find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first rebind never sees an unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value, so a single bit now stands for the
                // pending rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty, consistent with the local field count of 0, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a rebind does here. No view properties are written, so
            // views keep the state set by the layout or by code that touches them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
