/*
 * Declares the data-binding class for the fragment_net_webview layout: seven typed view fields set
 * by a protected constructor, plus static inflate and bind factories. The non-deprecated overloads
 * pass DataBindingUtil's default component to the deprecated ones. Those hand the layout id to
 * ViewDataBinding's inflateInternal or bind, and the binding instance they return is cast to this
 * type.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R;

/**
 * Abstract, so instances are always a concrete subclass that implements ViewDataBinding's abstract
 * methods; this class only holds the fields and the factories.
 */
public abstract class FragmentNetWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton exitButton;

  @NonNull
  public final TextView historyVersion;

  /**
   * Unlike the other fields, this holds a nested binding for an included layout rather than a
   * View.
   */
  @NonNull
  public final ViewNetworkErrorBinding netErrBg;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final WebView webViewContent;

  protected FragmentNetWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton exitButton, TextView historyVersion,
      ViewNetworkErrorBinding netErrBg, TextView title, FrameLayout topBar,
      WebView webViewContent) {
    // _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the seven view
    // arguments are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.exitButton = exitButton;
    this.historyVersion = historyVersion;
    this.netErrBg = netErrBg;
    this.title = title;
    this.topBar = topBar;
    this.webViewContent = webViewContent;
  }

  @NonNull
  public static FragmentNetWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNetWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNetWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNetWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_net_webview and returns the binding registered
    // for that layout, typed by the explicit type argument.
    return ViewDataBinding.<FragmentNetWebviewBinding>inflateInternal(inflater, R.layout.fragment_net_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNetWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null root and attach false, so the view comes back detached and
    // without parent layout params.
    return ViewDataBinding.<FragmentNetWebviewBinding>inflateInternal(inflater, R.layout.fragment_net_webview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNetWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for fragment_net_webview being a
    // FragmentNetWebviewBinding.
    return (FragmentNetWebviewBinding)bind(component, view, R.layout.fragment_net_webview);
  }
}
