/*
 * Exposes the back button image, the help RecyclerView and the title text of the
 * fragment_device_help layout as a data binding object. All inflate and bind overloads route to
 * the ViewDataBinding helpers with this layout id. Overloads without a component use
 * DataBindingUtil's default one. A concrete subclass supplies the three views once, through the
 * protected constructor.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.LayoutIds;

public abstract class FragmentDeviceHelpBinding extends ViewDataBinding {
    public final ImageView backButton;

    public final RecyclerView helpList;

    public final TextView tvTitle;

    /**
     * Parameters come in alphabetical name order, so a subclass must take each view from the array
     * slot that matches it.
     */
    protected FragmentDeviceHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, RecyclerView helpList, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.helpList = helpList;
        this.tvTitle = tvTitle;
    }

    public static FragmentDeviceHelpBinding inflate(
            LayoutInflater inflater) {
        // With no parent, the view is inflated unattached through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceHelpBinding inflate(
            LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceHelpBinding inflate(
            LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // Inflates under root, attaches only when attachToRoot is true, and returns the binding
        // built for this layout.
        return ViewDataBinding.<FragmentDeviceHelpBinding>inflateInternal(inflater, LayoutIds.fragment_device_help, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentDeviceHelpBinding inflate(
            LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<FragmentDeviceHelpBinding>inflateInternal(inflater, LayoutIds.fragment_device_help, null, false, component);
    }

    public static FragmentDeviceHelpBinding bind(
            View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceHelpBinding bind(
            View view,
            Object component) {
        // The binding is found by layout id, so the result is cast back to this type.
        return (FragmentDeviceHelpBinding)bind(component, view, LayoutIds.fragment_device_help);
    }
}
