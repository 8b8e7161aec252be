/*
 * Declares the data-binding holder type for the thermal_point_view layout, exposing five child
 * views as final fields. A concrete subclass fills them through the protected constructor. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout ID. When the caller supplies no binding component, DataBindingUtil's default
 * component is substituted.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hik.common.yyrj.uicommon.widget.songoku.PointTextView;

import app.dialog6.LayoutIds;

public abstract class ThermalPointViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final View line;

  @NonNull
  public final PointTextView pointDescription;

  @NonNull
  public final ImageView pointIndicator;

  protected ThermalPointViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView deleteBtn, View line, PointTextView pointDescription,
      ImageView pointIndicator) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.deleteBtn = deleteBtn;
    this.line = line;
    this.pointDescription = pointDescription;
    this.pointIndicator = pointIndicator;
  }

  @NonNull
  public static ThermalPointViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThermalPointViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThermalPointViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding object that the library creates
    // for it; the cast type comes from the explicit type argument.
    return ViewDataBinding.<ThermalPointViewBinding>inflateInternal(inflater, LayoutIds.thermal_point_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ThermalPointViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ThermalPointViewBinding>inflateInternal(inflater, LayoutIds.thermal_point_view, null, false, component);
  }

  public static ThermalPointViewBinding bind(@NonNull View view) {
    // Uses the default component, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThermalPointViewBinding bind(@NonNull View view, Object component) {
    // The base bind resolves the binding for this layout ID through the library's binder mapping,
    // and the result is cast to this type.
    return (ThermalPointViewBinding)bind(component, view, LayoutIds.thermal_point_view);
  }
}
