/*
 * Declares the five typed views of dialog_input_exact (title, editable value, description, cancel
 * and confirm) and a factory that inflates the layout. The factory calls
 * ViewDataBinding.inflateInternal with the default binding component, and the concrete binding
 * fills these final fields once through the protected constructor.
 */
package com.zaltalio.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of the dialog_input_exact layout: its views with ids, no variables. */
public abstract class DialogInputExactBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView confirm;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.EditText valueText;
    /**
     * The parameters come in alphabetical field order. Four of them are TextViews, so a swapped
     * pair would compile and exchange, for example, description and title.
     */
    protected DialogInputExactBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancel, android.widget.TextView confirm, android.widget.TextView description, android.widget.TextView title, android.widget.EditText valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.description = description;
        this.title = title;
        this.valueText = valueText;
    }
    @NonNull
    public static DialogInputExactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogInputExactBinding>inflateInternal(inflater, com.guardExpert.thgStart.R.layout.dialog_input_exact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
