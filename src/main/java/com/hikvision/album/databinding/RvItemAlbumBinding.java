/*
 * Holds typed references to the six views of one album grid item and to the two bindable variables
 * it displays, an album view model and a click listener. Callers get an instance either by
 * inflating the layout identified by LayoutIds.rvItemAlbum or by wrapping an already inflated view
 * with bind. Both routes go through the ViewDataBinding machinery, and the concrete subclass
 * implements the two abstract setters.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import album.AlbumItemViewModel;
import album.ItemClickListener;
import album.LayoutIds;

public abstract class RvItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout albumContainer;

  @NonNull
  public final ImageView albumThumbnail;

  @NonNull
  public final ImageView picTypeIndicator;

  @NonNull
  public final TextView sampleText;

  @NonNull
  public final ImageView thumbnailSelectedState;

  @NonNull
  public final ImageView videoImageIndicator;

  /**
   * Written only through the subclass's setAlbumItemViewModel, which also marks the binding dirty;
   * the getter returns whatever was last stored, null included.
   */
  @Bindable
  protected AlbumItemViewModel mAlbumItemViewModel;

  @Bindable
  protected ItemClickListener mItemClickListener;

  /**
   * Receives views the subclass has already located in the tree; _localFieldCount is the number of
   * observable slots the subclass may register for change tracking.
   */
  protected RvItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout albumContainer, ImageView albumThumbnail, ImageView picTypeIndicator,
      TextView sampleText, ImageView thumbnailSelectedState, ImageView videoImageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumContainer = albumContainer;
    this.albumThumbnail = albumThumbnail;
    this.picTypeIndicator = picTypeIndicator;
    this.sampleText = sampleText;
    this.thumbnailSelectedState = thumbnailSelectedState;
    this.videoImageIndicator = videoImageIndicator;
  }

  public abstract void setAlbumItemViewModel(@Nullable AlbumItemViewModel albumItemViewModel);

  @Nullable
  public AlbumItemViewModel getAlbumItemViewModel() {
    return mAlbumItemViewModel;
  }

  public abstract void setItemClickListener(@Nullable ItemClickListener itemClickListener);

  @Nullable
  public ItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static RvItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component; root supplies layout params, and with
    // attachToRoot true the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root element are not applied until
    // a container adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the view tree through inflateInternal with this layout id; the cast relies on the
    // binding registered for that id being an RvItemAlbumBinding.
    return (RvItemAlbumBinding)ViewDataBinding.<RvItemAlbumBinding>inflateInternal(inflater, LayoutIds.rvItemAlbum, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (RvItemAlbumBinding)ViewDataBinding.<RvItemAlbumBinding>inflateInternal(inflater, LayoutIds.rvItemAlbum, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one; the view must come
   * from the rvItemAlbum layout.
   */
  public static RvItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemAlbumBinding)bind(component, view, LayoutIds.rvItemAlbum);
  }
}
