/*
 * Declares the typed view fields for a data-binding layout and the static factories that create
 * it; the data binding framework maps the layout id to the concrete binding class. Each overload
 * without a component argument forwards to its sibling with DataBindingUtil.getDefaultComponent().
 * Every path therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout resource. The constructor fills the fields once, and they are final.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.blogc.android.views.ExpandableTextView;

import app.share.LayoutIds;

public abstract class LayoutOfflineAlarmRegionDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView alarmTypeIndicator;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final ExpandableTextView dialogTip;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final ImageButton dropDownIcon;

    @NonNull
    public final EditText inputContentLeft;

    @NonNull
    public final EditText inputContentRight;

    @NonNull
    public final TextView leftTemp;

    @NonNull
    public final TextView rightTemp;

    /**
     * The EditText passed as inputContent becomes inputContentLeft. Subclasses must pass the ten
     * views in exactly this order, since several share a type and a swap would still compile.
     */
    protected LayoutOfflineAlarmRegionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView alarmTypeIndicator, Button cancelBtn, Button confirmBtn, ExpandableTextView dialogTip,
            TextView dialogTitle, ImageButton dropDownIcon, EditText inputContent,
            EditText inputContentRight,
            TextView leftTemp, TextView rightTemp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmTypeIndicator = alarmTypeIndicator;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.dialogTip = dialogTip;
        this.dialogTitle = dialogTitle;
        this.dropDownIcon = dropDownIcon;
        this.inputContentLeft = inputContent;
        this.inputContentRight = inputContentRight;
        this.leftTemp = leftTemp;
        this.rightTemp = rightTemp;
    }

    @NonNull
    public static LayoutOfflineAlarmRegionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOfflineAlarmRegionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and attach false, so the returned binding's root is detached and
        // has no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_offline_alarm_region_dialog, null, false,
                bindingComponent);
    }

    @NonNull
    public static LayoutOfflineAlarmRegionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOfflineAlarmRegionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_offline_alarm_region_dialog, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Unlike inflate, this creates no views: the given view must already be the root of this
     * layout. The framework resolves the binding class from the layout id, and the result is cast
     * to this type.
     */
    public static LayoutOfflineAlarmRegionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOfflineAlarmRegionDialogBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (LayoutOfflineAlarmRegionDialogBinding) bind(bindingComponent, view,
                LayoutIds.layout_offline_alarm_region_dialog);
    }
}
