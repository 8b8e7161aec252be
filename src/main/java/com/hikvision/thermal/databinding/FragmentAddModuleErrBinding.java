/*
 * Typed view holder for the fragment_add_module_err layout: three buttons, a close icon, a tip
 * image and a tip text. The static inflate and bind overloads differ only in how they handle the
 * parent and the binding component. Each one passes the same layout resource to the Data Binding
 * library, which builds the concrete subclass and fills these fields through the constructor.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R;

public abstract class FragmentAddModuleErrBinding extends ViewDataBinding {
  public final AppCompatButton btnConnectInfo;

  public final AppCompatButton btnErrLogUpdate;

  public final ImageView ivClose;

  public final ImageView ivModuleMozuTip;

  /**
   * Typed as AppCompatButton despite its name, so button methods apply to it.
   */
  public final AppCompatButton ivModuleTip;

  public final TextView tvModuleTip;

  /**
   * Each field is assigned once from the views the subclass passes in.
   */
  protected FragmentAddModuleErrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConnectInfo, AppCompatButton btnErrLogUpdate, ImageView ivClose,
      ImageView ivModuleMozuTip, AppCompatButton ivModuleTip, TextView tvModuleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnectInfo = btnConnectInfo;
    this.btnErrLogUpdate = btnErrLogUpdate;
    this.ivClose = ivClose;
    this.ivModuleMozuTip = ivModuleMozuTip;
    this.ivModuleTip = ivModuleTip;
    this.tvModuleTip = tvModuleTip;
  }

  /**
   * Inflates detached, so the caller must attach the returned root.
   */
  public static FragmentAddModuleErrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddModuleErrBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentAddModuleErrBinding>inflateInternal(inflater, R.layout.fragment_add_module_err, null, false, component);
  }

  /**
   * If attachToRoot is false, root only provides layout parameters.
   */
  public static FragmentAddModuleErrBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddModuleErrBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAddModuleErrBinding>inflateInternal(inflater, R.layout.fragment_add_module_err, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAddModuleErrBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddModuleErrBinding bind(View view, Object component) {
    return (FragmentAddModuleErrBinding)bind(component, view, R.layout.fragment_add_module_err);
  }
}
