/*
 * Keeps three CustomItem rows of a temperature-unit screen checked to match the kelvin, degree and
 * fahrenheit ObservableBoolean fields of a TemperatureUnitViewModel. setViewModel and listener
 * callbacks from the registered observables only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads just the affected
 * observables, re-registers listeners on them and calls setChecked on the matching rows. The
 * constructor ends with invalidateAll, so the first pass refreshes all three rows.
 */
package com.dalsabex.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dalsabex.viewer.hikconfig.mobilesetting.widget.CustomItem;

import app.viewmodel.TemperatureUnitViewModel;

import app.resources.ids.BindingVariableIds;
import app.resources.ids.LargeIdConstants;

public class HikTermalMobileTemperatureUnitFragmentBindingImpl extends HikTermalMobileTemperatureUnitFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id lands in slot 4 of the bindings array, which the constructor casts
        // to ImageButton; no expression uses it, so it is only exposed as a field.
        sViewsWithIds.put(com.dalsabex.viewer.R.id.mobile_unit_mode, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public HikTermalMobileTemperatureUnitFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array, indices 0 to 4, which
        // the private constructor reads back by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HikTermalMobileTemperatureUnitFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can register, matching slots 0, 1 and 2
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (ImageButton) bindings[4]
            , (CustomItem) bindings[1]
            , (CustomItem) bindings[3]
            , (CustomItem) bindings[2]
            );
        // The tags that let mapBindings find these views are cleared once the views are held in
        // fields.
        this.degreeItem.setTag(null);
        this.fahrenheitItem.setTag(null);
        this.kelvinItem.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value; 0x10 is part of
                // every mask in executeBindings (0x19, 0x1a, 0x1c), so this one bit makes all
                // three rows refresh.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type here throws ClassCastException.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((TemperatureUnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TemperatureUnitViewModel ViewModel) {
        // The view model itself is not registered for changes; only its three observables are,
        // inside executeBindings. Bit 0x8 is in all three masks, so swapping the view model
        // re-reads every row and moves the listeners to the new observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for kelvin, 1 for degree, 2 for
        // fahrenheit; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKelvin((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDegree((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFahrenheit((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKelvin(ObservableBoolean ViewModelKelvin, int fieldId) {
        // An ObservableBoolean reports a new value as a whole-object change, so only _all marks
        // the kelvin bit; returning true tells the base class to schedule a rebind.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDegree(ObservableBoolean ViewModelDegree, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFahrenheit(ObservableBoolean ViewModelFahrenheit, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the same lock as the setters means a change arriving
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelKelvinGet = false;
        boolean viewModelFahrenheitGet = false;
        ObservableBoolean viewModelFahrenheit = null;
        boolean viewModelDegreeGet = false;
        ObservableBoolean viewModelDegree = null;
        ObservableBoolean viewModelKelvin = null;
        TemperatureUnitViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is kelvin (0x1) plus view model (0x8) plus invalidate-all (0x10); a degree-only
            // change, 0x2, skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kelvin
                        viewModelKelvin = viewModel.getKelvin();
                    }
                    // Called even with null so a listener left on a previous view model's
                    // observable is dropped; slot 0 matches case 0 in onFieldChange.
                    updateRegistration(0, viewModelKelvin);

                    // With no view model or no kelvin observable, viewModelKelvinGet stays false
                    // and the row ends up unchecked.
                    if (viewModelKelvin != null) {
                        // read viewModel.kelvin.get()
                        viewModelKelvinGet = viewModelKelvin.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.degree
                        viewModelDegree = viewModel.getDegree();
                    }
                    updateRegistration(1, viewModelDegree);

                    if (viewModelDegree != null) {
                        // read viewModel.degree.get()
                        viewModelDegreeGet = viewModelDegree.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fahrenheit
                        viewModelFahrenheit = viewModel.getFahrenheit();
                    }
                    updateRegistration(2, viewModelFahrenheit);

                    if (viewModelFahrenheit != null) {
                        // read viewModel.fahrenheit.get()
                        viewModelFahrenheitGet = viewModelFahrenheit.get();
                    }
            }
        }
        // Each row is written under the same mask used to read its value; with dirtyFlags 0x2, 0x2
        // & 0x1a is nonzero but 0x2 & 0x1c and 0x2 & 0x19 are zero, so only degreeItem is touched.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.degreeItem.setChecked(viewModelDegreeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.fahrenheitItem.setChecked(viewModelFahrenheitGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.kelvinItem.setChecked(viewModelKelvinGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.kelvin
        flag 1 (0x2L): viewModel.degree
        flag 2 (0x4L): viewModel.fahrenheit
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    */
}
