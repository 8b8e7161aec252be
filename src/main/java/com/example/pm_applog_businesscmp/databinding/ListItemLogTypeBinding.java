/*
 * Binds a list row whose only view is a TextView and carries a click listener as a bindable
 * property. Static methods inflate Layouts.list_item_log_type or attach to an existing view, and
 * each fills in the default DataBindingComponent when none is given. Storing the listener is left
 * to a subclass through setClickListener, while getClickListener reads the protected field back.
 */
package com.example.pm_applog_businesscmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.Layouts;

public abstract class ListItemLogTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * Starts as null and is written only by subclasses, since it is protected and this class has no
   * setter body.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stores the row's single TextView after the base class is set up.
   */
  protected ListItemLogTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ListItemLogTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemLogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLogTypeBinding>inflateInternal(inflater, Layouts.list_item_log_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemLogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLogTypeBinding>inflateInternal(inflater, Layouts.list_item_log_type, null, false, component);
  }

  public static ListItemLogTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLogTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding type for this layout id.
    return (ListItemLogTypeBinding)bind(component, view, Layouts.list_item_log_type);
  }

  /**
   * Abstract, so the implementing subclass decides how the listener reaches the row. Passing null
   * is allowed.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null until a subclass has assigned mClickListener.
    return this.mClickListener;
  }
}
