/*
 * Declares typed fields and static factories for the fragment_guide data-binding layout; the
 * object actually created is FragmentGuideBindingImpl. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_guide. Both bind overloads cast what
 * ViewDataBinding.bind returns for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.guardExpert.thgStart.R;

import hik.common.yyrj.uicommon.widget.Indicator;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final ViewPager2 guidePager;

  @NonNull
  public final Indicator indicator;

  @NonNull
  public final TextView skip;

  /**
   * Subclasses pass in the views they resolved. _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirm, ViewPager2 guidePager, Indicator indicator, TextView skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.guidePager = guidePager;
    this.indicator = indicator;
    this.skip = skip;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated four-argument overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the layout id, so the result is the concrete
    // subclass, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching, so the returned root is
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from the layout id passed here, not from the view, so the view
    // must have been inflated from fragment_guide.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
