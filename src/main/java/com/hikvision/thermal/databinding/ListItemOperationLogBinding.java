/*
 * Exposes the three text views of list_item_operation_log and the static factories that build its
 * binding. Each inflate overload reaches ViewDataBinding.inflateInternal with this layout, and
 * bind wraps a view already inflated from it. The layout has no bound variables, so the texts can
 * only be written through these fields.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R;

/**
 * Data-binding base for R.layout.list_item_operation_log: one operation log row (type, content, time).
 */
public abstract class ListItemOperationLogBinding extends ViewDataBinding {
  /**
   * Holds the logged operation's content; the concrete binding passes in the view from its mapped
   * slot 2.
   */
  @NonNull
  public final TextView tvOperationContent;

  @NonNull
  public final TextView tvOperationTime;

  @NonNull
  public final TextView tvOperationType;

  /**
   * The parameter order is content, time, type, which differs from the slot order; the concrete
   * binding reorders its slots to match.
   */
  protected ListItemOperationLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOperationContent, TextView tvOperationTime, TextView tvOperationType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOperationContent = tvOperationContent;
    this.tvOperationTime = tvOperationTime;
    this.tvOperationType = tvOperationType;
  }

  @NonNull
  public static ListItemOperationLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemOperationLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemOperationLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_operation_log, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemOperationLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_operation_log, null, false, component);
  }

  public static ListItemOperationLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOperationLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_operation_log.
    return (ListItemOperationLogBinding)bind(component, view, R.layout.list_item_operation_log);
  }
}
