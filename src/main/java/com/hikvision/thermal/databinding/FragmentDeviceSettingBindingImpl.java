/*
 * Maps the views of the device settings layout into the fields of FragmentDeviceSettingBinding and
 * runs the binding lifecycle for a layout with no variables or expressions. A static table assigns
 * each view id a slot from 1 to 55. The public constructor has mapBindings fill a 56-slot array
 * from the root, with slot 0 holding the root itself, and the private constructor passes the slots
 * to the parent in its parameter order. The only instance state, mDirtyFlags, is read and written
 * under the instance lock: invalidateAll sets it and asks for a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package com.hikvision.thermal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guardExpert.thgStart.R;

/**
 * Implementation of {@link FragmentDeviceSettingBinding}.
 */
public class FragmentDeviceSettingBindingImpl extends FragmentDeviceSettingBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indexes into the array that mapBindings returns. Each
        // index from 1 through 55 is used once, which leaves 0 free for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the toolbar id maps to 1, so bindings[1] is cast to MaterialToolbar and becomes
        // the parent's toolbar field.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.feedback, 2);
        // This id comes from the com.dalsabex.aiclib R class, not the app's R, so the lookup uses that
        // library's id value.
        sViewsWithIds.put(com.dalsabex.aiclib.R.id.content, 3);
        sViewsWithIds.put(R.id.ivDeviceImage, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
        sViewsWithIds.put(R.id.clName, 6);
        sViewsWithIds.put(R.id.tvNameTitle, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.clDeviceInfo, 9);
        sViewsWithIds.put(R.id.tvDeviceInfoTitle, 10);
        sViewsWithIds.put(R.id.tvDeviceInfo, 11);
        sViewsWithIds.put(R.id.tvCommonSettings, 12);
        sViewsWithIds.put(R.id.clUnit, 13);
        sViewsWithIds.put(R.id.tvUnitTitle, 14);
        sViewsWithIds.put(R.id.tvUnit, 15);
        // Trace: the clAlarm id maps to 16, and bindings[16] is the first view argument in the
        // private constructor, which the parent stores as clAlarm. Changing a slot number here
        // means changing the matching index there as well.
        sViewsWithIds.put(R.id.clAlarm, 16);
        sViewsWithIds.put(R.id.tvAlarmTitle, 17);
        sViewsWithIds.put(R.id.switchButton, 18);
        sViewsWithIds.put(R.id.clAlarmThreshold, 19);
        sViewsWithIds.put(R.id.tvAlarmThresholdTitle, 20);
        sViewsWithIds.put(R.id.tvAlarmThreshold, 21);
        sViewsWithIds.put(R.id.clTempCompensate, 22);
        sViewsWithIds.put(R.id.tvTempCompensateTitle, 23);
        sViewsWithIds.put(R.id.switchButtonTempCompensate, 24);
        sViewsWithIds.put(R.id.clFps, 25);
        sViewsWithIds.put(R.id.tvFpsTitle, 26);
        sViewsWithIds.put(R.id.tvFpsSubtitle, 27);
        sViewsWithIds.put(R.id.tvFps, 28);
        sViewsWithIds.put(R.id.clRecordMode, 29);
        sViewsWithIds.put(R.id.tvRecordModeTitle, 30);
        sViewsWithIds.put(R.id.tvRecordModeSubtitle, 31);
        sViewsWithIds.put(R.id.tvRecordMode, 32);
        sViewsWithIds.put(R.id.clWarranty, 33);
        sViewsWithIds.put(R.id.tvWarrantyTitle, 34);
        sViewsWithIds.put(R.id.tvWarranty, 35);
        sViewsWithIds.put(R.id.tvWarrantyEndTime, 36);
        sViewsWithIds.put(R.id.logoSetting, 37);
        sViewsWithIds.put(R.id.logoTitle, 38);
        sViewsWithIds.put(R.id.logoSwitch, 39);
        sViewsWithIds.put(R.id.clUpgrade, 40);
        sViewsWithIds.put(R.id.tvUpgradeTitle, 41);
        sViewsWithIds.put(R.id.tvUpgrade, 42);
        sViewsWithIds.put(R.id.tvUpgradeNew, 43);
        sViewsWithIds.put(R.id.clHelp, 44);
        sViewsWithIds.put(R.id.tvHelpTitle, 45);
        sViewsWithIds.put(R.id.tvHelp, 46);
        sViewsWithIds.put(R.id.tvHelpNew, 47);
        sViewsWithIds.put(R.id.clReset, 48);
        sViewsWithIds.put(R.id.tvResetTitle, 49);
        sViewsWithIds.put(R.id.tvReset, 50);
        sViewsWithIds.put(R.id.clDiagnose, 51);
        sViewsWithIds.put(R.id.clFeedback, 52);
        sViewsWithIds.put(R.id.tvFeedbackTitle, 53);
        sViewsWithIds.put(R.id.tvFeedback, 54);
        // tvDelete takes the highest slot, 55, which is why the array size passed to mapBindings
        // is 56.
        sViewsWithIds.put(R.id.tvDelete, 55);
    }
    /**
     * The layout root, taken from slot 0; the parent class has no public field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeviceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 must be one more than the highest slot in sViewsWithIds, or the array could not hold
        // slot 55.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange never
        // asking for work. Each slot is cast to the type the parent parameter expects, so a view
        // of another class at that id fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.appcompat.widget.SwitchCompat) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's plain tag is cleared, before setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        // Lets the binding be found again from its root view, for example through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Starts the first binding pass. By this point the field initializer has set mDirtyFlags
        // to all ones, and invalidateAll replaces that with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are touched only under the instance lock, because the rebind runs later and
        // may run on a different thread from the caller.
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately; any
                // nonzero value means a pass is due.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are nonzero from construction until executeBindings runs, so a new binding
            // reports true until its first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and every id, known or not, gets
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; there are no expressions, so no view is written during a
            // pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so the binding counts as dirty as soon as it exists. Java runs
     * this initializer after super returns and before the rest of the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
