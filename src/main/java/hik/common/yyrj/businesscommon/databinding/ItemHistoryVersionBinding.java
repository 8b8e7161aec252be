/*
 * Declares the data-binding class for the history-version list item: the versionName TextView plus
 * a bindable HistoryVersion item, whose setter the concrete subclass supplies. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the itemHistoryVersion layout, and bind
 * resolves an already inflated view through the same layout id. The overloads without a component
 * use DataBindingUtil.getDefaultComponent.
 */
package hik.common.yyrj.businesscommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.thermal2.LayoutIds;

import privacy2.HistoryVersion;

public abstract class ItemHistoryVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView versionName;

  @Bindable
  protected HistoryVersion mItem;

  protected ItemHistoryVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionName = versionName;
  }

  public abstract void setItem(@Nullable HistoryVersion item);

  @Nullable
  public HistoryVersion getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHistoryVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. The non-deprecated overloads differ from
    // the deprecated ones only by fixing the component to the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryVersionBinding>inflateInternal(inflater, LayoutIds.itemHistoryVersion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so LayoutInflater ignores the root's layout_ attributes.
    return ViewDataBinding.<ItemHistoryVersionBinding>inflateInternal(inflater, LayoutIds.itemHistoryVersion, null, false, component);
  }

  public static ItemHistoryVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryVersionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryVersionBinding)bind(component, view, LayoutIds.itemHistoryVersion);
  }
}
