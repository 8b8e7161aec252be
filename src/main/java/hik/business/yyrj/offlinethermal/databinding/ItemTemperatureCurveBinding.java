/*
 * Declares the typed view holder for layout LayoutIds.ITEM_TEMPERATURE_CURVE, with twenty-one
 * non-null views and a bindable OfflineThermalViewModel slot. The views include an editable text
 * field, two RecyclerView lists and four plain View references. The static inflate and bind
 * factories all reach ViewDataBinding with that layout id, and use DataBindingUtil's default
 * component when the caller passes none. A subclass supplies every view through the protected
 * constructor and implements setViewModel. The final fields keep each reference fixed after
 * construction.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.share.LayoutIds;
import offline.OfflineThermalViewModel;

public abstract class ItemTemperatureCurveBinding extends ViewDataBinding {
    /**
     * The bindings here write nothing to this field, so callers read and set its text through this
     * reference.
     */
    @NonNull
    public final EditText editContent;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivThermal;
    @NonNull
    public final ImageView ivVis;
    /**
     * Typed as plain View, so only View methods are available without a cast. The same holds for
     * lineNotes, lineParametres and lineParametresSelf.
     */
    @NonNull
    public final View lineMesuresSelf;
    @NonNull
    public final View lineNotes;
    @NonNull
    public final View lineParametres;
    @NonNull
    public final View lineParametresSelf;
    @NonNull
    public final ConstraintLayout linear;
    @NonNull
    public final ConstraintLayout pagerItem;
    @NonNull
    public final ConstraintLayout parentContainer;
    /**
     * The subclass shown sets no adapter or layout manager on recycleLeft or recycleRight, so the
     * caller must set both before either list shows items.
     */
    @NonNull
    public final RecyclerView recycleLeft;
    @NonNull
    public final RecyclerView recycleRight;
    @NonNull
    public final LinearLayout rlvis;
    @NonNull
    public final LinearLayout rlvis2;
    @NonNull
    public final TextView tvMesures;
    @NonNull
    public final TextView tvNotes;
    @NonNull
    public final TextView tvParametres;
    @NonNull
    public final TextView tvThermalNameSecond;
    @NonNull
    public final TextView tvVisTimeSecond;
    @NonNull
    public final TextView tvpage;
    /**
     * Holds the view model last stored by setViewModel and stays null until one is stored.
     */
    @Bindable
    protected OfflineThermalViewModel mViewModel;

    /**
     * Views arrive in alphabetical field order and are assigned by name. Several parameters share
     * a type, so a positional mix-up compiles but wires the wrong view.
     */
    protected ItemTemperatureCurveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          EditText editContent, ImageView ivLogo, ImageView ivThermal,
                                          ImageView ivVis, View lineMesuresSelf, View lineNotes,
                                          View lineParametres, View lineParametresSelf, ConstraintLayout linear,
                                          ConstraintLayout pagerItem, ConstraintLayout parentContainer,
                                          RecyclerView recycleLeft, RecyclerView recycleRight, LinearLayout rlvis,
                                          LinearLayout rlvis2, TextView tvMesures, TextView tvNotes,
                                          TextView tvParametres, TextView tvThermalNameSecond,
                                          TextView tvVisTimeSecond, TextView tvpage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editContent = editContent;
        this.ivLogo = ivLogo;
        this.ivThermal = ivThermal;
        this.ivVis = ivVis;
        this.lineMesuresSelf = lineMesuresSelf;
        this.lineNotes = lineNotes;
        this.lineParametres = lineParametres;
        this.lineParametresSelf = lineParametresSelf;
        this.linear = linear;
        this.pagerItem = pagerItem;
        this.parentContainer = parentContainer;
        this.recycleLeft = recycleLeft;
        this.recycleRight = recycleRight;
        this.rlvis = rlvis;
        this.rlvis2 = rlvis2;
        this.tvMesures = tvMesures;
        this.tvNotes = tvNotes;
        this.tvParametres = tvParametres;
        this.tvThermalNameSecond = tvThermalNameSecond;
        this.tvVisTimeSecond = tvVisTimeSecond;
        this.tvpage = tvpage;
    }

    @NonNull
    public static ItemTemperatureCurveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTemperatureCurveBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the root gets no layout parameters from a
        // container and is not attached to one.
        return ((ItemTemperatureCurveBinding) (ViewDataBinding.inflateInternal(inflater, LayoutIds.ITEM_TEMPERATURE_CURVE, null,
                false, bindingComponent)));
    }

    @NonNull
    public static ItemTemperatureCurveBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTemperatureCurveBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object bindingComponent) {
        return ((ItemTemperatureCurveBinding) (ViewDataBinding.inflateInternal(inflater, LayoutIds.ITEM_TEMPERATURE_CURVE, root,
                attachToRoot, bindingComponent)));
    }

    public static ItemTemperatureCurveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTemperatureCurveBinding bind(@NonNull View view,
                                                   @Nullable Object bindingComponent) {
        // Binds an already-inflated view as this layout by passing its id to ViewDataBinding, then
        // casts the result to this type.
        return ((ItemTemperatureCurveBinding) (bind(bindingComponent, view,
                LayoutIds.ITEM_TEMPERATURE_CURVE)));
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
