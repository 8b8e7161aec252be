/*
 * Base binding for the tip dialog layout, holding two Buttons, two TextViews and an ImageView:
 * cancelBtn, confirmBtn, content, dialogTitle and icon. A subclass finds these views and passes
 * them to the constructor once, and the fields are final. Every inflate and bind overload loads
 * dialog_common_tip, and the short forms fill in DataBindingUtil's default component.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uicommonres.LayoutIds;

/**
 * Data-binding base for dialog_common_tip.
 */
public abstract class DialogCommonTipBinding extends ViewDataBinding {
    public final Button cancelBtn;

    public final Button confirmBtn;

    public final TextView content;

    public final TextView dialogTitle;

    public final ImageView icon;

    /**
     * Argument order matters: the subclass passes bindings slots 1 to 5 in this order, so swapping
     * the two Buttons would swap cancelBtn and confirmBtn.
     */
    protected DialogCommonTipBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelBtn, Button confirmBtn, TextView content, TextView dialogTitle, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.content = content;
        this.dialogTitle = dialogTitle;
        this.icon = icon;
    }

    public static DialogCommonTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogCommonTipBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonTipBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogCommonTipBinding>inflateInternal(inflater, LayoutIds.dialog_common_tip, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DialogCommonTipBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so the root's layout parameters from the XML are not
        // applied until the caller adds the view to a parent.
        return androidx.databinding.ViewDataBinding.<DialogCommonTipBinding>inflateInternal(inflater, LayoutIds.dialog_common_tip, null, false, bindingComponent);
    }

    public static DialogCommonTipBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonTipBinding bind(View view, Object bindingComponent) {
        return (DialogCommonTipBinding)bind(bindingComponent, view, LayoutIds.dialog_common_tip);
    }
}
