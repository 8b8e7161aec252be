/*
 * Keeps the four text views of a row in step with a TempInfo. setInfo registers the object as
 * observable local field 0, marks bit 0 dirty and requests a rebind. Later property notices from
 * that object arrive in onFieldChange, which sets one dirty bit per changed property.
 * executeBindings snapshots and clears the bits under the lock, reads only the getters whose masks
 * are hit and pushes those strings into the views. As a result, a change to one property touches
 * only one view.
 */
package com.zaltalio.offline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.BR;

public class ItemActiveTempBindingImpl extends ItemActiveTempBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings places every view by its binding tag. The root goes in slot 0,
     * and name, max, min and avg go in slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemActiveTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemActiveTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.avg.setTag(null);
        this.max.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.min.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) is part of every mask in executeBindings, so setting it forces all
                // four views to be set on the next pass.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.info is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.info == variableId) {
            setInfo((com.zaltalio.offline.bean.TempInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.zaltalio.offline.bean.TempInfo Info) {
        // Registering before storing moves the listener from the old TempInfo to the new one, or
        // drops it when Info is null.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.zaltalio.offline.bean.TempInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.zaltalio.offline.bean.TempInfo Info, int fieldId) {
        // BR.all marks bit 0, the same bit setInfo uses, so every view refreshes. An unrecognised
        // field id returns false and leaves the flags unchanged.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.max) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.min) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.avg) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String infoAvg = null;
        java.lang.String infoMin = null;
        java.lang.String infoMax = null;
        java.lang.String infoName = null;

        // The snapshot and the reset happen together under the lock. A bit set by another thread
        // after this point therefore survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltalio.offline.bean.TempInfo info = mInfo;
        // 0x3f covers bits 0 to 5. Each inner mask is bit 0 plus bit 5 plus one property bit; for
        // example, 0x25 is 0x1|0x4|0x20 for max. A max notice (0x4) therefore reads only getMax
        // and sets only the max view.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // When info is null the strings stay null, and the matching views are still
                    // set, with null.
                    if (info != null) {
                        // read info.avg
                        infoAvg = info.getAvg();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (info != null) {
                        // read info.min
                        infoMin = info.getMin();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (info != null) {
                        // read info.name
                        infoName = info.getName();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (info != null) {
                        // read info.max
                        infoMax = info.getMax();
                    }
            }
        }
        // These checks repeat the masks above because each string was only read when its mask was
        // hit. A view whose bit is clear keeps its current text.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avg, infoAvg);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.max, infoMax);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.min, infoMin);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, infoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.name
        flag 2 (0x4L): info.max
        flag 3 (0x8L): info.min
        flag 4 (0x10L): info.avg
        flag 5 (0x20L): null
    flag mapping end*/
}
