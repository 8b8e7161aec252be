/*
 * Declares the views and item field shared by the album date row binding, plus static factories
 * that inflate or bind that row layout. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those call the ViewDataBinding
 * helpers with the date row layout id and cast the result, and setItem is left to the implementing
 * subclass.
 */
package com.hikvision.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import album.LayoutIds;

import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry;

public abstract class RvItemRemoteAlbumDateBinding extends ViewDataBinding {
    @NonNull
    public final TextView albumDate;

    @NonNull
    public final ImageView ivSelectDate;

    /**
     * Written by the subclass's setItem; getItem returns it as is, null until something sets it.
     */
    @Bindable
    protected RemoteAlbumEntry mItem;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register.
     */
    protected RvItemRemoteAlbumDateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView albumDate, ImageView ivSelectDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumDate = albumDate;
        this.ivSelectDate = ivSelectDate;
    }

    public abstract void setItem(@Nullable RemoteAlbumEntry Item);

    @Nullable
    public RemoteAlbumEntry getItem() {
        return mItem;
    }

    public static RvItemRemoteAlbumDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attaching, so the caller must add the returned root view
     * itself.
     */
    public static RvItemRemoteAlbumDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RvItemRemoteAlbumDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvItemRemoteAlbumDateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from the date row layout.
        return (RvItemRemoteAlbumDateBinding) bind(bindingComponent, view, LayoutIds.RV_ITEM_REMOTE_ALBUM_DATE);
    }

    @Deprecated
    public static RvItemRemoteAlbumDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RvItemRemoteAlbumDateBinding) inflateInternal(inflater, LayoutIds.RV_ITEM_REMOTE_ALBUM_DATE, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static RvItemRemoteAlbumDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RvItemRemoteAlbumDateBinding) inflateInternal(inflater, LayoutIds.RV_ITEM_REMOTE_ALBUM_DATE, null, false, bindingComponent);
    }
}
