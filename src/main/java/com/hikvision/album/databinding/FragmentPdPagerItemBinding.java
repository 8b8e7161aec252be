/*
 * Gives typed access to the views of the FRAGMENT_PD_PAGER_ITEM layout: the root container, an
 * editable description, images, texts, a divider, three views of custom chart classes and three
 * included parts exposed through their own bindings. inflate inflates that layout and returns its
 * binding, and bind builds one over a view already inflated from it. The constructor takes sixteen
 * references in the order of its parameter list and stores each in a final public field, so a
 * subclass must pass them in exactly that order.
 */
package com.hikvision.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hikvision.album.pdf.chart.FFTChart;
import com.hikvision.album.pdf.chart.PRPDChart;
import com.hikvision.album.pdf.chart.TimeDomainChart;

import album.LayoutIds;

import hik.business.yyrj.offlinethermal.databinding.ItemPdfDischargeTypeBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemPdfFileInfoPdBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemPdfPdInfoBinding;

public abstract class FragmentPdPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final ItemPdfDischargeTypeBinding dischargeType;

  @NonNull
  public final EditText edtPdDesc;

  /**
   * Typed as its chart class, so callers reach that class's methods without a cast; the same holds
   * for prpdChart and timeDomainChart.
   */
  @NonNull
  public final FFTChart fftChart;

  @NonNull
  public final ImageView ivLogoPd;

  @NonNull
  public final ImageView ivPdPic;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineNotesPd;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout parentContainer;

  @NonNull
  public final ItemPdfFileInfoPdBinding pdFileInfo;

  @NonNull
  public final ItemPdfPdInfoBinding pdInfo;

  @NonNull
  public final PRPDChart prpdChart;

  @NonNull
  public final TimeDomainChart timeDomainChart;

  @NonNull
  public final TextView tvFFTChart;

  @NonNull
  public final TextView tvNotesPd;

  @NonNull
  public final TextView tvPagePd;

  @NonNull
  public final TextView tvPrpd;

  @NonNull
  public final TextView tvTimeDomain;

  protected FragmentPdPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemPdfDischargeTypeBinding dischargeType, EditText edtPdDesc, FFTChart fftChart,
      ImageView ivLogoPd, ImageView ivPdPic, View lineNotesPd,
      androidx.constraintlayout.widget.ConstraintLayout parentContainer,
      ItemPdfFileInfoPdBinding pdFileInfo, ItemPdfPdInfoBinding pdInfo, PRPDChart prpdChart,
      TimeDomainChart timeDomainChart, TextView tvFFTChart, TextView tvNotesPd, TextView tvPagePd,
      TextView tvPrpd, TextView tvTimeDomain) {
    // Parameters of the same type, such as the five TextViews, can be swapped without a compile
    // error, so each argument's position must match the field it fills.
    super(_bindingComponent, _root, _localFieldCount);
    this.dischargeType = dischargeType;
    this.edtPdDesc = edtPdDesc;
    this.fftChart = fftChart;
    this.ivLogoPd = ivLogoPd;
    this.ivPdPic = ivPdPic;
    this.lineNotesPd = lineNotesPd;
    this.parentContainer = parentContainer;
    this.pdFileInfo = pdFileInfo;
    this.pdInfo = pdInfo;
    this.prpdChart = prpdChart;
    this.timeDomainChart = timeDomainChart;
    this.tvFFTChart = tvFFTChart;
    this.tvNotesPd = tvNotesPd;
    this.tvPagePd = tvPagePd;
    this.tvPrpd = tvPrpd;
    this.tvTimeDomain = tvTimeDomain;
  }

  @NonNull
  public static FragmentPdPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPdPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the no-parent overload, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout params come from root only when root is given; attachToRoot true also adds the view
    // to it.
    return ViewDataBinding.<FragmentPdPagerItemBinding>inflateInternal(inflater, LayoutIds.FRAGMENT_PD_PAGER_ITEM, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPdPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPdPagerItemBinding>inflateInternal(inflater, LayoutIds.FRAGMENT_PD_PAGER_ITEM, null, false, component);
  }

  public static FragmentPdPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding, so the result is cast back to this type
    // before it is returned.
    return (FragmentPdPagerItemBinding)bind(component, view, LayoutIds.FRAGMENT_PD_PAGER_ITEM);
  }
}
