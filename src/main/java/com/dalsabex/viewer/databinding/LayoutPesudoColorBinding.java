/*
 * Declares the data-binding class for LayoutIds.layoutPesudoColor. It carries one bindable list of
 * PseudoBean values and leaves setPseudoColors abstract for a concrete subclass. Every inflate and
 * bind overload funnels into ViewDataBinding with that layout ID, using DataBindingUtil's default
 * component unless the caller passes one.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsabex.viewercommon.data.bean.PseudoBean;

import java.util.List;

import app.resources.ids.LayoutIds;

public abstract class LayoutPesudoColorBinding extends ViewDataBinding {
  @Bindable
  protected List<PseudoBean> mPseudoColors;

  protected LayoutPesudoColorBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPseudoColors(@Nullable List<PseudoBean> pseudoColors);

  @Nullable
  public List<PseudoBean> getPseudoColors() {
    return mPseudoColors;
  }

  @NonNull
  public static LayoutPesudoColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPesudoColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPesudoColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass the layout ID to inflateInternal, which inflates and binds in
    // one call. The non-deprecated overloads differ only in supplying the default component.
    return ViewDataBinding.<LayoutPesudoColorBinding>inflateInternal(inflater, LayoutIds.layoutPesudoColor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPesudoColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPesudoColorBinding>inflateInternal(inflater, LayoutIds.layoutPesudoColor, null, false, component);
  }

  public static LayoutPesudoColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPesudoColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding returned for this view and layout ID is an instance of
    // this class. This assumes the view was inflated from the same layout.
    return (LayoutPesudoColorBinding)bind(component, view, LayoutIds.layoutPesudoColor);
  }
}
