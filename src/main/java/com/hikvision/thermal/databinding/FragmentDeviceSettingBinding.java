/*
 * Declares typed, non-null references to every view of the device settings layout, plus the static
 * entry points that build them. Callers get an instance either from inflate, which inflates
 * R.layout.fragment_device_setting, or from bind, which wraps a view already inflated from that
 * layout; both go through the data binding library. Because the class is abstract, what they
 * return is a concrete subclass, such as FragmentDeviceSettingBindingImpl, which passes each view
 * to the protected constructor. The fields are final and set once there, so the references stay
 * fixed for the life of the binding. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.guardExpert.thgStart.R;

/**
 * Adds no binding behaviour of its own; dirty tracking and rebinding are left to ViewDataBinding
 * and the subclass.
 */
public abstract class FragmentDeviceSettingBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of their names, and the constructor's view
   * parameters follow exactly that order, which is what lets the subclass pass its array slots
   * positionally.
   */
  @NonNull
  public final ConstraintLayout clAlarm;

  @NonNull
  public final ConstraintLayout clAlarmThreshold;

  @NonNull
  public final ConstraintLayout clDeviceInfo;

  @NonNull
  public final ConstraintLayout clDiagnose;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clFps;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clRecordMode;

  @NonNull
  public final ConstraintLayout clReset;

  @NonNull
  public final ConstraintLayout clTempCompensate;

  @NonNull
  public final ConstraintLayout clUnit;

  @NonNull
  public final ConstraintLayout clUpgrade;

  @NonNull
  public final ConstraintLayout clWarranty;

  /**
   * The only NestedScrollView here; every other container field is a ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView feedback;

  @NonNull
  public final ImageView ivDeviceImage;

  @NonNull
  public final ConstraintLayout logoSetting;

  /**
   * One of three SwitchCompat fields, with switchButton and switchButtonTempCompensate; they share
   * a type, so code reading a toggle must pick the field by name.
   */
  @NonNull
  public final SwitchCompat logoSwitch;

  @NonNull
  public final TextView logoTitle;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final SwitchCompat switchButtonTempCompensate;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAlarmThreshold;

  @NonNull
  public final TextView tvAlarmThresholdTitle;

  @NonNull
  public final TextView tvAlarmTitle;

  @NonNull
  public final TextView tvCommonSettings;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvDeviceInfoTitle;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvFps;

  @NonNull
  public final TextView tvFpsSubtitle;

  @NonNull
  public final TextView tvFpsTitle;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHelpNew;

  @NonNull
  public final TextView tvHelpTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvRecordMode;

  @NonNull
  public final TextView tvRecordModeSubtitle;

  @NonNull
  public final TextView tvRecordModeTitle;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvResetTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTempCompensateTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitTitle;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvUpgradeNew;

  @NonNull
  public final TextView tvUpgradeTitle;

  @NonNull
  public final TextView tvWarranty;

  @NonNull
  public final TextView tvWarrantyEndTime;

  @NonNull
  public final TextView tvWarrantyTitle;

  /**
   * The view parameters must come in the same order as the fields. Fifteen are ConstraintLayout
   * and thirty-three are TextView, so swapping two of the same type would still compile but would
   * store the wrong view in each field.
   */
  protected FragmentDeviceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAlarm, ConstraintLayout clAlarmThreshold,
      ConstraintLayout clDeviceInfo, ConstraintLayout clDiagnose, ConstraintLayout clFeedback,
      ConstraintLayout clFps, ConstraintLayout clHelp, ConstraintLayout clName,
      ConstraintLayout clRecordMode, ConstraintLayout clReset, ConstraintLayout clTempCompensate,
      ConstraintLayout clUnit, ConstraintLayout clUpgrade, ConstraintLayout clWarranty,
      NestedScrollView content, ImageView feedback, ImageView ivDeviceImage,
      ConstraintLayout logoSetting, SwitchCompat logoSwitch, TextView logoTitle,
      SwitchCompat switchButton, SwitchCompat switchButtonTempCompensate,
      MaterialToolbar toolbar, TextView tvAlarmThreshold, TextView tvAlarmThresholdTitle,
      TextView tvAlarmTitle, TextView tvCommonSettings, TextView tvDelete, TextView tvDeviceInfo,
      TextView tvDeviceInfoTitle, TextView tvFeedback, TextView tvFeedbackTitle, TextView tvFps,
      TextView tvFpsSubtitle, TextView tvFpsTitle, TextView tvHelp, TextView tvHelpNew,
      TextView tvHelpTitle, TextView tvName, TextView tvNameTitle, TextView tvRecordMode,
      TextView tvRecordModeSubtitle, TextView tvRecordModeTitle, TextView tvReset,
      TextView tvResetTitle, TextView tvStatus, TextView tvTempCompensateTitle, TextView tvUnit,
      TextView tvUnitTitle, TextView tvUpgrade, TextView tvUpgradeNew, TextView tvUpgradeTitle,
      TextView tvWarranty, TextView tvWarrantyEndTime, TextView tvWarrantyTitle) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0. The views that follow are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlarm = clAlarm;
    this.clAlarmThreshold = clAlarmThreshold;
    this.clDeviceInfo = clDeviceInfo;
    this.clDiagnose = clDiagnose;
    this.clFeedback = clFeedback;
    this.clFps = clFps;
    this.clHelp = clHelp;
    this.clName = clName;
    this.clRecordMode = clRecordMode;
    this.clReset = clReset;
    this.clTempCompensate = clTempCompensate;
    this.clUnit = clUnit;
    this.clUpgrade = clUpgrade;
    this.clWarranty = clWarranty;
    this.content = content;
    this.feedback = feedback;
    this.ivDeviceImage = ivDeviceImage;
    this.logoSetting = logoSetting;
    this.logoSwitch = logoSwitch;
    this.logoTitle = logoTitle;
    this.switchButton = switchButton;
    this.switchButtonTempCompensate = switchButtonTempCompensate;
    this.toolbar = toolbar;
    this.tvAlarmThreshold = tvAlarmThreshold;
    this.tvAlarmThresholdTitle = tvAlarmThresholdTitle;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvCommonSettings = tvCommonSettings;
    this.tvDelete = tvDelete;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvDeviceInfoTitle = tvDeviceInfoTitle;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvFps = tvFps;
    this.tvFpsSubtitle = tvFpsSubtitle;
    this.tvFpsTitle = tvFpsTitle;
    this.tvHelp = tvHelp;
    this.tvHelpNew = tvHelpNew;
    this.tvHelpTitle = tvHelpTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvRecordMode = tvRecordMode;
    this.tvRecordModeSubtitle = tvRecordModeSubtitle;
    this.tvRecordModeTitle = tvRecordModeTitle;
    this.tvReset = tvReset;
    this.tvResetTitle = tvResetTitle;
    this.tvStatus = tvStatus;
    this.tvTempCompensateTitle = tvTempCompensateTitle;
    this.tvUnit = tvUnit;
    this.tvUnitTitle = tvUnitTitle;
    this.tvUpgrade = tvUpgrade;
    this.tvUpgradeNew = tvUpgradeNew;
    this.tvUpgradeTitle = tvUpgradeTitle;
    this.tvWarranty = tvWarranty;
    this.tvWarrantyEndTime = tvWarrantyEndTime;
    this.tvWarrantyTitle = tvWarrantyTitle;
  }

  /**
   * When root is given, it supplies layout params for the inflated root view; with attachToRoot
   * true the tree is also added to it.
   */
  @NonNull
  public static FragmentDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here so that callers never need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates fragment_device_setting and builds the binding for it; the explicit
    // type argument gives the typed result, so no cast is needed here, unlike in bind.
    return ViewDataBinding.<FragmentDeviceSettingBinding>inflateInternal(inflater, R.layout.fragment_device_setting, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root is detached and gets no parent layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes this the same as the three-argument form called as (inflater,
    // null, false).
    return ViewDataBinding.<FragmentDeviceSettingBinding>inflateInternal(inflater, R.layout.fragment_device_setting, null, false, component);
  }

  /**
   * view must be the root of a tree already inflated from fragment_device_setting; the binding is
   * built over that tree instead of inflating a new one.
   */
  public static FragmentDeviceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentDeviceSettingBinding)bind(component, view, R.layout.fragment_device_setting);
  }
}
