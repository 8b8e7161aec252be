/*
 * Declares the seven typed views of dialog_input_adjust: a title, decrease and increase images, an
 * editable value, a description, and cancel and confirm texts. It also provides a factory that
 * inflates the layout through ViewDataBinding.inflateInternal with the default binding component.
 * The concrete binding fills these final fields once.
 */
package com.zaltalio.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of the dialog_input_adjust layout: its views with ids, no variables. */
public abstract class DialogInputAdjustBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView confirm;
    @NonNull
    public final android.widget.ImageView decrease;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.ImageView increase;
    @NonNull
    public final android.widget.TextView title;
    /**
     * valueText is the only EditText in the layout, so it is the one field that accepts typed
     * input.
     */
    @NonNull
    public final android.widget.EditText valueText;
    /**
     * The parameters come in alphabetical field order. Since most are TextView or ImageView,
     * passing two of them swapped would still compile and silently exchange fields such as cancel
     * and confirm.
     */
    protected DialogInputAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancel, android.widget.TextView confirm, android.widget.ImageView decrease, android.widget.TextView description, android.widget.ImageView increase, android.widget.TextView title, android.widget.EditText valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.decrease = decrease;
        this.description = description;
        this.increase = increase;
        this.title = title;
        this.valueText = valueText;
    }
    @NonNull
    public static DialogInputAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogInputAdjustBinding>inflateInternal(inflater, com.guardExpert.thgStart.R.layout.dialog_input_adjust, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
