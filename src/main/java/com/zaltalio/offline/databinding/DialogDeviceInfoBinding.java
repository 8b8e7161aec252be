/*
 * Holds the typed views of the dialog_device_info layout: a confirm text view and two text views
 * named serial and type. A concrete subclass fills them once in its constructor. The static
 * inflate inflates the layout through the framework's inflateInternal with the default binding
 * component, which produces the binding that sets these fields.
 */
package com.zaltalio.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of the dialog_device_info layout: its views with ids, no variables. */
public abstract class DialogDeviceInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView confirm;
    @NonNull
    public final android.widget.TextView serial;
    @NonNull
    public final android.widget.TextView type;
    /**
     * The last three arguments are assigned by position, so callers must pass them in the order
     * confirm, serial, type.
     */
    protected DialogDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirm, android.widget.TextView serial, android.widget.TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.serial = serial;
        this.type = type;
    }
    @NonNull
    public static DialogDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogDeviceInfoBinding>inflateInternal(inflater, com.guardExpert.thgStart.R.layout.dialog_device_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
