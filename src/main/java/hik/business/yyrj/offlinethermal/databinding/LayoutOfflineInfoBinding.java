/*
 * Exposes three required views of a data-binding layout, a plain View and two TextViews, together
 * with the static factories to create or bind it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Every path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with LayoutIds.layout_offline_info, and
 * the framework supplies the concrete subclass that fills the fields.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.share.LayoutIds;

public abstract class LayoutOfflineInfoBinding extends ViewDataBinding {
    @NonNull
    public final View lineItem;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContentValue;

    /**
     * Subclasses pass lineItem, tvContent and tvContentValue in this order. The two TextViews
     * share a type, so swapping them compiles but ties each field to the other view.
     */
    protected LayoutOfflineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View lineItem,
            TextView tvContent, TextView tvContentValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineItem = lineItem;
        this.tvContent = tvContent;
        this.tvContentValue = tvContentValue;
    }

    @NonNull
    public static LayoutOfflineInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOfflineInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutOfflineInfoBinding>inflateInternal(inflater, LayoutIds.layout_offline_info,
                null, false, bindingComponent);
    }

    @NonNull
    public static LayoutOfflineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOfflineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutOfflineInfoBinding>inflateInternal(inflater, LayoutIds.layout_offline_info,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Unlike inflate, this creates no views: the existing view must already be the root of
     * layout_offline_info.
     */
    public static LayoutOfflineInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOfflineInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutOfflineInfoBinding) bind(bindingComponent, view, LayoutIds.layout_offline_info);
    }
}
