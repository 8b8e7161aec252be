/*
 * Declares the data-binding holder for the dialog_fps_setting layout: a Button confirm, an
 * EditText input and a TextView title, which are passed in by a subclass constructor. Every static
 * factory resolves a binding component and calls ViewDataBinding's inflateInternal or bind with
 * the dialog_fps_setting layout id. The concrete instance comes back cast to this type.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.LayoutIds;

public abstract class DialogFpsSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView title;

  /**
   * Called by a subclass after it has mapped the views. The three view arguments are stored as
   * given, while the component, root and local field count go to ViewDataBinding.
   */
  protected DialogFpsSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirm, EditText input, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.input = input;
    this.title = title;
  }

  @NonNull
  public static DialogFpsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that pass none get the component
    // configured for the app, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFpsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding to ViewDataBinding with this layout id and returns the typed
    // instance that the data-binding runtime creates.
    return ViewDataBinding.<DialogFpsSettingBinding>inflateInternal(inflater, LayoutIds.dialog_fps_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFpsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFpsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated unattached with no parent layout
    // params.
    return ViewDataBinding.<DialogFpsSettingBinding>inflateInternal(inflater, LayoutIds.dialog_fps_setting, null, false, component);
  }

  public static DialogFpsSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFpsSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and returns a general binding,
    // which the cast narrows to this type.
    return (DialogFpsSettingBinding)bind(component, view, LayoutIds.dialog_fps_setting);
  }
}
