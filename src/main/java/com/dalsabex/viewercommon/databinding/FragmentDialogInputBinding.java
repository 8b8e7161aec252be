/*
 * Abstract binding for the fragment_dialog_input layout. It holds two buttons, an input field,
 * minus and plus images, tip and title texts, and a plain View named viewLine as final fields. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those inflate or bind against the fragment_dialog_input layout id through
 * ViewDataBinding.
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

public abstract class FragmentDialogInputBinding extends ViewDataBinding {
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

  @NonNull
  public final View viewLine;

  /**
   * The eight views arrive already found. FragmentDialogInputBindingImpl orders its slots to match
   * these parameters and passes 0 observable fields.
   */
  protected FragmentDialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, EditText etInput, ImageView ivMinus, ImageView ivPlus,
      TextView tvTip, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etInput = etInput;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged. The layout id is fixed to
    // fragment_dialog_input here and in the next overload.
    return ViewDataBinding.<FragmentDialogInputBinding>inflateInternal(inflater, R.layout.fragment_dialog_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogInputBinding>inflateInternal(inflater, R.layout.fragment_dialog_input, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building a FragmentDialogInputBindingImpl for this layout id,
    // which it does only for the matching tag; any other tag throws before the cast.
    return (FragmentDialogInputBinding)bind(component, view, R.layout.fragment_dialog_input);
  }
}
