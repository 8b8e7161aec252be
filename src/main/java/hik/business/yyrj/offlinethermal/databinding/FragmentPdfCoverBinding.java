/*
 * Typed holder for the LayoutIds.fragment_pdf_cover layout: a logo, a report title and a
 * guideline, plus an included base-info section that is exposed as its own
 * ItemCoverBaseInfoPartBinding. The factories pass the layout to the data binding library, which
 * builds the concrete subclass and fills these fields through the constructor. setViewModel is
 * left for that subclass to implement.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.share.LayoutIds;

import offline.OfflineThermalViewModel;

public abstract class FragmentPdfCoverBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view, so callers reach the views of the included section
   * through it.
   */
  @NonNull
  public final ItemCoverBaseInfoPartBinding baseInfo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView reportTitle;

  /**
   * getViewModel returns this field; it stays null until the subclass stores a model.
   */
  @Bindable
  protected OfflineThermalViewModel mViewModel;

  /**
   * The subclass looks up these views and the nested binding before passing them in.
   */
  protected FragmentPdfCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemCoverBaseInfoPartBinding baseInfo, Guideline guideline, ImageView ivLogo,
      TextView reportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfo = baseInfo;
    this.guideline = guideline;
    this.ivLogo = ivLogo;
    this.reportTitle = reportTitle;
  }

  public abstract void setViewModel(@Nullable OfflineThermalViewModel viewModel);

  @Nullable
  public OfflineThermalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPdfCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPdfCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends up here, inflating LayoutIds.fragment_pdf_cover and attaching it
    // to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPdfCoverBinding>inflateInternal(inflater, LayoutIds.fragment_pdf_cover, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPdfCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfCoverBinding>inflateInternal(inflater, LayoutIds.fragment_pdf_cover, null, false, component);
  }

  public static FragmentPdfCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdfCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against LayoutIds.fragment_pdf_cover and casts it
    // to this type.
    return (FragmentPdfCoverBinding)bind(component, view, LayoutIds.fragment_pdf_cover);
  }
}
