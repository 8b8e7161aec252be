/*
 * Builds the binding for ITEM_TEMPERATURE_CURVE by letting mapBindings collect twenty views by id
 * plus the root into an array. Those slots are cast into the parent's constructor order. A
 * dirty-flag word, guarded by the instance lock, is set by invalidateAll, cleared by
 * executeBindings and tested by hasPendingBindings. The view model is only stored and never copied
 * into a view, so a rebind just resets the flags.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.share.BindingFieldIds;
import app.share.ViewIds;
import offline.OfflineThermalViewModel;

public class ItemTemperatureCurveBindingImpl extends ItemTemperatureCurveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 20 hold views found by id, and slot 0 holds the root, which the constructor
        // passes as parentContainer.
        sViewsWithIds.put(ViewIds.IV_LOGO, 1);
        sViewsWithIds.put(ViewIds.LINEAR, 2);
        sViewsWithIds.put(ViewIds.RLVIS2, 3);
        sViewsWithIds.put(ViewIds.IV_THERMAL, 4);
        sViewsWithIds.put(ViewIds.TV_THERMAL_NAME_SECOND, 5);
        sViewsWithIds.put(ViewIds.RLVIS, 6);
        sViewsWithIds.put(ViewIds.IV_VIS, 7);
        sViewsWithIds.put(ViewIds.TV_VIS_TIME_SECOND, 8);
        sViewsWithIds.put(ViewIds.PAGER_ITEM, 9);
        sViewsWithIds.put(ViewIds.TV_PARAMETRES, 10);
        sViewsWithIds.put(ViewIds.LINE_PARAMETRES, 11);
        sViewsWithIds.put(ViewIds.LINE_PARAMETRES_SELF, 12);
        sViewsWithIds.put(ViewIds.LINE_MESURES_SELF, 13);
        sViewsWithIds.put(ViewIds.RECYCLE_LEFT, 14);
        sViewsWithIds.put(ViewIds.TV_MESURES, 15);
        sViewsWithIds.put(ViewIds.RECYCLE_RIGHT, 16);
        sViewsWithIds.put(ViewIds.TV_NOTES, 17);
        sViewsWithIds.put(ViewIds.LINE_NOTES, 18);
        sViewsWithIds.put(ViewIds.EDIT_CONTENT, 19);
        sViewsWithIds.put(ViewIds.TVPAGE, 20);
    }

    private long mDirtyFlags = -1L;

    public ItemTemperatureCurveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 21 covers the 20 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ItemTemperatureCurveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in parameter order, not slot order. ViewIds.EDIT_CONTENT maps to slot 19,
        // so bindings[19] becomes editContent, the first view argument. Note that rlvis reads slot
        // 6 while rlvis2 reads slot 3.
        super(bindingComponent, root, 0, (EditText) bindings[19],
                (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[7],
                (View) bindings[13], (View) bindings[18], (View) bindings[11], (View) bindings[12],
                (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[14], (RecyclerView) bindings[16],
                (LinearLayout) bindings[6], (LinearLayout) bindings[3], (TextView) bindings[15],
                (TextView) bindings[17], (TextView) bindings[10], (TextView) bindings[5],
                (TextView) bindings[8], (TextView) bindings[20]);
        this.parentContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs even with no view model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1L, counts as pending.
            if ((mDirtyFlags != 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingFieldIds.VIEW_MODEL == variableId) {
            // Passing a non-null object of another type under the view-model id throws
            // ClassCastException. Other ids return false without touching state.
            setViewModel((OfflineThermalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OfflineThermalViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the dirty word and writes nothing to any view.
            mDirtyFlags = 0;
        }
    }

}
