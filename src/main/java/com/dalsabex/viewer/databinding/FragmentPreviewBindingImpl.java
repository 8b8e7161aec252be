/*
 * Binds the preview screen's layout to a PreviewViewModel. It keeps four views' visibility in step
 * with the view model's isDiagnose flag, and one image's drawable in step with its isCaptureMode
 * LiveData. The constructor maps the 54 views into the superclass fields and marks everything
 * dirty. After that, setViewModel, invalidateAll and the two change callbacks set bits in
 * mDirtyFlags. executeBindings takes and clears those bits, re-registers on the observables it
 * reads, and runs only the blocks whose bits are set. Every read and write of mDirtyFlags after
 * construction happens inside a block synchronized on this instance.
 */
package com.dalsabex.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.BindingVariableIds;
import app.resources.ids.DrawableIds;
import app.resources.ids.LargeIdConstants;

import viewmodel.PreviewViewModel;

public class FragmentPreviewBindingImpl extends FragmentPreviewBinding {

    /**
     * No included sub-layouts are described, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource ID to its slot in the 54-entry bindings array, covering slots
        // 6 to 53. Slots 0 to 5 have no entry, so mapBindings must fill them without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_image_6, 6);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_text_7, 7);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_image_8, 8);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_image_9, 9);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_image_10, 10);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_image_11, 11);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_image_12, 12);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_image_13, 13);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_image_14, 14);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_frame, 15);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_layout_16, 16);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_surface, 17);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_gl_surface, 18);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_text_19, 19);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.region_show_layout, 20);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.bat_draw_view, 21);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_image_22, 22);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_image_23, 23);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_text_24, 24);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.float_texture_view, 25);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.agc_controller_view, 26);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_view, 27);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.temp_info_container, 28);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_linear_29, 29);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_image_30, 30);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_text_31, 31);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_layout_32, 32);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_image_33, 33);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_image_34, 34);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_layout_35, 35);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_image_36, 36);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_image_37, 37);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_layout_38, 38);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_image_39, 39);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_image_40, 40);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.sec_menu_view, 41);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.pseudo_list_view, 42);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.seek_bar_menu_view, 43);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.rounded_image_view, 44);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_image_45, 45);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_button_46, 46);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_linear_47, 47);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_text_48, 48);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_progress, 49);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_layout_50, 50);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_image_51, 51);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_text_52, 52);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preview_button_53, 53);
    }
    // bit 0x1: isDiagnose, 0x2: isCaptureMode, 0x4: viewModel, 0x8: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Builds the bindings array with 54 slots, indices 0 to 53, matching the highest index in
     * sViewsWithIds. It then hands the array to the private constructor.
     */
    public FragmentPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 2 passed up is the number of observed local fields: slot 0 is isDiagnose and
     * slot 1 is isCaptureMode, matching the ids used in onFieldChange and executeBindings. The
     * cast order must follow the superclass constructor's parameter order, or the wrong view lands
     * in a field.
     */
    private FragmentPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (hik.common.yyrj.uicommon.widget.AgcControllerView) bindings[26]
            , (android.widget.ImageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.Button) bindings[53]
            , (android.widget.ImageView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.dalsabex.viewer.ui.menu.first.FirMenuView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.opengl.GLSurfaceView) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dalsabex.viewer.hikmob.widget.region.BatDrawView) bindings[21]
            , (android.widget.ImageView) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.FrameLayout) bindings[15]
            , (com.dalsabex.viewer.hikmob.widget.region.RegionShowLayout) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (com.dalsabex.viewer.ui.menu.second.SecMenuView) bindings[41]
            , (com.dalsabex.viewer.preview.menu.secondMenu.SeekBarMenuView) bindings[43]
            , (android.view.View) bindings[27]
            , (com.dalsabex.viewer.preview.menu.secondMenu.PseudoListView) bindings[42]
            , (com.zaltalio.offline.widget.TempInfoContainer) bindings[28]
            , (android.widget.Button) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.view.SurfaceView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (hik.common.yyrj.uicommon.widget.FloatTextureView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[34]
            );
        // Clears the layout tags of these six views once they have been located. setRootTag then
        // marks the root view so the binding can be found from it.
        this.clContainer.setTag(null);
        this.diagnoseTitle.setTag(null);
        this.firMenuView.setTag(null);
        this.ivChangeCaptureMode.setTag(null);
        this.mediaController.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first pass sets all views even if setViewModel is
        // never called. In that case the views show the non-diagnose, unselected state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone satisfies both masks used in
                // executeBindings (0xd and 0xe), so any other pending bit is redundant.
                mDirtyFlags = 0x8L;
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
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((PreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDiagnose(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeViewModelIsCaptureMode(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole observable (fieldId _all) sets bit 0x1. Any other fieldId returns
     * false and schedules nothing.
     */
    private boolean onChangeViewModelIsDiagnose(androidx.databinding.ObservableBoolean ViewModelIsDiagnose, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for isDiagnose, but it sets bit 0x2 for the capture-mode LiveData.
     */
    private boolean onChangeViewModelIsCaptureMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCaptureMode, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsDiagnoseViewGONEViewVISIBLE = 0;
        int viewModelIsDiagnoseViewVISIBLEViewGONE = 0;
        int viewModelIsDiagnoseViewINVISIBLEViewVISIBLE = 0;
        PreviewViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsCaptureModeGetValue = null;
        boolean viewModelIsCaptureModeGetValueUnboxViewModelIsCaptureModeGetValue = false;
        androidx.databinding.ObservableBoolean viewModelIsDiagnose = null;
        android.graphics.drawable.Drawable viewModelIsCaptureModeGetValueIvChangeCaptureModeGetContextGetDrawableViewModelIsCaptureModeGetValueViewModelCaptureModeSelectedDrawableViewModelCaptureModeUnselectedDrawable = null;
        boolean viewModelIsDiagnoseGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCaptureMode = null;

        // Mask 0xd is isDiagnose (0x1), viewModel (0x4) or invalidate-all (0x8). For example, if
        // only isDiagnose changed, the flags are 0x1: 0x1 & 0xd is nonzero but 0x1 & 0xe is zero,
        // so only the visibility block runs. A new view model (0x4) passes both masks.
        if ((dirtyFlags & 0xdL) != 0) {


                // With a null view model, viewModelIsDiagnose stays null and
                // viewModelIsDiagnoseGet stays false, so the views get their non-diagnose
                // visibility.
                if (viewModel != null) {
                    // read viewModel.isDiagnose
                    viewModelIsDiagnose = viewModel.isDiagnose();
                }
            // Re-registers slot 0 on each pass, so a replaced view model's new ObservableBoolean
            // is the one that triggers onFieldChange.
            updateRegistration(0, viewModelIsDiagnose);


                if (viewModelIsDiagnose != null) {
                    // read viewModel.isDiagnose.get()
                    viewModelIsDiagnoseGet = viewModelIsDiagnose.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsDiagnoseGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsDiagnoseGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.isDiagnose.get() ? View.GONE : View.VISIBLE
                viewModelIsDiagnoseViewGONEViewVISIBLE = ((viewModelIsDiagnoseGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read viewModel.isDiagnose.get() ? View.VISIBLE : View.GONE
                viewModelIsDiagnoseViewVISIBLEViewGONE = ((viewModelIsDiagnoseGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read viewModel.isDiagnose.get() ? View.INVISIBLE : View.VISIBLE
                viewModelIsDiagnoseViewINVISIBLEViewVISIBLE = ((viewModelIsDiagnoseGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isCaptureMode
                    viewModelIsCaptureMode = viewModel.isCaptureMode();
                }
            // Slot 1 uses the LiveData variant of registration, matching the MutableLiveData cast
            // in onFieldChange.
            updateLiveDataRegistration(1, viewModelIsCaptureMode);


                // A null LiveData or a null value leaves the Boolean null, and safeUnbox turns
                // that into false, so the unselected drawable is shown.
                if (viewModelIsCaptureMode != null) {
                    // read viewModel.isCaptureMode.getValue()
                    viewModelIsCaptureModeGetValue = viewModelIsCaptureMode.getValue();
                }


                // read viewModel.isCaptureMode.getValue().booleanValue()
                viewModelIsCaptureModeGetValueUnboxViewModelIsCaptureModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCaptureModeGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsCaptureModeGetValueUnboxViewModelIsCaptureModeGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isCaptureMode.getValue() ? selected drawable : unselected drawable
                viewModelIsCaptureModeGetValueIvChangeCaptureModeGetContextGetDrawableViewModelIsCaptureModeGetValueViewModelCaptureModeSelectedDrawableViewModelCaptureModeUnselectedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChangeCaptureMode.getContext(), (((viewModelIsCaptureModeGetValueUnboxViewModelIsCaptureModeGetValue) ? (DrawableIds.capture_mode_selected) : (DrawableIds.capture_mode_unselected))));
        }
        // When isDiagnose is true, diagnoseTitle becomes VISIBLE, firMenuView INVISIBLE (it keeps
        // its layout space), and mediaController and titleBar GONE. When it is false,
        // diagnoseTitle is GONE and the other three are VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.diagnoseTitle.setVisibility(viewModelIsDiagnoseViewVISIBLEViewGONE);
            this.firMenuView.setVisibility(viewModelIsDiagnoseViewINVISIBLEViewVISIBLE);
            this.mediaController.setVisibility(viewModelIsDiagnoseViewGONEViewVISIBLE);
            this.titleBar.setVisibility(viewModelIsDiagnoseViewGONEViewVISIBLE);
        }
        // Applies the drawable resolved above from ivChangeCaptureMode's own context:
        // capture_mode_selected when capture mode is true, capture_mode_unselected otherwise.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivChangeCaptureMode, viewModelIsCaptureModeGetValueIvChangeCaptureModeGetContextGetDrawableViewModelIsCaptureModeGetValueViewModelCaptureModeSelectedDrawableViewModelCaptureModeUnselectedDrawable);
        }
    }
}
