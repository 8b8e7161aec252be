/*
 * Holds the typed views of the dialog_description layout: cancel and confirm text views plus an
 * editable content field. A concrete subclass fills them once in its constructor. The static
 * inflate inflates the layout through the framework's inflateInternal with the default binding
 * component, and that produces the binding whose fields are set here.
 */
package com.zaltalio.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of the dialog_description layout: its views with ids, no variables. */
public abstract class DialogDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView confirm;
    @NonNull
    public final android.widget.EditText content;
    /**
     * The last three arguments are assigned by position, so callers must pass them in the order
     * cancel, confirm, content.
     */
    protected DialogDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancel, android.widget.TextView confirm, android.widget.EditText content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.content = content;
    }
    @NonNull
    public static DialogDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogDescriptionBinding>inflateInternal(inflater, com.guardExpert.thgStart.R.layout.dialog_description, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
