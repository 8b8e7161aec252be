/*
 * Binds an AlbumListViewModel to the album gallery screen. Each observable the model exposes (edit
 * mode, select-all state, title, loading, PDF-edit enable, empty album, share/remove enable,
 * opened-from-preview) sets the visibility, text, enabled or clickable state of particular views.
 * Setting the item, or a change in any registered observable, sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits, re-reads only the affected
 * observables, re-registers them under local ids 0 to 7 and writes the results to the views.
 * Clicks on selectBtn and ivPdf pass through BindingClickListener instances into
 * _internalCallbackOnClick, which forwards them to the current item.
 */
package com.hikvision.album.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hikvision.album.R;

import album.AlbumListViewModel;
import album.BindingVariableIds;
import album.ViewResIds;

import callback.BindingClickListener;

/**
 * Implements ClickHandler so that the two BindingClickListener instances can route clicks back
 * here by their source id.
 */
public class FragmentGalleryBindingImpl extends FragmentGalleryBinding implements BindingClickListener.ClickHandler {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 15 to 28 of the bindings array that mapBindings fills; the
     * lower slots are not in this map.
     */
    private static final android.util.SparseIntArray mViewsWithIds;


    static {
        mViewsWithIds = new android.util.SparseIntArray();
        mViewsWithIds.put(ViewResIds.titleBar, 15);
        mViewsWithIds.put(ViewResIds.selectTopLayout, 16);
        mViewsWithIds.put(ViewResIds.commonTopLayout, 17);
        mViewsWithIds.put(ViewResIds.tvTitle, 18);
        mViewsWithIds.put(ViewResIds.bottomDivider, 19);
        mViewsWithIds.put(ViewResIds.bottomLayout, 20);
        mViewsWithIds.put(ViewResIds.tvSelectCount, 21);
        mViewsWithIds.put(ViewResIds.content, 22);
        mViewsWithIds.put(ViewResIds.selectBottomLayout, 23);
        mViewsWithIds.put(ViewResIds.tvEmpty, 24);
        mViewsWithIds.put(ViewResIds.topDivider, 25);
        mViewsWithIds.put(ViewResIds.emptyView, 26);
        mViewsWithIds.put(ViewResIds.tagContainer, 27);
        mViewsWithIds.put(ViewResIds.editBarContent, 28);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Pending-change bits: 0x1 to 0x80 match local field ids 0 to 7 in onFieldChange, 0x100 marks
     * a new item and 0x200 a full invalidation. The constructor's invalidateAll replaces the -1
     * start value with 0x200. Every later read or write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the bindings array, slots 0 to 28, which includes the 14 id-mapped
        // slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, mViewsWithIds));
    }

