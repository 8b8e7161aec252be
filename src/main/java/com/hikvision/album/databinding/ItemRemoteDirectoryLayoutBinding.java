/*
 * Binds the children of the layout named by LayoutIds.itemRemoteDirectoryLayout to typed fields.
 * inflate builds the tree, bind looks up each child by id, and the private constructor stores the
 * results. The fields hold three RoundImageView views, three ImageView views, several text views,
 * a plain View and two containers. itemRoot is never searched for: it is the root view itself, so
 * itemRoot and getRoot() return the same LinearLayout.
 */
package com.hikvision.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import album.LayoutIds;
import album.ViewResIds;

import hik.common.yyrj.uicommon.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRemoteDirectoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileNum;

  @NonNull
  public final View fileNumBg;

  @NonNull
  public final RoundImageView img1;

  @NonNull
  public final RoundImageView img2;

  @NonNull
  public final RoundImageView img3;

  /**
   * Same object as rootView, because bind assigns it by casting the root instead of searching
   * among the children.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView nodata;

  /**
   * A RelativeLayout found by id, unlike itemRoot; a view of another class under this id fails the
   * lookup's cast.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDirName;

  @NonNull
  public final ImageView videoPlay1;

  @NonNull
  public final ImageView videoPlay2;

  @NonNull
  public final ImageView videoPlay3;

  /**
   * Private; only bind calls it, once every lookup has returned a view.
   */
  private ItemRemoteDirectoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fileNum, @NonNull View fileNumBg, @NonNull RoundImageView img1,
      @NonNull RoundImageView img2, @NonNull RoundImageView img3, @NonNull LinearLayout itemRoot,
      @NonNull TextView nodata, @NonNull RelativeLayout rlRoot, @NonNull TextView tvDirName,
      @NonNull ImageView videoPlay1, @NonNull ImageView videoPlay2,
      @NonNull ImageView videoPlay3) {
    this.rootView = rootView;
    this.fileNum = fileNum;
    this.fileNumBg = fileNumBg;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.itemRoot = itemRoot;
    this.nodata = nodata;
    this.rlRoot = rlRoot;
    this.tvDirName = tvDirName;
    this.videoPlay1 = videoPlay1;
    this.videoPlay2 = videoPlay2;
    this.videoPlay3 = videoPlay3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment.
   */
  @NonNull
  public static ItemRemoteDirectoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only when attachToParent is true. A null
   * parent with attachToParent true fails at addView with a NullPointerException.
   */
  @NonNull
  public static ItemRemoteDirectoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.itemRemoteDirectoryLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in field order and stops at the first one findChildViewById cannot resolve. The
   * id variable then names that view for the exception.
   */
  @NonNull
  public static ItemRemoteDirectoryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ViewResIds.fileNum;
      TextView fileNum = ViewBindings.findChildViewById(rootView, id);
      if (fileNum == null) {
        break missingId;
      }

      id = ViewResIds.fileNumBg;
      // Typed as plain View, so any view type carrying this id is accepted.
      View fileNumBg = ViewBindings.findChildViewById(rootView, id);
      if (fileNumBg == null) {
        break missingId;
      }

      id = ViewResIds.img1;
      RoundImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = ViewResIds.img2;
      RoundImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = ViewResIds.img3;
      RoundImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      // This cast sits between the lookups, so it runs only after fileNum, fileNumBg and img1 to
      // img3 are found. If img2 is missing, the NullPointerException for img2 comes first. If all
      // five are found but the root is not a LinearLayout, ClassCastException is thrown before
      // nodata is looked up.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = ViewResIds.nodata;
      TextView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = ViewResIds.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = ViewResIds.tvDirName;
      TextView tvDirName = ViewBindings.findChildViewById(rootView, id);
      if (tvDirName == null) {
        break missingId;
      }

      id = ViewResIds.videoPlay1;
      ImageView videoPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay1 == null) {
        break missingId;
      }

      id = ViewResIds.videoPlay2;
      ImageView videoPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay2 == null) {
        break missingId;
      }

      id = ViewResIds.videoPlay3;
      ImageView videoPlay3 = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay3 == null) {
        break missingId;
      }

      // Twelve views plus the root; itemRoot and the first argument are the same object.
      return new ItemRemoteDirectoryLayoutBinding((LinearLayout) rootView, fileNum, fileNumBg, img1,
          img2, img3, itemRoot, nodata, rlRoot, tvDirName, videoPlay1, videoPlay2, videoPlay3);
    }
    // Reached only through a break, with id still holding the failed lookup's id. For example, it
    // is ViewResIds.nodata when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
