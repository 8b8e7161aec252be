/*
 * Holds one guide page's description and title TextViews and its ImageView, plus the GuideBean
 * variable the layout is bound from. A concrete subclass passes the three views into the protected
 * constructor and supplies setGuideBean. The static inflate and bind overloads route through
 * ViewDataBinding with R.layout.item_app_guide, using DataBindingUtil's default component when
 * none is given.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R;

import guide.GuideBean;

/**
 * Data-binding base for R.layout.item_app_guide: one intro page with its image, title and
 * description, bound from a GuideBean.
 */
public abstract class ItemAppGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @Bindable
  protected GuideBean mGuideBean;

  protected ItemAppGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.title = title;
  }

  /**
   * Abstract here, so the concrete binding provides how the bean is stored and applied to the
   * views.
   */
  public abstract void setGuideBean(@Nullable GuideBean guideBean);

  @Nullable
  public GuideBean getGuideBean() {
    return mGuideBean;
  }

  @NonNull
  public static ItemAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater build the page's layout params from it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload is where every inflate variant with a parent ends up.
    return ViewDataBinding.<ItemAppGuideBinding>inflateInternal(inflater, R.layout.item_app_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppGuideBinding>inflateInternal(inflater, R.layout.item_app_guide, null, false, component);
  }

  public static ItemAppGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding found for R.layout.item_app_guide to this type.
    return (ItemAppGuideBinding)bind(component, view, R.layout.item_app_guide);
  }
}