    private FragmentGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields (ids 0 to 7 in onFieldChange). The view
        // arguments are positional and must follow the parent constructor's parameter order.
        super(bindingComponent, root, 8
                , (com.hikvision.album.TouchEventRecyclerView) bindings[6]
                , (android.view.View) bindings[22]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[26]
                , (android.view.View) bindings[19]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (hik.common.yyrj.uicommon.widget.tagview.TagContainerLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[24]
                , (android.view.View) bindings[25]
        );
        // setTag(null) drops the tag that was used to find the view while mapping, which leaves
        // each view's tag free for other use.
        this.albumRV.setTag(null);
        this.backButton.setTag(null);
        this.flEditBar.setTag(null);
        this.imageLoaderTitle.setTag(null);
        this.ivDelete.setTag(null);
        this.ivPdf.setTag(null);
        this.ivSave.setTag(null);
        this.ivSelect.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rootContainer.setTag(null);
        this.selectBtn.setTag(null);
        this.tvCancelSelect.setTag(null);
        this.tvPdf.setTag(null);
        // Links the root view to this binding so that the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback8 = new BindingClickListener(this, 2);
        mCallback7 = new BindingClickListener(this, 1);
        // Schedules the first full bind; no view state is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 alone gives a full refresh because every block mask in executeBindings
            // includes it; for example, 0x301 & 0x200 is nonzero.
            mDirtyFlags = 512;
        }
        // requestRebind schedules the pass instead of running it inline, so several changes in one
        // frame collapse into a single executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setItem call or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than item, so the caller learns that this layout did not
        // take the variable.
        boolean variableSet = true;
        if (BindingVariableIds.item == variableId) {
            setItem((AlbumListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AlbumListViewModel Item) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new item. 0x100 is in every block mask, so every item-derived view is recomputed and
        // each registration moves to the new item's observables.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariableIds.item);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mItem is read at click time, so a click while no item is set does nothing.
        switch (sourceId) {
            case 1: {
                // item
                AlbumListViewModel item = mItem;
                if (item != null) {
                    item.toggleSelectAll();
                }
                break;
            }
            case 2: {
                // item
                AlbumListViewModel item = mItem;
                if (item != null) {
                    // Passes the clicked view, which is ivPdf, to the model.
                    item.editPdf(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when registering in executeBindings: 0 isEditMode, 1
        // isSelectedAll, 2 imageManagerTitle, 3 isLoading, 4 editPdfEnable, 5 isAlbumEmpty, 6
        // isShareAndRemoveBtnEnable, 7 isFromPreview. The casts rely on that match.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemIsSelectedAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemImageManagerTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemEditPdfEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemIsAlbumEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeItemIsShareAndRemoveBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeItemIsFromPreview((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Each handler here sets bit 1 << localFieldId only when fieldId is BindingVariableIds.all.
     * Returning true makes the base class request a rebind.
     */
    private boolean onChangeItemIsEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemIsEditMode, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsSelectedAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemIsSelectedAll, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageManagerTitle(androidx.databinding.ObservableField<java.lang.String> ItemImageManagerTitle, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsLoading(androidx.databinding.ObservableBoolean ItemIsLoading, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEditPdfEnable(androidx.databinding.ObservableBoolean ItemEditPdfEnable, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsAlbumEmpty(androidx.databinding.ObservableBoolean ItemIsAlbumEmpty, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsShareAndRemoveBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemIsShareAndRemoveBtnEnable, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsFromPreview(androidx.databinding.ObservableBoolean ItemIsFromPreview, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item every read stays at its default: false, null text, and the visibilities
        // that follow from false.
        AlbumListViewModel item = mItem;
        MutableLiveData<java.lang.Boolean> itemIsEditMode = null;
        java.lang.Boolean itemIsEditModeGetValue = null;
        boolean itemIsEditModeUnboxed = false;
        int tvCancelSelectVisibility = 0;
        int selectBtnVisibility = 0;
        int ivSelectVisibility = 0;
        java.lang.String selectBtnText = null;
        java.lang.String itemImageManagerTitleGet = null;
        boolean itemIsLoadingNot = false;
        int albumRVVisibility = 0;
        boolean itemEditPdfEnableGet = false;
        int itemIsAlbumEmptyVisibility = 0;
        boolean itemIsShareAndRemoveBtnEnableUnboxed = false;
        boolean itemIsFromPreviewGet = false;
        int backButtonEditModeVisibility = 0;
        int backButtonVisibility = 0;

        // 0x3ff covers all ten input bits, 0x1 through 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block mask is 0x300 plus one field bit. A new item or a full invalidation
            // reruns every block, while a single observable change reruns only its own block; for
            // example, a change in isLoading sets 0x8, so only the 0x308 blocks run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (item != null) {
                        // read item.isEditMode()
                        itemIsEditMode = item.isEditMode();
                    }
                    // Registration moves slot 0's listener to the current LiveData, or drops it
                    // when the value is null. LiveData changes are observed only while the binding
                    // has a lifecycle owner.
                    updateLiveDataRegistration(0, itemIsEditMode);


                    if (itemIsEditMode != null) {
                        // read item.isEditMode().getValue()
                        itemIsEditModeGetValue = itemIsEditMode.getValue();
                    }
                // safeUnbox turns a null value into false, so an unset edit mode counts as not
                // editing.
                itemIsEditModeUnboxed = ViewDataBinding.safeUnbox(itemIsEditModeGetValue);
                if (itemIsEditModeUnboxed) {
                        // Bits above 0x200 that are set here exist only in the local copy and
                        // record which branch was taken. Apart from 0x8000, nothing later in the
                        // pass reads them.
                        dirtyFlags |= 0x800L | 0x2000L | 0x800000L | 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x1000L | 0x400000L | 0x1000000L;
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    dirtyFlags |= itemIsEditModeUnboxed ? 0x200000L : 0x100000L;
                }
                // In edit mode the cancel text and selectBtn are shown and ivSelect is hidden;
                // outside edit mode the reverse holds. selectBtn becomes INVISIBLE, so it keeps
                // its layout space, while tvCancelSelect becomes GONE.
                tvCancelSelectVisibility = itemIsEditModeUnboxed ? View.VISIBLE : View.GONE;
                selectBtnVisibility = itemIsEditModeUnboxed ? View.VISIBLE : View.INVISIBLE;
                ivSelectVisibility = itemIsEditModeUnboxed ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    LiveData<java.lang.Boolean> itemIsSelectedAll = null;
                    if (item != null) {
                        // read item.isSelectedAll()
                        itemIsSelectedAll = item.isSelectedAll();
                    }
                    updateLiveDataRegistration(1, itemIsSelectedAll);

                // true shows the CancelSelectAll string; false or null shows SelectAll. Both
                // strings are read from selectBtn's resources.
                boolean itemIsSelectedAllUnboxed = ViewDataBinding.safeUnbox(itemIsSelectedAll != null ? itemIsSelectedAll.getValue() : null);
                dirtyFlags |= itemIsSelectedAllUnboxed ? 0x20000L : 0x10000L;

                    // read isSelectedAll ? R.string.CancelSelectAll : R.string.SelectAll
                    selectBtnText = itemIsSelectedAllUnboxed ? selectBtn.getResources().getString(R.string.CancelSelectAll) : selectBtn.getResources().getString(R.string.SelectAll);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    ObservableField<java.lang.String> itemImageManagerTitle = null;
                    if (item != null) {
                        // read item.imageManagerTitle
                        itemImageManagerTitle = item.getImageManagerTitle();
                    }
                    // ObservableField and ObservableBoolean go through updateRegistration, while
                    // LiveData values go through updateLiveDataRegistration.
                    updateRegistration(2, itemImageManagerTitle);

                    if (itemImageManagerTitle != null) {
                        itemImageManagerTitleGet = itemImageManagerTitle.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableBoolean itemIsLoading = null;
                    if (item != null) {
                        // read item.isLoading
                        itemIsLoading = item.isLoading();
                    }
                    updateRegistration(3, itemIsLoading);

                // A null isLoading counts as not loading, so itemIsLoadingNot is true: albumRV is
                // visible and backButton, ivSelect and selectBtn are clickable.
                itemIsLoadingNot = !(itemIsLoading != null ? itemIsLoading.get() : false);
                dirtyFlags |= itemIsLoadingNot ? 0x80000L : 0x40000L;

                    // read !isLoading ? View.VISIBLE : View.GONE
                    albumRVVisibility = itemIsLoadingNot ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableBoolean itemEditPdfEnable = null;
                    if (item != null) {
                        // read item.editPdfEnable
                        itemEditPdfEnable = item.getEditPdfEnable();
                    }
                    updateRegistration(4, itemEditPdfEnable);

                    if (itemEditPdfEnable != null) {
                        itemEditPdfEnableGet = itemEditPdfEnable.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableBoolean itemIsAlbumEmpty = null;
                    if (item != null) {
                        // read item.isAlbumEmpty
                        itemIsAlbumEmpty = item.isAlbumEmpty();
                    }
                    updateRegistration(5, itemIsAlbumEmpty);

                // Null counts as not empty, which leaves mboundView7 and mboundView8 GONE.
                boolean itemIsAlbumEmptyGet = itemIsAlbumEmpty != null ? itemIsAlbumEmpty.get() : false;
                dirtyFlags |= itemIsAlbumEmptyGet ? 0x8000000L : 0x4000000L;

                    // read isAlbumEmpty ? View.VISIBLE : View.GONE
                    itemIsAlbumEmptyVisibility = itemIsAlbumEmptyGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    LiveData<java.lang.Boolean> itemIsShareAndRemoveBtnEnable = null;
                    if (item != null) {
                        // read item.isShareAndRemoveBtnEnable()
                        itemIsShareAndRemoveBtnEnable = item.isShareAndRemoveBtnEnable();
                    }
                    updateLiveDataRegistration(6, itemIsShareAndRemoveBtnEnable);

                itemIsShareAndRemoveBtnEnableUnboxed = ViewDataBinding.safeUnbox(itemIsShareAndRemoveBtnEnable != null ? itemIsShareAndRemoveBtnEnable.getValue() : null);
            }
            // The 0x381 mask includes the edit-mode bit 0x1 as well as isFromPreview's 0x80,
            // because the back button depends on both.
            if ((dirtyFlags & 0x381L) != 0) {
                    ObservableBoolean itemIsFromPreview = null;
                    if (item != null) {
                        // read item.isFromPreview
                        itemIsFromPreview = item.isFromPreview();
                    }
                    updateRegistration(7, itemIsFromPreview);

                    if (itemIsFromPreview != null) {
                        itemIsFromPreviewGet = itemIsFromPreview.get();
                    }
                // 0x8000 marks opened-from-preview and gates the back-button block; 0x4000 is
                // never read.
                if (itemIsFromPreviewGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // back button visibility also depends on the edit mode when opened from the preview
        if ((dirtyFlags & 0x8000L) != 0) {
                // The back-button block can run when only isFromPreview changed, and then the
                // 0x301 block did not read edit mode, so it is read and registered again here.
                if (item != null) {
                    itemIsEditMode = item.isEditMode();
                }
                updateLiveDataRegistration(0, itemIsEditMode);

            // Falls back to the value read in the 0x301 block when the LiveData is null; if both
            // are null the result is false.
            boolean itemIsEditModeForBackButton = ViewDataBinding.safeUnbox(itemIsEditMode != null ? itemIsEditMode.getValue() : itemIsEditModeGetValue);
            if ((dirtyFlags & 0x301L) != 0) {
                if (itemIsEditModeForBackButton) {
                        dirtyFlags |= 0x800L | 0x2000L | 0x800000L | 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x1000L | 0x400000L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                dirtyFlags |= itemIsEditModeForBackButton ? 0x200000L : 0x100000L;
            }
            // On the preview path the back button is hidden while in edit mode.
            backButtonEditModeVisibility = itemIsEditModeForBackButton ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x381L) != 0) {
            // Worked cases: from preview and not editing gives VISIBLE, from preview and editing
            // gives GONE, and not from preview gives GONE whatever the edit mode.
            backButtonVisibility = itemIsFromPreviewGet ? backButtonEditModeVisibility : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x308L) != 0) {
            // Views are written only for blocks whose bits were dirty, so views tied to unchanged
            // observables keep their state.
            this.albumRV.setVisibility(albumRVVisibility);
            this.backButton.setClickable(itemIsLoadingNot);
            this.ivSelect.setClickable(itemIsLoadingNot);
            // Attaches mCallback7 and sets selectBtn clickable to itemIsLoadingNot, so it is not
            // clickable while loading.
            ViewBindingAdapter.setOnClick(this.selectBtn, mCallback7, itemIsLoadingNot);
        }
        if ((dirtyFlags & 0x381L) != 0) {
            this.backButton.setVisibility(backButtonVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            FragmentBindingAdapters.visibilityWithAnimation(this.flEditBar, itemIsEditModeUnboxed);
            this.ivSelect.setVisibility(ivSelectVisibility);
            this.selectBtn.setVisibility(selectBtnVisibility);
            this.tvCancelSelect.setVisibility(tvCancelSelectVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.imageLoaderTitle, itemImageManagerTitleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The delete, save and share icons are enabled together from one LiveData; a null
            // value disables them.
            this.ivDelete.setEnabled(itemIsShareAndRemoveBtnEnableUnboxed);
            this.ivSave.setEnabled(itemIsShareAndRemoveBtnEnableUnboxed);
            this.ivShare.setEnabled(itemIsShareAndRemoveBtnEnableUnboxed);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Bound only on a full invalidation because the listener depends on no observable;
            // mCallback8 looks up mItem when clicked.
            FragmentBindingAdapters.onDebounceClick(this.ivPdf, mCallback8);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Both views are shown only while isAlbumEmpty is true.
            this.mboundView7.setVisibility(itemIsAlbumEmptyVisibility);
            this.mboundView8.setVisibility(itemIsAlbumEmptyVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.selectBtn, selectBtnText);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // tvPdf is enabled only while editPdfEnable is true; a null observable leaves it
            // disabled.
            this.tvPdf.setEnabled(itemEditPdfEnableGet);
        }
    }
}
