/*
 * Gives typed access to the views of the fragment_add_module layout: a connect button, two tip
 * images, a tip text and an included title. The title is exposed as its own
 * SimpleLightTitleBinding. Each inflate and bind overload passes that one layout resource to the
 * Data Binding library. The library returns the concrete subclass, which fills the fields.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R;

public abstract class FragmentAddModuleBinding extends ViewDataBinding {
  public final Button btnConnectInfo;

  public final ImageView ivModuleMozuTip;

  public final ImageView ivModuleTip;

  /**
   * A nested binding rather than a view, so the title's own views are reached through it. It is
   * null when the subclass finds no view under its id.
   */
  public final SimpleLightTitleBinding title;

  public final TextView tvModuleTip;

  /**
   * Each field is set once from what the subclass looked up.
   */
  protected FragmentAddModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConnectInfo, ImageView ivModuleMozuTip, ImageView ivModuleTip,
      SimpleLightTitleBinding title, TextView tvModuleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnectInfo = btnConnectInfo;
    this.ivModuleMozuTip = ivModuleMozuTip;
    this.ivModuleTip = ivModuleTip;
    this.title = title;
    this.tvModuleTip = tvModuleTip;
  }

  /**
   * Inflates without a parent and does not attach, so the caller must add the root itself.
   */
  public static FragmentAddModuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddModuleBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentAddModuleBinding>inflateInternal(inflater, R.layout.fragment_add_module, null, false, component);
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters.
   */
  public static FragmentAddModuleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddModuleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAddModuleBinding>inflateInternal(inflater, R.layout.fragment_add_module, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAddModuleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddModuleBinding bind(View view, Object component) {
    return (FragmentAddModuleBinding)bind(component, view, R.layout.fragment_add_module);
  }
}
