/*
 * Defines the abstract binding for the item_offline_menu_pseudo layout, with the icon as its one
 * public view and a stored OfflineMenu that a subclass applies. Callers use inflate for a new view
 * tree, optionally attached to a parent, or bind for views already inflated. Overloads lacking a
 * component argument use DataBindingUtil's default.
 */
package com.zaltalio.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltalio.offline.menu.OfflineMenu;

import app.jalvoria.LayoutIds;

public abstract class ItemOfflineMenuPseudoBinding extends ViewDataBinding {
  public final ImageView icon;

  /**
   * Readable through getMenu and marked bindable; it holds null until a subclass assigns it.
   */
  @Bindable
  protected OfflineMenu mMenu;

  /**
   * Unlike the plain menu item, only the icon is passed up; no name view is taken.
   */
  protected ItemOfflineMenuPseudoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setMenu(OfflineMenu menu);

  public OfflineMenu getMenu() {
    return mMenu;
  }

  public static ItemOfflineMenuPseudoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineMenuPseudoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Builds the view tree and its binding together; root receives the view only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemOfflineMenuPseudoBinding>inflateInternal(inflater, LayoutIds.item_offline_menu_pseudo, root, attachToRoot, bindingComponent);
  }

  public static ItemOfflineMenuPseudoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineMenuPseudoBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Returns a detached view, since no parent is supplied.
    return ViewDataBinding.<ItemOfflineMenuPseudoBinding>inflateInternal(inflater, LayoutIds.item_offline_menu_pseudo, null, false, bindingComponent);
  }

  public static ItemOfflineMenuPseudoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineMenuPseudoBinding bind(View view,
      Object bindingComponent) {
    // The cast expects a view inflated from item_offline_menu_pseudo.
    return (ItemOfflineMenuPseudoBinding)bind(bindingComponent, view, LayoutIds.item_offline_menu_pseudo);
  }
}
