/*
 * Keeps the preview layout's views in step with an AlbumHorizontalViewModel by observing the model
 * and its albumName field, and rebinding only what changed. setItem and the two change callbacks
 * set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * takes and clears those bits, reads only the model properties that a set bit needs, and writes
 * visibility and title text to the views. Two observable slots are used: slot 0 watches the model,
 * and slot 1 watches its albumName field, which executeBindings re-points whenever it re-reads the
 * model.
 */
package com.hikvision.album.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import album.BindingVariableIds;

import album.ViewResIds;

import album.pager.AlbumHorizontalViewModel;

/**
 * Pushes AlbumHorizontalViewModel state into the views. Input bits of mDirtyFlags are 0x1 item
 * replaced, 0x2 albumName field changed, 0x4 shouldShowHorizontalActionBtn, 0x8 isLandscape, 0x10
 * fullScreenMode and 0x20 full refresh. Bits 0x40 and above are set only inside executeBindings,
 * to record which branch of a condition was taken.
 */
public class AlbumHorizontalForPreviewFragmentBindingImpl extends AlbumHorizontalForPreviewFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed positions 7 to 15 of the bindings array so mapBindings can place
     * views reached only by id; positions 0 to 6 hold the views that carry bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewResIds.BACK_BUTTON, 7);
        sViewsWithIds.put(ViewResIds.EDIT_TV, 8);
        sViewsWithIds.put(ViewResIds.ALBUM_HORIZONTAL_RV, 9);
        sViewsWithIds.put(ViewResIds.IV_NOPIC, 10);
        sViewsWithIds.put(ViewResIds.INFO_BTN, 11);
        sViewsWithIds.put(ViewResIds.EDIT_BTN, 12);
        sViewsWithIds.put(ViewResIds.IV_PDF, 13);
        sViewsWithIds.put(ViewResIds.SHARE_BTN, 14);
        sViewsWithIds.put(ViewResIds.DELETE_BTN, 15);
    }

    /**
     * Starts with every bit set, so a binding is pending from the start; the constructor then
     * narrows it to the full-refresh bit through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public AlbumHorizontalForPreviewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array with the root's views; the private constructor then
        // casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AlbumHorizontalForPreviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two cases in onFieldChange; each
        // index must match the positions in sViewsWithIds, or a cast fails or a field refers to
        // the wrong view.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // The seven views at positions 0 to 6 were located through their tags; those tags are
        // reset to null now that the fields hold the views.
        this.bottomBar.setTag(null);
        this.deleteBtnHorizontal.setTag(null);
        this.downloadBtnHorizontal.setTag(null);
        this.editBtnHorizontalpreview.setTag(null);
        this.imageLoaderTitle.setTag(null);
        this.topBar.setTag(null);
        this.viewContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, so every view reflects the initial null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone matches every read mask in
                // executeBindings (0x3f, 0x3d, 0x23, 0x25, 0x31, 0x39, 0x2d), so earlier bits
                // would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, input or branch bit; executeBindings resets the field to
            // 0 when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than ITEM, telling the caller that this layout has no
        // such variable.
        boolean variableSet = true;
        if (BindingVariableIds.ITEM == variableId) {
            setItem((AlbumHorizontalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AlbumHorizontalViewModel Item) {
        // Moves observation slot 0 to the new item, so the new model's property changes arrive in
        // onFieldChange as localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so the next pass re-reads every model property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.ITEM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, 0 for the model and 1 for
        // its albumName field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AlbumHorizontalViewModel) object, fieldId);
            case 1 :
                return onChangeItemAlbumName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(AlbumHorizontalViewModel Item, int fieldId) {
        // ALL is treated like a new item (0x1), so every view is rebound; a property id not listed
        // here returns false and causes no rebind.
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.IS_LANDSCAPE) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.SHOULD_SHOW_HORIZONTAL_ACTION_BTN) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.FULL_SCREEN_MODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAlbumName(androidx.databinding.ObservableField<java.lang.String> ItemAlbumName, int fieldId) {
        // Only ALL is accepted, so a change to the field sets 0x2, which drives just the title
        // update under mask 0x23.
        if (fieldId == BindingVariableIds.ALL) {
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
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when mItem is null and no reads happen: the three action buttons
        // become GONE, bottomBar is set VISIBLE, both visibilityWithAnimation calls get true as
        // their last argument, and the title gets null.
        boolean itemIsLandscapeItemShouldShowHorizontalActionBtn = false;
        androidx.databinding.ObservableField<java.lang.String> itemAlbumName = null;
        java.lang.String itemAlbumNameGet = null;
        int isLandscapeInt_handler_bottomBarAndroidVisibleVISIBLEInt_handler_bottomBarAndroidVisibleGONE = 0;
        int itemShouldShowHorizontalActionBtn_handler_deleteBtnHorizontalAndroidVisibleVISIBLEAndroidVisibleGONE = 0;
        boolean itemIsFullScreenMode = false;
        boolean isFullScreenMode_toDraw_bottomBar = false;
        boolean isFullScreenMode_toDraw_topBar = false;
        boolean isLandscape = false;
        int itemShouldShowHorizontalActionBtn_handler_deleteBtnHorizontalAndroidVisibleGONEAndroidVisibleVISIBLE = 0;
        boolean shouldShowHorizontalActionBtn = false;

        // 0x3f is the union of all input bits, so a pass with none of them set writes nothing.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3d is every input bit except 0x2, so isLandscape is read unless only the album
            // name changed; masks 0x2d and 0x39 are subsets of 0x3d, so isLandscape is current
            // whenever they use it.
            if ((dirtyFlags & 0x3dL) != 0) {
                    if (mItem != null) {
                        // read item.isLandscape()
                        isLandscape = mItem.isLandscape();
                    }
                // When not in landscape, 0x4000 is recorded so the later block reads
                // shouldShowHorizontalActionBtn to choose bottomBar's visibility; in landscape
                // that value is not needed, because bottomBar gets GONE.
                if((dirtyFlags & 0x2dL) != 0) {
                    if(isLandscape) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (mItem != null) {
                        // read item.albumName
                        itemAlbumName = mItem.getAlbumName();
                    }
                    // Points slot 1 at the albumName field of the current item, so the field of a
                    // replaced model is no longer the one watched; it runs whenever 0x1, 0x2 or
                    // 0x20 is set.
                    updateRegistration(1, itemAlbumName);


                    if (itemAlbumName != null) {
                        // read item.albumName.get()
                        itemAlbumNameGet = itemAlbumName.get();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (mItem != null) {
                        // read item.shouldShowHorizontalActionBtn
                        shouldShowHorizontalActionBtn = mItem.getShouldShowHorizontalActionBtn();
                    }
                if((dirtyFlags & 0x4000L) != 0) {
                    if(shouldShowHorizontalActionBtn) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(shouldShowHorizontalActionBtn) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // Example: shouldShowHorizontalActionBtn true gives VISIBLE to the delete,
                    // download and edit image buttons, while false gives GONE to all three.
                    itemShouldShowHorizontalActionBtn_handler_deleteBtnHorizontalAndroidVisibleVISIBLEAndroidVisibleGONE = ((shouldShowHorizontalActionBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads fullScreenMode for topBar under 0x31 (item, fullScreenMode, full refresh); the
            // value is inverted below, so topBar's adapter gets true when not in full-screen mode.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (mItem != null) {
                        // read item.fullScreenMode
                        isFullScreenMode_toDraw_topBar = mItem.isFullScreenMode();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(isFullScreenMode_toDraw_topBar) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    isFullScreenMode_toDraw_topBar = !isFullScreenMode_toDraw_topBar;
            }
            // bottomBar reads fullScreenMode separately under 0x39, which also includes 0x8, so a
            // landscape change re-runs its adapter call with the new isLandscape.
            if ((dirtyFlags & 0x39L) != 0) {
                    if (mItem != null) {
                        // read item.fullScreenMode
                        itemIsFullScreenMode = mItem.isFullScreenMode();
                    }
                if((dirtyFlags & 0x39L) != 0) {
                    if(itemIsFullScreenMode) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    isFullScreenMode_toDraw_bottomBar = !itemIsFullScreenMode;
            }
        }
        // Runs only in the non-landscape case flagged by 0x4000, and its result is the inverse of
        // the action buttons: shouldShowHorizontalActionBtn true hides bottomBar, false shows it.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (mItem != null) {
                    // read item.shouldShowHorizontalActionBtn
                    itemIsLandscapeItemShouldShowHorizontalActionBtn = mItem.getShouldShowHorizontalActionBtn();
                }
            if((dirtyFlags & 0x4000L) != 0) {
                if(itemIsLandscapeItemShouldShowHorizontalActionBtn) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x25L) != 0) {
                if(itemIsLandscapeItemShouldShowHorizontalActionBtn) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                itemShouldShowHorizontalActionBtn_handler_deleteBtnHorizontalAndroidVisibleGONEAndroidVisibleVISIBLE = ((itemIsLandscapeItemShouldShowHorizontalActionBtn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2dL) != 0) {

                // The literal 8 equals View.GONE. Worked example: isLandscape false with
                // shouldShowHorizontalActionBtn true gives GONE, both false gives VISIBLE, and
                // isLandscape true gives GONE whatever the flag.
                isLandscapeInt_handler_bottomBarAndroidVisibleVISIBLEInt_handler_bottomBarAndroidVisibleGONE = ((isLandscape) ? (8) : (itemShouldShowHorizontalActionBtn_handler_deleteBtnHorizontalAndroidVisibleGONEAndroidVisibleVISIBLE));
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            this.bottomBar.setVisibility(isLandscapeInt_handler_bottomBarAndroidVisibleVISIBLEInt_handler_bottomBarAndroidVisibleGONE);
        }
        // When both masks match, bottomBar gets its plain visibility first and this adapter call
        // second. Example: with only 0x10 set (fullScreenMode changed), setVisibility is skipped
        // because 0x10 is not in 0x2d, but this call runs because 0x10 is in 0x39.
        if ((dirtyFlags & 0x39L) != 0) {

            FragmentBindingAdapters.visibilityWithAnimation(this.bottomBar, isLandscape, isFullScreenMode_toDraw_bottomBar);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.deleteBtnHorizontal.setVisibility(itemShouldShowHorizontalActionBtn_handler_deleteBtnHorizontalAndroidVisibleVISIBLEAndroidVisibleGONE);
            this.downloadBtnHorizontal.setVisibility(itemShouldShowHorizontalActionBtn_handler_deleteBtnHorizontalAndroidVisibleVISIBLEAndroidVisibleGONE);
            this.editBtnHorizontalpreview.setVisibility(itemShouldShowHorizontalActionBtn_handler_deleteBtnHorizontalAndroidVisibleVISIBLEAndroidVisibleGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Runs under 0x23; a null item or a null albumName field passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageLoaderTitle, itemAlbumNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // topBar gets only the inverted fullScreenMode flag, with no landscape argument.
            FragmentBindingAdapters.visibilityWithAnimation(this.topBar, isFullScreenMode_toDraw_topBar);
        }
    }
}
