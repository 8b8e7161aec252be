/*
 * Wraps one inflated settings-screen layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Control enters through either inflate overload, which inflates
 * the layout resource and passes its root view to bind. bind looks up every child by id in a fixed
 * order and, only when all are present, calls the private constructor, which stores them. The
 * layout and this class must therefore stay in step: any id listed in bind but absent from the
 * layout makes binding fail with a NullPointerException naming that id. Instances hold nothing but
 * the view references.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.guardExpert.thgStart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and assigned exactly once, in the private constructor, which only
 * bind calls. A field holding a view is therefore guaranteed to have passed bind's null check, and
 * a caller can never receive a half-filled binding.
 */
public final class FragmentOnlineThermalDeviceSettingBinding implements ViewBinding {
  /**
   * Private so callers go through getRoot. Its declared ConstraintLayout type is why bind casts
   * the view it was given, and that cast throws ClassCastException if the layout's top element is
   * any other class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each cl-prefixed field, like this one, holds the ConstraintLayout found under the id of the
   * same name in bind. Fields are sorted by name in character order, and that order matches both
   * the lookup order in bind and the argument order of the constructor.
   */
  @NonNull
  public final ConstraintLayout clAlarm;

  @NonNull
  public final ConstraintLayout clDeviceInfo;

  @NonNull
  public final ConstraintLayout clDiagnose;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clHotSpotLevel;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clReset;

  @NonNull
  public final ConstraintLayout clSceneMode;

  @NonNull
  public final ConstraintLayout clSound;

  @NonNull
  public final ConstraintLayout clTimeSync;

  @NonNull
  public final ConstraintLayout clUnit;

  @NonNull
  public final ConstraintLayout clUpgrade;

  @NonNull
  public final ConstraintLayout clWarranty;

  /**
   * Unlike every other field, this id is read from a second R class in bind rather than from the
   * app's own. The layout must therefore contain a view with that other resource id for binding to
   * succeed.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView feedback;

  @NonNull
  public final ImageView ivDeviceImage;

  /**
   * modifyLoginPwd, modifyWifiPwd and securityLog are ConstraintLayouts like the cl fields but
   * lack the prefix. Because of that they sort between ivDeviceImage and switchButton rather than
   * with the other containers.
   */
  @NonNull
  public final ConstraintLayout modifyLoginPwd;

  @NonNull
  public final ConstraintLayout modifyWifiPwd;

  @NonNull
  public final ConstraintLayout securityLog;

  /**
   * One of two SwitchCompat fields; bind only finds them, so their checked state and any listeners
   * are left to whoever holds the binding.
   */
  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final SwitchCompat switchButtonSound;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * All tv-prefixed fields are plain TextViews; bind checks only that each is present, so their
   * text is whatever the layout sets until a caller changes it.
   */
  @NonNull
  public final TextView tvAlarmSubtitle;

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
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHelpTitle;

  @NonNull
  public final TextView tvModifyLoginPwd;

  @NonNull
  public final TextView tvModifyLoginPwdTitle;

  @NonNull
  public final TextView tvModifyWifiPwd;

  @NonNull
  public final TextView tvModifyWifiPwdTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvResetMode;

  @NonNull
  public final TextView tvResetSubtitle;

  @NonNull
  public final TextView tvResetTitle;

  @NonNull
  public final TextView tvSceneMode;

  @NonNull
  public final TextView tvSceneModeTitle;

  @NonNull
  public final TextView tvSecurityLog;

  @NonNull
  public final TextView tvSecurityLogTitle;

  @NonNull
  public final TextView tvSoundSubtitle;

  @NonNull
  public final TextView tvSoundTitle;

  @NonNull
  public final TextView tvStatus;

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
   * The three tvhotSpot fields use a lower-case h, unlike clHotSpotLevel. Because lower-case
   * letters sort after upper-case ones, they come after every other tv field, which is why they
   * are last here, last in bind and last in the constructor's arguments.
   */
  @NonNull
  public final TextView tvhotSpotMode;

