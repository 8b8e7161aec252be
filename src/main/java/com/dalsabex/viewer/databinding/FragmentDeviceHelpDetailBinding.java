/*
 * Declares the typed handle for the help-detail layout, whose constructor stores the back button,
 * help list and title as final public fields once a subclass has mapped the view tree. Every
 * static factory ends in one of two base calls. The base bind works on a view that is already
 * inflated, and inflateInternal inflates the layout id first. The forms without a component
 * argument pass DataBindingUtil's default component.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.LayoutIds;

public abstract class FragmentDeviceHelpDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView helpList;

  @NonNull
  public final TextView tvTitle;

  protected FragmentDeviceHelpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView helpList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.helpList = helpList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDeviceHelpDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHelpDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells the runtime which binding to
    // create, and the result is cast to this type.
    return (FragmentDeviceHelpDetailBinding)bind(component, view, LayoutIds.fragment_device_help_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the help-detail layout into root when attachToRoot is true, then returns the
    // binding for the inflated view.
    return (FragmentDeviceHelpDetailBinding)inflateInternal(inflater, LayoutIds.fragment_device_help_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (FragmentDeviceHelpDetailBinding)inflateInternal(inflater, LayoutIds.fragment_device_help_detail, null, false, component);
  }
}
