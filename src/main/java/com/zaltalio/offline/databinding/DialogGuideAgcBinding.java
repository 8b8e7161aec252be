/*
 * Declares the typed views of the dialog_guide_agc layout (a confirm text, an icon view and a tip
 * text) and a factory. The factory inflates the layout through ViewDataBinding.inflateInternal
 * with the default binding component, and the concrete binding fills the fields.
 */
package com.zaltalio.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of the dialog_guide_agc layout: its views with ids, no variables. */
public abstract class DialogGuideAgcBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView confirm;
    /**
     * layoutIcon is typed as a plain View, so it offers only View methods unless cast.
     */
    @NonNull
    public final android.view.View layoutIcon;
    @NonNull
    public final android.widget.TextView layoutTip;
    protected DialogGuideAgcBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirm, android.view.View layoutIcon, android.widget.TextView layoutTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.layoutIcon = layoutIcon;
        this.layoutTip = layoutTip;
    }
    @NonNull
    public static DialogGuideAgcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogGuideAgcBinding>inflateInternal(inflater, com.guardExpert.thgStart.R.layout.dialog_guide_agc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
