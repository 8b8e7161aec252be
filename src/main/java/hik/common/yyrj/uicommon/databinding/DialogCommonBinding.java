/*
 * Defines the data-binding type for the dialog_common layout: seven public view references set
 * once by the constructor, plus static factories. Every inflate and bind overload ends in
 * ViewDataBinding's static helpers with this layout ID, and those helpers produce the concrete
 * subclass instance. The overloads that take no binding component use DataBindingUtil's default
 * component.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.dialog6.LayoutIds;

public abstract class DialogCommonBinding extends ViewDataBinding {
    public final Button cancelBtn;

    public final Button confirmBtn;

    public final TextView content;

    public final TextView dialogTitle;

    public final View divLine;

    public final View dividerLine;

    /**
     * This is a LinearLayoutCompat child of the layout; it is not the binding's root view.
     */
    public final LinearLayoutCompat parent;

    /**
     * Protected, so only a subclass builds it. _localFieldCount goes to ViewDataBinding, which
     * uses it to size its tracking of observed fields.
     */
    protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button cancelBtn, Button confirmBtn, TextView content, TextView dialogTitle,
            View divLine, View dividerLine, LinearLayoutCompat parent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.content = content;
        this.dialogTitle = dialogTitle;
        this.divLine = divLine;
        this.dividerLine = dividerLine;
        this.parent = parent;
    }

    public static DialogCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogCommonBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout through the data-binding library and attaches it to
        // root only when attachToRoot is true. The type argument sets the return type to
        // DialogCommonBinding.
        return androidx.databinding.ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, LayoutIds.dialog_common, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DialogCommonBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Same as the overload above, but with no parent and no attachment.
        return androidx.databinding.ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, LayoutIds.dialog_common, null, false, bindingComponent);
    }

    public static DialogCommonBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonBinding bind(View view, Object bindingComponent) {
        // ViewDataBinding.bind finds the binding class registered for this layout ID and binds it
        // to view. The cast fails if that lookup yields some other binding type.
        return (DialogCommonBinding)bind(bindingComponent, view, LayoutIds.dialog_common);
    }
}
