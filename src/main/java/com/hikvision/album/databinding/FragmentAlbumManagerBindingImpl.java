/*
 * Binds a RemoteAlbumViewModel to the album-manager layout, where three views are driven by
 * expressions and the rest are only looked up and passed to the superclass. Two LiveData<Boolean>
 * values of the model are observed under local field ids 0 and 1. A change to either value, a new
 * item or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, recomputes only the expressions whose inputs changed, and writes
 * the results into flEditBar's visibility and the selected state of ivDelect and ivDown. Every
 * access to mDirtyFlags after construction is guarded by synchronized(this).
 */
package com.hikvision.album.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import album.BindingVariableIds;
import album.ViewResIds;

/**
 * Concrete subclass of FragmentAlbumManagerBinding that owns the dirty-flag state and expression
 * evaluation, while the view references are handed to the superclass constructor.
 */
@SuppressLint("RestrictedApi")

public class FragmentAlbumManagerBindingImpl extends FragmentAlbumManagerBinding {

    /**
     * The layout has no included bindings, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view's resource id to its fixed slot in the bindings array; slots 0 to 3
     * are not listed, and slot 0 is read below as the root RelativeLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResIds.relativeLayout4, 4);
        sViewsWithIds.put(ViewResIds.imageView5, 5);
        sViewsWithIds.put(ViewResIds.imageView6, 6);
        sViewsWithIds.put(ViewResIds.textView7, 7);
        sViewsWithIds.put(ViewResIds.imageView8, 8);
        sViewsWithIds.put(ViewResIds.textView9, 9);
        sViewsWithIds.put(ViewResIds.imageView10, 10);
        sViewsWithIds.put(ViewResIds.relativeLayout11, 11);
        sViewsWithIds.put(ViewResIds.relativeLayout12, 12);
        sViewsWithIds.put(ViewResIds.relativeLayout13, 13);
        sViewsWithIds.put(ViewResIds.textView14, 14);
        sViewsWithIds.put(ViewResIds.view15, 15);
        sViewsWithIds.put(ViewResIds.relativeLayout16, 16);
        sViewsWithIds.put(ViewResIds.textView17, 17);
        sViewsWithIds.put(ViewResIds.view18, 18);
        sViewsWithIds.put(ViewResIds.relativeLayout19, 19);
        sViewsWithIds.put(ViewResIds.textView20, 20);
        sViewsWithIds.put(ViewResIds.view21, 21);
        sViewsWithIds.put(ViewResIds.relativeLayout22, 22);
        sViewsWithIds.put(ViewResIds.textView23, 23);
        sViewsWithIds.put(ViewResIds.view24, 24);
        sViewsWithIds.put(ViewResIds.relativeLayout25, 25);
        sViewsWithIds.put(ViewResIds.imageView26, 26);
        sViewsWithIds.put(ViewResIds.imageView27, 27);
        sViewsWithIds.put(ViewResIds.textView28, 28);
        sViewsWithIds.put(ViewResIds.relativeLayout29, 29);
        sViewsWithIds.put(ViewResIds.textView30, 30);
        sViewsWithIds.put(ViewResIds.imageView31, 31);
        sViewsWithIds.put(ViewResIds.textView32, 32);
        sViewsWithIds.put(ViewResIds.refreshLayout, 33);
        sViewsWithIds.put(ViewResIds.recyclerView, 34);
        sViewsWithIds.put(ViewResIds.linearLayout, 35);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 36 slots, indexes 0 to 35, so the highest slot
     * in sViewsWithIds, 35, must stay below that size.
     */
    public FragmentAlbumManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields and must cover registration ids 0 and 1
        // used in executeBindings and onFieldChange. Each slot is cast to the type the superclass
        // constructor expects, so a layout edit that changes a view's class fails here with
        // ClassCastException.
        super(bindingComponent, root, 2
            , (com.hikvision.album.TouchEventRecyclerView) bindings[34]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[35]
            , (android.view.View) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            );
        // Tags on these three views and the root are cleared once mapping has used them.
        this.flEditBar.setTag(null);
        this.ivDelect.setTag(null);
        this.ivDown.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding instance so it can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, a bit inside both masks 0xd and 0xe, so
        // the first executeBindings evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the item variable is accepted; any other id changes nothing and returns false.
        if (BindingVariableIds.item == variableId) {
            setItem((com.hikvision.album.fendetro.viewmodel.RemoteAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.hikvision.album.fendetro.viewmodel.RemoteAlbumViewModel Item) {
        // The item is stored before bit 0x4 is set; 0x4 lies in both masks 0xd and 0xe, so the
        // next pass re-reads both LiveData fields from the new item and re-registers their
        // observers.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for ishasSelect, 1 for
        // isEditMode. Returning true makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIshasSelect((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemIsEditMode((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIshasSelect(MutableLiveData<java.lang.Boolean> ItemIshasSelect, int fieldId) {
        // Only the whole-object change id marks the bit; any other fieldId returns false and
        // triggers no rebind.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsEditMode(MutableLiveData<java.lang.Boolean> ItemIsEditMode, int fieldId) {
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
        // Flags are copied and zeroed in one locked step, so a change arriving while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hikvision.album.fendetro.viewmodel.RemoteAlbumViewModel Item = mItem;
        boolean ItemIshasSelectGetValueJavaLangBooleanFalse = false;
        LiveData<java.lang.Boolean> ItemIshasSelect = null;
        java.lang.Boolean ItemIshasSelectGetValueJavaLangBoolean = null;
        int ItemIsEditModeJavaLangBooleanTrueFlEditBarAndroidVisibilityVISIBLEFlEditBarAndroidVisibilityGONE = 0;
        java.lang.Boolean ItemIsEditModeGetValueJavaLangBooleanTrue = null;
        LiveData<java.lang.Boolean> ItemIsEditMode = null;
        boolean ItemIsEditModeGetValueJavaLangBooleanTrue_1 = false;

        // 0xf covers all four input bits; if none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd = ishasSelect 0x1 | item 0x4 | invalidateAll 0x8. For example, flags 0x1
                // enter this block but not the 0xe block, so only the selection state is
                // recomputed.
                if ((dirtyFlags & 0xdL) != 0) {


                        // read item.ishasSelect
                        ItemIshasSelect = null;
                    if (Item != null) {
                        // read item.ishasSelect
                        ItemIshasSelect = Item.getIshasSelect();
                    }
                    // Points observer slot 0 at the current LiveData; a null item passes null, so
                    // the previous item's value is no longer observed.
                    updateLiveDataRegistration(0, ItemIshasSelect);


                    // getValue can be null, for example before any value is set; safeUnbox then
                    // yields false, leaving ivDelect and ivDown unselected.
                    if (ItemIshasSelect != null) {
                        // read item.ishasSelect.getValue()
                        ItemIshasSelectGetValueJavaLangBoolean = ItemIshasSelect.getValue();
                    }


                    // read safeUnbox(item.ishasSelect.getValue())
                    ItemIshasSelectGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(ItemIshasSelectGetValueJavaLangBoolean);
                }
                // 0xe = isEditMode 0x2 | item 0x4 | invalidateAll 0x8.
                if ((dirtyFlags & 0xeL) != 0) {


                        // read item.isEditMode
                        ItemIsEditMode = null;
                    if (Item != null) {
                        // read item.isEditMode
                        ItemIsEditMode = Item.isEditMode();
                    }
                    // Same re-registration for slot 1 and isEditMode.
                    updateLiveDataRegistration(1, ItemIsEditMode);


                    if (ItemIsEditMode != null) {
                        // read item.isEditMode.getValue()
                        ItemIsEditModeGetValueJavaLangBooleanTrue = ItemIsEditMode.getValue();
                    }


                    // read safeUnbox(item.isEditMode.getValue())
                    ItemIsEditModeGetValueJavaLangBooleanTrue_1 = androidx.databinding.ViewDataBinding.safeUnbox(ItemIsEditModeGetValueJavaLangBooleanTrue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(ItemIsEditModeGetValueJavaLangBooleanTrue_1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(item.isEditMode.getValue()) ? View.VISIBLE : View.GONE
                        ItemIsEditModeJavaLangBooleanTrueFlEditBarAndroidVisibilityVISIBLEFlEditBarAndroidVisibilityGONE = ItemIsEditModeGetValueJavaLangBooleanTrue_1 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Visibility is written only when an isEditMode-related bit was set; a null item or null
        // value gives false and so View.GONE.
        if ((dirtyFlags & 0xeL) != 0) {

                this.flEditBar.setVisibility(ItemIsEditModeJavaLangBooleanTrueFlEditBarAndroidVisibilityVISIBLEFlEditBarAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Both icons take the same selected value from ishasSelect.
                this.ivDelect.setSelected(ItemIshasSelectGetValueJavaLangBooleanFalse);
                this.ivDown.setSelected(ItemIshasSelectGetValueJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.ishasSelect
        flag 1 (0x2L): item.isEditMode
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): item.isEditMode ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.isEditMode ? View.VISIBLE : View.GONE
    flag mapping end*/
}
