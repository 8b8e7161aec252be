/*
 * Concrete binding for fragment_search_ble_device that switches the screen between two states,
 * driven by one LiveData<Boolean> read from the model's isBLEDeviceFound. Three kinds of change
 * each set a bit in mDirtyFlags and then lead to a rebind: invalidateAll sets 0x4, setDeviceModel
 * sets 0x2, and a change in the observed LiveData, reported through onFieldChange, sets 0x1.
 * executeBindings takes and clears those bits, moves the observer to the current LiveData and sets
 * the visibility of eight views. The constructor fills every view field from the mapBindings array
 * before any of this runs.
 */
package com.hikvision.thermal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsabex.aiclib.R;

import app.device.viewmodel.SearchDeviceViewModel;

public class FragmentSearchBleDeviceBindingImpl extends FragmentSearchBleDeviceBinding  {

    /**
     * Null, so mapBindings resolves no included bindings through it. The constructor wraps the
     * title include by hand instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps the IDs of views that carry no binding expression to their slots 9 to 13 in the
        // bindings array. Slots 0 to 8 go to views that mapBindings finds by tag, and the
        // constructor later clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.tvHotPointConnect, 10);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.tvSearchingTip, 11);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.tvReConnect, 12);
        sViewsWithIds.put(com.guardExpert.thgStart.R.id.rvLimitTips, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentSearchBleDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13, which is every index read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBleDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the observed LiveData. Each slot is
        // cast to the view type declared in the base class, and the title include is bound only
        // when its view was found; otherwise null is passed.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (hik.common.yyrj.uicommon.widget.EternalRipple) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (bindings[9] != null) ? com.hikvision.thermal.databinding.SimpleLightTitleBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags that mapBindings matched on these bound views.
        this.btnConnectInfo.setTag(null);
        this.deviceBLEListRV.setTag(null);
        this.downBlePullUpdate.setTag(null);
        this.eternalRipple.setTag(null);
        this.ivScanBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.scanAddDevice.setTag(null);
        this.tvSearchingTipInfo.setTag(null);
        // Marks the root view with this binding, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Replaces the all-ones starting flag value with 0x4 and schedules the first pass. Views
        // therefore get a visibility even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it in. executeBindings tests the 0x7 mask, so this
                // bit alone forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, means executeBindings still has work
        // to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 5 is the same ID that setDeviceModel passes to notifyPropertyChanged. Any other ID
        // returns false and changes nothing, and a value that is not a SearchDeviceViewModel fails
        // the cast.
        if (5 == variableId) {
            setDeviceModel((SearchDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceModel(@Nullable SearchDeviceViewModel DeviceModel) {
        // The model is stored before the flag is set, so the next executeBindings reads the new
        // model.
        this.mDeviceModel = DeviceModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of property 5 are notified first. requestRebind then schedules executeBindings
        // instead of updating the views here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field and is registered in executeBindings. Changes
        // reported for any other ID are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceModelIsBLEDeviceFound((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceModelIsBLEDeviceFound(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceModelIsBLEDeviceFound, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Setting 0x1 and returning true makes
        // the base class schedule a rebind.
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
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are updating sets fresh bits and starts another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean deviceModelIsBLEDeviceFoundGetValue = false;
        int deviceModelIsBLEDeviceFoundViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceModelIsBLEDeviceFound = null;
        int deviceModelIsBLEDeviceFoundViewGONEViewVISIBLE = 0;
        // The model is read once, so the whole pass uses one model even if setDeviceModel runs in
        // the meantime.
        SearchDeviceViewModel deviceModel = mDeviceModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (deviceModel != null) {
                    // read deviceModel.isBLEDeviceFound
                    deviceModelIsBLEDeviceFound = deviceModel.isBLEDeviceFound();
                }
                // Moves the observer on local field 0 to the current LiveData and drops the old
                // registration. Passing null only unregisters, so a null model leaves nothing
                // observed.
                updateLiveDataRegistration(0, deviceModelIsBLEDeviceFound);


                // A null model, a null LiveData and a null value all end up as false, because
                // safeUnbox turns a null Boolean into false.
                if (deviceModelIsBLEDeviceFound != null) {
                    // read deviceModel.isBLEDeviceFound.getValue()
                    deviceModelIsBLEDeviceFoundGetValue = deviceModelIsBLEDeviceFound.getValue();
                }


                // read safeUnbox(deviceModel.isBLEDeviceFound.getValue())
                boolean deviceModelIsBLEDeviceFoundGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(deviceModelIsBLEDeviceFoundGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(deviceModelIsBLEDeviceFoundGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(deviceModel.isBLEDeviceFound.getValue()) ? View.VISIBLE : View.GONE
                deviceModelIsBLEDeviceFoundViewVISIBLEViewGONE = ((deviceModelIsBLEDeviceFoundGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(deviceModel.isBLEDeviceFound.getValue()) ? View.GONE : View.VISIBLE
                deviceModelIsBLEDeviceFoundViewGONEViewVISIBLE = ((deviceModelIsBLEDeviceFoundGetValueJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Worked case: a true value makes the list and the pull-to-refresh view VISIBLE. It makes
        // the connect-info button, ripple, scan background, image at slot 2, add button and tip
        // text GONE. False or null gives the reverse, so exactly one of the two groups is shown.
        if ((dirtyFlags & 0x7L) != 0) {

                this.btnConnectInfo.setVisibility(deviceModelIsBLEDeviceFoundViewGONEViewVISIBLE);
                this.deviceBLEListRV.setVisibility(deviceModelIsBLEDeviceFoundViewVISIBLEViewGONE);
                this.downBlePullUpdate.setVisibility(deviceModelIsBLEDeviceFoundViewVISIBLEViewGONE);
                this.eternalRipple.setVisibility(deviceModelIsBLEDeviceFoundViewGONEViewVISIBLE);
                this.ivScanBg.setVisibility(deviceModelIsBLEDeviceFoundViewGONEViewVISIBLE);
                this.mboundView2.setVisibility(deviceModelIsBLEDeviceFoundViewGONEViewVISIBLE);
                this.scanAddDevice.setVisibility(deviceModelIsBLEDeviceFoundViewGONEViewVISIBLE);
                this.tvSearchingTipInfo.setVisibility(deviceModelIsBLEDeviceFoundViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceModel.isBLEDeviceFound
        flag 1 (0x2L): deviceModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of deviceModel.isBLEDeviceFound.getValue()
    flag mapping end*/
}
