/*
 * Declares the four views of the itemCustomEmissivity layout and the static entry points that
 * produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * LayoutIds.itemCustomEmissivity. Every bind overload ends in ViewDataBinding.bind with the same
 * id. DataBindingUtil's default component is substituted when the caller gives none. The
 * constructor only stores views that a concrete subclass has already located.
 */
package com.zaltalio.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

public abstract class ItemCustomEmissivityBinding extends ViewDataBinding {
    @NonNull
    public final View bottomLine;
    @NonNull
    public final ImageView ivIsSelected;
    @NonNull
    public final TextView tvCustomEmissivityTitle;
    @NonNull
    public final TextView tvEmissivityValue;
    /**
     * _localFieldCount is passed up unchanged. The subclass shown uses 0 because it binds no
     * observable.
     */
    protected ItemCustomEmissivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View bottomLine, ImageView ivIsSelected,
            TextView tvCustomEmissivityTitle, TextView tvEmissivityValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.ivIsSelected = ivIsSelected;
        this.tvCustomEmissivityTitle = tvCustomEmissivityTitle;
        this.tvEmissivityValue = tvEmissivityValue;
    }
    @NonNull
    public static ItemCustomEmissivityBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Declares root @NonNull, so callers pass the parent whose layout params the view should
        // take. attachToRoot decides whether the view is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomEmissivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCustomEmissivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemCustomEmissivityBinding>inflateInternal(inflater, LayoutIds.itemCustomEmissivity, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemCustomEmissivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemCustomEmissivityBinding>inflateInternal(inflater, LayoutIds.itemCustomEmissivity, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ItemCustomEmissivityBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCustomEmissivityBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (ItemCustomEmissivityBinding)bind(_bindingComponent, view, LayoutIds.itemCustomEmissivity);
    }
}
