/*
 * Ties the layout_toast root view to a PlainLayoutBinding, whose constructor clears the root's tag
 * and records this binding on it.
 */
package com.dalsabex.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_toast.
 */
public class LayoutToastBindingImpl extends PlainLayoutBinding {

    public LayoutToastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
