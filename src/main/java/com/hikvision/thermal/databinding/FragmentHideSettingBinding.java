/*
 * Holds typed references to every view of fragment_hide_setting. These include status texts with
 * change buttons, ping-test titles, inputs, a result text and a button, plus the included title
 * bar. bind checks fifteen child ids one after another, then finds and rebinds the included title.
 * The inflate overloads only create the view tree and pass its root to bind. The instance is built
 * only when all sixteen lookups succeed, so no field is ever null afterwards. Otherwise bind
 * throws, naming the first missing id.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guardExpert.thgStart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHideSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the leading capital of its view id, R.id.LogStatus.
   */
  @NonNull
  public final TextView LogStatus;

  @NonNull
  public final Button changeDeviceDivide;

  @NonNull
  public final Button changeHost;

  @NonNull
  public final Button changeLogStatus;

  @NonNull
  public final Button changedisConnectDialogStatus;

  @NonNull
  public final TextView deviceDivideStatus;

  @NonNull
  public final TextView disConnectDialogStatus;

  @NonNull
  public final TextView hostStatus;

  @NonNull
  public final Button pingTestButton;

  @NonNull
  public final EditText pingTestIPEdit;

  @NonNull
  public final TextView pingTestIPTitle;

  @NonNull
  public final EditText pingTestPortEdit;

  @NonNull
  public final TextView pingTestPortTitle;

  @NonNull
  public final TextView pingTestResult;

  @NonNull
  public final TextView pingTestTitle;

  /**
   * A binding for an include rather than a View; the include's root is found by the library title
   * id and then rebound.
   */
  @NonNull
  public final SimpleLightTitleBinding title;

  /**
   * Private, so every instance comes from bind. Arguments arrive in the same order as the fields
   * are declared.
   */
  private FragmentHideSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView LogStatus,
      @NonNull Button changeDeviceDivide, @NonNull Button changeHost,
      @NonNull Button changeLogStatus, @NonNull Button changedisConnectDialogStatus,
      @NonNull TextView deviceDivideStatus, @NonNull TextView disConnectDialogStatus,
      @NonNull TextView hostStatus, @NonNull Button pingTestButton,
      @NonNull EditText pingTestIPEdit, @NonNull TextView pingTestIPTitle,
      @NonNull EditText pingTestPortEdit, @NonNull TextView pingTestPortTitle,
      @NonNull TextView pingTestResult, @NonNull TextView pingTestTitle,
      @NonNull SimpleLightTitleBinding title) {
    this.rootView = rootView;
    this.LogStatus = LogStatus;
    this.changeDeviceDivide = changeDeviceDivide;
    this.changeHost = changeHost;
    this.changeLogStatus = changeLogStatus;
    this.changedisConnectDialogStatus = changedisConnectDialogStatus;
    this.deviceDivideStatus = deviceDivideStatus;
    this.disConnectDialogStatus = disConnectDialogStatus;
    this.hostStatus = hostStatus;
    this.pingTestButton = pingTestButton;
    this.pingTestIPEdit = pingTestIPEdit;
    this.pingTestIPTitle = pingTestIPTitle;
    this.pingTestPortEdit = pingTestPortEdit;
    this.pingTestPortTitle = pingTestPortTitle;
    this.pingTestResult = pingTestResult;
    this.pingTestTitle = pingTestTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHideSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHideSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_hide_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHideSettingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being tried, so a break reports the first gap in this order. For
    // example, suppose the nine lookups before pingTestIPEdit succeed and that one fails. The
    // break then leaves id equal to R.id.pingTestIPEdit, and the message names that entry, even if
    // pingTestResult is also missing.
    missingId: {
      id = R.id.LogStatus;
      TextView LogStatus = ViewBindings.findChildViewById(rootView, id);
      if (LogStatus == null) {
        break missingId;
      }

      id = R.id.changeDeviceDivide;
      Button changeDeviceDivide = ViewBindings.findChildViewById(rootView, id);
      if (changeDeviceDivide == null) {
        break missingId;
      }

      id = R.id.changeHost;
      Button changeHost = ViewBindings.findChildViewById(rootView, id);
      if (changeHost == null) {
        break missingId;
      }

      id = R.id.changeLogStatus;
      Button changeLogStatus = ViewBindings.findChildViewById(rootView, id);
      if (changeLogStatus == null) {
        break missingId;
      }

      // This id and its field differ from changeLogStatus only in name; each is looked up
      // separately, and each must exist.
      id = R.id.changedisConnectDialogStatus;
      Button changedisConnectDialogStatus = ViewBindings.findChildViewById(rootView, id);
      if (changedisConnectDialogStatus == null) {
        break missingId;
      }

      id = R.id.deviceDivideStatus;
      TextView deviceDivideStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceDivideStatus == null) {
        break missingId;
      }

      id = R.id.disConnectDialogStatus;
      TextView disConnectDialogStatus = ViewBindings.findChildViewById(rootView, id);
      if (disConnectDialogStatus == null) {
        break missingId;
      }

      id = R.id.hostStatus;
      TextView hostStatus = ViewBindings.findChildViewById(rootView, id);
      if (hostStatus == null) {
        break missingId;
      }

      id = R.id.pingTestButton;
      Button pingTestButton = ViewBindings.findChildViewById(rootView, id);
      if (pingTestButton == null) {
        break missingId;
      }

      // The EditText inputs are returned as views; reading or checking their text is left to the
      // caller.
      id = R.id.pingTestIPEdit;
      EditText pingTestIPEdit = ViewBindings.findChildViewById(rootView, id);
      if (pingTestIPEdit == null) {
        break missingId;
      }

      id = R.id.pingTestIPTitle;
      TextView pingTestIPTitle = ViewBindings.findChildViewById(rootView, id);
      if (pingTestIPTitle == null) {
        break missingId;
      }

      id = R.id.pingTestPortEdit;
      EditText pingTestPortEdit = ViewBindings.findChildViewById(rootView, id);
      if (pingTestPortEdit == null) {
        break missingId;
      }

      id = R.id.pingTestPortTitle;
      TextView pingTestPortTitle = ViewBindings.findChildViewById(rootView, id);
      if (pingTestPortTitle == null) {
        break missingId;
      }

      id = R.id.pingTestResult;
      TextView pingTestResult = ViewBindings.findChildViewById(rootView, id);
      if (pingTestResult == null) {
        break missingId;
      }

      id = R.id.pingTestTitle;
      TextView pingTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (pingTestTitle == null) {
        break missingId;
      }

      // The title id is taken from com.dalsabex.aiclib.R, not the app's R.
      id = com.dalsabex.aiclib.R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Views inside the include are resolved by SimpleLightTitleBinding.bind, not by the checks
      // in this method.
      SimpleLightTitleBinding binding_title = SimpleLightTitleBinding.bind(title);

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new FragmentHideSettingBinding((LinearLayout) rootView, LogStatus, changeDeviceDivide,
          changeHost, changeLogStatus, changedisConnectDialogStatus, deviceDivideStatus,
          disConnectDialogStatus, hostStatus, pingTestButton, pingTestIPEdit, pingTestIPTitle,
          pingTestPortEdit, pingTestPortTitle, pingTestResult, pingTestTitle, binding_title);
    }
    // Turns the numeric id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
