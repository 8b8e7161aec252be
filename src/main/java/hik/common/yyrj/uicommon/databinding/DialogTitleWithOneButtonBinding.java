/*
 * Declares the data binding base type for dialog_title_with_one_button, exposing a Button and a
 * TextView. Each static inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and bind ends in ViewDataBinding.bind. The default component from DataBindingUtil is used
 * wherever the caller gives none. DialogTitleWithOneButtonBindingImpl fills in the two fields.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog6.LayoutIds;

public abstract class DialogTitleWithOneButtonBinding extends ViewDataBinding {
  public final Button ok;

  public final TextView title;

  /**
   * _localFieldCount goes to ViewDataBinding. The subclass passes 0, so no observable fields are
   * tracked.
   */
  protected DialogTitleWithOneButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button ok, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ok = ok;
    this.title = title;
  }

  public static DialogTitleWithOneButtonBinding inflate(LayoutInflater inflater) {
    // No parent and no attachment are used for this overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTitleWithOneButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTitleWithOneButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id decides what is inflated and which binding is returned.
    return ViewDataBinding.<DialogTitleWithOneButtonBinding>inflateInternal(inflater, LayoutIds.dialog_title_with_one_button, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogTitleWithOneButtonBinding inflate(LayoutInflater inflater,
      Object component) {
    // This is the same as passing a null root and attachToRoot false.
    return ViewDataBinding.<DialogTitleWithOneButtonBinding>inflateInternal(inflater, LayoutIds.dialog_title_with_one_button, null, false, component);
  }

  public static DialogTitleWithOneButtonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTitleWithOneButtonBinding bind(View view, Object component) {
    // Binds the view against this layout and casts the result to this type.
    return (DialogTitleWithOneButtonBinding)bind(component, view, LayoutIds.dialog_title_with_one_button);
  }
}
