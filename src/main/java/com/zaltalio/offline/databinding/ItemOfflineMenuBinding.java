/*
 * Defines the abstract binding for the item_offline_menu layout. It holds final references to the
 * layout's icon image and name text, plus the OfflineMenu model that a concrete subclass writes
 * into them. Static inflate methods build a fresh view tree together with its binding, while bind
 * wraps views that already exist. Every overload without a component argument passes
 * DataBindingUtil's default component.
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

public abstract class ItemOfflineMenuBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView name;

  /**
   * Bindable, so its getter can be observed; it stays null until the subclass's setMenu stores a
   * menu.
   */
  @Bindable
  protected OfflineMenu mMenu;

  protected ItemOfflineMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  /**
   * Implementations store the menu and schedule a refresh of the views that depend on it.
   */
  public abstract void setMenu(OfflineMenu menu);

  public OfflineMenu getMenu() {
    return mMenu;
  }

  public static ItemOfflineMenuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineMenuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated row is added to root as it is
    // created.
    return ViewDataBinding.<ItemOfflineMenuBinding>inflateInternal(inflater, LayoutIds.item_offline_menu, root, attachToRoot, bindingComponent);
  }

  public static ItemOfflineMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineMenuBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Passing a null root and false leaves the new view unattached, for the caller to place.
    return ViewDataBinding.<ItemOfflineMenuBinding>inflateInternal(inflater, LayoutIds.item_offline_menu, null, false, bindingComponent);
  }

  public static ItemOfflineMenuBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineMenuBinding bind(View view,
      Object bindingComponent) {
    // The cast holds only for a view inflated from item_offline_menu.
    return (ItemOfflineMenuBinding)bind(bindingComponent, view, LayoutIds.item_offline_menu);
  }
}
