/*
 * Exposes the views of a privacy-agreement dialog (agree and disagree buttons, a scroll area with
 * its text, and a tip line) as public final fields, with static factories that inflate the layout
 * or attach to an existing view. Each factory ends in the data-binding library, which creates the
 * concrete subclass for LayoutIds.dialogPrivacyAgreement; only that subclass calls the protected
 * constructor. The short forms pass DataBindingUtil.getDefaultComponent().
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

public abstract class DialogPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton agree;

  @NonNull
  public final AppCompatButton disagree;

  @NonNull
  public final TextView privacyContent;

  @NonNull
  public final ScrollView privacyContentArea;

  @NonNull
  public final TextView privacyTip;

  /**
   * Stores the views handed over by the subclass; _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected DialogPrivacyAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton agree, AppCompatButton disagree,
      TextView privacyContent, ScrollView privacyContentArea, TextView privacyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.disagree = disagree;
    this.privacyContent = privacyContent;
    this.privacyContentArea = privacyContentArea;
    this.privacyTip = privacyTip;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component so this path inflates the same layout as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only if attachToRoot is true,
    // and returns the binding; a null root means no parent layout parameters.
    return ViewDataBinding.<DialogPrivacyAgreementBinding>inflateInternal(inflater, LayoutIds.dialogPrivacyAgreement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places getRoot() into a container itself.
    return ViewDataBinding.<DialogPrivacyAgreementBinding>inflateInternal(inflater, LayoutIds.dialogPrivacyAgreement, null, false, component);
  }

  public static DialogPrivacyAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding for this layout id, and the cast holds only when it is this
    // type or a subclass.
    return (DialogPrivacyAgreementBinding)bind(component, view, LayoutIds.dialogPrivacyAgreement);
  }
}
