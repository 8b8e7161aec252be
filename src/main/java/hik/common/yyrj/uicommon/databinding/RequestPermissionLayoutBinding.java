/*
 * Typed entry point for the permission-request dialog layout. It exposes eight views: the two
 * buttons, the root container, the title, content and icon, and two separator views. The inflate
 * overloads pass this layout's id to ViewDataBinding.inflateInternal, and the bind overloads cast
 * the binding that ViewDataBinding.bind returns for the same id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package hik.common.yyrj.uicommon.databinding;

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

import app.dialog6.LayoutIds;

public abstract class RequestPermissionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final   TextView cancelBtn;

  @NonNull
  public final   LinearLayout commonRoot;

  @NonNull
  public final   TextView confirmBtn;

  @NonNull
  public final   TextView content;

  @NonNull
  public final   TextView dialogTitle;

  /**
   * Typed as plain View, like dividerLine, because neither needs more than View's API here.
   */
  @NonNull
  public final   View divLine;

  @NonNull
  public final   View dividerLine;

  @NonNull
  public final   ImageView icon;

  /**
   * The views arrive in the order of the parameter list, and each is stored in the final field of
   * the same name.
   */
  protected RequestPermissionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelBtn, LinearLayout commonRoot, TextView confirmBtn,
      TextView content, TextView dialogTitle, View divLine, View dividerLine, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.commonRoot = commonRoot;
    this.confirmBtn = confirmBtn;
    this.content = content;
    this.dialogTitle = dialogTitle;
    this.divLine = divLine;
    this.dividerLine = dividerLine;
    this.icon = icon;
  }

  @NonNull
  public static RequestPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root unattached and without parent layout params.
    return ViewDataBinding.<RequestPermissionLayoutBinding>inflateInternal(inflater, LayoutIds.requestPermissionLayout, null, false, component);
  }

  @NonNull
  public static RequestPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied, and root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<RequestPermissionLayoutBinding>inflateInternal(inflater, LayoutIds.requestPermissionLayout, root, attachToRoot, component);
  }

  @NonNull
  public static RequestPermissionLayoutBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestPermissionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of this layout; the binding returned for that layout id is cast
    // to this type.
    return (RequestPermissionLayoutBinding) bind(component, view, LayoutIds.requestPermissionLayout);
  }
}
