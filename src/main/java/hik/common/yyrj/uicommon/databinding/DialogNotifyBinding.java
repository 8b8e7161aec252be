/*
 * Declares the data-binding type for the dialog_notify layout, exposing its confirm button and
 * content text. All creation goes through ViewDataBinding: the short inflate and bind overloads
 * pass the default DataBindingComponent to the deprecated overloads that take an explicit
 * component. The deprecated overloads then ask the library for the binding registered for this
 * layout id and cast the result to this type.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog6.LayoutIds;

public abstract class DialogNotifyBinding extends ViewDataBinding {
    public final AppCompatButton confirm;

    public final TextView content;

    /**
     * _localFieldCount is handed to ViewDataBinding, which uses it to size the table of observed
     * fields.
     */
    protected DialogNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton confirm, TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.content = content;
    }

    public static DialogNotifyBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil has set as default, which may be null when none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNotifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNotifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNotifyBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates dialog_notify and creates the binding registered for that
        // layout. The result is attached to root only when attachToRoot is true.
        return ViewDataBinding.<DialogNotifyBinding>inflateInternal(inflater, LayoutIds.dialog_notify, root, attachToRoot, 
                component);
    }

    @Deprecated
    public static DialogNotifyBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<DialogNotifyBinding>inflateInternal(inflater, LayoutIds.dialog_notify, null, false
                , component);
    }

    @Deprecated
    public static DialogNotifyBinding bind(View view, Object component) {
        // The library checks that view was inflated from dialog_notify and creates the matching
        // binding. The cast then relies on that binding extending DialogNotifyBinding.
        return (DialogNotifyBinding)bind(component, view, LayoutIds.dialog_notify);
    }
}
