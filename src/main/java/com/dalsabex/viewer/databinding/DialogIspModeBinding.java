/*
 * Holds the cancel button, the title and two option text views, histogram and line graph, of the
 * dialog_isp_mode layout as a data binding object. Every inflate and bind overload passes this
 * layout id to the ViewDataBinding helpers. Overloads without a component use DataBindingUtil's
 * default one. The fields are filled once, through the protected constructor, by the concrete
 * subclass.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.LayoutIds;

public abstract class DialogIspModeBinding extends ViewDataBinding {
    public final AppCompatButton cancel;

    public final TextView ispHistogram;

    public final TextView ispLineGraph;

    public final TextView title;

    /**
     * Parameters run in alphabetical name order, not layout order, so the subclass must pick each
     * view from the matching array slot.
     */
    protected DialogIspModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton cancel, TextView ispHistogram, TextView ispLineGraph, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.ispHistogram = ispHistogram;
        this.ispLineGraph = ispLineGraph;
        this.title = title;
    }

    public static DialogIspModeBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogIspModeBinding inflate(
            LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogIspModeBinding inflate(
            LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // Inflates under root, attaches only when attachToRoot is true, and returns the binding
        // built for this layout.
        return ViewDataBinding.<DialogIspModeBinding>inflateInternal(inflater, LayoutIds.dialog_isp_mode, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogIspModeBinding inflate(
            LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<DialogIspModeBinding>inflateInternal(inflater, LayoutIds.dialog_isp_mode, null, false, component);
    }

    public static DialogIspModeBinding bind(
            View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogIspModeBinding bind(
            View view,
            Object component) {
        // The binding is found by layout id, so the result is cast back to this type.
        return (DialogIspModeBinding)bind(component, view, LayoutIds.dialog_isp_mode);
    }
}
