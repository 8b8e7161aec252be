/*
 * Abstract data binding for an empty footer layout that carries one bindable AlbumItemViewModel.
 * All the static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with LayoutIds.emptyFooter. The forms without a binding component pass
 * DataBindingUtil.getDefaultComponent(). EmptyFooterBindingImpl implements the setter.
 */
package com.hikvision.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import album.AlbumItemViewModel;
import album.LayoutIds;

public abstract class EmptyFooterBinding extends ViewDataBinding  {

    /**
     * Holds the model last passed to setAlbumItemViewModel; getAlbumItemViewModel returns it, or
     * null before any set.
     */
    @Bindable
    protected AlbumItemViewModel mAlbumItemViewModel;

    protected EmptyFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public AlbumItemViewModel getAlbumItemViewModel() {
        return mAlbumItemViewModel;
    }
    public abstract void setAlbumItemViewModel(@Nullable AlbumItemViewModel albumItemViewModel);
    @NonNull
    public static EmptyFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmptyFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the inflated view gets no layout parameters
        // from a parent.
        return ViewDataBinding.<EmptyFooterBinding>inflateInternal(inflater, LayoutIds.emptyFooter, null, false, bindingComponent);
    }
    @NonNull
    public static EmptyFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmptyFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When a root is given, its layout parameters apply to the inflated view even if
        // attachToRoot is false.
        return ViewDataBinding.<EmptyFooterBinding>inflateInternal(inflater, LayoutIds.emptyFooter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EmptyFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmptyFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (EmptyFooterBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.emptyFooter);
    }
}
