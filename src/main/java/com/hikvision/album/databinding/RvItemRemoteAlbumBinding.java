/*
 * Holds typed references to the four views of a remote album item and to two bindable variables,
 * the RemoteAlbumEntry being shown and a click listener. Instances come from inflating
 * LayoutIds.rvItemRemoteAlbum or from binding an existing view of that layout. The concrete
 * subclass supplies both setters, and the getters return only what those setters stored. Compared
 * with the local album item, it has no type indicator or sample text view and takes the entry
 * itself instead of a view model.
 */
package com.hikvision.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import album.ItemClickListener;
import album.LayoutIds;

import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry;

public abstract class RvItemRemoteAlbumBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout albumContainer;

  @NonNull
  public final ImageView albumThumbnail;

  @NonNull
  public final ImageView thumbnailSelectedState;

  @NonNull
  public final ImageView videoImageIndicator;

  /**
   * Stays null until setItem is called on the subclass.
   */
  @Bindable
  protected RemoteAlbumEntry mItem;

  /**
   * Stays null until setItemClickListener runs; the getter hands back the stored reference as is.
   */
  @Bindable
  protected ItemClickListener mItemClickListener;

  /**
   * Receives views the subclass has located; _localFieldCount sizes the table of observables the
   * subclass may register.
   */
  protected RvItemRemoteAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout albumContainer, ImageView albumThumbnail, ImageView thumbnailSelectedState,
      ImageView videoImageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumContainer = albumContainer;
    this.albumThumbnail = albumThumbnail;
    this.thumbnailSelectedState = thumbnailSelectedState;
    this.videoImageIndicator = videoImageIndicator;
  }

  public abstract void setItem(@Nullable RemoteAlbumEntry item);

  @Nullable
  public RemoteAlbumEntry getItem() {
    return mItem;
  }

  public abstract void setItemClickListener(@Nullable ItemClickListener itemClickListener);

  @Nullable
  public ItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static RvItemRemoteAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout params; with attachToRoot true the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemRemoteAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root element are not applied at
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemRemoteAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RvItemRemoteAlbumBinding)ViewDataBinding.<RvItemRemoteAlbumBinding>inflateInternal(inflater, LayoutIds.rvItemRemoteAlbum, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvItemRemoteAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and no attachment.
    return (RvItemRemoteAlbumBinding)ViewDataBinding.<RvItemRemoteAlbumBinding>inflateInternal(inflater, LayoutIds.rvItemRemoteAlbum, null, false, component);
  }

  public static RvItemRemoteAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemRemoteAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the remote album item layout.
    return (RvItemRemoteAlbumBinding)bind(component, view, LayoutIds.rvItemRemoteAlbum);
  }
}
