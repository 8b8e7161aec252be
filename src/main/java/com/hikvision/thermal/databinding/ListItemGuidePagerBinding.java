/*
 * Holds one intro-pager page through its single guideImage view and declares no layout variables.
 * A concrete subclass passes the ImageView into the protected constructor. Every static inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.list_item_guide_pager, and the
 * bind overloads wrap an already inflated view; each fills in DataBindingUtil's default component
 * when none is given.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R;

/**
 * Data-binding base for R.layout.list_item_guide_pager: one page of the intro guide pager, its picture.
 */
public abstract class ListItemGuidePagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guideImage;

  protected ListItemGuidePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guideImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImage = guideImage;
  }

  @NonNull
  public static ListItemGuidePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the page's layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemGuidePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemGuidePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument is inferred from the return type here, so no explicit
    // ListItemGuidePagerBinding argument is written.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_guide_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemGuidePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_guide_pager, null, false, component);
  }

  public static ListItemGuidePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGuidePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding found for R.layout.list_item_guide_pager to this type.
    return (ListItemGuidePagerBinding)bind(component, view, R.layout.list_item_guide_pager);
  }
}
