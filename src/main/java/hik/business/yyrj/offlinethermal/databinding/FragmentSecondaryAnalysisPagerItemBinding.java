/*
 * Typed holder for the LayoutIds.fragment_secondary_analysis_pager_item layout, exposing
 * twenty-one views: three ConstraintLayouts, two RecyclerViews, two LinearLayouts, three
 * ImageViews, one EditText, six TextViews and four plain View fields. As with the other holders,
 * the static inflate and bind factories go through the data binding library, which creates the
 * concrete subclass for this layout. That subclass passes in the views, already cast, through the
 * protected constructor and implements setViewModel.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.share.LayoutIds;

import offline.OfflineThermalViewModel;

public abstract class FragmentSecondaryAnalysisPagerItemBinding extends ViewDataBinding {
  /**
   * The only editable view in this holder; text the user types is read back through this
   * reference.
   */
  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivThermal;

  @NonNull
  public final ImageView ivVis;

  /**
   * These four fields are typed as plain View, so without a cast only generic View calls such as
   * visibility or layout changes are available.
   */
  @NonNull
  public final View lineMesuresSelf;

  @NonNull
  public final View lineNotes;

  @NonNull
  public final View lineParametres;

  @NonNull
  public final View lineParametresSelf;

  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final ConstraintLayout pagerItem;

  @NonNull
  public final ConstraintLayout parentContainer;

  /**
   * Exposed only as RecyclerView, so code that holds this binding must reach items through this
   * view's own API.
   */
  @NonNull
  public final RecyclerView recycleLeft;

  @NonNull
  public final RecyclerView recycleRight;

  @NonNull
  public final LinearLayout rlvis;

  @NonNull
  public final LinearLayout rlvis2;

  @NonNull
  public final TextView tvMesures;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvParametres;

  @NonNull
  public final TextView tvThermalNameSecond;

  @NonNull
  public final TextView tvVisTimeSecond;

  @NonNull
  public final TextView tvpage;

  /**
   * Stays null until the subclass's setViewModel stores a model; getViewModel returns this field
   * unchanged.
   */
  @Bindable
  protected OfflineThermalViewModel mViewModel;

  /**
   * Parameters arrive in the character order of the field names, and each one is assigned to the
   * field with the same name; several share a type, so swapping two of them would assign the wrong
   * views without any error.
   */
  protected FragmentSecondaryAnalysisPagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editContent, ImageView ivLogo, ImageView ivThermal,
      ImageView ivVis, View lineMesuresSelf, View lineNotes, View lineParametres,
      View lineParametresSelf, ConstraintLayout linear, ConstraintLayout pagerItem,
      ConstraintLayout parentContainer, RecyclerView recycleLeft, RecyclerView recycleRight,
      LinearLayout rlvis, LinearLayout rlvis2, TextView tvMesures, TextView tvNotes,
      TextView tvParametres, TextView tvThermalNameSecond, TextView tvVisTimeSecond,
      TextView tvpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.ivLogo = ivLogo;
    this.ivThermal = ivThermal;
    this.ivVis = ivVis;
    this.lineMesuresSelf = lineMesuresSelf;
    this.lineNotes = lineNotes;
    this.lineParametres = lineParametres;
    this.lineParametresSelf = lineParametresSelf;
    this.linear = linear;
    this.pagerItem = pagerItem;
    this.parentContainer = parentContainer;
    this.recycleLeft = recycleLeft;
    this.recycleRight = recycleRight;
    this.rlvis = rlvis;
    this.rlvis2 = rlvis2;
    this.tvMesures = tvMesures;
    this.tvNotes = tvNotes;
    this.tvParametres = tvParametres;
    this.tvThermalNameSecond = tvThermalNameSecond;
    this.tvVisTimeSecond = tvVisTimeSecond;
    this.tvpage = tvpage;
  }

  public abstract void setViewModel(@Nullable OfflineThermalViewModel viewModel);

  @Nullable
  public OfflineThermalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSecondaryAnalysisPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSecondaryAnalysisPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root is used as the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondaryAnalysisPagerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends up here, inflating
    // LayoutIds.fragment_secondary_analysis_pager_item and returning its binding.
    return ViewDataBinding.<FragmentSecondaryAnalysisPagerItemBinding>inflateInternal(inflater, LayoutIds.fragment_secondary_analysis_pager_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSecondaryAnalysisPagerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSecondaryAnalysisPagerItemBinding>inflateInternal(inflater, LayoutIds.fragment_secondary_analysis_pager_item, null, false, component);
  }

  public static FragmentSecondaryAnalysisPagerItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecondaryAnalysisPagerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the view against this layout id and casts it to this type.
    return (FragmentSecondaryAnalysisPagerItemBinding)bind(component, view, LayoutIds.fragment_secondary_analysis_pager_item);
  }
}
