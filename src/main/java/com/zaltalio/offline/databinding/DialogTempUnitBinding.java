/*
 * Declares the typed views of dialog_temp_unit: a title, Celsius, Fahrenheit and Kelvin choices,
 * and a cancel button. It also provides a factory that inflates the layout through
 * ViewDataBinding.inflateInternal with the default binding component. The concrete binding fills
 * these final fields once through the protected constructor.
 */
package com.zaltalio.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of the dialog_temp_unit layout: its views with ids, no variables. */
public abstract class DialogTempUnitBinding extends ViewDataBinding {
    /**
     * cancel is an AppCompatButton, while the three unit choices and the title are TextViews.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cancel;
    @NonNull
    public final android.widget.TextView tempUnitCelsius;
    @NonNull
    public final android.widget.TextView tempUnitFahrenheit;
    @NonNull
    public final android.widget.TextView tempUnitKelvin;
    @NonNull
    public final android.widget.TextView title;
    /**
     * The parameters are in alphabetical field order. Four are TextViews, so swapping two unit
     * views would compile and mislabel them.
     */
    protected DialogTempUnitBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton cancel, android.widget.TextView tempUnitCelsius, android.widget.TextView tempUnitFahrenheit, android.widget.TextView tempUnitKelvin, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.tempUnitCelsius = tempUnitCelsius;
        this.tempUnitFahrenheit = tempUnitFahrenheit;
        this.tempUnitKelvin = tempUnitKelvin;
        this.title = title;
    }
    @NonNull
    public static DialogTempUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogTempUnitBinding>inflateInternal(inflater, com.guardExpert.thgStart.R.layout.dialog_temp_unit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
