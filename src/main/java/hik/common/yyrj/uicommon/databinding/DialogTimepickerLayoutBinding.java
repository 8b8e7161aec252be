/*
 * Declares the data binding base type for dialog_timepicker_layout: three LoopView fields, a plain
 * View and five TextViews, all set once in the constructor. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 * DialogTimepickerLayoutBindingImpl extends this class and supplies the view references from its
 * own id map.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weigan.loopview.LoopView;

import app.dialog6.LayoutIds;

public abstract class DialogTimepickerLayoutBinding extends ViewDataBinding {
  public final LoopView loopDay;

  public final LoopView loopMonth;

  public final LoopView loopYear;

  public final View timeDisView;

  public final TextView tvCancel;

  public final TextView tvEndTime;

  public final TextView tvReset;

  public final TextView tvStartTime;

  public final TextView tvSure;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding
   * tracks. The subclass passes 0.
   */
  protected DialogTimepickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoopView loopDay, LoopView loopMonth, LoopView loopYear, View timeDisView, TextView tvCancel,
      TextView tvEndTime, TextView tvReset, TextView tvStartTime, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loopDay = loopDay;
    this.loopMonth = loopMonth;
    this.loopYear = loopYear;
    this.timeDisView = timeDisView;
    this.tvCancel = tvCancel;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
  }

  public static DialogTimepickerLayoutBinding inflate(LayoutInflater inflater) {
    // No parent and no attachment are used, and the default component is taken from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTimepickerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Only the binding component is added here; root and attachToRoot are passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimepickerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to
    // produce.
    return ViewDataBinding.<DialogTimepickerLayoutBinding>inflateInternal(inflater, LayoutIds.dialog_timepicker_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogTimepickerLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // This is the same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<DialogTimepickerLayoutBinding>inflateInternal(inflater, LayoutIds.dialog_timepicker_layout, null, false, component);
  }

  public static DialogTimepickerLayoutBinding bind(View view) {
    // Uses DataBindingUtil's default component, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimepickerLayoutBinding bind(View view, Object component) {
    // The view is bound against dialog_timepicker_layout, and the result is cast to this abstract
    // type.
    return (DialogTimepickerLayoutBinding)bind(component, view, LayoutIds.dialog_timepicker_layout);
  }
}
