/*
 * Defines the abstract binding for the item_offline_menu_para layout. Only the icon is exposed as
 * a field, and the concrete subclass stores the OfflineMenu it displays. Inflate overloads create
 * the view tree and bind overloads adopt an existing one; those without a component argument
 * supply DataBindingUtil's default.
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

public abstract class ItemOfflineMenuParaBinding extends ViewDataBinding {
  public final ImageView icon;

  /**
   * Observable through getMenu; it is null until a subclass stores a menu.
   */
  @Bindable
  protected OfflineMenu mMenu;

  protected ItemOfflineMenuParaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  /**
   * The subclass decides which views read the menu and when they refresh.
   */
  public abstract void setMenu(OfflineMenu menu);

  public OfflineMenu getMenu() {
    return mMenu;
  }

  public static ItemOfflineMenuParaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineMenuParaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates item_offline_menu_para and creates its binding in one call; a true attachToRoot
    // adds the view to root.
    return ViewDataBinding.<ItemOfflineMenuParaBinding>inflateInternal(inflater, LayoutIds.item_offline_menu_para, root, attachToRoot, bindingComponent);
  }

  public static ItemOfflineMenuParaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineMenuParaBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemOfflineMenuParaBinding>inflateInternal(inflater, LayoutIds.item_offline_menu_para, null, false, bindingComponent);
  }

  public static ItemOfflineMenuParaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineMenuParaBinding bind(View view,
      Object bindingComponent) {
    // Valid only for views that came from item_offline_menu_para.
    return (ItemOfflineMenuParaBinding)bind(bindingComponent, view, LayoutIds.item_offline_menu_para);
  }
}
