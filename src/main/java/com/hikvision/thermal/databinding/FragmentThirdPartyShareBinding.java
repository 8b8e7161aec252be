/*
 * Offers only static factories for the third-party sharing layout, with no view fields and no
 * layout variables. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_third_party_share, either directly or by filling in DataBindingUtil's default
 * component first. The bind overloads wrap a view that was already inflated from that layout and
 * cast the result to this type.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R;

/**
 * Data-binding base for R.layout.fragment_third_party_share, which binds no views; DataBinderMapperImpl builds it
 * from the layout's root.
 */
public abstract class FragmentThirdPartyShareBinding extends ViewDataBinding {

  protected FragmentThirdPartyShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentThirdPartyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThirdPartyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdPartyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The inflater uses the parent for layout params even when attachToParent is false.
    return ViewDataBinding.<FragmentThirdPartyShareBinding>inflateInternal(inflater, R.layout.fragment_third_party_share, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentThirdPartyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThirdPartyShareBinding>inflateInternal(inflater, R.layout.fragment_third_party_share, null, false, component);
  }

  public static FragmentThirdPartyShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThirdPartyShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns for this layout id to this type.
    return (FragmentThirdPartyShareBinding)bind(component, view, R.layout.fragment_third_party_share);
  }
}
