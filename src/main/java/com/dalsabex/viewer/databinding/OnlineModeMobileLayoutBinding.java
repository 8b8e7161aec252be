/*
 * Maps the views of online_mode_mobile_layout to fields that callers can use directly. inflate
 * builds the view tree and hands its root to bind. bind looks up each required child by id in a
 * fixed order, stops at the first absent one and throws a NullPointerException carrying that id's
 * resource name. The root needs no lookup, because the view passed in is itself the
 * InteruptTouchEventRL that getRoot returns.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsabex.viewer.R;
import com.dalsabex.viewer.hikmob.widget.InteruptTouchEventRL;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed handle on the online_mode_mobile_layout layout of the module's online preview. Its root,
 * parentContainer, swallows touches while a capture runs.
 */
public final class OnlineModeMobileLayoutBinding implements ViewBinding {
  /**
   * Doubles as the root: bind casts rootView to this type rather than finding it by id.
   */
  @NonNull
  public final InteruptTouchEventRL parentContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout rectangleContainer;

  @NonNull
  public final ImageView animationImage;

  @NonNull
  public final ImageView takePictureOrVideoBtn;

  @NonNull
  public final ImageView picturePreviewBtn;

  @NonNull
  public final TextView pictureTextView;

  private OnlineModeMobileLayoutBinding(@NonNull InteruptTouchEventRL parentContainer,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout rectangleContainer,
      @NonNull ImageView animationImage, @NonNull ImageView takePictureOrVideoBtn,
      @NonNull ImageView picturePreviewBtn, @NonNull TextView pictureTextView) {
    this.parentContainer = parentContainer;
    this.tabLayout = tabLayout;
    this.rectangleContainer = rectangleContainer;
    this.animationImage = animationImage;
    this.takePictureOrVideoBtn = takePictureOrVideoBtn;
    this.picturePreviewBtn = picturePreviewBtn;
    this.pictureTextView = pictureTextView;
  }

  @Override
  @NonNull
  public InteruptTouchEventRL getRoot() {
    return parentContainer;
  }

  @NonNull
  public static OnlineModeMobileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back rather than parent. parent only
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.online_mode_mobile_layout, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineModeMobileLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so leaving the block keeps id at the first view not
    // found. For example, a layout lacking animationImage reports that name even if later ids are
    // also absent.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) break missingId;
      id = R.id.rectangleContainer;
      RelativeLayout rectangleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rectangleContainer == null) break missingId;
      id = R.id.animationImage;
      ImageView animationImage = ViewBindings.findChildViewById(rootView, id);
      if (animationImage == null) break missingId;
      id = R.id.takePictureOrVideoBtn;
      ImageView takePictureOrVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (takePictureOrVideoBtn == null) break missingId;
      id = R.id.picturePreviewBtn;
      ImageView picturePreviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (picturePreviewBtn == null) break missingId;
      id = R.id.pictureTextView;
      TextView pictureTextView = ViewBindings.findChildViewById(rootView, id);
      if (pictureTextView == null) break missingId;
      // Reached only when all six children were found. The cast throws ClassCastException if the
      // layout's root is some other type.
      return new OnlineModeMobileLayoutBinding((InteruptTouchEventRL) rootView, tabLayout,
          rectangleContainer, animationImage, takePictureOrVideoBtn, picturePreviewBtn,
          pictureTextView);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    // It throws Resources.NotFoundException if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
