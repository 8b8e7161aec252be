/*
 * Abstract binding for the ITEM_PSEUDO_COLOR layout, exposing its icon ImageView and a bindable
 * PseudoBean. The inflate and bind factories all end in ViewDataBinding.inflateInternal or bind
 * with that layout id, which produce the concrete generated subclass; overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsabex.viewercommon.data.bean.PseudoBean;

import app.resources.ids.LayoutIds;

public abstract class ItemPseudoColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Written only by the subclass's setPseudoBean; getPseudoBean returns the last value set,
   * possibly null.
   */
  @Bindable
  protected PseudoBean mPseudoBean;

  protected ItemPseudoColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setPseudoBean(@Nullable PseudoBean pseudoBean);

  @Nullable
  public PseudoBean getPseudoBean() {
    return mPseudoBean;
  }

  @NonNull
  public static ItemPseudoColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPseudoColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPseudoColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<ItemPseudoColorBinding>inflateInternal(inflater, LayoutIds.ITEM_PSEUDO_COLOR, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPseudoColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ItemPseudoColorBinding>inflateInternal(inflater, LayoutIds.ITEM_PSEUDO_COLOR, null, false, component);
  }

  public static ItemPseudoColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPseudoColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the ITEM_PSEUDO_COLOR layout.
    return (ItemPseudoColorBinding)bind(component, view, LayoutIds.ITEM_PSEUDO_COLOR);
  }
}
