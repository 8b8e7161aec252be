/*
 * Provides the entry points and shared shape for the item_offline_menu_temp binding. Callers use
 * inflate for a fresh view tree, with or without a parent, and bind when the views already exist.
 * Each path ends in the base class resolving that layout id. Overloads without a component
 * argument substitute DataBindingUtil's default component.
 */
package com.zaltalio.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltalio.offline.menu.OfflineMenu;

import app.jalvoria.LayoutIds;

/**
 * Binding for the item_offline_menu_temp layout, exposing the icon and the name. The menu variable
 * is held for the concrete class to apply.
 */
public abstract class ItemOfflineMenuTempBinding extends ViewDataBinding {
  public final ImageView icon;
  public final TextView name;

  /**
   * Bindable, so getMenu can be observed; it is null until a subclass's setMenu stores a value.
   */
  @Bindable
  protected OfflineMenu mMenu;

  /**
   * The two views arrive already located and are kept in final fields; the count goes straight to
   * the base class.
   */
  protected ItemOfflineMenuTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  public abstract void setMenu(OfflineMenu menu);

  public OfflineMenu getMenu() {
    return mMenu;
  }

  public static ItemOfflineMenuTempBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineMenuTempBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflating and binding happen together; a true attachToRoot adds the row to root.
    return ViewDataBinding.<ItemOfflineMenuTempBinding>inflateInternal(inflater, LayoutIds.item_offline_menu_temp, root, attachToRoot, bindingComponent);
  }

  public static ItemOfflineMenuTempBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineMenuTempBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent is given, so the caller must attach the returned view.
    return ViewDataBinding.<ItemOfflineMenuTempBinding>inflateInternal(inflater, LayoutIds.item_offline_menu_temp, null, false, bindingComponent);
  }

  public static ItemOfflineMenuTempBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineMenuTempBinding bind(View view,
      Object bindingComponent) {
    // Works only on a view from item_offline_menu_temp.
    return (ItemOfflineMenuTempBinding)bind(bindingComponent, view, LayoutIds.item_offline_menu_temp);
  }
}
