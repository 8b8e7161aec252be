/*
 * Declares the four text views and the bindable TempInfo of the itemActiveTemp layout, along with
 * static helpers that inflate or bind that layout. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind. Each falls
 * back to DataBindingUtil's default component. Subclasses supply setInfo, which is where the value
 * stored in mInfo gets registered for change notices.
 */
package com.zaltalio.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltalio.offline.bean.TempInfo;

import app.jalvoria.LayoutIds;

public abstract class ItemActiveTempBinding extends ViewDataBinding {
    @NonNull
    public final TextView avg;
    @NonNull
    public final TextView max;
    @NonNull
    public final TextView min;
    @NonNull
    public final TextView name;
    @Bindable
    protected TempInfo mInfo;
    protected ItemActiveTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView avg, TextView max, TextView min, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avg = avg;
        this.max = max;
        this.min = min;
        this.name = name;
    }
    /**
     * Implementations must both store info in mInfo and schedule a rebind, because getInfo only
     * reads the field.
     */
    public abstract void setInfo(@Nullable TempInfo info);
    @Nullable
    public TempInfo getInfo() {
        return mInfo;
    }
    @NonNull
    public static ItemActiveTempBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Declares root @NonNull, so callers are expected to pass the parent that provides layout
        // params. attachToRoot decides whether the view is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActiveTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemActiveTempBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemActiveTempBinding>inflateInternal(inflater, LayoutIds.itemActiveTemp, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemActiveTempBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemActiveTempBinding>inflateInternal(inflater, LayoutIds.itemActiveTemp, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ItemActiveTempBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemActiveTempBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemActiveTempBinding)bind(_bindingComponent, view, LayoutIds.itemActiveTemp);
    }
}
