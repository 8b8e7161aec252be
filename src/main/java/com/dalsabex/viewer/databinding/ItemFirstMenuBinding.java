/*
 * Abstract binding for the ITEM_FIRST_MENU layout, exposing its icon ImageView, its title TextView
 * and a bindable FirstMenuBean. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, which produce the concrete
 * generated subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.menu.FirstMenuBean;

import app.resources.ids.LayoutIds;

public abstract class ItemFirstMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenuItem;

  @NonNull
  public final TextView tvMenuItem;

  /**
   * Written only by the subclass's setMenu; getMenu returns whatever was set last, possibly null.
   */
  @Bindable
  protected FirstMenuBean mMenu;

  protected ItemFirstMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenuItem, TextView tvMenuItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenuItem = ivMenuItem;
    this.tvMenuItem = tvMenuItem;
  }

  public abstract void setMenu(@Nullable FirstMenuBean menu);

  @Nullable
  public FirstMenuBean getMenu() {
    return mMenu;
  }

  @NonNull
  public static ItemFirstMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFirstMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirstMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view to a parent itself.
    return ViewDataBinding.<ItemFirstMenuBinding>inflateInternal(inflater, LayoutIds.ITEM_FIRST_MENU, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFirstMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ItemFirstMenuBinding>inflateInternal(inflater, LayoutIds.ITEM_FIRST_MENU, null, false, component);
  }

  public static ItemFirstMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFirstMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the ITEM_FIRST_MENU layout.
    return (ItemFirstMenuBinding)bind(component, view, LayoutIds.ITEM_FIRST_MENU);
  }
}
