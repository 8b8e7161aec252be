/*
 * Abstract binding for the loading dialog layout, exposing its icon image and text view. The
 * inflate and bind overloads all route to the library with LayoutIds.dialog_loading_new, and the
 * short forms fill in DataBindingUtil's default component.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uicommonres.LayoutIds;

/**
 * Data-binding base for dialog_loading_new.
 */
public abstract class DialogLoadingNewBinding extends ViewDataBinding {
    public final ImageView icon;

    public final TextView text;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, and the subclass passes zero because
     * nothing is observed.
     */
    protected DialogLoadingNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }

    public static DialogLoadingNewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until it is
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogLoadingNewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoadingNewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogLoadingNewBinding>inflateInternal(inflater, LayoutIds.dialog_loading_new, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DialogLoadingNewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Behaves like the four-argument form with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<DialogLoadingNewBinding>inflateInternal(inflater, LayoutIds.dialog_loading_new, null, false, bindingComponent);
    }

    public static DialogLoadingNewBinding bind(View view) {
        // Wraps a view already inflated from dialog_loading_new instead of creating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoadingNewBinding bind(View view, Object bindingComponent) {
        return (DialogLoadingNewBinding)bind(bindingComponent, view, LayoutIds.dialog_loading_new);
    }
}
