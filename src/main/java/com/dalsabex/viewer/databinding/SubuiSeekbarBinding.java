/*
 * Declares the view fields of the subui_seekbar data-binding layout: a FrameLayout, an
 * AppCompatSeekBar and three TextViews. Each inflate and bind overload settles on a binding
 * component, defaulting to DataBindingUtil's, and delegates to ViewDataBinding, which builds the
 * concrete binding for this layout id. Concrete subclasses pass the views and their observable
 * slot count through the protected constructor.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.LayoutIds;

public abstract class SubuiSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCursor;

  @NonNull
  public final AppCompatSeekBar sbProgress;

  @NonNull
  public final TextView tvCursor;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  protected SubuiSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCursor, AppCompatSeekBar sbProgress, TextView tvCursor, TextView tvMax,
      TextView tvMin) {
    // _localFieldCount sizes the base class's table of observable registrations that a subclass
    // uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.flCursor = flCursor;
    this.sbProgress = sbProgress;
    this.tvCursor = tvCursor;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
  }

  @NonNull
  public static SubuiSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubuiSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubuiSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding it
    // creates, attached to root only when attachToRoot is true.
    return ViewDataBinding.<SubuiSeekbarBinding>inflateInternal(inflater, LayoutIds.subui_seekbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubuiSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubuiSeekbarBinding>inflateInternal(inflater, LayoutIds.subui_seekbar, null, false, component);
  }

  public static SubuiSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubuiSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to build for view, and the cast expects that
    // binding to be a SubuiSeekbarBinding.
    return (SubuiSeekbarBinding)bind(component, view, LayoutIds.subui_seekbar);
  }
}
