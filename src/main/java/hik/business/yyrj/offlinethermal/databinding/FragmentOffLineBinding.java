/*
 * Declares the typed view holder for the LayoutIds.fragmentOffLine layout, with one final field
 * per view that has an id and a bindable OfflineThermalViewModel slot. Each static inflate and
 * bind factory passes the work to the data binding library, which inflates the layout or attaches
 * to an existing view and returns the concrete subclass. That subclass fills these fields through
 * the protected constructor and implements setViewModel. Callers inflate once, keep the returned
 * binding, and then give it a view model so its expressions can be evaluated.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.share.LayoutIds;

import offline.OfflineThermalViewModel;

import hik.business.yyrj.offlinethermal.presentation.offline.FunctionMenu;
import hik.common.yyrj.uicommon.widget.songoku.SonGoKuBoxContainer;

/**
 * Kept abstract so the concrete subclass can own the dirty-flag and rebind logic, while callers
 * depend only on these fields and factories.
 */
public abstract class FragmentOffLineBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextView box1TempDescription;

  @NonNull
  public final TextView box2TempDescription;

  @NonNull
  public final TextView box3TempDescription;

  @NonNull
  public final LinearLayout boxTempContainer;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final FunctionMenu functionMenu;

  @NonNull
  public final TextView onlineTopBarTitle;

  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final SonGoKuBoxContainer rectangleContainer;

  @NonNull
  public final TextView savePicture;

  @NonNull
  public final ImageView testImage;

  @NonNull
  public final ImageView thermalImage;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final Barrier topBarrier;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it unchanged, so
   * it stays null until a model is set.
   */
  @Bindable
  protected OfflineThermalViewModel mViewModel;

  /**
   * The subclass has already found and cast these views; _localFieldCount tells the base class how
   * many observable slots the expressions may register.
   */
  protected FragmentOffLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bottomBarrier, TextView box1TempDescription, TextView box2TempDescription,
      TextView box3TempDescription, LinearLayout boxTempContainer, TextView cancelBtn,
      FunctionMenu functionMenu, TextView onlineTopBarTitle, ConstraintLayout parentContainer,
      SonGoKuBoxContainer rectangleContainer, TextView savePicture, ImageView testImage,
      ImageView thermalImage, FrameLayout topBar, Barrier topBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.box1TempDescription = box1TempDescription;
    this.box2TempDescription = box2TempDescription;
    this.box3TempDescription = box3TempDescription;
    this.boxTempContainer = boxTempContainer;
    this.cancelBtn = cancelBtn;
    this.functionMenu = functionMenu;
    this.onlineTopBarTitle = onlineTopBarTitle;
    this.parentContainer = parentContainer;
    this.rectangleContainer = rectangleContainer;
    this.savePicture = savePicture;
    this.testImage = testImage;
    this.thermalImage = thermalImage;
    this.topBar = topBar;
    this.topBarrier = topBarrier;
  }

  /**
   * The annotation allows null; what setting or clearing the model triggers is decided by the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable OfflineThermalViewModel viewModel);

  @Nullable
  public OfflineThermalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOffLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates without a parent, so the result is not
    // attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOffLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends up here: inflateInternal inflates the layout resource and
    // returns its binding, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentOffLineBinding>inflateInternal(inflater, LayoutIds.fragmentOffLine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOffLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOffLineBinding>inflateInternal(inflater, LayoutIds.fragmentOffLine, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentOffLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the given view against LayoutIds.fragmentOffLine and casts it to
    // this type.
    return (FragmentOffLineBinding)bind(component, view, LayoutIds.fragmentOffLine);
  }
}
