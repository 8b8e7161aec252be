/*
 * Abstract binding for the dialog_tip layout that exposes its title, content and known text views
 * as final fields. The overloads without a component supply DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those inflate or bind against the dialog_tip layout id
 * through ViewDataBinding.
 */
package com.dalsabex.viewercommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.R;

public abstract class DialogTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView known;

  @NonNull
  public final TextView title;

  /**
   * DialogTipBindingImpl passes the views in content, known, title order, which differs from their
   * slot numbers in its view map.
   */
  protected DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView known, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.known = known;
    this.title = title;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view is left detached, so the caller adds
    // getRoot() where it is needed.
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view carries the dialog_tip tag, for which the mapper builds a
    // DialogTipBindingImpl; any other tag throws inside the mapper first.
    return (DialogTipBinding)bind(component, view, R.layout.dialog_tip);
  }
}
