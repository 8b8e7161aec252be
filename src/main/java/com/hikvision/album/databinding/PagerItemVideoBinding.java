/*
 * Holds typed references to the ten views of the video pager item layout and the
 * AlbumItemViewModel bound to it, and offers static factories that inflate or attach to that
 * layout. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * LayoutIds.PAGER_ITEM_VIDEO. Setting the view model is abstract: PagerItemVideoBindingImpl stores
 * it in mAlbumItemViewModel and schedules a rebind, and getAlbumItemViewModel only reads that
 * field back.
 */
package com.hikvision.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hikvision.album.InterruptFramLayout;
import com.hikvision.album.ThermalSeekbar;

import album.AlbumItemViewModel;
import album.LayoutIds;

import hik.pm.widget.augustus.window.display.view.AugustusWindowDisplay;

public abstract class PagerItemVideoBinding extends ViewDataBinding {
  public final AugustusWindowDisplay augustusVideo;

  public final ImageView capture;

  public final TextView endTime;

  public final ImageView pause;

  public final ThermalSeekbar progressBar;

  public final ImageView startOrStopBtn;

  public final TextView startTime;

  public final RelativeLayout videoItemContainer;

  public final InterruptFramLayout videoParent;

  public final ImageView videoThumbnail;

  /**
   * Last model given to setAlbumItemViewModel; it stays null until one is set, and the subclass
   * treats null as "no data" rather than failing.
   */
  @Bindable
  protected AlbumItemViewModel mAlbumItemViewModel;

  /**
   * The view arguments are already located in the inflated hierarchy by the subclass;
   * _localFieldCount is how many observable slots the base class tracks for change callbacks.
   */
  protected PagerItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AugustusWindowDisplay augustusVideo, ImageView capture, TextView endTime, ImageView pause,
      ThermalSeekbar progressBar, ImageView startOrStopBtn, TextView startTime,
      RelativeLayout videoItemContainer, InterruptFramLayout videoParent, ImageView videoThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.augustusVideo = augustusVideo;
    this.capture = capture;
    this.endTime = endTime;
    this.pause = pause;
    this.progressBar = progressBar;
    this.startOrStopBtn = startOrStopBtn;
    this.startTime = startTime;
    this.videoItemContainer = videoItemContainer;
    this.videoParent = videoParent;
    this.videoThumbnail = videoThumbnail;
  }

  public abstract void setAlbumItemViewModel(AlbumItemViewModel albumItemViewModel);

  public AlbumItemViewModel getAlbumItemViewModel() {
    return mAlbumItemViewModel;
  }

  public static PagerItemVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PagerItemVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerItemVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Hands root and attachToRoot to the inflater, so the new root gets layout params from root
    // and is added to it only when attachToRoot is true.
    return ViewDataBinding.<PagerItemVideoBinding>inflateInternal(inflater, LayoutIds.PAGER_ITEM_VIDEO, root, attachToRoot, component);
  }

  @Deprecated
  public static PagerItemVideoBinding inflate(LayoutInflater inflater, Object component) {
    // A null root with attachToRoot false inflates a detached hierarchy whose caller must add it
    // to a parent.
    return ViewDataBinding.<PagerItemVideoBinding>inflateInternal(inflater, LayoutIds.PAGER_ITEM_VIDEO, null, false, component);
  }

  public static PagerItemVideoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerItemVideoBinding bind(View view, Object component) {
    // Binds to a view that was already inflated from PAGER_ITEM_VIDEO, casting the generic result
    // to this type.
    return (PagerItemVideoBinding)bind(component, view, LayoutIds.PAGER_ITEM_VIDEO);
  }
}
