/*
 * Fills in the acoustic preview binding and keeps its title text in step with the bound item.
 * Calling setItem, or changing the item's titleBarText observable, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears the flags under the lock, re-registers
 * the listener on the current observable and writes its value into onlineTopBarTitle. Bit 0x1
 * marks an observable change, 0x2 a new item and 0x4 a full invalidation.
 */
package com.hikvision.thermal.databinding;

import app.preview.OnlineViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R;

public class FragmentAcousticPreviewBindingImpl extends FragmentAcousticPreviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 2 to 7 are found by id. Slots 0 and 1, the root container and the title, are found
     * through their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.closeOnlineFragment, 3);
        sViewsWithIds.put(R.id.fl_liveview, 4);
        sViewsWithIds.put(R.id.liveViewWindow, 5);
        sViewsWithIds.put(R.id.iv_lock, 6);
        sViewsWithIds.put(R.id.bottomBar, 7);
    }

    public FragmentAcousticPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAcousticPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, index 0, for the item's titleBarText observable.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (hik.pm.widget.augustus.window.display.view.AugustusWindowDisplay) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.dalsabex.viewer.hikmob.widget.InteruptTouchEventRL) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The two tagged views lose their lookup tags once they have been captured.
        this.onlineTopBarTitle.setTag(null);
        this.parentContainer.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the title is written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own still matches the 0x7 mask in executeBindings, which forces the
                // title to be read again.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the "item" variable
        if (12 == variableId) {
            setItem((OnlineViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding does not accept that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(OnlineViewModel Item) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells anyone observing this binding that item changed, using the item id 12.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every other slot returns false.
                return onChangeItemTitleBarText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitleBarText(androidx.databinding.ObservableField<java.lang.String> ItemTitleBarText, int fieldId) {
        // field id 0 stands for any change of the observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 records that the title string changed. Returning true lets the
                    // library schedule a rebind.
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
            // Copies and clears the flags under the lock. A change that arrives during this pass
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnlineViewModel item = mItem;
        java.lang.String itemTitleBarTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitleBarText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.titleBarText
                    itemTitleBarText = item.getTitleBarText();
                }
                // Called even when the observable is null, so the listener on a replaced item's
                // old title is dropped. For example, setItem(b) after setItem(a) moves slot 0 from
                // a's field to b's.
                updateRegistration(0, itemTitleBarText);


                // If the item or its field is null, the text stays null and the title view is
                // given null text.
                if (itemTitleBarText != null) {
                    // read item.titleBarText.get()
                    itemTitleBarTextGet = itemTitleBarText.get();
                }
        }
        // Trace: setItem sets 0x2, and 0x2 & 0x7 is 2, which is non-zero, so the title is
        // rewritten. A later titleBarText.set call sets 0x1 and takes the same path.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineTopBarTitle, itemTitleBarTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
