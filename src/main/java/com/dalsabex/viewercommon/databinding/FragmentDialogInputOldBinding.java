/*
 * Abstract binding for the fragment_dialog_input_old layout, exposing two buttons, an input field,
 * minus and plus images, and tip and title texts as final fields. The overloads without a
 * component supply DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those inflate or bind against the fragment_dialog_input_old layout id through ViewDataBinding.
 */
package com.dalsabex.viewercommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.R;

public abstract class FragmentDialogInputOldBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes seven views, one fewer than FragmentDialogInputBinding, because this layout has no
   * viewLine.
   */
  protected FragmentDialogInputOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnOk, EditText etInput, ImageView ivMinus,
      ImageView ivPlus, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etInput = etInput;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogInputOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogInputOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogInputOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogInputOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. Only this overload and the next one name the
    // layout id.
    return ViewDataBinding.<FragmentDialogInputOldBinding>inflateInternal(inflater, R.layout.fragment_dialog_input_old, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogInputOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogInputOldBinding>inflateInternal(inflater, R.layout.fragment_dialog_input_old, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogInputOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view carries the fragment_dialog_input_old tag, for which the mapper
    // builds a FragmentDialogInputOldBindingImpl; any other tag throws inside the mapper.
    return (FragmentDialogInputOldBinding)bind(component, view, R.layout.fragment_dialog_input_old);
  }
}
