/*
 * Abstract binding for the dialog_loading layout that exposes its icon image, loading indicator
 * and tip text as final fields, set once by the subclass constructor. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those inflate or bind against the dialog_loading layout id through ViewDataBinding, and bind
 * casts the result, so the view must carry that layout's tag.
 */
package com.dalsabex.viewercommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

import res.R;

public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final TextView tip;

  /**
   * Receives the three child views already found in the inflated tree; DialogLoadingBindingImpl
   * passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, AVLoadingIndicatorView loadingView, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.loadingView = loadingView;
    this.tip = tip;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, so the layout id is fixed in just
    // these two places.
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because, for this layout id and the matching tag, the mapper builds a
    // DialogLoadingBindingImpl; a wrong tag throws there before the cast is reached.
    return (DialogLoadingBinding)bind(component, view, R.layout.dialog_loading);
  }
}
