/*
 * Abstract data-binding class for fragment_login_err_help. It declares a card image, a reason
 * title, three title and content text pairs, and an included title bar. The fields are filled in
 * through the protected constructor by FragmentLoginErrHelpBindingImpl. The static factories
 * inflate or bind the layout through ViewDataBinding and return the result as this type. Overloads
 * with no component argument use DataBindingUtil.getDefaultComponent().
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R;

public abstract class FragmentLoginErrHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCardBg;

  /**
   * The binding of an included layout rather than a plain view, so its inner views come through
   * that binding's own fields.
   */
  @NonNull
  public final SimpleLightTitleBinding title;

  @NonNull
  public final TextView tvHelpReasonContent1;

  @NonNull
  public final TextView tvHelpReasonContent2;

  @NonNull
  public final TextView tvHelpReasonContent3;

  @NonNull
  public final TextView tvHelpReasonTitle1;

  @NonNull
  public final TextView tvHelpReasonTitle2;

  @NonNull
  public final TextView tvHelpReasonTitle3;

  @NonNull
  public final TextView tvReasonTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments arrive in the order the fields are declared.
   */
  protected FragmentLoginErrHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCardBg, SimpleLightTitleBinding title, TextView tvHelpReasonContent1,
      TextView tvHelpReasonContent2, TextView tvHelpReasonContent3, TextView tvHelpReasonTitle1,
      TextView tvHelpReasonTitle2, TextView tvHelpReasonTitle3, TextView tvReasonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardBg = ivCardBg;
    this.title = title;
    this.tvHelpReasonContent1 = tvHelpReasonContent1;
    this.tvHelpReasonContent2 = tvHelpReasonContent2;
    this.tvHelpReasonContent3 = tvHelpReasonContent3;
    this.tvHelpReasonTitle1 = tvHelpReasonTitle1;
    this.tvHelpReasonTitle2 = tvHelpReasonTitle2;
    this.tvHelpReasonTitle3 = tvHelpReasonTitle3;
    this.tvReasonTitle = tvReasonTitle;
  }

  @NonNull
  public static FragmentLoginErrHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated four-argument overload, which does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginErrHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginErrHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the binding class from the layout id and returns the concrete
    // subclass, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_err_help, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginErrHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_err_help, null, false, component);
  }

  public static FragmentLoginErrHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginErrHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from R.layout.fragment_login_err_help, not from the view, so the
    // view must come from that layout.
    return (FragmentLoginErrHelpBinding)bind(component, view, R.layout.fragment_login_err_help);
  }
}
