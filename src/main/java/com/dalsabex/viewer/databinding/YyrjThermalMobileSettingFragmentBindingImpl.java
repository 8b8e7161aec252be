/*
 * Binds the views of a thermal settings screen to a ThermalSettingsViewModel using a dirty-bit
 * mask. Changes reported by ten observable fields of the view model, a newly set view model, or a
 * full invalidation each set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected fields,
 * re-registers change listeners on them, and pushes the values into text views, switches and
 * visibility. Text typed into the threshold field flows back into the view model. Help clicks, the
 * threshold done action and upgrade clicks are forwarded to view model methods.
 */
package com.dalsabex.viewer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.binding.EditTextBindings;
import app.binding.ViewBindingsKt;
import callback.BindingClickListener;
import app.callback.IndexedCallback;
import app.dialog6.ViewBindingAdaptersKt;
import app.thermal.ThermalSettingsViewModel;

import com.dalsabex.viewer.BR;

/**
 * Implements both callback interfaces so the shared help click listener and threshold action
 * callback, each created with a numeric id, call back into this object; the view model is looked
 * up only when the event fires.
 */
public class YyrjThermalMobileSettingFragmentBindingImpl extends YyrjThermalMobileSettingFragmentBinding implements BindingClickListener.ClickHandler, IndexedCallback.InvokeListener {

