/*
 * Static entry points that inflate or bind the layout_fuse layout as a LayoutFuseBinding. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * component overloads. Those hand layout_fuse's id to ViewDataBinding's inflateInternal or bind
 * and cast the binding they get back.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.LayoutIds;

/**
 * Binding base for the layout_fuse layout, included by fragment_online_mobile. It declares no view fields and no variables.
 */
public abstract class LayoutFuseBinding extends ViewDataBinding {
    @NonNull
    
    @SuppressWarnings("unchecked")
    public static LayoutFuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning; only the default component is
        // added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    
    @SuppressWarnings("unchecked")
    public static LayoutFuseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, because the component overload passes null and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    
    @SuppressWarnings("unchecked")
    public static LayoutFuseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    
    @SuppressWarnings("unchecked")
    public static LayoutFuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the binding created for layout_fuse's id is a
        // LayoutFuseBinding.
        return (LayoutFuseBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, LayoutIds.layout_fuse, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    
    @SuppressWarnings("unchecked")
    public static LayoutFuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutFuseBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, LayoutIds.layout_fuse, null, false, component);
    }
    @Deprecated
    @NonNull
    
    @SuppressWarnings("unchecked")
    public static LayoutFuseBinding bind(@NonNull View view, @Nullable Object component) {
        // Same cast rule: the binding made for the view under layout_fuse's id must be a
        // LayoutFuseBinding.
        return (LayoutFuseBinding)ViewDataBinding.bind(component, view, LayoutIds.layout_fuse);
    }

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. LayoutFuseBindingImpl
     * passes 0.
     */
    protected LayoutFuseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
