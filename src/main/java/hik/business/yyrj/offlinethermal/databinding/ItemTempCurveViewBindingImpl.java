/*
 * Builds the binding for ITEM_TEMP_CURVE_VIEW by locating its views with mapBindings and a static
 * id-to-slot table. The views are then passed to the parent constructor in its declared order. One
 * dirty-flag word, guarded by the instance lock, tracks pending work: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. No view-model value is ever written to a view, so a rebind only resets the flags.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.share.BindingFieldIds;
import app.share.ViewIds;
import offline.OfflineThermalViewModel;

public class ItemTempCurveViewBindingImpl extends ItemTempCurveViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 13 hold views found by id, and slot 0 is left for the root, which is why
        // parentContainer reads bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.START_DATE_END_TIME, 1);
        sViewsWithIds.put(ViewIds.DIV, 2);
        sViewsWithIds.put(ViewIds.TIME_TIP, 3);
        sViewsWithIds.put(ViewIds.TIME, 4);
        sViewsWithIds.put(ViewIds.TEMP_TIP, 5);
        sViewsWithIds.put(ViewIds.TEMP, 6);
        sViewsWithIds.put(ViewIds.DIFF_TIP, 7);
        sViewsWithIds.put(ViewIds.DIFF, 8);
        sViewsWithIds.put(ViewIds.LL_THREMAL, 9);
        sViewsWithIds.put(ViewIds.THREMAL_IV, 10);
        sViewsWithIds.put(ViewIds.PIC_NAME, 11);
        sViewsWithIds.put(ViewIds.LL_VIS, 12);
        sViewsWithIds.put(ViewIds.VIS_IV, 13);
    }

    private long mDirtyFlags = -1L;

    public ItemTempCurveViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 14 covers the 13 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemTempCurveViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not slot order. For example,
        // ViewIds.DIFF maps to slot 8, so bindings[8] becomes diff, the first view argument.
        super(bindingComponent, root, 0, (TextView) bindings[8],
                (TextView) bindings[7], (TextView) bindings[2], (LinearLayout) bindings[9],
                (LinearLayout) bindings[12], (ConstraintLayout) bindings[0], (TextView) bindings[11],
                (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[5],
                (ImageView) bindings[10], (TextView) bindings[4], (TextView) bindings[3],
                (ImageView) bindings[13]);
        this.parentContainer.setTag(null);
        // setRootTag records this binding on the root view so a later bind on the same view can
        // find it.
        setRootTag(root);
        // Marks the binding dirty at the end of construction so the first pass runs even before a
        // view model is set.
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
            setViewModel((OfflineThermalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OfflineThermalViewModel ViewModel) {
        // Only stores the reference; unlike invalidateAll, it sets no dirty bit and requests no
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the parent was given zero local fields, so no observed change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
