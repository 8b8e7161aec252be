/*
 * Exposes the cancel and confirm buttons and the horizontal and vertical divider views of the
 * layout_common_dialog_bottom_flat layout as a data binding holder. The non-deprecated inflate and
 * bind calls supply DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass the layout id to ViewDataBinding's inflateInternal or its static bind and cast the
 * result to this type.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog6.LayoutIds;

public abstract class LayoutCommonDialogBottomFlatBinding extends ViewDataBinding {
  public final AppCompatButton cancel;

  public final AppCompatButton confirm;

  public final View dividerH;

  public final View dividerV;

  /**
   * Subclasses pass the views they located. The fields are final, so they stay fixed for the life
   * of the binding.
   */
  protected LayoutCommonDialogBottomFlatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancel, AppCompatButton confirm, View dividerH,
      View dividerV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.dividerH = dividerH;
    this.dividerV = dividerV;
  }

  public static LayoutCommonDialogBottomFlatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCommonDialogBottomFlatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCommonDialogBottomFlatBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonDialogBottomFlatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id tells the library which binding to create for the inflated tree.
    return ViewDataBinding.<LayoutCommonDialogBottomFlatBinding>inflateInternal(inflater, LayoutIds.layout_common_dialog_bottom_flat, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutCommonDialogBottomFlatBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutCommonDialogBottomFlatBinding>inflateInternal(inflater, LayoutIds.layout_common_dialog_bottom_flat, null, false, component);
  }

  @Deprecated
  public static LayoutCommonDialogBottomFlatBinding bind(View view,
      Object component) {
    // The cast assumes view was inflated from layout_common_dialog_bottom_flat.
    return (LayoutCommonDialogBottomFlatBinding)bind(component, view, LayoutIds.layout_common_dialog_bottom_flat);
  }
}
