/*
 * Abstract binding for the hot spot mode dialog, exposing its cancel, first level and second level
 * text views as final fields. Each inflate and bind overload ends in the data binding library's
 * inflateInternal or bind with LayoutIds.dialog_hot_spot_mode, which selects the concrete binding
 * for that layout. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads that take one.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uicommonres.LayoutIds;

/**
 * Data-binding base for dialog_hot_spot_mode.
 */
public abstract class DialogHotSpotModeBinding extends ViewDataBinding {
    public final TextView cancel;

    public final TextView firstLevel;

    public final TextView secondLevel;

    /**
     * The views arrive already resolved by the subclass and are assigned once here.
     */
    protected DialogHotSpotModeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView firstLevel, TextView secondLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.firstLevel = firstLevel;
        this.secondLevel = secondLevel;
    }

    public static DialogHotSpotModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogHotSpotModeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHotSpotModeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<DialogHotSpotModeBinding>inflateInternal(inflater, LayoutIds.dialog_hot_spot_mode, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DialogHotSpotModeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogHotSpotModeBinding>inflateInternal(inflater, LayoutIds.dialog_hot_spot_mode, null, false, bindingComponent);
    }

    public static DialogHotSpotModeBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHotSpotModeBinding bind(View view, Object bindingComponent) {
        // The layout id is passed explicitly so the library builds this layout's binding around an
        // existing view.
        return (DialogHotSpotModeBinding)bind(bindingComponent, view, LayoutIds.dialog_hot_spot_mode);
    }
}
