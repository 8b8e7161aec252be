/*
 * Declares the abstract binding for the gallery layout: final references to its views, the bound
 * AlbumListViewModel in mItem, and static inflate and bind entry points. Each entry point ends in
 * a ViewDataBinding call keyed by LayoutIds.fragment_gallery, and the overloads without a
 * component pass DataBindingUtil's default one. setItem is left abstract, so storing an item and
 * evaluating expressions happen in a subclass.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hikvision.album.TouchEventRecyclerView;

import album.AlbumListViewModel;
import album.LayoutIds;

import hik.common.yyrj.uicommon.widget.tagview.TagContainerLayout;

/**
 * Callers hold this type; every view field is final and set once in the constructor.
 */
public abstract class FragmentGalleryBinding extends ViewDataBinding {
    @NonNull
    public final TouchEventRecyclerView albumRV;
    @NonNull
    public final View allIndicator;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayoutCompat containerRoot;
    @NonNull
    public final LinearLayoutCompat flEditBar;
    @NonNull
    public final TextView imageLoaderTitle;
    @NonNull
    public final TextView ivDelete;
    @NonNull
    public final RelativeLayout ivPdf;
    @NonNull
    public final TextView ivSave;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView ivShare;
    @NonNull
    public final LinearLayout llTagParent;
    @NonNull
    public final View picIndicator;
    @NonNull
    public final RelativeLayout rlAll;
    @NonNull
    public final RelativeLayout rlIndicator;
    @NonNull
    public final RelativeLayout rlPic;
    @NonNull
    public final RelativeLayout rlVideo;
    @NonNull
    public final RelativeLayout rootContainer;
    @NonNull
    public final TextView selectBtn;
    @NonNull
    public final TagContainerLayout tagContainer;
    @NonNull
    public final ConstraintLayout topBar;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final ImageView tvCancelSelect;
    @NonNull
    public final TextView tvPdf;
    @NonNull
    public final TextView tvPic;
    @NonNull
    public final TextView tvVideo;
    @NonNull
    public final View videoIndicator;
    @Bindable
    protected AlbumListViewModel mItem;

    /**
     * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields
     * the subclass registers; the views arrive already resolved and cast, in parameter order.
     */
    protected FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TouchEventRecyclerView albumRV, View allIndicator, ImageView backButton,
        LinearLayoutCompat containerRoot, LinearLayoutCompat flEditBar, TextView imageLoaderTitle,
        TextView ivDelete, RelativeLayout ivPdf, TextView ivSave, ImageView ivSelect,
        TextView ivShare, LinearLayout llTagParent, View picIndicator, RelativeLayout rlAll,
        RelativeLayout rlIndicator, RelativeLayout rlPic, RelativeLayout rlVideo,
        RelativeLayout rootContainer, TextView selectBtn, TagContainerLayout tagContainer,
        ConstraintLayout topBar, TextView tvAll, ImageView tvCancelSelect, TextView tvPdf,
        TextView tvPic, TextView tvVideo, View videoIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumRV = albumRV;
        this.allIndicator = allIndicator;
        this.backButton = backButton;
        this.containerRoot = containerRoot;
        this.flEditBar = flEditBar;
        this.imageLoaderTitle = imageLoaderTitle;
        this.ivDelete = ivDelete;
        this.ivPdf = ivPdf;
        this.ivSave = ivSave;
        this.ivSelect = ivSelect;
        this.ivShare = ivShare;
        this.llTagParent = llTagParent;
        this.picIndicator = picIndicator;
        this.rlAll = rlAll;
        this.rlIndicator = rlIndicator;
        this.rlPic = rlPic;
        this.rlVideo = rlVideo;
        this.rootContainer = rootContainer;
        this.selectBtn = selectBtn;
        this.tagContainer = tagContainer;
        this.topBar = topBar;
        this.tvAll = tvAll;
        this.tvCancelSelect = tvCancelSelect;
        this.tvPdf = tvPdf;
        this.tvPic = tvPic;
        this.tvVideo = tvVideo;
        this.videoIndicator = videoIndicator;
    }

    /**
     * Implemented by a subclass; null is allowed.
     */
    public abstract void setItem(@Nullable AlbumListViewModel Item);

    @Nullable
    public AlbumListViewModel getItem() {
        return mItem;
    }

    /**
     * Inflates under root: with attachToRoot true the new views are added to root, otherwise root
     * only supplies layout parameters.
     */
    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent, so the returned root view is detached and the caller must add it.
     */
    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of creating new views.
     */
    @NonNull
    public static FragmentGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overloads take an explicit binding component; the non-deprecated ones route here
     * with the default component.
     */
    @Deprecated
    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, LayoutIds.fragment_gallery, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, LayoutIds.fragment_gallery, null, false, component);
    }

    @Deprecated
    public static FragmentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGalleryBinding)bind(component, view, LayoutIds.fragment_gallery);
    }
}
