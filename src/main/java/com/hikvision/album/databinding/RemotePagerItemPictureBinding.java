/*
 * Abstract data binding for the remote_pager_item_picture layout. It holds the three views the
 * layout exposes and the bindable RemoteAlbumEntry item, and leaves to the concrete subclass how
 * setItem affects the views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.hikvision.album.InterruptFramLayout;
import com.github.chrisbanes.photoview.PhotoView;

import album.LayoutIds;

import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry;

public abstract class RemotePagerItemPictureBinding extends ViewDataBinding {

    @NonNull
    public final InterruptFramLayout picParent;
    @NonNull
    public final PhotoView pictureIV;
    @NonNull
    public final TextView tips;
    @Bindable
    protected RemoteAlbumEntry mItem;

    /**
     * Only the view references are stored here. _localFieldCount tells the base class how many
     * observed objects the subclass tracks.
     */
    protected RemotePagerItemPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , InterruptFramLayout picParent
        , PhotoView pictureIV
        , TextView tips
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picParent = picParent;
        this.pictureIV = pictureIV;
        this.tips = tips;
    }

    @NonNull
    public static RemotePagerItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RemotePagerItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return (RemotePagerItemPictureBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.remote_pager_item_picture, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static RemotePagerItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RemotePagerItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RemotePagerItemPictureBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.remote_pager_item_picture, null, false, bindingComponent);
    }

    @NonNull
    public static RemotePagerItemPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RemotePagerItemPictureBinding bind(@NonNull View view, @Nullable Object obj) {
        return (RemotePagerItemPictureBinding) ViewDataBinding.bind(obj, view, LayoutIds.remote_pager_item_picture);
    }

    /**
     * Returns the last entry passed to setItem, or null before any call.
     */
    public RemoteAlbumEntry getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable RemoteAlbumEntry Item);
}
