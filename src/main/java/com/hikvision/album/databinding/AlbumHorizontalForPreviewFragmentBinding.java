/*
 * Abstract binding for the layout LayoutIds.ALBUM_HORIZONTAL_FOR_PREVIEW_FRAGMENT. It holds one
 * final, non-null reference for each view that code needs to reach, plus one bindable
 * AlbumHorizontalViewModel variable. Callers get an instance only through the static inflate or
 * bind factories, which pass the layout id to ViewDataBinding. A subclass such as
 * AlbumHorizontalForPreviewFragmentBindingImpl implements setItem and pushes the model's state
 * into these views. The views are fixed at construction, while the model can be swapped at any
 * time through setItem.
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

import album.LayoutIds;

import album.pager.AlbumHorizontalViewModel;

public abstract class AlbumHorizontalForPreviewFragmentBinding extends ViewDataBinding {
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
  public final ImageButton editBtnHorizontalpreview;

  @NonNull
  public final ImageView editTv;

  @NonNull
  public final TextView imageLoaderTitle;

  @NonNull
  public final TextView infoBtn;

  @NonNull
  public final ImageView ivNopic;

  @NonNull
  public final TextView ivPdf;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final FrameLayout viewContainer;

  /**
   * Backing field for the item variable; the subclass's setItem writes it, so getItem returns null
   * until an item has been set.
   */
  @Bindable
  protected AlbumHorizontalViewModel mItem;

  /**
   * Receives views already found in the inflated hierarchy, in the same order as the field list,
   * plus the number of observable slots the subclass tracks; each one is stored as given, so later
   * access needs no view lookup.
   */
  protected AlbumHorizontalForPreviewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView albumHorizontalRV, ImageButton backButton,
      LinearLayout bottomBar, TextView deleteBtn, ImageView deleteBtnHorizontal,
      ImageView downloadBtnHorizontal, TextView editBtn, ImageButton editBtnHorizontalpreview,
      ImageView editTv, TextView imageLoaderTitle, TextView infoBtn, ImageView ivNopic,
      TextView ivPdf, TextView shareBtn, FrameLayout topBar, FrameLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumHorizontalRV = albumHorizontalRV;
    this.backButton = backButton;
    this.bottomBar = bottomBar;
    this.deleteBtn = deleteBtn;
    this.deleteBtnHorizontal = deleteBtnHorizontal;
    this.downloadBtnHorizontal = downloadBtnHorizontal;
    this.editBtn = editBtn;
    this.editBtnHorizontalpreview = editBtnHorizontalpreview;
    this.editTv = editTv;
    this.imageLoaderTitle = imageLoaderTitle;
    this.infoBtn = infoBtn;
    this.ivNopic = ivNopic;
    this.ivPdf = ivPdf;
    this.shareBtn = shareBtn;
    this.topBar = topBar;
    this.viewContainer = viewContainer;
  }

  /**
   * Implementations store the item, move their change listener to it and schedule a rebind;
   * passing null clears the model, so later bindings use default values.
   */
  public abstract void setItem(@Nullable AlbumHorizontalViewModel item);

  @Nullable
  public AlbumHorizontalViewModel getItem() {
    return mItem;
  }

  /**
   * Inflates with the default binding component; attachToRoot follows the LayoutInflater contract,
   * so true adds the new hierarchy to root, while false only uses root for layout parameters.
   */
  @NonNull
  public static AlbumHorizontalForPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static AlbumHorizontalForPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumHorizontalForPreviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {

    // inflateInternal inflates the fixed layout id and returns the binding for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<AlbumHorizontalForPreviewFragmentBinding>inflateInternal(inflater, LayoutIds.ALBUM_HORIZONTAL_FOR_PREVIEW_FRAGMENT, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlbumHorizontalForPreviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {

    return ViewDataBinding.<AlbumHorizontalForPreviewFragmentBinding>inflateInternal(inflater, LayoutIds.ALBUM_HORIZONTAL_FOR_PREVIEW_FRAGMENT, null, false, component);
  }

  public static AlbumHorizontalForPreviewFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumHorizontalForPreviewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {

    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (AlbumHorizontalForPreviewFragmentBinding)bind(component, view, LayoutIds.ALBUM_HORIZONTAL_FOR_PREVIEW_FRAGMENT);

  }
}
