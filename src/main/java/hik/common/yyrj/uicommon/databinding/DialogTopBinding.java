/*
 * Declares the data binding base type for dialog_top, exposing a FrameLayout, a TextView and three
 * ConstraintLayout Guidelines. The static inflate overloads reach ViewDataBinding.inflateInternal
 * with the dialog_top id, and bind reaches ViewDataBinding.bind. Calls that give no component take
 * DataBindingUtil.getDefaultComponent(). DialogTopBindingImpl is the subclass that supplies the
 * five views.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog6.LayoutIds;

public abstract class DialogTopBinding extends ViewDataBinding {
  public final FrameLayout dialogContent;

  /**
   * horizontalLine1, verticalLine1 and verticalLine2 are Guideline references. They are exposed so
   * callers can adjust the guides at runtime.
   */
  public final Guideline horizontalLine1;

  public final TextView tipContent;

  public final Guideline verticalLine1;

  public final Guideline verticalLine2;

  /**
   * _localFieldCount sets ViewDataBinding's observable-field count. The subclass passes 0.
   */
  protected DialogTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogContent, Guideline horizontalLine1, TextView tipContent,
      Guideline verticalLine1, Guideline verticalLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContent = dialogContent;
    this.horizontalLine1 = horizontalLine1;
    this.tipContent = tipContent;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
  }

  public static DialogTopBinding inflate(LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTopBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The dialog_top id selects the layout that is inflated and the binding that is returned.
    return ViewDataBinding.<DialogTopBinding>inflateInternal(inflater, LayoutIds.dialog_top, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogTopBinding inflate(LayoutInflater inflater,
      Object component) {
    // This is equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<DialogTopBinding>inflateInternal(inflater, LayoutIds.dialog_top, null, false, component);
  }

  public static DialogTopBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTopBinding bind(View view, Object component) {
    // Binds the view against dialog_top and casts the result to this type.
    return (DialogTopBinding)bind(component, view, LayoutIds.dialog_top);
  }
}
