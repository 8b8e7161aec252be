/*
 * Concrete binding for the offline-thermal fragment layout, whose only expression writes the view
 * model's file-name text into onlineTopBarTitle. Three dirty bits in mDirtyFlags record what
 * changed: the observable file-name field (0x1), the view model reference (0x2) and a full
 * invalidation (0x4). setViewModel and field-change callbacks set bits and request a rebind.
 * executeBindings later takes and clears the bits, reads the text, re-registers the observable and
 * updates the title. Every access to mDirtyFlags is synchronized on the binding, so a bit raised
 * during a binding pass is not lost.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.share.BindingFieldIds;
import app.share.ViewIds;

import offline.OfflineThermalViewModel;

public class FragmentOffLineBindingImpl extends FragmentOffLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each plain view id to its index in the bindings array; indexes 0 and 1 are missing
     * because the root and the title are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.top_bar, 2);
        sViewsWithIds.put(ViewIds.cancel_btn, 3);
        sViewsWithIds.put(ViewIds.save_picture, 4);
        sViewsWithIds.put(ViewIds.top_barrier, 5);
        sViewsWithIds.put(ViewIds.thermal_image, 6);
        sViewsWithIds.put(ViewIds.rectangle_container, 7);
        sViewsWithIds.put(ViewIds.boxTempContainer, 8);
        sViewsWithIds.put(ViewIds.box1_temp_description, 9);
        sViewsWithIds.put(ViewIds.box2_temp_description, 10);
        sViewsWithIds.put(ViewIds.box3_temp_description, 11);
        sViewsWithIds.put(ViewIds.bottom_barrier, 12);
        sViewsWithIds.put(ViewIds.function_menu, 13);
        sViewsWithIds.put(ViewIds.test_image, 14);
    }

    public FragmentOffLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total number of slots, 0 through 14, which matches the highest index cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOffLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, used for the file-name
        // field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (hik.business.yyrj.offlinethermal.presentation.offline.FunctionMenu) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (hik.common.yyrj.uicommon.widget.songoku.SonGoKuBoxContainer) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            );
        // Resets the tags that were used to find these two views during mapBindings, so the views
        // no longer carry binding markers.
        this.onlineTopBarTitle.setTag(null);
        this.parentContainer.setTag(null);
        setRootTag(root);
        // Schedules the first evaluation of the title expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of OR-ing them in; 0x4 on its own is enough because
                // executeBindings tests the whole 0x7 mask.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false so the caller knows the variable was not accepted; a value
        // of the wrong type fails the cast.
        if (BindingFieldIds.viewModel == variableId) {
            setViewModel((OfflineThermalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OfflineThermalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2 under the lock before the rebind is requested, so the scheduled pass
            // sees the model change.
            mDirtyFlags |= 0x2L;
        }
        // Notifies anything observing this binding's viewModel property that the model was
        // replaced.
        notifyPropertyChanged(BindingFieldIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered in executeBindings through updateRegistration(0, ...), so
                // the object reported here is the file-name ObservableField.
                return onChangeViewModelFileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFileName(androidx.databinding.ObservableField<java.lang.String> ViewModelFileName, int fieldId) {
        // Only a whole-object change id raises bit 0x1; returning true tells the base class that a
        // rebind is needed.
        if (fieldId == BindingFieldIds._all) {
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
            // Copies and zeroes the bits in one locked step, so a bit raised while the views are
            // updating triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFileNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFileName = null;
        OfflineThermalViewModel viewModel = mViewModel;

        // For example, after setViewModel only 0x2 is set, and 0x2 & 0x7 = 0x2 is non-zero, so the
        // text is read again; every bit leads to this same path.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.fileName (the view model's primary text)
                    viewModelFileName = viewModel.getPrimaryText();
                }
                // Runs even when the field is null, which removes the listener from any field
                // observed before, so an old model cannot keep changing the title.
                updateRegistration(0, viewModelFileName);

                if (viewModelFileName != null) {
                    // read viewModel.fileName.get()
                    viewModelFileNameGet = viewModelFileName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If there is no model or the field is null, the title is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineTopBarTitle, viewModelFileNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fileName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
