/*
 * Declares the binding type for the temperature unit fragment layout: a back button, three
 * CustomItem rows, and a bindable TemperatureUnitViewModel. Subclasses supply setViewModel and the
 * actual binding logic. Every inflate overload ends in inflateInternal with the same layout ID,
 * and every bind overload ends in the superclass bind. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsabex.viewer.hikconfig.mobilesetting.widget.CustomItem;

import app.viewmodel.TemperatureUnitViewModel;

import app.resources.ids.LayoutIds;

public abstract class HikTermalMobileTemperatureUnitFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CustomItem degreeItem;

  @NonNull
  public final CustomItem fahrenheitItem;

  @NonNull
  public final CustomItem kelvinItem;

  /**
   * Stored by the subclass's setViewModel and read back through getViewModel. It may be null until
   * a model is set.
   */
  @Bindable
  protected TemperatureUnitViewModel mViewModel;

  /**
   * The local field count is passed straight to the superclass and sets how many observable slots
   * the subclass may register.
   */
  protected HikTermalMobileTemperatureUnitFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, CustomItem degreeItem,
      CustomItem fahrenheitItem, CustomItem kelvinItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.degreeItem = degreeItem;
    this.fahrenheitItem = fahrenheitItem;
    this.kelvinItem = kelvinItem;
  }

  public abstract void setViewModel(@Nullable TemperatureUnitViewModel viewModel);

  @Nullable
  public TemperatureUnitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HikTermalMobileTemperatureUnitFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HikTermalMobileTemperatureUnitFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HikTermalMobileTemperatureUnitFragmentBinding inflate(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the binding, so attachToRoot and root
    // are applied there rather than here.
    return ViewDataBinding.<HikTermalMobileTemperatureUnitFragmentBinding>inflateInternal(inflater, LayoutIds.hik_termal_mobile_temperature_unit_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HikTermalMobileTemperatureUnitFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HikTermalMobileTemperatureUnitFragmentBinding>inflateInternal(inflater, LayoutIds.hik_termal_mobile_temperature_unit_fragment, null, false, component);
  }

  public static HikTermalMobileTemperatureUnitFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HikTermalMobileTemperatureUnitFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general binding for the layout ID, and the cast assumes it is
    // this type.
    return (HikTermalMobileTemperatureUnitFragmentBinding)bind(component, view, LayoutIds.hik_termal_mobile_temperature_unit_fragment);
  }
}
