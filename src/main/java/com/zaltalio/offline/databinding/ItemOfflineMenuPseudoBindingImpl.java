/*
 * Binds a pseudo menu entry to an OfflineMenu, setting the root layout's selected state and a
 * private text view's text; the public icon is never written. setMenu and menu field events set
 * pending bits and request a rebind. executeBindings clears those bits and reapplies only the
 * matching values. The enabled state is not read here.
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
import app.jalvoria.ViewIds;

/**
 * Only three flag bits plus a full invalidate: 0x1 for a new menu or a bitmap change, 0x2 selected,
 * 0x4 image, 0x8 full invalidate.
 */
public class ItemOfflineMenuPseudoBindingImpl extends ItemOfflineMenuPseudoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Mapping the icon's id to index 2 lets mapBindings find the icon by id and place it at
    // bindings[2].
    sViewsWithIds.put(ViewIds.icon, 2);
  }

  private final ConstraintLayout mboundView0;

  private final TextView mboundView1;

  private long mDirtyFlags = -1L;

  public ItemOfflineMenuPseudoBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The root at 0 and the text at 1 come from binding tags; the icon at 2 comes from its id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemOfflineMenuPseudoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is inside both masks, 0xb and 0xd, so this single bit refreshes both selection and
        // text.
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
    // Slot 0 now listens to the new menu and no longer to the previous one.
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
    // Only bitmap, image and selected fields set bits; any other field, including a type change,
    // returns false and changes nothing.
    if (fieldId == BR.bitmap) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.image) {
      // Image sets 0x4, which 0xd contains. Flags of 0x4 re-read the name and reset the text,
      // while 0x4 & 0xb = 0 leaves selection alone.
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
      // Snapshot and reset under the lock, so changes that land mid-pass wait for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean menuSelected = false;
    OfflineMenu menu = mMenu;
    // A null menu yields an unselected root and null text.
    String nameMenuName = null;

    // 0xf spans all four bits, so any pending work enters this block.
    if ((dirtyFlags & 0xfL) != 0) {



        // 0xb = 0x1 | 0x2 | 0x8, so selected is re-read on a new menu, a selected change or a full
        // invalidate.
        if ((dirtyFlags & 0xbL) != 0) {

                if (menu != null) {
                    // read menu.selected
                    menuSelected = menu.isSelected();
                }
        }
        // 0xd = 0x1 | 0x4 | 0x8, so the name is re-read on a new menu, an image change or a full
        // invalidate.
        if ((dirtyFlags & 0xdL) != 0) {

                if (menu != null) {
                    // read menu.name
                    nameMenuName = menu.getName();
                }
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {

        this.mboundView0.setSelected(menuSelected);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, nameMenuName);
    }
  }
}
