/*
 * Typed holder for the LayoutIds.fragment_pdf layout: a top bar with a back button, a share image
 * and a title, above a ViewPager2 inside a LinearLayout. Each factory passes the work to the data
 * binding library, which builds the concrete subclass. That subclass supplies the views it has
 * looked up to the protected constructor and decides what setViewModel does with the bindable
 * model.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.share.LayoutIds;

import offline.OfflineThermalViewModel;

public abstract class FragmentPdfBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView ivshare;

  @NonNull
  public final TextView onlineTopBarTitle;

  @NonNull
  public final LinearLayout parentContainer;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * getViewModel exposes this field; it stays null until the subclass's setViewModel stores a
   * model.
   */
  @Bindable
  protected OfflineThermalViewModel mViewModel;

  /**
   * The views arrive already found and cast by the subclass; because the fields are final, these
   * references stay fixed for the life of the binding.
   */
  protected FragmentPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageView ivshare, TextView onlineTopBarTitle,
      LinearLayout parentContainer, FrameLayout topBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.ivshare = ivshare;
    this.onlineTopBarTitle = onlineTopBarTitle;
    this.parentContainer = parentContainer;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable OfflineThermalViewModel viewModel);

  @Nullable
  public OfflineThermalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends up here: it inflates LayoutIds.fragment_pdf and returns its
    // binding, using root as the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentPdfBinding>inflateInternal(inflater, LayoutIds.fragment_pdf, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfBinding>inflateInternal(inflater, LayoutIds.fragment_pdf, null, false, component);
  }

  public static FragmentPdfBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against LayoutIds.fragment_pdf and casts it to this type.
    return (FragmentPdfBinding)bind(component, view, LayoutIds.fragment_pdf);
  }
}
