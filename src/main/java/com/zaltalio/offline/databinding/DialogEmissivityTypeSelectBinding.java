/*
 * Declares the typed view fields of the dialog_emissivity_type_select layout and a factory that
 * inflates it. inflate passes the layout id to ViewDataBinding.inflateInternal with the default
 * binding component. That builds the concrete binding, which fills these fields through the
 * protected constructor.
 */
package com.zaltalio.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of the dialog_emissivity_type_select layout: its views with ids, no variables. */
public abstract class DialogEmissivityTypeSelectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView confirm;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    /**
     * Each view is stored once in a final field, so a binding keeps the same views for its whole
     * life.
     */
    protected DialogEmissivityTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancel, android.widget.TextView confirm, androidx.recyclerview.widget.RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.list = list;
    }
    @NonNull
    public static DialogEmissivityTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogEmissivityTypeSelectBinding>inflateInternal(inflater, com.guardExpert.thgStart.R.layout.dialog_emissivity_type_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
