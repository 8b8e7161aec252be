/*
 * Declares the typed view holder for layout LayoutIds.ITEM_TEMP_CURVE_VIEW, with fourteen non-null
 * view references and one bindable OfflineThermalViewModel slot. Callers get an instance from the
 * static inflate or bind factories. Each factory ends in a ViewDataBinding call with that same
 * layout id, and uses DataBindingUtil's default component when none is passed. A subclass receives
 * the located views through the protected constructor and decides what setViewModel does. Because
 * the view fields are final, none can be repointed after construction.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.share.LayoutIds;
import offline.OfflineThermalViewModel;

/**
 * 温度曲线
 */
public abstract class ItemTempCurveViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView diff;
    @NonNull
    public final TextView diffTip;
    @NonNull
    public final TextView div;
    @NonNull
    public final LinearLayout llThremal;
    @NonNull
    public final LinearLayout llVis;
    @NonNull
    public final ConstraintLayout parentContainer;
    @NonNull
    public final TextView picName;
    @NonNull
    public final TextView startDateEndTime;
    @NonNull
    public final TextView temp;
    @NonNull
    public final TextView tempTip;
    @NonNull
    public final ImageView thremalIv;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView timeTip;
    @NonNull
    public final ImageView visIv;
    /**
     * Holds the view model last given to setViewModel. It stays null until a subclass stores one,
     * and getViewModel returns it unchanged.
     */
    @Bindable
    protected OfflineThermalViewModel mViewModel;

    /**
     * _localFieldCount tells the ViewDataBinding base how many observable fields the subclass
     * tracks, and the subclass shown passes 0. Views are assigned to fields by name and arrive in
     * alphabetical field order. A caller passing them positionally must keep this exact order,
     * because swapping two TextViews still compiles but wires the wrong view.
     */
    protected ItemTempCurveViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView diff, TextView diffTip, TextView div, LinearLayout llThremal,
                                       LinearLayout llVis, ConstraintLayout parentContainer, TextView picName,
                                       TextView startDateEndTime, TextView temp, TextView tempTip, ImageView thremalIv,
                                       TextView time, TextView timeTip, ImageView visIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.diff = diff;
        this.diffTip = diffTip;
        this.div = div;
        this.llThremal = llThremal;
        this.llVis = llVis;
        this.parentContainer = parentContainer;
        this.picName = picName;
        this.startDateEndTime = startDateEndTime;
        this.temp = temp;
        this.tempTip = tempTip;
        this.thremalIv = thremalIv;
        this.time = time;
        this.timeTip = timeTip;
        this.visIv = visIv;
    }

    @NonNull
    public static ItemTempCurveViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTempCurveViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the root gets no layout parameters from a
        // container and is not added to one.
        return ((ItemTempCurveViewBinding) (ViewDataBinding.inflateInternal(inflater, LayoutIds.ITEM_TEMP_CURVE_VIEW, null,
                false, bindingComponent)));
    }

    @NonNull
    public static ItemTempCurveViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is false, root only supplies layout parameters to
        // the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTempCurveViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
        return ((ItemTempCurveViewBinding) (ViewDataBinding.inflateInternal(inflater, LayoutIds.ITEM_TEMP_CURVE_VIEW, root,
                attachToRoot, bindingComponent)));
    }

    public static ItemTempCurveViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTempCurveViewBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        // Passes this layout's id so the base class binds an already-inflated view as this layout,
        // then casts the result to this type.
        return ((ItemTempCurveViewBinding) (bind(bindingComponent, view,
                LayoutIds.ITEM_TEMP_CURVE_VIEW)));
    }

    @Nullable
    public OfflineThermalViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract so the subclass chooses whether storing a view model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable OfflineThermalViewModel viewModel);

}
