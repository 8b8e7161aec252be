/*
 * Abstract data binding for the remote_pager_item_video1 layout, exposing its eleven views and a
 * bindable RemoteAlbumEntry kept under the name viwemodel. Among the views are the
 * AugustusWindowDisplay, the ThermalSeekbar progress bar, the start/stop and pause images and the
 * two time labels. The static inflate and bind overloads all funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass supplies
 * setViwemodel and the expressions that drive the views.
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

import com.hikvision.album.InterruptFramLayout;
import com.hikvision.album.ThermalSeekbar;

import album.LayoutIds;

import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry;
import hik.pm.widget.augustus.window.display.view.AugustusWindowDisplay;

public abstract class RemotePagerItemVideo1Binding extends ViewDataBinding {

    @NonNull
    public final AugustusWindowDisplay augustusVideo;
    @NonNull
    public final LinearLayout barview;
    @NonNull
    public final ImageView capture;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final ImageView pause;
    @NonNull
    public final ThermalSeekbar progressBar;
    @NonNull
    public final ImageView startOrStopBtn;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final RelativeLayout videoItemContainer;
    @NonNull
    public final InterruptFramLayout videoParent;
    @NonNull
    public final ImageView videoThumbnail;
    /**
     * This is the entry whose observable fields the subclass reads. The spelling viwemodel matches
     * the binding variable id that setVariable checks.
     */
    @Bindable
    protected RemoteAlbumEntry mViwemodel;

    /**
     * The views arrive already cast in the subclass's slot order and are stored as they are.
     * _localFieldCount is the number of observables the subclass registers.
     */
    protected RemotePagerItemVideo1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AugustusWindowDisplay augustusVideo
        , LinearLayout barview
        , ImageView capture
        , TextView endTime
        , ImageView pause
        , ThermalSeekbar progressBar
        , ImageView startOrStopBtn
        , TextView startTime
        , RelativeLayout videoItemContainer
        , InterruptFramLayout videoParent
        , ImageView videoThumbnail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.augustusVideo = augustusVideo;
        this.barview = barview;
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

    @NonNull
    public static RemotePagerItemVideo1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RemotePagerItemVideo1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return (RemotePagerItemVideo1Binding) ViewDataBinding.inflateInternal(inflater, LayoutIds.remote_pager_item_video1, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static RemotePagerItemVideo1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RemotePagerItemVideo1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RemotePagerItemVideo1Binding) ViewDataBinding.inflateInternal(inflater, LayoutIds.remote_pager_item_video1, null, false, bindingComponent);
    }

    @NonNull
    public static RemotePagerItemVideo1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RemotePagerItemVideo1Binding bind(@NonNull View view, @Nullable Object obj) {
        return (RemotePagerItemVideo1Binding) ViewDataBinding.bind(obj, view, LayoutIds.remote_pager_item_video1);
    }

    /**
     * Returns null until setViwemodel has been called.
     */
    public RemoteAlbumEntry getViwemodel() {
        return mViwemodel;
    }

    /**
     * Implemented by the concrete binding, which turns the entry's observables into view state.
     */
    public abstract void setViwemodel(@Nullable RemoteAlbumEntry Viwemodel);
}
