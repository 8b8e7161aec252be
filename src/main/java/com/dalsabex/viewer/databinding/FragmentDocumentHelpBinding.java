/*
 * Declares typed fields for the help screen's top bar, back button and web view on top of the
 * data-binding base class. Each of the static entry points funnels into the variant that takes a
 * component. The first three supply the library's default component. The last three pass the
 * layout id to the base class helpers, which inflate or bind and return the concrete binding for
 * that layout.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.LayoutIds;

/**
 * Abstract: instances come from the static factories, which return the concrete subclass the base
 * class resolves for this layout.
 */
public abstract class FragmentDocumentHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final WebView helpPdfView;

  @NonNull
  public final FrameLayout topBar;

  /**
   * _localFieldCount is handed to the base class, which sizes its tracking of observed fields from
   * it; the view fields are stored exactly as passed.
   */
  protected FragmentDocumentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, WebView helpPdfView, FrameLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.helpPdfView = helpPdfView;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentDocumentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocumentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocumentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the help layout under the given root and returns its binding; attaching is decided
    // by attachToRoot, not done separately.
    return ViewDataBinding.<FragmentDocumentHelpBinding>inflateInternal(inflater, LayoutIds.fragment_document_help, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentHelpBinding>inflateInternal(inflater, LayoutIds.fragment_document_help, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id and casts it back to this
    // type.
    return (FragmentDocumentHelpBinding)bind(component, view, LayoutIds.fragment_document_help);
  }
}
