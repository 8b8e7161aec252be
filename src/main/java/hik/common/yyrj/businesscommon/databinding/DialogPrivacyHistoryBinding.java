/*
 * Exposes the three views of a privacy-history dialog (a close icon, a RecyclerView listing
 * entries, and a title) as public final fields, with static factories that inflate the layout or
 * bind an existing view. Each path ends in the data-binding library, which creates the concrete
 * subclass for LayoutIds.dialogPrivacyHistory; the protected constructor is reached only from that
 * subclass. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package hik.common.yyrj.businesscommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.thermal2.LayoutIds;

public abstract class DialogPrivacyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView historyVersion;

  @NonNull
  public final TextView title;

  /**
   * Keeps the views resolved by the subclass; _localFieldCount goes to the base class for
   * observed-field tracking.
   */
  protected DialogPrivacyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RecyclerView historyVersion, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.historyVersion = historyVersion;
    this.title = title;
  }

  @NonNull
  public static DialogPrivacyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default component so this path matches the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, attaches only when attachToRoot is true, and returns
    // the binding; a null root applies no parent layout parameters.
    return ViewDataBinding.<DialogPrivacyHistoryBinding>inflateInternal(inflater, LayoutIds.dialogPrivacyHistory, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here; the caller adds getRoot() to a container.
    return ViewDataBinding.<DialogPrivacyHistoryBinding>inflateInternal(inflater, LayoutIds.dialogPrivacyHistory, null, false, component);
  }

  public static DialogPrivacyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding registered for this layout id is this type or a subclass.
    return (DialogPrivacyHistoryBinding)bind(component, view, LayoutIds.dialogPrivacyHistory);
  }
}
