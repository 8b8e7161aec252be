/*
 * Works the same way for layout_toast_f1: the root goes to PlainLayoutBinding, which resets its
 * tag and stores this binding there.
 */
package com.dalsabex.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_toast_f1.
 */
public class LayoutToastF1BindingImpl extends PlainLayoutBinding {

    public LayoutToastF1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
