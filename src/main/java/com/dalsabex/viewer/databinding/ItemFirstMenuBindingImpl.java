/*
 * Keeps a menu item row in step with a FirstMenuBean: the title text, the icon's selected state,
 * and which of the title or a second plain view is visible. setMenu and change notifications from
 * the registered bean only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits, derives the values and applies them. The whole bean and its selected property
 * have separate bits, so a selection change updates visibility and selection without re-reading
 * the title.
 */
package com.dalsabex.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.menu.FirstMenuBean;

import app.resources.ids.BindingVariableIds;

public class ItemFirstMenuBindingImpl extends ItemFirstMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView2;

    public ItemFirstMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills four slots, read back by the private constructor: 0 root, 1 icon, 2 plain view, 3
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFirstMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.ivMenuItem.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMenuItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BindingVariableIds.menu == variableId) {
            setMenu((FirstMenuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable FirstMenuBean Menu) {
        // Registering slot 0 before storing moves the change listener from the previous bean to
        // this one, or removes it for null, so onChangeMenu only hears from the current bean.
        updateRegistration(0, Menu);
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.menu);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenu((FirstMenuBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenu(FirstMenuBean Menu, int fieldId) {
        // A whole-bean change sets 0x1, which both masks include; a selected-only change sets 0x2,
        // which only the 0x7 mask includes, so the title is left alone.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock lets a change that arrives during this pass
        // schedule a new one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean menuIsSelected = false;
        String menuTitle = null;
        int tvMenuItemVisibility = 0;
        FirstMenuBean menu = mMenu;
        int mboundView2Visibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (menu != null) {
                    // read menu.selected
                    menuIsSelected = menu.getSelected();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(menuIsSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // Example: selected true gives the title INVISIBLE and the plain view VISIBLE;
                // false gives the reverse, so exactly one of the two shows while both keep their
                // layout space.
                if ((dirtyFlags & 0x7L) != 0) {
                    // read menu.selected ? View.INVISIBLE : View.VISIBLE
                    tvMenuItemVisibility = ((menuIsSelected) ? (View.INVISIBLE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    // read menu.selected ? View.VISIBLE : View.INVISIBLE
                    mboundView2Visibility = ((menuIsSelected) ? (View.VISIBLE) : (View.INVISIBLE));
                }


                // The title is read only for 0x1 or 0x4; with 0x2 alone menuTitle stays null, but
                // the setText block below uses the same 0x5 mask and is skipped too.
                if ((dirtyFlags & 0x5L) != 0) {


                        if (menu != null) {
                            // read menu.title
                            menuTitle = menu.getTitle();
                        }
                }
        }
        // A null menu leaves menuIsSelected false, so the icon is unselected, the title visible
        // and the plain view hidden.
        if ((dirtyFlags & 0x7L) != 0) {
            this.ivMenuItem.setSelected(menuIsSelected);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.tvMenuItem.setVisibility(tvMenuItemVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvMenuItem, menuTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): menu.selected
        flag 2 (0x4L): invalidate all
        flags 3-6 (0x8L-0x40L): branches of menu.selected
    */
}
