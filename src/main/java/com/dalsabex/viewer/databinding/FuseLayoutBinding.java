/*
 * Holds twelve required child views of the fuse_layout layout under a LinearLayout root. The
 * inflate overloads inflate the layout, optionally add it to a parent, and pass it to bind. bind
 * looks up each child by ID in a fixed order and only builds the binding when all twelve are
 * found. A missing child ends the lookup at once with a NullPointerException naming that child's
 * resource ID.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

public final class FuseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Singlefingermovement;

  @NonNull
  public final RelativeLayout bottomActionContainer;

  @NonNull
  public final TextView deviceSettingBtn;

  @NonNull
  public final ImageView doublefingermovement;

  @NonNull
  public final ImageView imgExchangeCarmal;

  @NonNull
  public final ImageView imgFir;

  @NonNull
  public final ImageView imgTakepic;

  @NonNull
  public final TextView onlineTopBarTitle;

  @NonNull
  public final RelativeLayout rlTakepic;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTakepic;

  private FuseLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView Singlefingermovement,
      @NonNull RelativeLayout bottomActionContainer, @NonNull TextView deviceSettingBtn,
      @NonNull ImageView doublefingermovement, @NonNull ImageView imgExchangeCarmal,
      @NonNull ImageView imgFir, @NonNull ImageView imgTakepic, @NonNull TextView onlineTopBarTitle,
      @NonNull RelativeLayout rlTakepic, @NonNull FrameLayout topBar, @NonNull TextView tvCancel,
      @NonNull TextView tvTakepic) {
    this.rootView = rootView;
    this.Singlefingermovement = Singlefingermovement;
    this.bottomActionContainer = bottomActionContainer;
    this.deviceSettingBtn = deviceSettingBtn;
    this.doublefingermovement = doublefingermovement;
    this.imgExchangeCarmal = imgExchangeCarmal;
    this.imgFir = imgFir;
    this.imgTakepic = imgTakepic;
    this.onlineTopBarTitle = onlineTopBarTitle;
    this.rlTakepic = rlTakepic;
    this.topBar = topBar;
    this.tvCancel = tvCancel;
    this.tvTakepic = tvTakepic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, then calls addView on the parent itself. A
    // true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fuse_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the ID of the first view that
    // was not found. Views after it are never looked up. For example, if device_setting_btn is
    // missing, the first two lookups succeed, the third breaks out, and the message names
    // device_setting_btn.
    missingId: {
      id = com.dalsabex.viewer.R.id.Singlefingermovement;
      ImageView Singlefingermovement = ViewBindings.findChildViewById(rootView, id);
      if (Singlefingermovement == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.bottom_action_container;
      RelativeLayout bottomActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionContainer == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.device_setting_btn;
      TextView deviceSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingBtn == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.doublefingermovement;
      ImageView doublefingermovement = ViewBindings.findChildViewById(rootView, id);
      if (doublefingermovement == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.img_exchange_carmal;
      ImageView imgExchangeCarmal = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeCarmal == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.img_fir;
      ImageView imgFir = ViewBindings.findChildViewById(rootView, id);
      if (imgFir == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.img_takepic;
      ImageView imgTakepic = ViewBindings.findChildViewById(rootView, id);
      if (imgTakepic == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.online_top_bar_title;
      TextView onlineTopBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlineTopBarTitle == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.rl_takepic;
      RelativeLayout rlTakepic = ViewBindings.findChildViewById(rootView, id);
      if (rlTakepic == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.top_bar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.tv_takepic;
      TextView tvTakepic = ViewBindings.findChildViewById(rootView, id);
      if (tvTakepic == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a view whose root is another type fails here
      // even when all twelve children exist.
      return new FuseLayoutBinding((LinearLayout) rootView, Singlefingermovement,
          bottomActionContainer, deviceSettingBtn, doublefingermovement, imgExchangeCarmal, imgFir,
          imgTakepic, onlineTopBarTitle, rlTakepic, topBar, tvCancel, tvTakepic);
    }
    // getResourceName resolves the numeric ID to its resource name for the error message, which is
    // raised as a NullPointerException rather than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
