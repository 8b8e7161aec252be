/*
 * Holds the typed views of the dialog_emissivity layout: cancel and confirm text views plus a
 * LoopView named list. A concrete subclass fills them once in its constructor. The static inflate
 * inflates the layout through the framework's inflateInternal with the default binding component,
 * which produces the binding that sets these fields.
 */
package com.zaltalio.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of the dialog_emissivity layout: its views with ids, no variables. */
public abstract class DialogEmissivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView confirm;
    @NonNull
    public final com.weigan.loopview.LoopView list;
    /**
     * The last three arguments are assigned by position, so callers must pass them in the order
     * cancel, confirm, list.
     */
    protected DialogEmissivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancel, android.widget.TextView confirm, com.weigan.loopview.LoopView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.list = list;
    }
    @NonNull
    public static DialogEmissivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogEmissivityBinding>inflateInternal(inflater, com.guardExpert.thgStart.R.layout.dialog_emissivity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
