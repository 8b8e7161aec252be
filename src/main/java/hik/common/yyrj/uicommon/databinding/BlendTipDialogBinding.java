/*
 * Defines the data-binding type for the blend_tip_dialog layout: five public view references set
 * once by the constructor, plus static factories. Every inflate and bind overload ends in
 * ViewDataBinding's static helpers with this layout ID, and those helpers produce the concrete
 * subclass instance. The overloads that take no binding component use DataBindingUtil's default
 * component.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog6.LayoutIds;

public abstract class BlendTipDialogBinding extends ViewDataBinding {
    public final ImageView ivJian;

    public final LinearLayout llContent;

    public final LinearLayout llRoot;

    public final TextView tvDesc;

    public final TextView tvNext;

    /**
     * Protected, so only a subclass builds it. _localFieldCount goes to ViewDataBinding, which
     * uses it to size its tracking of observed fields.
     */
    protected BlendTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivJian, LinearLayout llContent, LinearLayout llRoot, TextView tvDesc,
            TextView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivJian = ivJian;
        this.llContent = llContent;
        this.llRoot = llRoot;
        this.tvDesc = tvDesc;
        this.tvNext = tvNext;
    }

    public static BlendTipDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BlendTipDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlendTipDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout through the data-binding library and attaches it to
        // root only when attachToRoot is true. The type argument sets the return type to
        // BlendTipDialogBinding.
        return androidx.databinding.ViewDataBinding.<BlendTipDialogBinding>inflateInternal(inflater, LayoutIds.blend_tip_dialog, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static BlendTipDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Same as the overload above, but with no parent and no attachment.
        return androidx.databinding.ViewDataBinding.<BlendTipDialogBinding>inflateInternal(inflater, LayoutIds.blend_tip_dialog, null, false, bindingComponent);
    }

    public static BlendTipDialogBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlendTipDialogBinding bind(View view, Object bindingComponent) {
        // ViewDataBinding.bind finds the binding class registered for this layout ID and binds it
        // to view. The cast fails if that lookup yields some other binding type.
        return (BlendTipDialogBinding)bind(bindingComponent, view, LayoutIds.blend_tip_dialog);
    }
}
