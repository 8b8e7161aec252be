/*
 * Base binding for the single-button bottom dialog layout, holding four TextViews: bottomText,
 * dialogSubTitle, dialogTitle and sureBtn. The fields are final and set once in the constructor,
 * which a subclass calls with the views it found by id. The static inflate and bind overloads all
 * reach dialog_common_onebtn_bottom through inflateInternal or bind, and they fill in
 * DataBindingUtil's default component when none is given.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uicommonres.LayoutIds;

/**
 * Data-binding base for dialog_common_onebtn_bottom.
 */
public abstract class DialogCommonOnebtnBottomBinding extends ViewDataBinding {
    public final TextView bottomText;

    public final TextView dialogSubTitle;

    public final TextView dialogTitle;

    public final TextView sureBtn;

    /**
     * The TextViews must come in the order bottomText, dialogSubTitle, dialogTitle, sureBtn; the
     * subclass takes them from bindings slots 1 to 4.
     */
    protected DialogCommonOnebtnBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bottomText, TextView dialogSubTitle, TextView dialogTitle, TextView sureBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomText = bottomText;
        this.dialogSubTitle = dialogSubTitle;
        this.dialogTitle = dialogTitle;
        this.sureBtn = sureBtn;
    }

    public static DialogCommonOnebtnBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogCommonOnebtnBottomBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonOnebtnBottomBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater: with attachToRoot false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<DialogCommonOnebtnBottomBinding>inflateInternal(inflater, LayoutIds.dialog_common_onebtn_bottom, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DialogCommonOnebtnBottomBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogCommonOnebtnBottomBinding>inflateInternal(inflater, LayoutIds.dialog_common_onebtn_bottom, null, false, bindingComponent);
    }

    public static DialogCommonOnebtnBottomBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonOnebtnBottomBinding bind(View view, Object bindingComponent) {
        return (DialogCommonOnebtnBottomBinding)bind(bindingComponent, view, LayoutIds.dialog_common_onebtn_bottom);
    }
}
