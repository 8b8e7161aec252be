/*
 * Builds a binding for item_single_text that holds no views or variables. The constructor skips
 * mapBindings and only clears the root's tag before registering this binding on it. Every rebind
 * hook reports nothing to do.
 */
package com.zaltalio.offline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of the item_single_text layout: it declares no variables. */
public class ItemSingleTextBindingImpl extends ItemSingleTextBinding {
    public ItemSingleTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {}

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variableId, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {}
}
