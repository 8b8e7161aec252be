/*
 * Concrete binding for fragment_search_device that shows either a device list or a searching
 * state, driven by one LiveData<Boolean> obtained from the model's getDevicesFoundData.
 * invalidateAll sets 0x4, setDeviceModel sets 0x2, and a change in the observed LiveData, reported
 * through onFieldChange, sets 0x1; each of these then asks for a rebind. executeBindings collects
 * and clears the bits, re-registers the observer on the current LiveData and sets visibility on
 * seven views. All view fields come from the mapBindings array, which the constructor fills first.
 */
package com.hikvision.thermal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsabex.aiclib.R;

import app.device.viewmodel.SearchDeviceViewModel;

public class FragmentSearchDeviceBindingImpl extends FragmentSearchDeviceBinding  {

    /**
     * Null, so no included bindings are resolved by mapBindings. The title include is bound
     * directly in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Gives slots 8 to 11 to views found by ID that have no binding expression. The tagged,
        // bound views take slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.tvIpConnect, 9);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.tvSearchingTip, 10);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.tvReConnect, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots span indices 0 to 11, which covers every index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSearchDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 matches the single observed LiveData at local field 0. The title
        // binding is created only if slot 8 holds a view; otherwise null is passed.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (hik.common.yyrj.uicommon.widget.EternalRipple) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (bindings[8] != null) ? com.hikvision.thermal.databinding.SimpleLightTitleBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags that mapBindings used to find these bound views.
        this.btnConnectInfo.setTag(null);
        this.deviceListRV.setTag(null);
        this.downPullUpdate.setTag(null);
        this.eternalRipple.setTag(null);
        this.ivScanBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanAddDevice.setTag(null);
        this.tvSearchingTipInfo.setTag(null);
        // Stores this binding on the root view, so bind on that view can retrieve it later.
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x4 and queues the first pass. The views get
        // a visibility even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x4 rather than adding the bit. Any bit in the 0x7
                // mask triggers the complete update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, the all-ones starting value included, means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ID 5 is accepted, the same ID that setDeviceModel sends to notifyPropertyChanged.
        // Other IDs return false without side effects, and a value of the wrong type fails the
        // cast.
        if (5 == variableId) {
            setDeviceModel((SearchDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceModel(@Nullable SearchDeviceViewModel DeviceModel) {
        // Storing the model before the flag ensures that the scheduled pass sees the new model.
        this.mDeviceModel = DeviceModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of property 5 hear about the change first. requestRebind defers the view
        // update to a later executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the LiveData registered in executeBindings, is observed. Any other
        // ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceModelIsDeviceFound((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceModelIsDeviceFound(androidx.lifecycle.LiveData<java.lang.Boolean> DeviceModelIsDeviceFound, int fieldId) {
        // fieldId 0 signals a new LiveData value. Setting 0x1 and returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared atomically. Changes made during the update raise new
            // bits and cause one more pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> deviceModelIsDeviceFound = null;
        int deviceModelIsDeviceFoundViewVISIBLEViewGONE = 0;
        java.lang.Boolean deviceModelIsDeviceFoundGetValue = false;
        int deviceModelIsDeviceFoundViewGONEViewVISIBLE = 0;
        // The model is read once, so the entire pass works against the same model.
        SearchDeviceViewModel deviceModel = mDeviceModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (deviceModel != null) {
                    // read deviceModel.isDeviceFound
                    deviceModelIsDeviceFound = deviceModel.getDevicesFoundData();
                }
                // Re-points the observer at the current LiveData and releases the previous one. A
                // null argument just unregisters, so no model means nothing is observed.
                updateLiveDataRegistration(0, deviceModelIsDeviceFound);


                // If the model, the LiveData or its value is null, the result is false, because
                // safeUnbox maps a null Boolean to false.
                if (deviceModelIsDeviceFound != null) {
                    // read deviceModel.isDeviceFound.getValue()
                    deviceModelIsDeviceFoundGetValue = deviceModelIsDeviceFound.getValue();
                }


                // read safeUnbox(deviceModel.isDeviceFound.getValue())
                boolean deviceModelIsDeviceFoundGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(deviceModelIsDeviceFoundGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(deviceModelIsDeviceFoundGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(deviceModel.isDeviceFound.getValue()) ? View.VISIBLE : View.GONE
                deviceModelIsDeviceFoundViewVISIBLEViewGONE = ((deviceModelIsDeviceFoundGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(deviceModel.isDeviceFound.getValue()) ? View.GONE : View.VISIBLE
                deviceModelIsDeviceFoundViewGONEViewVISIBLE = ((deviceModelIsDeviceFoundGetValueJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Worked case: a true value makes the device list and the pull-to-refresh view VISIBLE. It
        // makes the connect-info button, ripple, scan background, add button and tip text GONE.
        // False or null flips both groups, so exactly one of them is shown.
        if ((dirtyFlags & 0x7L) != 0) {

                this.btnConnectInfo.setVisibility(deviceModelIsDeviceFoundViewGONEViewVISIBLE);
                this.deviceListRV.setVisibility(deviceModelIsDeviceFoundViewVISIBLEViewGONE);
                this.downPullUpdate.setVisibility(deviceModelIsDeviceFoundViewVISIBLEViewGONE);
                this.eternalRipple.setVisibility(deviceModelIsDeviceFoundViewGONEViewVISIBLE);
                this.ivScanBg.setVisibility(deviceModelIsDeviceFoundViewGONEViewVISIBLE);
                this.scanAddDevice.setVisibility(deviceModelIsDeviceFoundViewGONEViewVISIBLE);
                this.tvSearchingTipInfo.setVisibility(deviceModelIsDeviceFoundViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceModel.isDeviceFound
        flag 1 (0x2L): deviceModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of deviceModel.isDeviceFound.getValue()
    flag mapping end*/
}
