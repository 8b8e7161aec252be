/*
 * Connects an AlbumHorizontalViewModel to a horizontal album layout by setting the title text and
 * the visibility of the bottom bar and the three action buttons. setItem and observed property
 * changes only OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits, re-reads only the properties whose bits are set, and writes the results into
 * the views. The low bits are 0x1 for the item, 0x2 for the albumName field, 0x4 for
 * shouldShowHorizontalActionBtn, 0x8 for isLandscape, 0x10 for isFullScreenMode and 0x20 for full
 * invalidation; bits from 0x40 up are set only inside executeBindings, to record which side of a
 * condition was taken.
 */
package com.hikvision.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dq.dragclose.QDragRelativeLayout;

import album.BindingVariableIds;
import album.ViewResIds;

import album.pager.AlbumHorizontalViewModel;

public class AlbumHorizontalFragmentBindingImpl extends AlbumHorizontalFragmentBinding  {

    /**
     * No included sub-layouts are bound, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array: slots 6 to 13 hold views found by
        // id, and slots 0 to 5 hold the root and the views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResIds.topContainer, 6);
        sViewsWithIds.put(ViewResIds.backButton, 7);
        sViewsWithIds.put(ViewResIds.albumRecyclerView, 8);
        sViewsWithIds.put(ViewResIds.infoBtn, 9);
        sViewsWithIds.put(ViewResIds.editBtn, 10);
        sViewsWithIds.put(ViewResIds.ivPdf, 11);
        sViewsWithIds.put(ViewResIds.shareBtn, 12);
        sViewsWithIds.put(ViewResIds.deleteBtn, 13);
    }

    public AlbumHorizontalFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are allocated, one more than the highest slot index 13, and mapBindings
        // fills them by walking the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AlbumHorizontalFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 for the view model and id 1 for its
        // albumName ObservableField, matching the cases in onFieldChange. Each slot is cast to the
        // type the base constructor expects at that position, so the slot order must agree with
        // sViewsWithIds and the layout tags.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[8]
            , (ImageButton) bindings[7]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[13]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[10]
            , (ImageButton) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (FrameLayout) bindings[6]
            , (QDragRelativeLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to locate these views, now that they have
        // been found.
        this.bottomBar.setTag(null);
        this.deleteBtnHorizontal.setTag(null);
        this.downloadBtnHorizontal.setTag(null);
        this.editBtnHorizontal.setTag(null);
        this.imageLoaderTitle.setTag(null);
        this.viewContainer.setTag(null);
        // Associates this binding with the root view, so looking up the binding for that root
        // returns this object.
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings pass fills every view even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so this one bit recomputes
                // every view; plain assignment is enough because 0x20 already covers whatever
                // other bits were pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen here.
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
        // Only the item variable is accepted; any other id returns false, so the caller can tell
        // the variable was not handled.
        if (BindingVariableIds.item == variableId) {
            setItem((AlbumHorizontalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AlbumHorizontalViewModel Item) {
        // Moves observation to the new model under local field id 0, so its later property
        // notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Every mask in executeBindings includes 0x1, so a new item causes every property to
            // be re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.item);
        // Schedules a later executeBindings pass instead of updating the views now, so several
        // changes can be applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateRegistration: 0 is the model and 1 is
        // its albumName field. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AlbumHorizontalViewModel) object, fieldId);
            case 1 :
                return onChangeItemAlbumName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(AlbumHorizontalViewModel Item, int fieldId) {
        // _all means the whole model changed, so it is treated like setting a new item. Each named
        // property sets only its own bit; for example, isLandscape sets 0x8, which executeBindings
        // tests in the masks 0x3d, 0x2d and 0x39.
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
        else if (fieldId == BindingVariableIds.isLandscape) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.isFullScreenMode) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Property ids this layout does not read are ignored and trigger no rebind.
        return false;
    }
    private boolean onChangeItemAlbumName(ObservableField<String> ItemAlbumName, int fieldId) {
        // Only a change of the field's value (_all) marks the title dirty, with bit 0x2.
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
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits and gets its own later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumHorizontalViewModel item = mItem;
        // These defaults are used when the item is null: the title becomes null, the three action
        // buttons become GONE (shouldShow false), and the bottom bar becomes VISIBLE (not
        // landscape, no action buttons).
        String ItemAlbumNameGet = null;
        ObservableField<String> ItemAlbumName = null;
        boolean ItemIsFullScreenMode = false;
        boolean ItemIsLandscape = false;
        int ItemShouldShowHorizontalActionBtnViewVISIBLEViewGONE = 0;
        boolean ItemIsFullScreenMode1 = false;
        int ItemShouldShowHorizontalActionBtnViewGONEViewVISIBLE = 0;
        boolean ItemShouldShowHorizontalActionBtn = false;
        int ItemIsLandscapeViewGONEItemShouldShowHorizontalActionBtnViewGONEViewVISIBLE = 0;

        // 0x3f covers all six input bits; if none of them is set, no model property is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // isLandscape is read for every change except a title-only change, because both the
            // bottom bar visibility (mask 0x2d) and the animated visibility call (mask 0x39) use
            // it.
            if ((dirtyFlags & 0x3dL) != 0) {

                if (item != null) {
                    // read item.isLandscape
                    ItemIsLandscape = item.isLandscape();
                }
                // Records the branch taken: 0x2000 when landscape, 0x1000 when not; only 0x1000
                // leads to reading shouldShowHorizontalActionBtn for the bottom bar further down.
                if ((dirtyFlags & 0x2dL) != 0) {
                    if(ItemIsLandscape) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                if (item != null) {
                    // read item.albumName
                    ItemAlbumName = item.getAlbumName();
                }
                // Re-registers under local id 1 on whatever albumName field the model returns now,
                // so a replaced ObservableField is observed instead of the old one.
                updateRegistration(1, ItemAlbumName);


                // A null model or a null field leaves the title text null.
                if (ItemAlbumName != null) {
                    // read item.albumName.get()
                    ItemAlbumNameGet = ItemAlbumName.get();
                }
            }
            // The action button visibility depends only on the model, on this flag and on full
            // invalidation.
            if ((dirtyFlags & 0x25L) != 0) {


                if (item != null) {
                    // read item.shouldShowHorizontalActionBtn
                    ItemShouldShowHorizontalActionBtn = item.getShouldShowHorizontalActionBtn();
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if(ItemShouldShowHorizontalActionBtn) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if(ItemShouldShowHorizontalActionBtn) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read item.shouldShowHorizontalActionBtn ? View.VISIBLE : View.GONE
                ItemShouldShowHorizontalActionBtnViewVISIBLEViewGONE = ((ItemShouldShowHorizontalActionBtn) ? (View.VISIBLE) : (View.GONE));
            }
            // The full-screen flag is read for the animated visibility call, which receives it
            // negated: full screen true passes false.
            if ((dirtyFlags & 0x39L) != 0) {


                if (item != null) {
                    // read item.isFullScreenMode
                    ItemIsFullScreenMode = item.isFullScreenMode();
                }
                if ((dirtyFlags & 0x39L) != 0) {
                    if(ItemIsFullScreenMode) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read !item.isFullScreenMode
                ItemIsFullScreenMode1 = !ItemIsFullScreenMode;
            }
        }
        // only needed when the item is not in landscape
        if ((dirtyFlags & 0x1000L) != 0) {


                // The property is read again here because 0x1000 is also set when only isLandscape
                // changed (flags 0x8). In that case the 0x25 block above did not run, and the flag
                // would otherwise still be false.
                if (item != null) {
                    // read item.shouldShowHorizontalActionBtn
                    ItemShouldShowHorizontalActionBtn = item.getShouldShowHorizontalActionBtn();
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if(ItemShouldShowHorizontalActionBtn) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if(ItemShouldShowHorizontalActionBtn) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read item.shouldShowHorizontalActionBtn ? View.GONE : View.VISIBLE
                ItemShouldShowHorizontalActionBtnViewGONEViewVISIBLE = ((ItemShouldShowHorizontalActionBtn) ? (View.GONE) : (View.VISIBLE));
        }

        // Landscape hides the bottom bar outright. Otherwise the bar is visible only when the
        // action buttons are hidden: in portrait, shouldShowHorizontalActionBtn true gives GONE
        // and false gives VISIBLE.
        if ((dirtyFlags & 0x2dL) != 0) {

                // read item.isLandscape ? View.GONE : (item.shouldShowHorizontalActionBtn ? View.GONE : View.VISIBLE)
                ItemIsLandscapeViewGONEItemShouldShowHorizontalActionBtnViewGONEViewVISIBLE = ((ItemIsLandscape) ? (View.GONE) : (ItemShouldShowHorizontalActionBtnViewGONEViewVISIBLE));
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            this.bottomBar.setVisibility(ItemIsLandscapeViewGONEItemShouldShowHorizontalActionBtnViewGONEViewVISIBLE);
        }
        // This runs after the plain setVisibility on the same bar, so when both masks match, the
        // adapter call is the last to act on bottomBar.
        if ((dirtyFlags & 0x39L) != 0) {

            FragmentBindingAdapters.visibilityWithAnimation(this.bottomBar, ItemIsLandscape, ItemIsFullScreenMode1);
        }
        // All three horizontal action buttons share one visibility value: VISIBLE when
        // shouldShowHorizontalActionBtn is true, GONE otherwise.
        if ((dirtyFlags & 0x25L) != 0) {

            this.deleteBtnHorizontal.setVisibility(ItemShouldShowHorizontalActionBtnViewVISIBLEViewGONE);
            this.downloadBtnHorizontal.setVisibility(ItemShouldShowHorizontalActionBtnViewVISIBLEViewGONE);
            this.editBtnHorizontal.setVisibility(ItemShouldShowHorizontalActionBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Runs when the item, the albumName field or everything was invalidated, and a null
            // name is passed through as the title.
            TextViewBindingAdapter.setText(this.imageLoaderTitle, ItemAlbumNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
