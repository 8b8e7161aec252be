package com.zaltalio.offline.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the item_single_text layout: a text row with no variables. */
public abstract class ItemSingleTextBinding extends ViewDataBinding {
    protected ItemSingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
