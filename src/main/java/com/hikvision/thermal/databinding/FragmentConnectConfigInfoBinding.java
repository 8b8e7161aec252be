/*
 * Abstract data-binding base for the connection set-up layout. It exposes image views, text views
 * and the included title binding as final public fields. The protected constructor receives every
 * view already located and cast by a subclass, and the fields are assigned once there. The inflate
 * and bind overloads route through ViewDataBinding with this layout's id, using the default
 * binding component when none is given, so callers read the fields directly after inflation.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R;

/**
 * Data-binding base for R.layout.fragment_connect_config_info: the connection set-up methods (three
 * Wi-Fi, two BLE), each a card, title, tip and arrow; title is the included SimpleLightTitleBinding.
 */
public abstract class FragmentConnectConfigInfoBinding extends ViewDataBinding {
  /**
   * Views sharing a number suffix form one group of icon, title, tip and arrow, and
   * FragmentConnectConfigInfoBindingImpl fills each group from consecutive slots, e.g.
   * ivConnetTip1, tvConnetTitle1, tvConnetTip1 and ivConnetTipArr1 from slots 2 to 5.
   */
  @NonNull
  public final ImageView ivBLEConnetTip1;

  @NonNull
  public final ImageView ivBLEConnetTip2;

  @NonNull
  public final ImageView ivBLEConnetTipArr1;

  @NonNull
  public final ImageView ivBLEConnetTipArr2;

  @NonNull
  public final ImageView ivConnetTip1;

  @NonNull
  public final ImageView ivConnetTip2;

  @NonNull
  public final ImageView ivConnetTip3;

  @NonNull
  public final ImageView ivConnetTipArr1;

  @NonNull
  public final ImageView ivConnetTipArr2;

  @NonNull
  public final ImageView ivConnetTipArr3;

  /**
   * A nested binding rather than a view; the subclass builds it with SimpleLightTitleBinding.bind
   * from the view mapped to R.id.title, and callers reach the title's own views through it.
   */
  @NonNull
  public final SimpleLightTitleBinding title;

  @NonNull
  public final TextView tvBLEConnetTip1;

  @NonNull
  public final TextView tvBLEConnetTip2;

  @NonNull
  public final TextView tvBLEConnetTitle1;

  @NonNull
  public final TextView tvBLEConnetTitle2;

  @NonNull
  public final TextView tvConnetTip1;

  @NonNull
  public final TextView tvConnetTip2;

  @NonNull
  public final TextView tvConnetTip3;

  @NonNull
  public final TextView tvConnetTitle1;

  @NonNull
  public final TextView tvConnetTitle2;

  @NonNull
  public final TextView tvConnetTitle3;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order, so
   * ivBLEConnetTip1 comes first from slot 14 and ivConnetTip1 fifth from slot 2. Swapping two
   * views of the same type would still compile but bind the wrong widgets.
   */
  protected FragmentConnectConfigInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBLEConnetTip1, ImageView ivBLEConnetTip2, ImageView ivBLEConnetTipArr1,
      ImageView ivBLEConnetTipArr2, ImageView ivConnetTip1, ImageView ivConnetTip2, ImageView
      ivConnetTip3, ImageView ivConnetTipArr1, ImageView ivConnetTipArr2, ImageView
      ivConnetTipArr3, SimpleLightTitleBinding title, TextView tvBLEConnetTip1, TextView
      tvBLEConnetTip2, TextView tvBLEConnetTitle1, TextView tvBLEConnetTitle2, TextView
      tvConnetTip1, TextView tvConnetTip2, TextView tvConnetTip3, TextView tvConnetTitle1,
      TextView tvConnetTitle2, TextView tvConnetTitle3) {
    // The subclass passes 0 here, so the base registers no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBLEConnetTip1 = ivBLEConnetTip1;
    this.ivBLEConnetTip2 = ivBLEConnetTip2;
    this.ivBLEConnetTipArr1 = ivBLEConnetTipArr1;
    this.ivBLEConnetTipArr2 = ivBLEConnetTipArr2;
    this.ivConnetTip1 = ivConnetTip1;
    this.ivConnetTip2 = ivConnetTip2;
    this.ivConnetTip3 = ivConnetTip3;
    this.ivConnetTipArr1 = ivConnetTipArr1;
    this.ivConnetTipArr2 = ivConnetTipArr2;
    this.ivConnetTipArr3 = ivConnetTipArr3;
    this.title = title;
    this.tvBLEConnetTip1 = tvBLEConnetTip1;
    this.tvBLEConnetTip2 = tvBLEConnetTip2;
    this.tvBLEConnetTitle1 = tvBLEConnetTitle1;
    this.tvBLEConnetTitle2 = tvBLEConnetTitle2;
    this.tvConnetTip1 = tvConnetTip1;
    this.tvConnetTip2 = tvConnetTip2;
    this.tvConnetTip3 = tvConnetTip3;
    this.tvConnetTitle1 = tvConnetTitle1;
    this.tvConnetTitle2 = tvConnetTitle2;
    this.tvConnetTitle3 = tvConnetTitle3;
  }

  @NonNull
  public static FragmentConnectConfigInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which then reaches inflateInternal through the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConnectConfigInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectConfigInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the data-binding mapper for the binding of this
    // layout id; the returned type relies on that mapping.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connect_config_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConnectConfigInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connect_config_info, null, false, component);
  }

  public static FragmentConnectConfigInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectConfigInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from this layout, so that the mapper returns
    // this binding type for it.
    return (FragmentConnectConfigInfoBinding)bind(component, view, R.layout.fragment_connect_config_info);
  }
}
