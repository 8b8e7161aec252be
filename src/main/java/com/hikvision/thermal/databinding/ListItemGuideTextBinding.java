/*
 * Declares the step's text view and bound item for list_item_guide_text, and the static ways to
 * create the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout, and bind wraps a view already inflated from it. The concrete subclass supplies setItem
 * and turns the item into the text when bindings run.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R;

import app.guide.GuideText;

/**
 * Data-binding base for R.layout.list_item_guide_text: one step of a connection guide, its text
 * bound from a GuideText item.
 */
public abstract class ListItemGuideTextBinding extends ViewDataBinding {
  /**
   * Shows the step's text; the concrete binding writes the item's content here when it rebinds.
   */
  @NonNull
  public final TextView num1;

  /**
   * Written only by the subclass's setItem; null until an item is set.
   */
  @Bindable
  protected GuideText mItem;

  /**
   * Called by the concrete binding with the view it found for num1; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ListItemGuideTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView num1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.num1 = num1;
  }

  /**
   * Implemented by the concrete binding, which stores the item, marks it dirty and asks for a
   * rebind.
   */
  public abstract void setItem(@Nullable GuideText item);

  @Nullable
  public GuideText getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemGuideTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemGuideTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemGuideTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_guide_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemGuideTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachment off, the caller must add the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_guide_text, null, false, component);
  }

  public static ListItemGuideTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGuideTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_guide_text.
    return (ListItemGuideTextBinding)bind(component, view, R.layout.list_item_guide_text);
  }
}
