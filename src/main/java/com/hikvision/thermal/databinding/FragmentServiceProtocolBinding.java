/*
 * Abstract data-binding base for the service protocol layout. It holds two image buttons, two text
 * views and a web view as final fields, set once by the protected constructor. The inflate and
 * bind overloads all end in ViewDataBinding's inflateInternal or bind with this layout's id,
 * substituting the default binding component when the caller passes none. The data-binding mapper
 * supplies the concrete subclass.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R;

/**
 * Data-binding base for R.layout.fragment_service_protocol: a title bar (back, title, version history,
 * close) over the web view that shows the policy or agreement.
 */
public abstract class FragmentServiceProtocolBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView historyVersion;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  /**
   * Parameters follow field-name order (backButton, close, historyVersion, title, webView), so
   * FragmentServiceProtocolBindingImpl passes slot 4 before slot 3 to match.
   */
  protected FragmentServiceProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton close, TextView historyVersion, TextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.close = close;
    this.historyVersion = historyVersion;
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  public static FragmentServiceProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through; when it is true, the inflated views are added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_protocol, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentServiceProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout attributes are not resolved and nothing is
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_protocol, null, false, component);
  }

  public static FragmentServiceProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from this layout, so that the mapper returns this
    // binding type for it.
    return (FragmentServiceProtocolBinding)bind(component, view, R.layout.fragment_service_protocol);
  }
}
