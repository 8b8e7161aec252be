/*
 * Shows one OfflineMenu in a list row. setMenu stores the menu, observes it in local field slot 0
 * and marks the row dirty. executeBindings then copies the menu's image, name, selected state and
 * enabled state to the icon and name views. A single dirty bit covers everything, so any change,
 * or a new menu, rewrites all five view properties. Dirty state is read and written under the
 * instance lock.
 */
package com.zaltalio.offline.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.jalvoria.BR;
import com.zaltalio.offline.menu.OfflineMenu;

/**
 * Binding of item_offline_menu_temp: the menu's icon and name, selected and enabled as the menu is.
 */
public class ItemOfflineMenuTempBindingImpl extends ItemOfflineMenuTempBinding {
  /**
   * Starts with all bits set, so hasPendingBindings is true even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemOfflineMenuTempBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemOfflineMenuTempBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[2]);
    this.icon.setTag(null);
    this.name.setTag(null);
    ((View) bindings[0]).setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.menu != variableId) return false;
    setMenu((OfflineMenu) variable);
    return true;
  }

  @Override
  public void setMenu(OfflineMenu menu) {
    updateRegistration(0, menu);
    this.mMenu = menu;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.menu);
    super.requestRebind();
  }

  /**
   * Any change the observed menu reports, whatever its fieldId, sets the one dirty bit. Returning
   * true lets the base class schedule a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    OfflineMenu menu = mMenu;
    // With no menu set, the views keep whatever they showed last.
    if (menu == null) return;
    this.icon.setImageResource(menu.getImage());
    this.icon.setSelected(menu.isSelected());
    this.icon.setEnabled(menu.isEnabled());
    this.name.setText(menu.getName());
    this.name.setEnabled(menu.isEnabled());
  }
}
