/*
 * Concrete data binding for fragment_scan_device that fills the superclass's fields from a
 * twelve-slot array built by mapBindings. Slot 0 is the root ConstraintLayout, which this class
 * keeps as mboundView0. Slots 1 to 11 follow sViewsWithIds. Slot 1 holds the root of the scanTip
 * include, which the private constructor wraps with ScanConnectHelpBinding.bind. With no variables
 * and no observed fields, the dirty flag only tracks whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.hikvision.thermal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R;

public class FragmentScanDeviceBindingImpl extends FragmentScanDeviceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.scan_toolbar goes
        // to slot 4, which the private constructor casts to LinearLayout for scanToolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        // With sIncludes null, the include is mapped here by its id like any other view and bound
        // by hand in the constructor.
        sViewsWithIds.put(R.id.scanTip, 1);
        sViewsWithIds.put(R.id.pv, 2);
        sViewsWithIds.put(R.id.scanner, 3);
        sViewsWithIds.put(R.id.scan_toolbar, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.tvScanDeviceTitle, 6);
        sViewsWithIds.put(R.id.scanTopTip, 7);
        sViewsWithIds.put(R.id.ivFlash, 8);
        sViewsWithIds.put(R.id.tvEnterManualAdd, 9);
        sViewsWithIds.put(R.id.ivEnterArr, 10);
        sViewsWithIds.put(R.id.rvLimitTips, 11);
    }
    /**
     * The root ConstraintLayout; the superclass declares no field for it, so it is held here, and
     * its tag is cleared after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentScanDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 12: slot 0 for the root plus eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentScanDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not the slot numbers. If slot 1 is
        // empty, scanTip is passed as null instead of failing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.camera.view.PreviewView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , bindings[1] != null ? ScanConnectHelpBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (hik.common.yyrj.uicommon.widget.ViewerScannerView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class sets.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; true is returned for any variableId.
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
            // Nothing is written to the views; clearing the flag makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
