/*
 * Exposes the ViewerDialogView of the dialog_viewer_common layout as a data binding holder. The
 * three plain entry points pass DataBindingUtil's default component to the deprecated overloads.
 * Those hand the layout id to ViewDataBinding's inflateInternal or its static bind, and the result
 * is cast to this type.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hik.common.yyrj.uicommon.widget.ViewerDialogView;

import app.dialog6.LayoutIds;

public abstract class DialogViewerCommonBinding extends ViewDataBinding {
  public final ViewerDialogView dialogView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it is passed
   * through to ViewDataBinding unchanged. dialogView is final, so it stays fixed for the life of
   * the binding.
   */
  protected DialogViewerCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewerDialogView dialogView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogView = dialogView;
  }

  public static DialogViewerCommonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogViewerCommonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogViewerCommonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewerCommonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogViewerCommonBinding>inflateInternal(inflater, LayoutIds.dialog_viewer_common, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogViewerCommonBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogViewerCommonBinding>inflateInternal(inflater, LayoutIds.dialog_viewer_common, null, false, component);
  }

  @Deprecated
  public static DialogViewerCommonBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from dialog_viewer_common; the layout id tells the
    // library which binding to build.
    return (DialogViewerCommonBinding)bind(component, view, LayoutIds.dialog_viewer_common);
  }
}
