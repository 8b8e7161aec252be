/*
 * Exposes the views of an agreement screen (two buttons, a scrollable text area, its text and a
 * title) as public final fields, plus static factories that either inflate the layout or attach to
 * a view that is already inflated. Every factory ends in the data-binding library, which builds
 * the concrete subclass for LayoutIds.activateBusinessAgreement; the protected constructor is
 * reached only from that subclass. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so all paths share one layout id and one component
 * choice.
 */
package hik.common.yyrj.businesscommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.thermal2.LayoutIds;

public abstract class ActivateBusinessAgreementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton agree;

  @NonNull
  public final AppCompatButton disagree;

  @NonNull
  public final TextView privacyContent;

  @NonNull
  public final ScrollView privacyContentArea;

  @NonNull
  public final TextView title;

  /**
   * Receives views the subclass has already resolved from the inflated tree and keeps them;
   * _localFieldCount goes to the base class, which sizes its observed-field tracking from it.
   */
  protected ActivateBusinessAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton agree, AppCompatButton disagree,
      TextView privacyContent, ScrollView privacyContentArea, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.disagree = disagree;
    this.privacyContent = privacyContent;
    this.privacyContentArea = privacyContentArea;
    this.title = title;
  }

  @NonNull
  public static ActivateBusinessAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so this path and the deprecated one inflate exactly the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivateBusinessAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivateBusinessAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding for the result; with a null root no parent layout parameters are
    // applied.
    return ViewDataBinding.<ActivateBusinessAgreementBinding>inflateInternal(inflater, LayoutIds.activateBusinessAgreement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivateBusinessAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivateBusinessAgreementBinding>inflateInternal(inflater, LayoutIds.activateBusinessAgreement, null, false, component);
  }

  public static ActivateBusinessAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivateBusinessAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding registered for this layout id; the cast assumes it is this
    // type or a subclass, and a ClassCastException follows otherwise.
    return (ActivateBusinessAgreementBinding)bind(component, view, LayoutIds.activateBusinessAgreement);
  }
}
