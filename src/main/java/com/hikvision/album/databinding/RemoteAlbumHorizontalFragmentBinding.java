/*
 * Holds typed references to the eleven views of the horizontal remote album fragment layout and
 * the RemoteAlbumHorizontalViewModel bound to it, together with static factories for that layout.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with
 * LayoutIds.REMOTE_ALBUM_HORIZONTAL_FRAGMENT. setItem is abstract and left to a concrete subclass,
 * and getItem returns the mItem field as it stands, which is null until a model is set.
 */
package com.hikvision.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hikvision.album.fendetro.viewmodel.RemoteAlbumHorizontalViewModel;

import album.LayoutIds;

public abstract class RemoteAlbumHorizontalFragmentBinding extends ViewDataBinding {
  public final RecyclerView albumHorizontalRV;

  public final ImageButton backButton;

  public final RelativeLayout bottomBar;

  public final TextView deleteBtn;

  public final ImageView deleteBtnHorizontal;

  public final TextView downloadBtn;

  public final ImageView downloadBtnHorizontal;

  public final ImageButton editBtn;

  public final TextView imageLoaderTitle;

  public final FrameLayout topBar;

  public final FrameLayout viewContainer;

  /**
   * Backing field for the bound view model; it is expected to be written by setItem in the
   * subclass and read by getItem.
   */
  @Bindable
  protected RemoteAlbumHorizontalViewModel mItem;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; _localFieldCount is
   * the number of observable slots the base class tracks.
   */
  protected RemoteAlbumHorizontalFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView albumHorizontalRV, ImageButton backButton,
      RelativeLayout bottomBar, TextView deleteBtn, ImageView deleteBtnHorizontal,
      TextView downloadBtn, ImageView downloadBtnHorizontal, ImageButton editBtn,
      TextView imageLoaderTitle, FrameLayout topBar, FrameLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumHorizontalRV = albumHorizontalRV;
    this.backButton = backButton;
    this.bottomBar = bottomBar;
    this.deleteBtn = deleteBtn;
    this.deleteBtnHorizontal = deleteBtnHorizontal;
    this.downloadBtn = downloadBtn;
    this.downloadBtnHorizontal = downloadBtnHorizontal;
    this.editBtn = editBtn;
    this.imageLoaderTitle = imageLoaderTitle;
    this.topBar = topBar;
    this.viewContainer = viewContainer;
  }

  /**
   * Implementations store the model in mItem and schedule a rebind so the views show it.
   */
  public abstract void setItem(RemoteAlbumHorizontalViewModel item);

  public RemoteAlbumHorizontalViewModel getItem() {
    return mItem;
  }

  /**
   * Convenience overload that always uses the default binding component.
   */
  public static RemoteAlbumHorizontalFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteAlbumHorizontalFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteAlbumHorizontalFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates with the given parent for layout params, adding the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<RemoteAlbumHorizontalFragmentBinding>inflateInternal(inflater, LayoutIds.REMOTE_ALBUM_HORIZONTAL_FRAGMENT, root, attachToRoot, component);
  }

  @Deprecated
  public static RemoteAlbumHorizontalFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null root and attachToRoot false give a detached hierarchy that the caller must add to a
    // parent itself.
    return ViewDataBinding.<RemoteAlbumHorizontalFragmentBinding>inflateInternal(inflater, LayoutIds.REMOTE_ALBUM_HORIZONTAL_FRAGMENT, null, false, component);
  }

  public static RemoteAlbumHorizontalFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteAlbumHorizontalFragmentBinding bind(View view,
      Object component) {
    // Binds to a view already inflated from this layout and casts the generic result to this
    // binding type.
    return (RemoteAlbumHorizontalFragmentBinding)bind(component, view, LayoutIds.REMOTE_ALBUM_HORIZONTAL_FRAGMENT);
  }
}
