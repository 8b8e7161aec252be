/*
 * Abstract data-binding holder for the toast_system_right_alert layout, exposing only the tip text
 * view. Every inflate and bind overload ends in ViewDataBinding with this layout ID. When the
 * caller gives no component, DataBindingUtil's default component is substituted. The concrete
 * subclass supplies tip through the protected constructor.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog6.LayoutIds;

public abstract class ToastSystemRightAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView tip;

  protected ToastSystemRightAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tip) {
    // The local field count is forwarded to ViewDataBinding, which sizes its observed-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tip = tip;
  }

  @NonNull
  public static ToastSystemRightAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastSystemRightAlertBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastSystemRightAlertBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this layout and returns the binding that the library creates for
    // it.
    return ViewDataBinding.<ToastSystemRightAlertBinding>inflateInternal(inflater, LayoutIds.toast_system_right_alert, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToastSystemRightAlertBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ToastSystemRightAlertBinding>inflateInternal(inflater, LayoutIds.toast_system_right_alert, null, false, component);
  }

  public static ToastSystemRightAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastSystemRightAlertBinding bind(@NonNull View view, Object component) {
    // Resolves the binding for this layout ID through the library's binder mapping and casts it to
    // this type.
    return (ToastSystemRightAlertBinding)bind(component, view, LayoutIds.toast_system_right_alert);
  }
}