  @NonNull
  public final TextView tvhotSpotSubtitle;

  @NonNull
  public final TextView tvhotSpotTitle;

  /**
   * Private and reached only from bind, after every view has been found. Arguments are positional
   * and share only a few types, so changing the field set means updating this parameter list, the
   * assignments below and the call in bind together, in the same order. Otherwise two views of the
   * same type could be swapped without any compile error.
   */
  private FragmentOnlineThermalDeviceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlarm, @NonNull ConstraintLayout clDeviceInfo,
      @NonNull ConstraintLayout clDiagnose, @NonNull ConstraintLayout clFeedback,
      @NonNull ConstraintLayout clHelp, @NonNull ConstraintLayout clHotSpotLevel,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clReset,
      @NonNull ConstraintLayout clSceneMode, @NonNull ConstraintLayout clSound,
      @NonNull ConstraintLayout clTimeSync, @NonNull ConstraintLayout clUnit,
      @NonNull ConstraintLayout clUpgrade, @NonNull ConstraintLayout clWarranty,
      @NonNull NestedScrollView content, @NonNull ImageView feedback,
      @NonNull ImageView ivDeviceImage, @NonNull ConstraintLayout modifyLoginPwd,
      @NonNull ConstraintLayout modifyWifiPwd, @NonNull ConstraintLayout securityLog,
      @NonNull SwitchCompat switchButton, @NonNull SwitchCompat switchButtonSound,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAlarmSubtitle,
      @NonNull TextView tvAlarmTitle, @NonNull TextView tvCommonSettings,
      @NonNull TextView tvDelete, @NonNull TextView tvDeviceInfo,
      @NonNull TextView tvDeviceInfoTitle, @NonNull TextView tvFeedback,
      @NonNull TextView tvFeedbackTitle, @NonNull TextView tvHelp, @NonNull TextView tvHelpTitle,
      @NonNull TextView tvModifyLoginPwd, @NonNull TextView tvModifyLoginPwdTitle,
      @NonNull TextView tvModifyWifiPwd, @NonNull TextView tvModifyWifiPwdTitle,
      @NonNull TextView tvName, @NonNull TextView tvNameTitle, @NonNull TextView tvResetMode,
      @NonNull TextView tvResetSubtitle, @NonNull TextView tvResetTitle,
      @NonNull TextView tvSceneMode, @NonNull TextView tvSceneModeTitle,
      @NonNull TextView tvSecurityLog, @NonNull TextView tvSecurityLogTitle,
      @NonNull TextView tvSoundSubtitle, @NonNull TextView tvSoundTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvUnit, @NonNull TextView tvUnitTitle, @NonNull TextView tvUpgrade,
      @NonNull TextView tvUpgradeNew, @NonNull TextView tvUpgradeTitle,
      @NonNull TextView tvWarranty, @NonNull TextView tvWarrantyEndTime,
      @NonNull TextView tvWarrantyTitle, @NonNull TextView tvhotSpotMode,
      @NonNull TextView tvhotSpotSubtitle, @NonNull TextView tvhotSpotTitle) {
    // Plain assignments with no checks: non-null holds only because bind tested each reference
    // before calling here.
    this.rootView = rootView;
    this.clAlarm = clAlarm;
    this.clDeviceInfo = clDeviceInfo;
    this.clDiagnose = clDiagnose;
    this.clFeedback = clFeedback;
    this.clHelp = clHelp;
    this.clHotSpotLevel = clHotSpotLevel;
    this.clName = clName;
    this.clReset = clReset;
    this.clSceneMode = clSceneMode;
    this.clSound = clSound;
    this.clTimeSync = clTimeSync;
    this.clUnit = clUnit;
    this.clUpgrade = clUpgrade;
    this.clWarranty = clWarranty;
    this.content = content;
    this.feedback = feedback;
    this.ivDeviceImage = ivDeviceImage;
    this.modifyLoginPwd = modifyLoginPwd;
    this.modifyWifiPwd = modifyWifiPwd;
    this.securityLog = securityLog;
    this.switchButton = switchButton;
    this.switchButtonSound = switchButtonSound;
    this.toolbar = toolbar;
    this.tvAlarmSubtitle = tvAlarmSubtitle;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvCommonSettings = tvCommonSettings;
    this.tvDelete = tvDelete;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvDeviceInfoTitle = tvDeviceInfoTitle;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvHelp = tvHelp;
    this.tvHelpTitle = tvHelpTitle;
    this.tvModifyLoginPwd = tvModifyLoginPwd;
    this.tvModifyLoginPwdTitle = tvModifyLoginPwdTitle;
    this.tvModifyWifiPwd = tvModifyWifiPwd;
    this.tvModifyWifiPwdTitle = tvModifyWifiPwdTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvResetMode = tvResetMode;
    this.tvResetSubtitle = tvResetSubtitle;
    this.tvResetTitle = tvResetTitle;
    this.tvSceneMode = tvSceneMode;
    this.tvSceneModeTitle = tvSceneModeTitle;
    this.tvSecurityLog = tvSecurityLog;
    this.tvSecurityLogTitle = tvSecurityLogTitle;
    this.tvSoundSubtitle = tvSoundSubtitle;
    this.tvSoundTitle = tvSoundTitle;
    this.tvStatus = tvStatus;
    this.tvUnit = tvUnit;
    this.tvUnitTitle = tvUnitTitle;
    this.tvUpgrade = tvUpgrade;
    this.tvUpgradeNew = tvUpgradeNew;
    this.tvUpgradeTitle = tvUpgradeTitle;
    this.tvWarranty = tvWarranty;
    this.tvWarrantyEndTime = tvWarrantyEndTime;
    this.tvWarrantyTitle = tvWarrantyTitle;
    this.tvhotSpotMode = tvhotSpotMode;
    this.tvhotSpotSubtitle = tvhotSpotSubtitle;
    this.tvhotSpotTitle = tvhotSpotTitle;
  }

  /**
   * Returns the layout's top ConstraintLayout, the same object that was passed to bind, so the
   * caller can show it or attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The returned root therefore gets no layout
   * parameters from a container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentOnlineThermalDeviceSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineThermalDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passed true,
    // LayoutInflater would return the parent instead of the inflated layout, and bind needs the
    // layout's own root. The parent is still supplied so the root receives layout parameters
    // suited to that container.
    View root = inflater.inflate(R.layout.fragment_online_thermal_device_setting, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing, the exception is thrown with the
    // inflated root already added to parent.
    return bind(root);
  }

  /**
   * Also callable on its own for a view inflated elsewhere. rootView must be the top of this
   * layout, since every lookup is made from it and the final cast requires a ConstraintLayout.
   */
  @NonNull
  public static FragmentOnlineThermalDeviceSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All lookups sit in one labelled block. Each failure breaks out to the shared error path
    // after the block, while full success returns from inside it, so the code after the block runs
    // only when some view is missing.
    missingId: {
      // id is declared outside the block and reassigned before every lookup, so when a break
      // happens it still holds the id of the view that failed.
      id = R.id.clAlarm;
      // A null result counts as missing. Lookups run in this fixed order and stop at the first
      // absent view. For example, if only tvHelp were missing, clAlarm through tvFeedbackTitle
      // would be found, the tvHelp check would break, and tvHelpTitle and every later id would
      // never be tried.
      ConstraintLayout clAlarm = ViewBindings.findChildViewById(rootView, id);
      if (clAlarm == null) {
        break missingId;
      }

      id = R.id.clDeviceInfo;
      ConstraintLayout clDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceInfo == null) {
        break missingId;
      }

      id = R.id.clDiagnose;
      ConstraintLayout clDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (clDiagnose == null) {
        break missingId;
      }

      id = R.id.clFeedback;
      ConstraintLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.clHelp;
      ConstraintLayout clHelp = ViewBindings.findChildViewById(rootView, id);
      if (clHelp == null) {
        break missingId;
      }

      id = R.id.clHotSpotLevel;
      ConstraintLayout clHotSpotLevel = ViewBindings.findChildViewById(rootView, id);
      if (clHotSpotLevel == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.clReset;
      ConstraintLayout clReset = ViewBindings.findChildViewById(rootView, id);
      if (clReset == null) {
        break missingId;
      }

      id = R.id.clSceneMode;
      ConstraintLayout clSceneMode = ViewBindings.findChildViewById(rootView, id);
      if (clSceneMode == null) {
        break missingId;
      }

      id = R.id.clSound;
      ConstraintLayout clSound = ViewBindings.findChildViewById(rootView, id);
      if (clSound == null) {
        break missingId;
      }

      id = R.id.clTimeSync;
      ConstraintLayout clTimeSync = ViewBindings.findChildViewById(rootView, id);
      if (clTimeSync == null) {
        break missingId;
      }

      id = R.id.clUnit;
      ConstraintLayout clUnit = ViewBindings.findChildViewById(rootView, id);
      if (clUnit == null) {
        break missingId;
      }

      id = R.id.clUpgrade;
      ConstraintLayout clUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (clUpgrade == null) {
        break missingId;
      }

      id = R.id.clWarranty;
      ConstraintLayout clWarranty = ViewBindings.findChildViewById(rootView, id);
      if (clWarranty == null) {
        break missingId;
      }

      // The one id taken from a different R class; all others come from the app's R imported
      // above. Moving or renaming that resource breaks this line independently of the app's own
      // resources.
      id = com.dalsabex.aiclib.R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.feedback;
      ImageView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.ivDeviceImage;
      ImageView ivDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImage == null) {
        break missingId;
      }

      id = R.id.modifyLoginPwd;
      ConstraintLayout modifyLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (modifyLoginPwd == null) {
        break missingId;
      }

      id = R.id.modifyWifiPwd;
      ConstraintLayout modifyWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (modifyWifiPwd == null) {
        break missingId;
      }

      id = R.id.securityLog;
      ConstraintLayout securityLog = ViewBindings.findChildViewById(rootView, id);
      if (securityLog == null) {
        break missingId;
      }

      // From here the two switches are looked up; like every step, a missing one stops binding
      // before toolbar or any tv field is examined.
      id = R.id.switchButton;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.switchButtonSound;
      SwitchCompat switchButtonSound = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonSound == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAlarmSubtitle;
      TextView tvAlarmSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmSubtitle == null) {
        break missingId;
      }

      id = R.id.tvAlarmTitle;
      TextView tvAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTitle == null) {
        break missingId;
      }

      id = R.id.tvCommonSettings;
      TextView tvCommonSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonSettings == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDeviceInfo;
      TextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tvDeviceInfoTitle;
      TextView tvDeviceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTitle;
      TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvHelpTitle;
      TextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      id = R.id.tvModifyLoginPwd;
      TextView tvModifyLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyLoginPwd == null) {
        break missingId;
      }

      id = R.id.tvModifyLoginPwdTitle;
      TextView tvModifyLoginPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyLoginPwdTitle == null) {
        break missingId;
      }

      id = R.id.tvModifyWifiPwd;
      TextView tvModifyWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyWifiPwd == null) {
        break missingId;
      }

      id = R.id.tvModifyWifiPwdTitle;
      TextView tvModifyWifiPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyWifiPwdTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvResetMode;
      TextView tvResetMode = ViewBindings.findChildViewById(rootView, id);
      if (tvResetMode == null) {
        break missingId;
      }

      id = R.id.tvResetSubtitle;
      TextView tvResetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResetSubtitle == null) {
        break missingId;
      }

      id = R.id.tvResetTitle;
      TextView tvResetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResetTitle == null) {
        break missingId;
      }

      id = R.id.tvSceneMode;
      TextView tvSceneMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneMode == null) {
        break missingId;
      }

      id = R.id.tvSceneModeTitle;
      TextView tvSceneModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneModeTitle == null) {
        break missingId;
      }

      id = R.id.tvSecurityLog;
      TextView tvSecurityLog = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityLog == null) {
        break missingId;
      }

      id = R.id.tvSecurityLogTitle;
      TextView tvSecurityLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityLogTitle == null) {
        break missingId;
      }

      id = R.id.tvSoundSubtitle;
      TextView tvSoundSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSoundTitle;
      TextView tvSoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUnitTitle;
      TextView tvUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tvUpgradeNew;
      TextView tvUpgradeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeNew == null) {
        break missingId;
      }

      id = R.id.tvUpgradeTitle;
      TextView tvUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.tvWarranty;
      TextView tvWarranty = ViewBindings.findChildViewById(rootView, id);
      if (tvWarranty == null) {
        break missingId;
      }

      id = R.id.tvWarrantyEndTime;
      TextView tvWarrantyEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyEndTime == null) {
        break missingId;
      }

      id = R.id.tvWarrantyTitle;
      TextView tvWarrantyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyTitle == null) {
        break missingId;
      }

      id = R.id.tvhotSpotMode;
      TextView tvhotSpotMode = ViewBindings.findChildViewById(rootView, id);
      if (tvhotSpotMode == null) {
        break missingId;
      }

      id = R.id.tvhotSpotSubtitle;
      TextView tvhotSpotSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvhotSpotSubtitle == null) {
        break missingId;
      }

      // Last of sixty lookups; passing this check means every field the constructor needs has been
      // found.
      id = R.id.tvhotSpotTitle;
      TextView tvhotSpotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvhotSpotTitle == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed. A layout whose top is not a
      // ConstraintLayout therefore fails with ClassCastException, not the missing-view message,
      // and only if no child view is missing first.
      return new FragmentOnlineThermalDeviceSettingBinding((ConstraintLayout) rootView, clAlarm,
          clDeviceInfo, clDiagnose, clFeedback, clHelp, clHotSpotLevel, clName, clReset,
          clSceneMode, clSound, clTimeSync, clUnit, clUpgrade, clWarranty, content, feedback,
          ivDeviceImage, modifyLoginPwd, modifyWifiPwd, securityLog, switchButton,
          switchButtonSound, toolbar, tvAlarmSubtitle, tvAlarmTitle, tvCommonSettings, tvDelete,
          tvDeviceInfo, tvDeviceInfoTitle, tvFeedback, tvFeedbackTitle, tvHelp, tvHelpTitle,
          tvModifyLoginPwd, tvModifyLoginPwdTitle, tvModifyWifiPwd, tvModifyWifiPwdTitle, tvName,
          tvNameTitle, tvResetMode, tvResetSubtitle, tvResetTitle, tvSceneMode, tvSceneModeTitle,
          tvSecurityLog, tvSecurityLogTitle, tvSoundSubtitle, tvSoundTitle, tvStatus, tvUnit,
          tvUnitTitle, tvUpgrade, tvUpgradeNew, tvUpgradeTitle, tvWarranty, tvWarrantyEndTime,
          tvWarrantyTitle, tvhotSpotMode, tvhotSpotSubtitle, tvhotSpotTitle);
    }
    // Reached only through a break. The numeric id still held in id is turned into its full
    // resource name in the platform's package:type/entry form, so in the tvHelp example the
    // message ends with id/tvHelp rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never see a partly bound object. Because the
    // exception is unchecked, a layout and binding that are out of step show up at run time on the
    // first bind, not at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
