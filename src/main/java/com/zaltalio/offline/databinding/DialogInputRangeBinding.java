/*
 * Declares the eleven typed views of dialog_input_range: a title, three index views, lower and
 * upper labels, min and max EditTexts, a description, and cancel and confirm texts. It also
 * provides a factory that inflates the layout through ViewDataBinding.inflateInternal with the
 * default binding component. The concrete binding fills these final fields once through the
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

/** Binding of the dialog_input_range layout: its views with ids, no variables. */
public abstract class DialogInputRangeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView confirm;
    @NonNull
    public final android.widget.TextView description;
    /**
     * index1 to index3 are plain Views, so they offer no text or image methods without a cast.
     */
    @NonNull
    public final android.view.View index1;
    @NonNull
    public final android.view.View index2;
    @NonNull
    public final android.view.View index3;
    @NonNull
    public final android.widget.TextView lowerText;
    /**
     * maxText and minText are the two EditTexts. Because the parameters are alphabetical, maxText
     * comes first here, even though min_text has the lower slot in the Impl.
     */
    @NonNull
    public final android.widget.EditText maxText;
    @NonNull
    public final android.widget.EditText minText;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView upperText;
    /**
     * Eight parameters are TextView or View, so the order alone keeps similar fields apart. A swap
     * would compile.
     */
    protected DialogInputRangeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancel, android.widget.TextView confirm, android.widget.TextView description, android.view.View index1, android.view.View index2, android.view.View index3, android.widget.TextView lowerText, android.widget.EditText maxText, android.widget.EditText minText, android.widget.TextView title, android.widget.TextView upperText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.description = description;
        this.index1 = index1;
        this.index2 = index2;
        this.index3 = index3;
        this.lowerText = lowerText;
        this.maxText = maxText;
        this.minText = minText;
        this.title = title;
        this.upperText = upperText;
    }
    @NonNull
    public static DialogInputRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogInputRangeBinding>inflateInternal(inflater, com.guardExpert.thgStart.R.layout.dialog_input_range, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
