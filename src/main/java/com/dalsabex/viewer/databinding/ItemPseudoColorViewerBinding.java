/*
 * Abstract binding for the ITEM_PSEUDO_COLOR_VIEWER layout, exposing an ImageView, a name TextView
 * and a bindable PseudoBean. Each inflate and bind factory ends in ViewDataBinding.inflateInternal
 * or bind with that layout id, which produce the concrete generated subclass; overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

import com.dalsabex.viewercommon.data.bean.PseudoBean;

import app.resources.ids.LayoutIds;

public abstract class ItemPseudoColorViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  /**
   * Written only by the subclass's setPseudoBean; getPseudoBean returns the last value set,
   * possibly null.
   */
  @Bindable
  protected PseudoBean mPseudoBean;

  protected ItemPseudoColorViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  public abstract void setPseudoBean(@Nullable PseudoBean pseudoBean);

  @Nullable
  public PseudoBean getPseudoBean() {
    return mPseudoBean;
  }

  @NonNull
  public static ItemPseudoColorViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPseudoColorViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPseudoColorViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<ItemPseudoColorViewerBinding>inflateInternal(inflater, LayoutIds.ITEM_PSEUDO_COLOR_VIEWER, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPseudoColorViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ItemPseudoColorViewerBinding>inflateInternal(inflater, LayoutIds.ITEM_PSEUDO_COLOR_VIEWER, null, false, component);
  }

  public static ItemPseudoColorViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPseudoColorViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the ITEM_PSEUDO_COLOR_VIEWER layout.
    return (ItemPseudoColorViewerBinding)bind(component, view, LayoutIds.ITEM_PSEUDO_COLOR_VIEWER);
  }
}
