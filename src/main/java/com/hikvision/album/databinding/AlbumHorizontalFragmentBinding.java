/*
 * Abstract binding for LayoutIds.ALBUM_HORIZONTAL_FRAGMENT, with fixed references to its views and
 * one bindable AlbumHorizontalViewModel. It takes the same model type as
 * AlbumHorizontalForPreviewFragmentBinding, but its view set differs: there is no editTv or
 * ivNopic, the edit image button is editBtnHorizontal, and viewContainer is a QDragRelativeLayout
 * rather than a FrameLayout. Instances come from the static inflate and bind factories, and a
 * concrete subclass supplies setItem.
 */
package com.hikvision.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dq.dragclose.QDragRelativeLayout;

import album.LayoutIds;

import album.pager.AlbumHorizontalViewModel;

public abstract class AlbumHorizontalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albumHorizontalRV;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ImageView deleteBtnHorizontal;

  @NonNull
  public final ImageView downloadBtnHorizontal;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final ImageButton editBtnHorizontal;

  @NonNull
  public final TextView imageLoaderTitle;

  @NonNull
  public final TextView infoBtn;

  @NonNull
  public final TextView ivPdf;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final QDragRelativeLayout viewContainer;

  /**
   * Set by the subclass's setItem; getItem returns null until an item has been set.
   */
  @Bindable
  protected AlbumHorizontalViewModel mItem;

  /**
   * Views arrive already found in the inflated hierarchy, in field order, with the number of
   * observable slots the subclass tracks; each is stored as given.
   */
  protected AlbumHorizontalFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView albumHorizontalRV, ImageButton backButton,
      LinearLayout bottomBar, TextView deleteBtn, ImageView deleteBtnHorizontal,
      ImageView downloadBtnHorizontal, TextView editBtn, ImageButton editBtnHorizontal,
      TextView imageLoaderTitle, TextView infoBtn, TextView ivPdf, TextView shareBtn,
      FrameLayout topBar, QDragRelativeLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumHorizontalRV = albumHorizontalRV;
    this.backButton = backButton;
    this.bottomBar = bottomBar;
    this.deleteBtn = deleteBtn;
    this.deleteBtnHorizontal = deleteBtnHorizontal;
    this.downloadBtnHorizontal = downloadBtnHorizontal;
    this.editBtn = editBtn;
    this.editBtnHorizontal = editBtnHorizontal;
    this.imageLoaderTitle = imageLoaderTitle;
    this.infoBtn = infoBtn;
    this.ivPdf = ivPdf;
    this.shareBtn = shareBtn;
    this.topBar = topBar;
    this.viewContainer = viewContainer;
  }

  /**
   * Implementations store the item, move their change listener to it and schedule a rebind; null
   * clears the model.
   */
  public abstract void setItem(@Nullable AlbumHorizontalViewModel item);

  @Nullable
  public AlbumHorizontalViewModel getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters, as LayoutInflater defines.
   */
  @NonNull
  public static AlbumHorizontalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static AlbumHorizontalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumHorizontalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

    // inflateInternal inflates the fixed layout id and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<AlbumHorizontalFragmentBinding>inflateInternal(inflater, LayoutIds.ALBUM_HORIZONTAL_FRAGMENT, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlbumHorizontalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {

    return ViewDataBinding.<AlbumHorizontalFragmentBinding>inflateInternal(inflater, LayoutIds.ALBUM_HORIZONTAL_FRAGMENT, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static AlbumHorizontalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumHorizontalFragmentBinding bind(@NonNull View view, @Nullable Object component) {

    // Looks up the binding for this layout id on the view and casts it to this type.
    return (AlbumHorizontalFragmentBinding)bind(component, view, LayoutIds.ALBUM_HORIZONTAL_FRAGMENT);

  }
}
