/*
 * Gives typed access to the views of the dialog_wifi_module_temp_level layout: a cancel button, a
 * title and three level text views. Every static inflate and bind overload passes that one layout
 * resource to the Data Binding library. The library returns the concrete subclass, which finds the
 * views and stores them in these public final fields for callers to read.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R;

public abstract class DialogWifiModuleTempLevelBinding extends ViewDataBinding {
  public final AppCompatButton cancel;

  public final TextView tempLevel0;

  public final TextView tempLevel1;

  public final TextView tempLevel2;

  public final TextView title;

  /**
   * The subclass looks up the views and passes them in here. Each field is assigned once and keeps
   * that view for the life of the binding.
   */
  protected DialogWifiModuleTempLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancel, TextView tempLevel0, TextView tempLevel1,
      TextView tempLevel2, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.tempLevel0 = tempLevel0;
    this.tempLevel1 = tempLevel1;
    this.tempLevel2 = tempLevel2;
    this.title = title;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  public static DialogWifiModuleTempLevelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWifiModuleTempLevelBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogWifiModuleTempLevelBinding>inflateInternal(inflater, R.layout.dialog_wifi_module_temp_level, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root at once. When it is false,
   * root only supplies layout parameters.
   */
  public static DialogWifiModuleTempLevelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWifiModuleTempLevelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogWifiModuleTempLevelBinding>inflateInternal(inflater, R.layout.dialog_wifi_module_temp_level, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogWifiModuleTempLevelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWifiModuleTempLevelBinding bind(View view,
      Object component) {
    return (DialogWifiModuleTempLevelBinding)bind(component, view, R.layout.dialog_wifi_module_temp_level);
  }
}
