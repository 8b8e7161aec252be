/*
 * Keeps the horizontal remote album screen's views in step with a RemoteAlbumHorizontalViewModel
 * bound as the item variable. setItem and the change callbacks only record bits in mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings later takes a snapshot of those bits
 * and reads only the view-model values the set bits call for. It then pushes them to the edit
 * button, the horizontal delete and download buttons, the two bars and the container background.
 * Bits: 0x1 new item, 0x2 isRawFile changed, 0x4 shouldShowHorizontalActionBtn changed, 0x8
 * fullScreenMode changed, 0x10 full rebind.
 */
package com.hikvision.album.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hikvision.album.fendetro.viewmodel.RemoteAlbumHorizontalViewModel;

import album.BindingVariableIds;
import album.ColorRes;
import album.ViewResIds;

public class RemoteAlbumHorizontalFragmentBindingImpl extends RemoteAlbumHorizontalFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views located by resource id, each with the slot it takes in the bindings array;
     * slots 0 to 5 are the views not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewResIds.backBtn, 6);
        sViewsWithIds.put(ViewResIds.indexText, 7);
        sViewsWithIds.put(ViewResIds.albumRecyclerView, 8);
        sViewsWithIds.put(ViewResIds.downloadBtn, 9);
        sViewsWithIds.put(ViewResIds.deleteBtn, 10);
    }

    public RemoteAlbumHorizontalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots: 0 to 5 for views mapped without an id entry here, and 6 to
        // 10 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RemoteAlbumHorizontalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the item itself and 1 is its isRawFile
        // ObservableBoolean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // After mapping, the tags of the views in slots 0 to 5 are reset to null, and the root
        // then gets the binding's own tag.
        this.bottomBar.setTag(null);
        this.deleteBtnHorizontal.setTag(null);
        this.downloadBtnHorizontal.setTag(null);
        this.editBtn.setTag(null);
        this.topBar.setTag(null);
        this.viewContainer.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings computes every view value.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10 alone. Every mask in executeBindings includes 0x10, so
     * the next pass recomputes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, for example from construction until the first
     * executeBindings.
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

    /**
     * Only the item variable id is accepted; any other id returns false and changes nothing. The
     * cast throws ClassCastException if the object is not a RemoteAlbumHorizontalViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.item == variableId) {
            setItem((RemoteAlbumHorizontalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RemoteAlbumHorizontalViewModel Item) {
        // Registering the new item as local field 0 moves the property listener from the old item
        // to this one, so its notifications reach onChangeItem. Bit 0x1 then matches all three
        // masks in executeBindings, so every dependent view is recomputed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.item);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed object to the handler for its local field id. A true result
     * tells the base class the views need a rebind; false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((RemoteAlbumHorizontalViewModel) object, fieldId);
            case 1 :
                return onChangeItemIsRawFile((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the item to its dirty bit: _all to 0x1, which recomputes everything,
     * shouldShowHorizontalActionBtn to 0x4 and fullScreenMode to 0x8. Other properties return
     * false and cause no rebind.
     */
    private boolean onChangeItem(RemoteAlbumHorizontalViewModel Item, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.shouldShowHorizontalActionBtn) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.fullScreenMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change of the observable isRawFile sets 0x2, and only the editBtn mask 0x13 contains
     * that bit.
     */
    private boolean onChangeItemIsRawFile(androidx.databinding.ObservableBoolean ItemIsRawFile, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bottomBarVisible = false;
        int intItemIsRawFileViewVISIBLEViewGONE = 0;
        int intShouldShowHorizontalActionBtnViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean ItemIsRawFile = null;
        boolean itemIsRawFileGet = false;
        boolean itemShouldShowHorizontalActionBtn = false;
        boolean itemFullScreenMode = false;
        boolean topBarVisible = false;
        int backgroundColor = 0;
        int otherBackgroundColor = 0;
        // With a null item every value below stays false. editBtn and both horizontal action
        // buttons then end GONE, while both bars are shown.
        RemoteAlbumHorizontalViewModel Item = mItem;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x13 covers a new item, an isRawFile change or a full rebind. For example, a
            // fullScreenMode change alone (0x8) skips this block and leaves editBtn as it is.
            if ((dirtyFlags & 0x13L) != 0) {
                if (Item != null) {
                    // read item.isRawFile
                    ItemIsRawFile = Item.isRawFile();
                }
                // Re-registers local field 1 on each pass, so the listener follows whatever
                // ObservableBoolean the current item returns.
                updateRegistration(1, ItemIsRawFile);
                if (ItemIsRawFile != null) {
                    // read item.isRawFile.get()
                    itemIsRawFileGet = ItemIsRawFile.get();
                }

                if((dirtyFlags & 0x13L) != 0) {
                    if(itemIsRawFileGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read item.isRawFile.get() ? View.VISIBLE : View.GONE
                    intItemIsRawFileViewVISIBLEViewGONE = ((itemIsRawFileGet) ? (View.VISIBLE) : (View.GONE));
            }

            // Mask 0x15 covers a new item, a shouldShowHorizontalActionBtn change or a full
            // rebind; both horizontal buttons share the one visibility value.
            if ((dirtyFlags & 0x15L) != 0) {
                if (Item != null) {
                    // read item.shouldShowHorizontalActionBtn
                    itemShouldShowHorizontalActionBtn = Item.getShouldShowHorizontalActionBtn();
                }

                if((dirtyFlags & 0x15L) != 0) {
                    if(itemShouldShowHorizontalActionBtn) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read item.shouldShowHorizontalActionBtn ? View.VISIBLE : View.GONE
                    intShouldShowHorizontalActionBtnViewVISIBLEViewGONE = ((itemShouldShowHorizontalActionBtn) ? (View.VISIBLE) : (View.GONE));
            }

            // Mask 0x19 covers a new item, a fullScreenMode notification (0x8) or a full
            // rebind, so topBar and the background follow fullScreenMode like bottomBar.
            if ((dirtyFlags & 0x19L) != 0) {
                if (Item != null) {
                    // read item.isFullScreenMode
                    itemFullScreenMode = Item.isFullScreenMode();
                }

                if((dirtyFlags & 0x11L) != 0) {
                    if(itemFullScreenMode) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // otherBackgroundColor is the color matching the current mode and
                    // backgroundColor is the opposite one, both resolved through the container
                    // view. For example, in full-screen mode they are fullScreenBackground and
                    // normalBackground respectively.
                    otherBackgroundColor = ((itemFullScreenMode) ? (getColorFromResource(this.viewContainer, ColorRes.fullScreenBackground)) : (getColorFromResource(this.viewContainer, ColorRes.normalBackground)));
                    // read !item.isFullScreenMode
                    topBarVisible = !itemFullScreenMode;
                    backgroundColor = getColorFromResource(this.viewContainer, ((itemFullScreenMode) ? (ColorRes.normalBackground) : (ColorRes.fullScreenBackground)));
            }

            if ((dirtyFlags & 0x19L) != 0) {
                if (Item != null) {
                    // read item.isFullScreenMode
                    itemFullScreenMode = Item.isFullScreenMode();
                }

                if((dirtyFlags & 0x19L) != 0) {
                    if(itemFullScreenMode) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read !item.isFullScreenMode
                    bottomBarVisible = !itemFullScreenMode;
            }
        }
        // Each view is written only when its own mask matched, so a pass for one change leaves the
        // other views untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            // The bars go through FragmentBindingAdapters.visibilityWithAnimation with a boolean,
            // while the buttons below get setVisibility directly.
            FragmentBindingAdapters.visibilityWithAnimation(this.bottomBar, bottomBarVisible);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.deleteBtnHorizontal.setVisibility(intShouldShowHorizontalActionBtnViewVISIBLEViewGONE);
            this.downloadBtnHorizontal.setVisibility(intShouldShowHorizontalActionBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.editBtn.setVisibility(intItemIsRawFileViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            FragmentBindingAdapters.visibilityWithAnimation(this.topBar, topBarVisible);
            // Both colors from the fullScreenMode block go to the container together, in the order
            // backgroundColor, then otherBackgroundColor.
            FragmentBindingAdapters.transitBackgroundColor(this.viewContainer, backgroundColor, otherBackgroundColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
