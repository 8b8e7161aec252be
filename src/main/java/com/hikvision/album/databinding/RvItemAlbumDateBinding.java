/*
 * Holds the single date header TextView of the album list and the view model it shows. It offers
 * the same inflate and bind entry points as the other item bindings, all keyed to
 * LayoutIds.rvItemAlbumDate, and the concrete subclass supplies setAlbumItemViewModel and the
 * change tracking behind it.
 */
package com.hikvision.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import album.AlbumItemViewModel;
import album.LayoutIds;

public abstract class RvItemAlbumDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView albumDate;

  /**
   * Written only through the subclass setter, which also schedules a rebind; the getter returns
   * the last value, possibly null.
   */
  @Bindable
  protected AlbumItemViewModel mAlbumItemViewModel;

  protected RvItemAlbumDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView albumDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumDate = albumDate;
  }

  public abstract void setAlbumItemViewModel(@Nullable AlbumItemViewModel albumItemViewModel);

  @Nullable
  public AlbumItemViewModel getAlbumItemViewModel() {
    return mAlbumItemViewModel;
  }

  @NonNull
  public static RvItemAlbumDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated header is also added to root; otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemAlbumDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemAlbumDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RvItemAlbumDateBinding)ViewDataBinding.<RvItemAlbumDateBinding>inflateInternal(inflater, LayoutIds.rvItemAlbumDate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvItemAlbumDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment.
    return (RvItemAlbumDateBinding)ViewDataBinding.<RvItemAlbumDateBinding>inflateInternal(inflater, LayoutIds.rvItemAlbumDate, null, false, component);
  }

  public static RvItemAlbumDateBinding bind(@NonNull View view) {
    // The view must already hold the date header layout for the cast in the two-argument bind to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemAlbumDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemAlbumDateBinding)bind(component, view, LayoutIds.rvItemAlbumDate);
  }
}
