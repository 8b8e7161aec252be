/*
 * Drives a compact menu entry from an OfflineMenu using pending-work bits. Menu assignment and
 * menu field events set bits and request a rebind; executeBindings consumes the bits and updates
 * only what they cover. The bound values are the icon's enabled state, the selected state of the
 * icon and root layout, and the text of a text view. Only the icon is a public field; the root and
 * text view stay private to this class.
 */
package com.zaltalio.offline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltalio.offline.menu.OfflineMenu;

import app.jalvoria.BR;

/**
 * Flag bits: 0x1 for a new menu or a bitmap change, 0x2 selected, 0x4 type, 0x8 image, 0x10 full
 * invalidate. The type and selected bits sit in the reverse order from the plain menu item.
 */
public class ItemOfflineMenuParaBindingImpl extends ItemOfflineMenuParaBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayoutCompat mboundView0;

  private final TextView mboundView2;

  private long mDirtyFlags = -1L;

  public ItemOfflineMenuParaBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The root at index 0, the icon at 1 and the text at 2 are found through their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemOfflineMenuParaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        );
    this.icon.setTag(null);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies inside all three masks below, so one assignment forces a full refresh.
        mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.menu == variableId) {
      setMenu((OfflineMenu) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMenu(OfflineMenu Menu) {
    // Listens to the new menu in slot 0 and drops the listener on the previous one.
    updateRegistration(0, Menu);
    this.mMenu = Menu;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.menu);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMenu((OfflineMenu) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMenu(OfflineMenu Menu, int fieldId) {
    // Only a bitmap event counts as a whole-menu change here; fields not listed below leave the
    // flags alone and return false.
    if (fieldId == BR.bitmap) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.image) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.type) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.selected) {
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
      // Taking and zeroing the bits together keeps a change made during this pass for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String nameMenuName = null;
    OfflineMenu menu = mMenu;
    boolean menuSelected = false;
    // A null menu writes these defaults: the icon is disabled, the icon and root are unselected,
    // and the text is null.
    boolean menuEnabled = false;

    if ((dirtyFlags & 0x1fL) != 0) {



        // 0x19 = 0x1 | 0x8 | 0x10, covering a new menu, an image change and a full invalidate.
        if ((dirtyFlags & 0x19L) != 0) {

                if (menu != null) {
                    // read menu.name
                    nameMenuName = menu.getName();
                }
        }
        // 0x13 = 0x1 | 0x2 | 0x10, covering a new menu, a selected change and a full invalidate.
        if ((dirtyFlags & 0x13L) != 0) {

                if (menu != null) {
                    // read menu.selected
                    menuSelected = menu.isSelected();
                }
        }
        // 0x15 = 0x1 | 0x4 | 0x10, so enabled follows a new menu, a type change or a full
        // invalidate.
        if ((dirtyFlags & 0x15L) != 0) {

                if (menu != null) {
                    // read menu.enabled
                    menuEnabled = menu.isEnabled();
                }
        }
    }
    // Enabled reaches the icon only; the root and text keep their own state.
    if ((dirtyFlags & 0x15L) != 0) {

        this.icon.setEnabled(menuEnabled);
    }
    if ((dirtyFlags & 0x13L) != 0) {

        this.icon.setSelected(menuSelected);
        // Selection is shown on the root and the icon, not on the text view.
        this.mboundView0.setSelected(menuSelected);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView2, nameMenuName);
    }
  }
}
