/*
 * Typed entry point for the toast layout, giving access to its content text view after
 * data-binding inflation or binding. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads cast the result of ViewDataBinding.bind.
 * The calls without a component use DataBindingUtil.getDefaultComponent().
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog6.LayoutIds;

public abstract class LayoutToastViewerBinding extends ViewDataBinding {
  @NonNull
  public final   TextView content;

  /**
   * content is final and is set once from the view the subclass found.
   */
  protected LayoutToastViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static LayoutToastViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut to the component overload; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToastViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the inflated root detached from any container.
    return ViewDataBinding.<LayoutToastViewerBinding>inflateInternal(inflater, LayoutIds.layoutToastViewer, null, false, component);
  }

  @NonNull
  public static LayoutToastViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToastViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<LayoutToastViewerBinding>inflateInternal(inflater, LayoutIds.layoutToastViewer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToastViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToastViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being this layout's root, matched by layout id.
    return (LayoutToastViewerBinding) bind(component, view, LayoutIds.layoutToastViewer);
  }
}
