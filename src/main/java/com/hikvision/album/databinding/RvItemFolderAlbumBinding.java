/*
 * Holds typed references to the four views of a folder entry in the album list: a container, a
 * thumbnail area laid out as a ConstraintLayout, a folder icon and a name label. It declares no
 * bindable variables, so callers fill the views directly after inflating
 * LayoutIds.rvItemFolderAlbum or binding an existing view of that layout.
 */
package com.hikvision.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import album.LayoutIds;

public abstract class RvItemFolderAlbumBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout albumContainer;

  /**
   * Typed here as a ConstraintLayout, whereas the album item binding types its albumThumbnail as
   * an ImageView, so image calls do not carry over between the two.
   */
  @NonNull
  public final ConstraintLayout albumThumbnail;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final TextView tvFolderName;

  /**
   * The subclass passes 0 for _localFieldCount, because nothing in this layout is observed.
   */
  protected RvItemFolderAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout albumContainer, ConstraintLayout albumThumbnail, ImageView ivFolder,
      TextView tvFolderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumContainer = albumContainer;
    this.albumThumbnail = albumThumbnail;
    this.ivFolder = ivFolder;
    this.tvFolderName = tvFolderName;
  }

  @NonNull
  public static RvItemFolderAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root gives layout params and, with attachToRoot true,
    // also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemFolderAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemFolderAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RvItemFolderAlbumBinding)ViewDataBinding.<RvItemFolderAlbumBinding>inflateInternal(inflater, LayoutIds.rvItemFolderAlbum, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvItemFolderAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params declared on the root element are not applied
    // until a container adds the view.
    return (RvItemFolderAlbumBinding)ViewDataBinding.<RvItemFolderAlbumBinding>inflateInternal(inflater, LayoutIds.rvItemFolderAlbum, null, false, component);
  }

  public static RvItemFolderAlbumBinding bind(@NonNull View view) {
    // The view must come from the folder album layout for the cast in the two-argument bind to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemFolderAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemFolderAlbumBinding)bind(component, view, LayoutIds.rvItemFolderAlbum);
  }
}
