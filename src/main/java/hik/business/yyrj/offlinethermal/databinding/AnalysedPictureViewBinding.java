/*
 * Abstract data-binding holder for the analysed picture layout. It exposes six public final view
 * references plus static inflate and bind factories. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. Those
 * overloads call ViewDataBinding.inflateInternal or bind with LayoutIds.analysedPictureView, and
 * the instance that comes back is the AnalysedPictureViewBindingImpl that the package's
 * DataBinderMapperImpl creates for that layout.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.share.LayoutIds;

import hik.common.yyrj.uicommon.widget.songoku.SonGoKuBoxContainer;

public abstract class AnalysedPictureViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView box1TempDescription;

  @NonNull
  public final TextView box2TempDescription;

  @NonNull
  public final TextView box3TempDescription;

  @NonNull
  public final LinearLayout boxTempContainer;

  @NonNull
  public final SonGoKuBoxContainer rectangleContainer;

  @NonNull
  public final ImageView thermalImage;

  /**
   * The subclass passes in the views it found while scanning the layout. _localFieldCount, the
   * number of observable fields the subclass tracks, goes straight to ViewDataBinding.
   */
  protected AnalysedPictureViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView box1TempDescription, TextView box2TempDescription, TextView box3TempDescription,
      LinearLayout boxTempContainer, SonGoKuBoxContainer rectangleContainer,
      ImageView thermalImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box1TempDescription = box1TempDescription;
    this.box2TempDescription = box2TempDescription;
    this.box3TempDescription = box3TempDescription;
    this.boxTempContainer = boxTempContainer;
    this.rectangleContainer = rectangleContainer;
    this.thermalImage = thermalImage;
  }

  @NonNull
  public static AnalysedPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnalysedPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnalysedPictureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalysedPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument tells inflateInternal which binding type to return; the layout id
    // passed with it is what the mapper switches on.
    return ViewDataBinding.<AnalysedPictureViewBinding>inflateInternal(inflater, LayoutIds.analysedPictureView, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AnalysedPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the caller gets back a root view that is
    // not attached to anything.
    return ViewDataBinding.<AnalysedPictureViewBinding>inflateInternal(inflater, LayoutIds.analysedPictureView, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AnalysedPictureViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the mapper returns this layout's binding. The mapper does so when
    // the view is tagged "layout/analysed_picture_view_0"; any other tag makes it throw
    // IllegalArgumentException.
    return (AnalysedPictureViewBinding)bind(component, view, LayoutIds.analysedPictureView);
  }
}
