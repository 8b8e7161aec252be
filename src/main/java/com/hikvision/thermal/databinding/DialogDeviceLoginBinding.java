/*
 * Exposes the twelve widgets of the device login dialog layout as public final fields and offers
 * static factories that either inflate R.layout.dialog_device_login or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * and the data binding library builds the concrete subclass, which fills these fields through the
 * protected constructor. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() on, so both kinds of call give the same result.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R;

/**
 * Abstract, so only a subclass created by the binding library is ever instantiated; callers hold
 * this type and read the widget fields directly.
 */
public abstract class DialogDeviceLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView HelpForRestoreDevice;

  @NonNull
  public final TextView RemainingPasswordTimes;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final EditText edtInputPassword;

  @NonNull
  public final ImageView eyeSightBtn;

  @NonNull
  public final FrameLayout frameInputPassword;

  @NonNull
  public final EditText tvIp;

  @NonNull
  public final TextView tvIpTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvTitle;

  /**
   * The widgets arrive already located in the inflated tree and are stored once, so every field
   * keeps the same view for the binding's whole life; _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  protected DialogDeviceLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView HelpForRestoreDevice, TextView RemainingPasswordTimes, AppCompatButton cancel,
      AppCompatButton confirm, EditText edtInputPassword, ImageView eyeSightBtn,
      FrameLayout frameInputPassword, EditText tvIp, TextView tvIpTitle, TextView tvNotice,
      TextView tvPassword, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HelpForRestoreDevice = HelpForRestoreDevice;
    this.RemainingPasswordTimes = RemainingPasswordTimes;
    this.cancel = cancel;
    this.confirm = confirm;
    this.edtInputPassword = edtInputPassword;
    this.eyeSightBtn = eyeSightBtn;
    this.frameInputPassword = frameInputPassword;
    this.tvIp = tvIp;
    this.tvIpTitle = tvIpTitle;
    this.tvNotice = tvNotice;
    this.tvPassword = tvPassword;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDeviceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeviceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot() into a
    // container or use it as dialog content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attaching only when attachToRoot is true) and
    // returns the binding the library creates for it.
    return ViewDataBinding.<DialogDeviceLoginBinding>inflateInternal(inflater, R.layout.dialog_device_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDeviceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, no parent layout parameters are applied to the inflated root
    // view.
    return ViewDataBinding.<DialogDeviceLoginBinding>inflateInternal(inflater, R.layout.dialog_device_login, null, false, component);
  }

  public static DialogDeviceLoginBinding bind(@NonNull View view) {
    // Binds to a view already inflated from the device login layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.dialog_device_login; the library's result is cast to
    // this type.
    return (DialogDeviceLoginBinding)bind(component, view, R.layout.dialog_device_login);
  }
}
