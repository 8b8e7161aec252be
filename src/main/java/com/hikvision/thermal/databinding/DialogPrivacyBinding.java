/*
 * Holds the two buttons, the web view and the tip text of the privacy dialog layout, and supplies
 * static inflate and bind entry points for R.layout.dialog_privacy. Factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() on, and all of them reach
 * ViewDataBinding.inflateInternal or bind, which create the concrete subclass that fills these
 * fields.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R;

public abstract class DialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton agree;

  @NonNull
  public final AppCompatButton disagree;

  @NonNull
  public final WebView privacyContentArea;

  @NonNull
  public final TextView privacyTip;

  /**
   * Called only from the subclass, which passes agree, disagree, privacyContentArea and privacyTip
   * already found in the inflated tree.
   */
  protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton agree, AppCompatButton disagree, WebView privacyContentArea,
      TextView privacyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.disagree = disagree;
    this.privacyContentArea = privacyContentArea;
    this.privacyTip = privacyTip;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached; the caller adds it to a container or dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the privacy layout and returns the binding the library builds for it.
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent layout parameters are applied.
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, null, false, component);
  }

  public static DialogPrivacyBinding bind(@NonNull View view) {
    // Binds a view already inflated from the privacy layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of R.layout.dialog_privacy for the cast to hold.
    return (DialogPrivacyBinding)bind(component, view, R.layout.dialog_privacy);
  }
}
