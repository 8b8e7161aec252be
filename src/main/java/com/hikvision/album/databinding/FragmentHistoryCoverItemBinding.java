/*
 * Declares the view references for the history cover item layout and the static ways to obtain
 * them, either by inflating LayoutIds.FRAGMENT_HISTORY_COVER_ITEM or by binding a view that is
 * already inflated. baseInfo and pdCover hold bindings of nested layouts rather than plain views.
 * The short inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take an explicit component. Those overloads hand off to
 * ViewDataBinding's inflateInternal and bind. A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.hikvision.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import album.LayoutIds;

import hik.business.yyrj.offlinethermal.databinding.ItemCoverBaseInfoPartBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemPdCoverPartBinding;

public abstract class FragmentHistoryCoverItemBinding extends ViewDataBinding {
    @NonNull
    public final ItemCoverBaseInfoPartBinding baseInfo;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final ItemPdCoverPartBinding pdCover;
    @NonNull
    public final android.widget.TextView reportTitle;
    @NonNull
    public final android.widget.TextView reportTitle11;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. All fields are
     * final, so the subclass must supply every reference here.
     */
    protected FragmentHistoryCoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemCoverBaseInfoPartBinding baseInfo
        , android.widget.ImageView ivLogo
        , ItemPdCoverPartBinding pdCover
        , android.widget.TextView reportTitle
        , android.widget.TextView reportTitle11
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseInfo = baseInfo;
        this.ivLogo = ivLogo;
        this.pdCover = pdCover;
        this.reportTitle = reportTitle;
        this.reportTitle11 = reportTitle11;
    }

    @NonNull
    public static FragmentHistoryCoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHistoryCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHistoryCoverItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentHistoryCoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root and the call still returns
        // the binding for the layout's own root.
        return ViewDataBinding.<FragmentHistoryCoverItemBinding>inflateInternal(inflater, LayoutIds.FRAGMENT_HISTORY_COVER_ITEM, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentHistoryCoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attaching, so the caller adds the returned root view itself.
        return ViewDataBinding.<FragmentHistoryCoverItemBinding>inflateInternal(inflater, LayoutIds.FRAGMENT_HISTORY_COVER_ITEM, null, false, component);
    }
    @Deprecated
    public static FragmentHistoryCoverItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists; the cast assumes the view was inflated from
        // FRAGMENT_HISTORY_COVER_ITEM.
        return (FragmentHistoryCoverItemBinding)bind(component, view, LayoutIds.FRAGMENT_HISTORY_COVER_ITEM);
    }
}
