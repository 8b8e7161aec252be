/*
 * Base binding for the guide bottom dialog layout, holding six views: the TextViews confirm,
 * description and tvSecMenuItem, the ImageView ivSecMenuItem, and the LinearLayouts layoutIcon and
 * layoutTip. The constructor sets each final field once from views a subclass found by id. Every
 * inflate and bind overload loads dialog_guide_bottom, and the forms without a component pass
 * DataBindingUtil's default one.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uicommonres.LayoutIds;

/**
 * Data-binding base for dialog_guide_bottom.
 */
public abstract class DialogGuideBottomBinding extends ViewDataBinding {
    public final TextView confirm;

    public final TextView description;

    public final ImageView ivSecMenuItem;

    public final LinearLayout layoutIcon;

    public final LinearLayout layoutTip;

    public final TextView tvSecMenuItem;

    /**
     * Views are assigned in argument order, so a caller must pass them as confirm, description,
     * ivSecMenuItem, layoutIcon, layoutTip, tvSecMenuItem.
     */
    protected DialogGuideBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirm, TextView description, ImageView ivSecMenuItem, LinearLayout layoutIcon, LinearLayout layoutTip, TextView tvSecMenuItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.description = description;
        this.ivSecMenuItem = ivSecMenuItem;
        this.layoutIcon = layoutIcon;
        this.layoutTip = layoutTip;
        this.tvSecMenuItem = tvSecMenuItem;
    }

    public static DialogGuideBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogGuideBottomBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGuideBottomBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters, and a null root supplies none.
        return androidx.databinding.ViewDataBinding.<DialogGuideBottomBinding>inflateInternal(inflater, LayoutIds.dialog_guide_bottom, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DialogGuideBottomBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogGuideBottomBinding>inflateInternal(inflater, LayoutIds.dialog_guide_bottom, null, false, bindingComponent);
    }

    public static DialogGuideBottomBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGuideBottomBinding bind(View view, Object bindingComponent) {
        return (DialogGuideBottomBinding)bind(bindingComponent, view, LayoutIds.dialog_guide_bottom);
    }
}
