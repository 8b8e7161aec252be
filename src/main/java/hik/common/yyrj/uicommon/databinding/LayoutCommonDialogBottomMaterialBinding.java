/*
 * Typed entry point for the two-button material bottom layout, exposing cancel and confirm once
 * the layout is inflated or bound through data binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog6.LayoutIds;

public abstract class LayoutCommonDialogBottomMaterialBinding extends ViewDataBinding {
  @NonNull
  public final   AppCompatButton cancel;

  @NonNull
  public final   AppCompatButton confirm;

  /**
   * Subclasses hand over the buttons they located; the fields are final, so the references cannot
   * change after construction.
   */
  protected LayoutCommonDialogBottomMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancel, AppCompatButton confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @NonNull
  public static LayoutCommonDialogBottomMaterialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDialogBottomMaterialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // A null parent with attachToRoot false leaves the inflated root detached, with no layout
    // params taken from a container.
    return ViewDataBinding.<LayoutCommonDialogBottomMaterialBinding>inflateInternal(inflater, LayoutIds.layoutCommonDialogBottomMaterial, null, false, component);
  }

  @NonNull
  public static LayoutCommonDialogBottomMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDialogBottomMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view, and attachToRoot decides whether the
    // view is also added to root.
    return ViewDataBinding.<LayoutCommonDialogBottomMaterialBinding>inflateInternal(inflater, LayoutIds.layoutCommonDialogBottomMaterial, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonDialogBottomMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDialogBottomMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, since the lookup is keyed by its layout
    // id.
    return (LayoutCommonDialogBottomMaterialBinding) bind(component, view, LayoutIds.layoutCommonDialogBottomMaterial);
  }
}
