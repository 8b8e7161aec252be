/*
 * Abstract data binding for the album manager fragment layout, holding final references to its
 * views and a bindable RemoteAlbumViewModel item. The static inflate and bind overloads all
 * resolve LayoutIds.fragmentAlbumManager through ViewDataBinding. They use
 * DataBindingUtil.getDefaultComponent() when no binding component is given. A subclass implements
 * setItem and supplies the views through the constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hikvision.album.TouchEventRecyclerView;
import com.hikvision.album.fendetro.viewmodel.RemoteAlbumViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import album.LayoutIds;

public abstract class FragmentAlbumManagerBinding extends ViewDataBinding  {

    /**
     * The model last given to setItem, returned by getItem; it is null until one is set.
     */
    @Bindable
    protected RemoteAlbumViewModel mItem;

    /**
     * Each view argument is stored in the field of the same name. Callers pass the views by
     * position, so adding, removing or reordering a view changes this signature and every caller.
     * _localFieldCount tells the base class how many observables the subclass may register.
     */
    protected FragmentAlbumManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TouchEventRecyclerView albumRV, View allIndicator, ImageView backButton, View directoryIndicator, RelativeLayout flEditBar, TextView imageLoaderTitle
        , ImageView ivArrowRight, ImageView ivClose, TextView ivDelect, TextView ivDown, ImageView ivFolderImage, ImageView ivScan, LinearLayout llNodata, View picIndicator
        , SmartRefreshLayout refresh
        , RelativeLayout rlAll, RelativeLayout rlDirectory, RelativeLayout rlDirectoryPath, RelativeLayout rlIndicator, RelativeLayout rlPic, RelativeLayout rlSavepic, RelativeLayout rlType, RelativeLayout rlVideo
        , ImageView selectBtn, RelativeLayout topBar, TextView tvAll, TextView tvAllselect, ImageView tvCancel, TextView tvDirectory, TextView tvFolderPath, TextView tvOpen
        , TextView tvPic, TextView tvSavepic, TextView tvVideo, View videoIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumRV = albumRV;
        this.allIndicator = allIndicator;
        this.backButton = backButton;
        this.directoryIndicator = directoryIndicator;
        this.flEditBar = flEditBar;
        this.imageLoaderTitle = imageLoaderTitle;
        this.ivArrowRight = ivArrowRight;
        this.ivClose = ivClose;
        this.ivDelect = ivDelect;
        this.ivDown = ivDown;
        this.ivFolderImage = ivFolderImage;
        this.ivScan = ivScan;
        this.llNodata = llNodata;
        this.picIndicator = picIndicator;
        this.refresh = refresh;
        this.rlAll = rlAll;
        this.rlDirectory = rlDirectory;
        this.rlDirectoryPath = rlDirectoryPath;
        this.rlIndicator = rlIndicator;
        this.rlPic = rlPic;
        this.rlSavepic = rlSavepic;
        this.rlType = rlType;
        this.rlVideo = rlVideo;
        this.selectBtn = selectBtn;
        this.topBar = topBar;
        this.tvAll = tvAll;
        this.tvAllselect = tvAllselect;
        this.tvCancel = tvCancel;
        this.tvDirectory = tvDirectory;
        this.tvFolderPath = tvFolderPath;
        this.tvOpen = tvOpen;
        this.tvPic = tvPic;
        this.tvSavepic = tvSavepic;
        this.tvVideo = tvVideo;
        this.videoIndicator = videoIndicator;
    }
    public RemoteAlbumViewModel getItem() {
        return mItem;
    }
    /**
     * Abstract, so the implementing subclass decides which dirty bits a new item sets and when the
     * views are refreshed.
     */
    public abstract void setItem(@Nullable RemoteAlbumViewModel Item);
    @NonNull
    public static FragmentAlbumManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAlbumManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the root gets no layout parameters from a container.
        return ViewDataBinding.<FragmentAlbumManagerBinding>inflateInternal(inflater, LayoutIds.fragmentAlbumManager, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAlbumManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets its layout parameters apply to the inflated view even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAlbumManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAlbumManagerBinding>inflateInternal(inflater, LayoutIds.fragmentAlbumManager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAlbumManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAlbumManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast expects the binding registered for this layout
        // to be a FragmentAlbumManagerBinding.
        return (FragmentAlbumManagerBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.fragmentAlbumManager);
    }
    /**
     * Declared as TouchEventRecyclerView, so code using this field gets that type's own methods
     * without a cast.
     */
    @NonNull
    public final TouchEventRecyclerView albumRV;
    /**
     * allIndicator, directoryIndicator, picIndicator and videoIndicator are typed as plain View,
     * so only View methods such as setVisibility are available without a cast.
     */
    @NonNull
    public final View allIndicator;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final View directoryIndicator;
    @NonNull
    public final RelativeLayout flEditBar;
    @NonNull
    public final TextView imageLoaderTitle;
    @NonNull
    public final ImageView ivArrowRight;
    @NonNull
    public final ImageView ivClose;
    /**
     * ivDelect and ivDown are TextViews, not ImageViews, so they take text or compound drawables
     * rather than an image source.
     */
    @NonNull
    public final TextView ivDelect;
    @NonNull
    public final TextView ivDown;
    @NonNull
    public final ImageView ivFolderImage;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final LinearLayout llNodata;
    @NonNull
    public final View picIndicator;
    /**
     * Typed as SmartRefreshLayout, so that library's refresh container API is available directly
     * on this field.
     */
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RelativeLayout rlAll;
    @NonNull
    public final RelativeLayout rlDirectory;
    @NonNull
    public final RelativeLayout rlDirectoryPath;
    @NonNull
    public final RelativeLayout rlIndicator;
    @NonNull
    public final RelativeLayout rlPic;
    @NonNull
    public final RelativeLayout rlSavepic;
    @NonNull
    public final RelativeLayout rlType;
    @NonNull
    public final RelativeLayout rlVideo;
    /**
     * selectBtn is an ImageView rather than a Button, so clicks reach it only through a listener
     * set on the view.
     */
    @NonNull
    public final ImageView selectBtn;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvAllselect;
    /**
     * tvCancel is an ImageView despite its tv prefix, so setText is not available on it.
     */
    @NonNull
    public final ImageView tvCancel;
    @NonNull
    public final TextView tvDirectory;
    @NonNull
    public final TextView tvFolderPath;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final TextView tvPic;
    @NonNull
    public final TextView tvSavepic;
    @NonNull
    public final TextView tvVideo;
    /**
     * The last of the view fields, all final and non-null, set once in the constructor and never
     * reassigned.
     */
    @NonNull
    public final View videoIndicator;
}
