/*
 * Declares the two text views of the itemEmissivity layout and static helpers that inflate or bind
 * it. Inflate overloads end in ViewDataBinding.inflateInternal with LayoutIds.itemEmissivity, and
 * bind overloads end in ViewDataBinding.bind with the same id. DataBindingUtil's default component
 * is used when none is given. The constructor just stores the views a subclass found.
 */
package com.zaltalio.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

public abstract class ItemEmissivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView emissivityName;
    @NonNull
    public final TextView emissivityValue;
    protected ItemEmissivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView emissivityName, TextView emissivityValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emissivityName = emissivityName;
        this.emissivityValue = emissivityValue;
    }
    @NonNull
    public static ItemEmissivityBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Declares root @NonNull. Whether the inflated view is added to root depends on
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmissivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the result is not added to any view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEmissivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemEmissivityBinding>inflateInternal(inflater, LayoutIds.itemEmissivity, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemEmissivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemEmissivityBinding>inflateInternal(inflater, LayoutIds.itemEmissivity, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ItemEmissivityBinding bind(@NonNull View view) {
        // Reuses a view tree already inflated from this layout instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEmissivityBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemEmissivityBinding)bind(_bindingComponent, view, LayoutIds.itemEmissivity);
    }
}
