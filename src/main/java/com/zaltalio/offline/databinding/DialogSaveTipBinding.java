/*
 * Declares the two typed text views of dialog_save_tip, cover and saveAs, and a factory. The
 * factory inflates the layout through ViewDataBinding.inflateInternal with the default binding
 * component.
 */
package com.zaltalio.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of the dialog_save_tip layout: its views with ids, no variables. */
public abstract class DialogSaveTipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cover;
    @NonNull
    public final android.widget.TextView saveAs;
    /**
     * cover is the first parameter and saveAs the second. Both are TextViews, so only this order
     * tells them apart.
     */
    protected DialogSaveTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cover, android.widget.TextView saveAs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.saveAs = saveAs;
    }
    @NonNull
    public static DialogSaveTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogSaveTipBinding>inflateInternal(inflater, com.guardExpert.thgStart.R.layout.dialog_save_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
