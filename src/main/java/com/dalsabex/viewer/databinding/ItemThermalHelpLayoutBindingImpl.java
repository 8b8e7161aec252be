/*
 * Declares no view fields, variables or overrides, so all binding for this layout is left to
 * PlainLayoutBinding.
 */
package com.dalsabex.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_thermal_help_layout.
 */
public class ItemThermalHelpLayoutBindingImpl extends PlainLayoutBinding {

    /**
     * Hands both arguments to the base constructor as given, and a null component is allowed.
     */
    public ItemThermalHelpLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
