/*
 * Defines the data-binding type for the dialog_common_bottom layout: five public TextView
 * references, including the ones named as buttons, each set once by the constructor, plus static
 * factories. Every inflate and bind overload ends in ViewDataBinding's static helpers with this
 * layout ID, and those helpers produce the concrete subclass instance. The overloads that take no
 * binding component use DataBindingUtil's default component.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog6.LayoutIds;

public abstract class DialogCommonBottomBinding extends ViewDataBinding {
    public final TextView cancelBtn;

    public final TextView dialogTitle;

    public final TextView sureBtn;

    public final TextView sureBtn1;

    public final TextView tvContent;

    /**
     * Protected, so only a subclass builds it. _localFieldCount goes to ViewDataBinding, which
     * uses it to size its tracking of observed fields.
     */
    protected DialogCommonBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelBtn, TextView dialogTitle, TextView sureBtn, TextView sureBtn1,
            TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.dialogTitle = dialogTitle;
        this.sureBtn = sureBtn;
        this.sureBtn1 = sureBtn1;
        this.tvContent = tvContent;
    }

    public static DialogCommonBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogCommonBottomBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonBottomBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout through the data-binding library and attaches it to
        // root only when attachToRoot is true. The type argument sets the return type to
        // DialogCommonBottomBinding.
        return androidx.databinding.ViewDataBinding.<DialogCommonBottomBinding>inflateInternal(inflater, LayoutIds.dialog_common_bottom, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DialogCommonBottomBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Same as the overload above, but with no parent and no attachment.
        return androidx.databinding.ViewDataBinding.<DialogCommonBottomBinding>inflateInternal(inflater, LayoutIds.dialog_common_bottom, null, false, bindingComponent);
    }

    public static DialogCommonBottomBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonBottomBinding bind(View view, Object bindingComponent) {
        // ViewDataBinding.bind finds the binding class registered for this layout ID and binds it
        // to view. The cast fails if that lookup yields some other binding type.
        return (DialogCommonBottomBinding)bind(bindingComponent, view, LayoutIds.dialog_common_bottom);
    }
}
