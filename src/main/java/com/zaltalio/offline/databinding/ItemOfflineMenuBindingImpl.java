/*
 * Keeps a menu row in step with its OfflineMenu through a set of pending-work bits. setMenu and
 * per-field change events from the menu set bits and request a rebind. executeBindings later takes
 * and clears those bits in one locked step and refreshes only the views whose bits are set. The
 * menu is watched through local slot 0, the single slot declared to the base class. The name feeds
 * the text view, selection feeds the icon and text, and the enabled state feeds the icon, root
 * layout and text.
 */
package com.zaltalio.offline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltalio.offline.menu.OfflineMenu;

import app.jalvoria.BR;

/**
 * Pending work is kept as bits in mDirtyFlags: 0x1 for a new menu or a bitmap change, 0x2 type,
 * 0x4 selected, 0x8 image, 0x10 full invalidate.
 */
public class ItemOfflineMenuBindingImpl extends ItemOfflineMenuBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout mboundView0;

  /**
   * Every bit is set at first; the constructor replaces this value with the full-invalidate bit.
   */
  private long mDirtyFlags = -1L;

  public ItemOfflineMenuBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three views come from the layout's binding tags: the root at index 0, the icon at 1 and the
    // name at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemOfflineMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.icon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough, since 0x10 is inside every mask that executeBindings checks.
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
    // Any other id returns false, so callers learn that this layout has no such variable.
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
    // Moves the change listener in slot 0 from the previous menu to this one before the field is
    // replaced.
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
    if (fieldId == BR.all || fieldId == BR.bitmap) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.type) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.image) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.selected) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // Any other field leaves the flags as they are and returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a change that arrives mid-pass sets fresh bits
      // for the next pass rather than being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String nameMenuName = null;
    OfflineMenu menu = mMenu;
    boolean menuSelected = false;
    // With a null menu these defaults are written, leaving the row disabled, unselected and with
    // null text.
    boolean menuEnabled = false;

    if ((dirtyFlags & 0x1fL) != 0) {



        // 0x19 = 0x1 | 0x8 | 0x10. The name is re-read on a new menu, an image change or a full
        // invalidate.
        if ((dirtyFlags & 0x19L) != 0) {

                if (menu != null) {
                    // read menu.name
                    nameMenuName = menu.getName();
                }
        }
        // 0x15 = 0x1 | 0x4 | 0x10, so selected is re-read on a new menu, a selected change or a full
        // invalidate.
        if ((dirtyFlags & 0x15L) != 0) {

                if (menu != null) {
                    // read menu.selected
                    menuSelected = menu.isSelected();
                }
        }
        // 0x13 = 0x1 | 0x2 | 0x10, so enabled is re-read on a new menu, a type change or a full
        // invalidate.
        if ((dirtyFlags & 0x13L) != 0) {

                if (menu != null) {
                    // read menu.enabled
                    menuEnabled = menu.isEnabled();
                }
        }
    }
    if ((dirtyFlags & 0x13L) != 0) {

        this.icon.setEnabled(menuEnabled);
        this.mboundView0.setEnabled(menuEnabled);
        this.name.setEnabled(menuEnabled);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        this.icon.setSelected(menuSelected);
        this.name.setSelected(menuSelected);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        TextViewBindingAdapter.setText(this.name, nameMenuName);
    }
  }
}
