/*
 * Base binding for the dialog_common_new layout; it exposes no child view, only the root held by
 * ViewDataBinding. Every inflate overload ends in inflateInternal with that layout id, bind casts
 * the binding found for a view to this type, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import uicommonres.LayoutIds;

/**
 * Data-binding base for dialog_common_new.
 */
public abstract class DialogCommonNewBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable fields the subclass watches; the subclass shown
     * passes 0.
     */
    protected DialogCommonNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogCommonNewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogCommonNewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonNewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogCommonNewBinding>inflateInternal(inflater, LayoutIds.dialog_common_new, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DialogCommonNewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogCommonNewBinding>inflateInternal(inflater, LayoutIds.dialog_common_new, null, false, bindingComponent);
    }

    public static DialogCommonNewBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonNewBinding bind(View view, Object bindingComponent) {
        return (DialogCommonNewBinding)bind(bindingComponent, view, LayoutIds.dialog_common_new);
    }
}