    /**
     * Stays null because the layout includes no other binding layouts, so mapBindings has nothing
     * extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 13 to 20 of the bindings array; these views have no expressions
     * of their own and are only handed to the superclass constructor as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 12 are taken by views that carry binding expressions, so id-only views start
        // at 13, giving the 21 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalsabex.viewer.R.id.autoMeasureTV, 13);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.thermalDeviceInfoTitle, 14);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.deviceTypeRL, 15);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.deviceTypeTip, 16);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.deviceSoftwareLayout, 17);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.thresholdLayout, 18);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.deviceInfoLL, 19);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.deviceInfoTV, 20);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Container whose visibility follows getAlarmEnabled(), together with alarmTip and the high
     * temperature switch.
     */
    @NonNull
    private final FrameLayout mboundView5;
    /**
     * Container shown or hidden from getScreeningEnabled(); a null view model leaves the read
     * value false.
     */
    @NonNull
    private final RelativeLayout mboundView9;
    // listeners
    private OnClickListenerImpl upgradeClickListener;
    /**
     * Built once with id 2 and bound with a debounce to helpTV; every click arrives in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener helpClickListener;
    /**
     * Built once with id 1 for the threshold field's done action; invoking it arrives in
     * _internalCallbackInvoke.
     */
    private final kotlin.jvm.functions.Function0 thresholdActionCallback;
    // inverse binding
    private androidx.databinding.InverseBindingListener thresholdEtAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.temperatureThreshold
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thresholdEt);
            // mViewModel is read once into a local, so a concurrent setViewModel cannot swap the
            // target halfway through the write.
            ThermalSettingsViewModel viewModel = mViewModel;
            // localize variables for thread safety
            // viewModel.getThresholdInput()
            androidx.databinding.ObservableField<java.lang.String> viewModelTemperatureThreshold = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getThresholdInput() != null
            boolean viewModelTemperatureThresholdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTemperatureThreshold = viewModel.getThresholdInput();

                viewModelTemperatureThresholdJavaLangObjectNull = (viewModelTemperatureThreshold) != (null);
                if (viewModelTemperatureThresholdJavaLangObjectNull) {




                    // Setting the field makes it notify, which sets bit 0x8 and later writes the
                    // same text back into thresholdEt.
                    viewModelTemperatureThreshold.set(callbackArg);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x800
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public YyrjThermalMobileSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the total number of view slots, covering tagged views 0 to 12 plus id-only views
        // 13 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private YyrjThermalMobileSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable field slots, matching localFieldId 0 to 9 in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 10
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[10]
            , (android.widget.FrameLayout) bindings[18]
            , (com.dalsabex.viewer.hikconfig.mobilesetting.widget.DecimalEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            );
        // Clears the tags that mapBindings used to locate these views, leaving the tag free for
        // other use.
        this.alarmScreenshots.setTag(null);
        this.alarmTip.setTag(null);
        this.deviceSerialTV.setTag(null);
        this.deviceSoftwareVersionTV.setTag(null);
        this.deviceTypeTV.setTag(null);
        this.helpTV.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.switchHighTempAlarm.setTag(null);
        this.temperatureCompensation.setTag(null);
        this.thresholdEt.setTag(null);
        this.upgrade.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from the
        // root.
        setRootTag(root);
        // listeners
        helpClickListener = new BindingClickListener(this, 2);
        thresholdActionCallback = new IndexedCallback(this, 1);
        // Runs last so the first pass sees every field and view already assigned.
        invalidateAll();
    }

    /**
     * Forces a full rebind; 0x800 is part of every mask tested in executeBindings, so all ten
     * fields are re-read and the one-time listener setup also runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 already covers every section and any
                // other pending bits add nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change has been recorded but executeBindings has not
     * yet consumed it.
     */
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
        if (BR.viewModel == variableId) {
            setViewModel((ThermalSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 is in every field mask, so the next pass re-reads all ten fields from the new view
     * model and rebuilds the upgrade listener, but skips the 0x800-only one-time setup.
     */
    @Override
    public void setViewModel(@Nullable ThermalSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Done under the same lock executeBindings uses to read and clear, so the bit cannot
            // be lost between the read and the reset.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; each
        // case casts to the observable type registered in that slot, and any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTemperatureCompensation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAlarmCapture((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTemperatureThreshold((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsBodyDeviceType((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowDeviceUpgrade((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelDeviceType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowTempAlarmView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelDeviceSerial((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTemperatureUnitPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds getScreeningFlag(); bit 0x1 makes the next pass re-read it and update the
     * checked state of temperatureCompensation. Only a whole-object change, BR._all, counts.
     */
    private boolean onChangeViewModelTemperatureCompensation(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTemperatureCompensation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getFirmwareVersion(); bit 0x2 refreshes the text of deviceSoftwareVersionTV.
     */
    private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getCompensateEnabled(); bit 0x4 refreshes the checked state of
     * alarmScreenshots.
     */
    private boolean onChangeViewModelAlarmCapture(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAlarmCapture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getThresholdInput(); bit 0x8 rewrites the text of thresholdEt, including after
     * the inverse listener stores typed text.
     */
    private boolean onChangeViewModelTemperatureThreshold(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperatureThreshold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getScreeningEnabled(); bit 0x10 toggles the visibility of mboundView9.
     */
    private boolean onChangeViewModelIsBodyDeviceType(androidx.databinding.ObservableBoolean ViewModelIsBodyDeviceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getUpgradeAvailable(); bit 0x20 toggles the visibility of the upgrade view.
     */
    private boolean onChangeViewModelShowDeviceUpgrade(androidx.databinding.ObservableBoolean ViewModelShowDeviceUpgrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getDeviceName(); bit 0x40 refreshes the text of deviceTypeTV.
     */
    private boolean onChangeViewModelDeviceType(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getAlarmEnabled(); bit 0x80 updates alarmTip and mboundView5 visibility and the
     * switchHighTempAlarm checked state together.
     */
    private boolean onChangeViewModelShowTempAlarmView(androidx.databinding.ObservableBoolean ViewModelShowTempAlarmView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getSerialNumber(); bit 0x100 refreshes the text of deviceSerialTV.
     */
    private boolean onChangeViewModelDeviceSerial(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceSerial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds getAlarmText(); bit 0x200 refreshes the text of alarmTip.
     */
    private boolean onChangeViewModelTemperatureUnitPoint(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperatureUnitPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so a change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being
        // dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelAlarmCaptureGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        androidx.databinding.ObservableBoolean viewModelShowDeviceUpgrade = null;
        boolean viewModelIsBodyDeviceTypeGet = false;
        boolean viewModelCompensateEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceSerial = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceType = null;
        ThermalSettingsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTemperatureCompensation = null;
        androidx.databinding.ObservableBoolean viewModelShowTempAlarmView = null;
        java.lang.String viewModelVersionGet = null;
        java.lang.Boolean viewModelTemperatureCompensationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemperatureThreshold = null;
        androidx.databinding.ObservableBoolean viewModelIsBodyDeviceType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemperatureUnitPoint = null;
        OnClickListenerImpl viewModelSetDeviceUpgradeAndroidViewViewOnClickListener = null;
        boolean viewModelAlarmCaptureGet1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAlarmCapture = null;
        boolean viewModelShowDeviceUpgradeGet = false;
        boolean viewModelShowTempAlarmViewGet = false;
        java.lang.String viewModelDeviceTypeGet = null;
        java.lang.String viewModelTemperatureThresholdGet = null;
        java.lang.String viewModelDeviceSerialGet = null;
        java.lang.String viewModelTemperatureUnitPointGet = null;

        // 0xfff covers all twelve bits, so this read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is one field bit plus 0x400 and 0x800. For example, a change to slot 0
            // alone leaves dirty 0x1; 0x1 & 0xc01 is non-zero, so only this block and the matching
            // view update run, and the other sections are skipped.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.temperatureCompensation
                        viewModelTemperatureCompensation = viewModel.getScreeningFlag();
                    }
                    // Moves the slot 0 listener onto the current field object, or drops it when
                    // the view model or field is null, so later changes reach onFieldChange case
                    // 0.
                    updateRegistration(0, viewModelTemperatureCompensation);


                    if (viewModelTemperatureCompensation != null) {
                        // read viewModel.temperatureCompensation.get()
                        viewModelTemperatureCompensationGet = viewModelTemperatureCompensation.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.temperatureCompensation.get())
                    viewModelCompensateEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTemperatureCompensationGet);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.version
                        viewModelVersion = viewModel.getFirmwareVersion();
                    }
                    updateRegistration(1, viewModelVersion);


                    if (viewModelVersion != null) {
                        // read viewModel.version.get()
                        viewModelVersionGet = viewModelVersion.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alarmCapture
                        viewModelAlarmCapture = viewModel.getCompensateEnabled();
                    }
                    updateRegistration(2, viewModelAlarmCapture);


                    if (viewModelAlarmCapture != null) {
                        // read viewModel.alarmCapture.get()
                        viewModelAlarmCaptureGet = viewModelAlarmCapture.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alarmCapture.get())
                    viewModelAlarmCaptureGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlarmCaptureGet);
            }
            // Runs only for a new view model or a full invalidation. setValue returns null when
            // given null, but it is called only with a non-null view model; otherwise the local
            // stays null and the upgrade click listener is cleared.
            if ((dirtyFlags & 0xc00L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::setDeviceUpgrade
                        viewModelSetDeviceUpgradeAndroidViewViewOnClickListener = ((upgradeClickListener == null) ? (upgradeClickListener = new OnClickListenerImpl()) : upgradeClickListener).setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.temperatureThreshold
                        viewModelTemperatureThreshold = viewModel.getThresholdInput();
                    }
                    updateRegistration(3, viewModelTemperatureThreshold);


                    if (viewModelTemperatureThreshold != null) {
                        // read viewModel.temperatureThreshold.get()
                        viewModelTemperatureThresholdGet = viewModelTemperatureThreshold.get();
                    }
            }
            // Reads a primitive boolean, so when the view model or field is null the value stays
            // false and mboundView9 is hidden.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBodyDeviceType
                        viewModelIsBodyDeviceType = viewModel.getScreeningEnabled();
                    }
                    updateRegistration(4, viewModelIsBodyDeviceType);


                    if (viewModelIsBodyDeviceType != null) {
                        // read viewModel.isBodyDeviceType.get()
                        viewModelIsBodyDeviceTypeGet = viewModelIsBodyDeviceType.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDeviceUpgrade
                        viewModelShowDeviceUpgrade = viewModel.getUpgradeAvailable();
                    }
                    updateRegistration(5, viewModelShowDeviceUpgrade);


                    if (viewModelShowDeviceUpgrade != null) {
                        // read viewModel.showDeviceUpgrade.get()
                        viewModelShowDeviceUpgradeGet = viewModelShowDeviceUpgrade.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceType
                        viewModelDeviceType = viewModel.getDeviceName();
                    }
                    updateRegistration(6, viewModelDeviceType);


                    if (viewModelDeviceType != null) {
                        // read viewModel.deviceType.get()
                        viewModelDeviceTypeGet = viewModelDeviceType.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTempAlarmView
                        viewModelShowTempAlarmView = viewModel.getAlarmEnabled();
                    }
                    updateRegistration(7, viewModelShowTempAlarmView);


                    if (viewModelShowTempAlarmView != null) {
                        // read viewModel.showTempAlarmView.get()
                        viewModelShowTempAlarmViewGet = viewModelShowTempAlarmView.get();
                    }
            }
            // 0xd00 is bit 0x100 plus the view model and invalidate bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceSerial
                        viewModelDeviceSerial = viewModel.getSerialNumber();
                    }
                    updateRegistration(8, viewModelDeviceSerial);


                    if (viewModelDeviceSerial != null) {
                        // read viewModel.deviceSerial.get()
                        viewModelDeviceSerialGet = viewModelDeviceSerial.get();
                    }
            }
            // 0xe00 is bit 0x200 plus the view model and invalidate bits.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.temperatureUnitPoint
                        viewModelTemperatureUnitPoint = viewModel.getAlarmText();
                    }
                    updateRegistration(9, viewModelTemperatureUnitPoint);


                    if (viewModelTemperatureUnitPoint != null) {
                        // read viewModel.temperatureUnitPoint.get()
                        viewModelTemperatureUnitPointGet = viewModelTemperatureUnitPoint.get();
                    }
            }
        }
        // One-time setup that runs only on a full invalidation. It hides alarmScreenshots,
        // although its checked state is still updated later, and wires the help, done-action and
        // text-change listeners that read the view model at event time.
        if ((dirtyFlags & 0x800L) != 0) {

            ViewBindingsKt.setShowView(this.alarmScreenshots, false);
            ViewBindingAdaptersKt.bindDebounceClick(this.helpTV, this.helpClickListener);
            EditTextBindings.setActionDone(this.thresholdEt, this.thresholdActionCallback);
            // Only the after-change hook is supplied; it forwards each edit to
            // thresholdEtAttrChanged, which carries the text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thresholdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thresholdEtAttrChanged);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.alarmScreenshots, viewModelAlarmCaptureGet1);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The tip, its container and the switch all follow the one getAlarmEnabled() value, so
            // they show or hide and check together.
            ViewBindingsKt.setShowView(this.alarmTip, viewModelShowTempAlarmViewGet);
            ViewBindingsKt.setShowView(this.mboundView5, viewModelShowTempAlarmViewGet);
            CompoundButtonBindingAdapter.setChecked(this.switchHighTempAlarm, viewModelShowTempAlarmViewGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmTip, viewModelTemperatureUnitPointGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSerialTV, viewModelDeviceSerialGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSoftwareVersionTV, viewModelVersionGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceTypeTV, viewModelDeviceTypeGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            ViewBindingsKt.setShowView(this.mboundView9, viewModelIsBodyDeviceTypeGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.temperatureCompensation, viewModelCompensateEnabledGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Runs after the text watcher is registered on the first pass, so later edits still
            // reach the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thresholdEt, viewModelTemperatureThresholdGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            ViewBindingsKt.setShowView(this.upgrade, viewModelShowDeviceUpgradeGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Assigns either the reused listener aimed at the current view model, or null when no
            // view model is set, which removes the click handler from upgrade.
            this.upgrade.setOnClickListener(viewModelSetDeviceUpgradeAndroidViewViewOnClickListener);
        }
    }
    /**
     * sourceId is not checked; only helpClickListener, id 2, routes here. Because mViewModel is
     * read at click time, a view model set later takes effect without a rebind, and with no view
     * model the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ThermalSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onNavigateClick(callbackArg_0);
        }
    }

    /**
     * Reached from the threshold field's done action, id 1; calls checkThreshold() on the current
     * view model if one is set, and always returns null.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        ThermalSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.checkThreshold();
        }
        return null;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced in place on each rebind that carries a new view model, so the single listener
         * attached to upgrade follows the latest one.
         */
        private ThermalSettingsViewModel value;
        public OnClickListenerImpl setValue(ThermalSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onUpgradeClick on the stored view model.
            this.value.onUpgradeClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.temperatureCompensation
        flag 1 (0x2L): viewModel.version
        flag 2 (0x4L): viewModel.alarmCapture
        flag 3 (0x8L): viewModel.temperatureThreshold
        flag 4 (0x10L): viewModel.isBodyDeviceType
        flag 5 (0x20L): viewModel.showDeviceUpgrade
        flag 6 (0x40L): viewModel.deviceType
        flag 7 (0x80L): viewModel.showTempAlarmView
        flag 8 (0x100L): viewModel.deviceSerial
        flag 9 (0x200L): viewModel.temperatureUnitPoint
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
