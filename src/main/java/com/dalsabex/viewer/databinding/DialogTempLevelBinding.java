/*
 * Holds the cancel button, the title and two level text views of the dialog_temp_level layout as a
 * data binding object. Each inflate and bind overload hands this layout id to the ViewDataBinding
 * helpers. Overloads that take no component use DataBindingUtil's default one. The concrete
 * subclass fills the four fields once, through the protected constructor.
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

public abstract class DialogTempLevelBinding extends ViewDataBinding {
    public final AppCompatButton cancel;

    public final TextView tempLevel1;

    public final TextView tempLevel2;

    public final TextView title;

    /**
     * Parameters follow alphabetical name order, so the subclass has to pick each view from the
     * array slot that matches it.
     */
    protected DialogTempLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton cancel, TextView tempLevel1, TextView tempLevel2, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.tempLevel1 = tempLevel1;
        this.tempLevel2 = tempLevel2;
        this.title = title;
    }

    public static DialogTempLevelBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTempLevelBinding inflate(
            LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTempLevelBinding inflate(
            LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // Inflates under root, attaches only when attachToRoot is true, and returns the binding
        // made for this layout.
        return ViewDataBinding.<DialogTempLevelBinding>inflateInternal(inflater, LayoutIds.dialog_temp_level, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogTempLevelBinding inflate(
            LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<DialogTempLevelBinding>inflateInternal(inflater, LayoutIds.dialog_temp_level, null, false, component);
    }

    public static DialogTempLevelBinding bind(
            View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTempLevelBinding bind(
            View view,
            Object component) {
        // The binding is looked up by layout id, so the result is cast back to this type.
        return (DialogTempLevelBinding)bind(component, view, LayoutIds.dialog_temp_level);
    }
}
