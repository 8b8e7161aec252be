/*
 * Builds the pager binding from an inflated view tree: one walk of the tree fills nine slots by
 * view id. The parent constructor receives them as plain views, as the root container, or wrapped
 * in the bindings of two included parts. The binding carries no variables, so a rebind only clears
 * the dirty flag, which the constructor sets so that the first rebind is scheduled.
 */
package com.hikvision.album.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLdPagerItemBindingImpl extends FragmentLdPagerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 hold the included parts and slots 3 to 8 hold the plain views; slot 0 is
        // the root.
        sViewsWithIds.put(album.ViewResIds.LEAK_DETAIL, 1);
        sViewsWithIds.put(album.ViewResIds.LD_FILE_INFO, 2);
        sViewsWithIds.put(album.ViewResIds.IV_LOGO_LD, 3);
        sViewsWithIds.put(album.ViewResIds.IV_LD_PIC, 4);
        sViewsWithIds.put(album.ViewResIds.TV_NOTES_LD, 5);
        sViewsWithIds.put(album.ViewResIds.LINE_NOTES_LD, 6);
        sViewsWithIds.put(album.ViewResIds.EDT_LD_DESC, 7);
        sViewsWithIds.put(album.ViewResIds.TV_PAGE_LD, 8);
    }

    public FragmentLdPagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLdPagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the parent as parentContainer, so no private root field is kept here,
        // unlike the two cover bindings.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , bindings[2] != null ? hik.business.yyrj.offlinethermal.databinding.ItemPdfFileInfoBinding.bind((android.view.View) bindings[2]) : null
            , bindings[1] != null ? hik.business.yyrj.offlinethermal.databinding.ItemPdfLeakDetailBinding.bind((android.view.View) bindings[1]) : null
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the plain tag on the root; setRootTag then records this binding on root under a
        // separate key, so the binding can still be found from the view.
        this.parentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
