/*
 * Exposes the icon image and the message text view of the dialog_fragment_upgrade_usb layout as
 * fields of a data binding object. Every inflate and bind overload ends in the ViewDataBinding
 * helpers with this layout id. Overloads that take no component fill in DataBindingUtil's default
 * one. The concrete subclass supplies both views once, through the protected constructor.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.LayoutIds;

public abstract class DialogFragmentUpgradeUsbBinding extends ViewDataBinding {
    public final ImageView ivIcon;

    public final TextView tvMessage;

    protected DialogFragmentUpgradeUsbBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
    }

    public static DialogFragmentUpgradeUsbBinding inflate(
            LayoutInflater inflater) {
        // With no parent, the view is inflated unattached through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFragmentUpgradeUsbBinding inflate(
            LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentUpgradeUsbBinding inflate(
            LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // inflateInternal inflates the layout under root, attaches it only when attachToRoot is
        // true, and returns the binding built for it.
        return ViewDataBinding.<DialogFragmentUpgradeUsbBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_upgrade_usb, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogFragmentUpgradeUsbBinding inflate(
            LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<DialogFragmentUpgradeUsbBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_upgrade_usb, null, false, component);
    }

    public static DialogFragmentUpgradeUsbBinding bind(
            View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentUpgradeUsbBinding bind(
            View view,
            Object component) {
        // The library finds the binding by this layout id, so the result is cast back to this
        // type.
        return (DialogFragmentUpgradeUsbBinding)bind(component, view, LayoutIds.dialog_fragment_upgrade_usb);
    }
}
