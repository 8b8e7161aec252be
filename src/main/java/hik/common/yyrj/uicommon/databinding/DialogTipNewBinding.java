/*
 * Declares the data binding base type for dialog_tip_new, holding two Buttons, two TextViews and
 * two divider Views. The static inflate overloads all reach ViewDataBinding.inflateInternal with
 * this layout id, and bind reaches ViewDataBinding.bind. Overloads that take no component fill it
 * in with DataBindingUtil.getDefaultComponent(). DialogTipNewBindingImpl is the subclass that
 * supplies the concrete views.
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

public abstract class DialogTipNewBinding extends ViewDataBinding {
  public final Button cancelBtn1;

  public final Button confirmBtn1;

  public final TextView content1;

  public final TextView dialogTitle1;

  public final View divLine;

  public final View dividerLine;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its observable-field tracking. The
   * subclass passes 0.
   */
  protected DialogTipNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn1, Button confirmBtn1, TextView content1, TextView dialogTitle1, View divLine,
      View dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn1 = cancelBtn1;
    this.confirmBtn1 = confirmBtn1;
    this.content1 = content1;
    this.dialogTitle1 = dialogTitle1;
    this.divLine = divLine;
    this.dividerLine = dividerLine;
  }

  public static DialogTipNewBinding inflate(LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTipNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The dialog_tip_new id chooses both the layout that is inflated and the binding that comes
    // back.
    return ViewDataBinding.<DialogTipNewBinding>inflateInternal(inflater, LayoutIds.dialog_tip_new, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogTipNewBinding inflate(LayoutInflater inflater,
      Object component) {
    // This matches the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<DialogTipNewBinding>inflateInternal(inflater, LayoutIds.dialog_tip_new, null, false, component);
  }

  public static DialogTipNewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipNewBinding bind(View view, Object component) {
    // The view is bound against dialog_tip_new, and the result is cast to this type.
    return (DialogTipNewBinding)bind(component, view, LayoutIds.dialog_tip_new);
  }
}
