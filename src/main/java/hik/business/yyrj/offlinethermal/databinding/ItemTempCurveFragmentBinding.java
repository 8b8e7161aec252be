/*
 * Declares the data-binding class for a temperature-curve layout. It holds typed references to a
 * LineChart, three included ItemTempCurveViewBinding panels, six date cells with labels, and other
 * text and icon views, plus a bindable OfflineThermalViewModel slot. The class is abstract: the
 * static inflate and bind overloads go through ViewDataBinding with this layout's ID, and the
 * concrete subclass implements setViewModel. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.share.LayoutIds;

import com.github.mikephil.charting.charts.LineChart;

import offline.OfflineThermalViewModel;

public abstract class ItemTempCurveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View centerDiv;

  @NonNull
  public final ImageView centerTempIcon;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ItemTempCurveViewBinding layoutCenterTemp;

  @NonNull
  public final ItemTempCurveViewBinding layoutHeightTemp;

  @NonNull
  public final ItemTempCurveViewBinding layoutLowTemp;

  @NonNull
  public final RelativeLayout llDate1;

  @NonNull
  public final RelativeLayout llDate2;

  @NonNull
  public final RelativeLayout llDate3;

  @NonNull
  public final RelativeLayout llDate4;

  @NonNull
  public final RelativeLayout llDate5;

  @NonNull
  public final RelativeLayout llDate6;

  @NonNull
  public final LinearLayout llLinechart;

  @NonNull
  public final ImageView maxTempIcon;

  @NonNull
  public final TextView maxTv;

  @NonNull
  public final View minDiv;

  @NonNull
  public final ImageView minTempIcon;

  @NonNull
  public final TextView minTv;

  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDate3;

  @NonNull
  public final TextView tvDate4;

  @NonNull
  public final TextView tvDate5;

  @NonNull
  public final TextView tvDate6;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvpage;

  /**
   * Holds whatever setViewModel stored; getViewModel returns null until one is set.
   */
  @Bindable
  protected OfflineThermalViewModel mViewModel;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable slots to track. The views
   * arrive already resolved by the subclass, in field order.
   */
  protected ItemTempCurveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerDiv, ImageView centerTempIcon, TextView centerTv, LineChart chart,
      ImageView ivLogo, ItemTempCurveViewBinding layoutCenterTemp,
      ItemTempCurveViewBinding layoutHeightTemp, ItemTempCurveViewBinding layoutLowTemp,
      RelativeLayout llDate1, RelativeLayout llDate2, RelativeLayout llDate3,
      RelativeLayout llDate4, RelativeLayout llDate5, RelativeLayout llDate6,
      LinearLayout llLinechart, ImageView maxTempIcon, TextView maxTv, View minDiv,
      ImageView minTempIcon, TextView minTv, ConstraintLayout parentContainer, TextView tvDate1,
      TextView tvDate2, TextView tvDate3, TextView tvDate4, TextView tvDate5, TextView tvDate6,
      TextView tvTemp, TextView tvpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerDiv = centerDiv;
    this.centerTempIcon = centerTempIcon;
    this.centerTv = centerTv;
    this.chart = chart;
    this.ivLogo = ivLogo;
    this.layoutCenterTemp = layoutCenterTemp;
    this.layoutHeightTemp = layoutHeightTemp;
    this.layoutLowTemp = layoutLowTemp;
    this.llDate1 = llDate1;
    this.llDate2 = llDate2;
    this.llDate3 = llDate3;
    this.llDate4 = llDate4;
    this.llDate5 = llDate5;
    this.llDate6 = llDate6;
    this.llLinechart = llLinechart;
    this.maxTempIcon = maxTempIcon;
    this.maxTv = maxTv;
    this.minDiv = minDiv;
    this.minTempIcon = minTempIcon;
    this.minTv = minTv;
    this.parentContainer = parentContainer;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvDate4 = tvDate4;
    this.tvDate5 = tvDate5;
    this.tvDate6 = tvDate6;
    this.tvTemp = tvTemp;
    this.tvpage = tvpage;
  }

  /**
   * Implemented by the generated subclass; null is allowed.
   */
  public abstract void setViewModel(@Nullable OfflineThermalViewModel viewModel);

  @Nullable
  public OfflineThermalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTempCurveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempCurveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout with no parent and returns the binding built for it; the
    // type argument fixes the result type.
    return ViewDataBinding.<ItemTempCurveFragmentBinding>inflateInternal(inflater, LayoutIds.ITEM_TEMP_CURVE_FRAGMENT, null, false, component);
  }

  @NonNull
  public static ItemTempCurveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, forwarding root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempCurveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root supplies layout params and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<ItemTempCurveFragmentBinding>inflateInternal(inflater, LayoutIds.ITEM_TEMP_CURVE_FRAGMENT, root, attachToRoot, component);
  }

  public static ItemTempCurveFragmentBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTempCurveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds or looks up the binding for this layout ID on the given view.
    // The cast holds only when the view came from this layout.
    return (ItemTempCurveFragmentBinding)bind(component, view, LayoutIds.ITEM_TEMP_CURVE_FRAGMENT);
  }
}
