/*
 * Concrete binding for the temperature-curve layout. Static tables tell mapBindings where each
 * view goes in a 30-slot array: slot 0 is the root, slot 1 a LinearLayout holding three included
 * panels in slots 2 to 4, and slots 5 to 29 views found by ID. The constructor unpacks those slots
 * into the base fields, links the panels, and forces a first pass. After that, mDirtyFlags,
 * guarded by synchronizing on this, records pending work: invalidateAll and onFieldChange set
 * bits, hasPendingBindings reads them, and executeBindings clears them and runs the panels'
 * bindings.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTempCurveFragmentBindingImpl extends ItemTempCurveFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 30 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Slot 1 includes three copies of the same panel layout, bound into slots 2, 3 and 4 in
        // that order.
        sIncludes.setIncludes(1, 
            new String[] {"item_temp_curve_view", "item_temp_curve_view", "item_temp_curve_view"},
            new int[] {2, 3, 4},
            new int[] {app.share.LayoutIds.ITEM_TEMP_CURVE_VIEW,
                app.share.LayoutIds.ITEM_TEMP_CURVE_VIEW,
                app.share.LayoutIds.ITEM_TEMP_CURVE_VIEW});
        // Maps each resource ID to its slot so mapBindings knows where to store a found view; a
        // repeated ID key would overwrite the earlier slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.share.ViewIds.IV_LOGO, 5);
        sViewsWithIds.put(app.share.ViewIds.LL_LINECHART, 6);
        sViewsWithIds.put(app.share.ViewIds.CENTER_TV, 7);
        sViewsWithIds.put(app.share.ViewIds.CENTER_DIV, 8);
        sViewsWithIds.put(app.share.ViewIds.MIN_TV, 9);
        sViewsWithIds.put(app.share.ViewIds.MIN_DIV, 10);
        sViewsWithIds.put(app.share.ViewIds.MAX_TV, 11);
        sViewsWithIds.put(app.share.ViewIds.TV_TEMP, 12);
        sViewsWithIds.put(app.share.ViewIds.CHART, 13);
        sViewsWithIds.put(app.share.ViewIds.MAX_TEMP_ICON, 14);
        sViewsWithIds.put(app.share.ViewIds.CENTER_TEMP_ICON, 15);
        sViewsWithIds.put(app.share.ViewIds.MIN_TEMP_ICON, 16);
        sViewsWithIds.put(app.share.ViewIds.LL_DATE1, 17);
        sViewsWithIds.put(app.share.ViewIds.TV_DATE1, 18);
        sViewsWithIds.put(app.share.ViewIds.LL_DATE2, 19);
        sViewsWithIds.put(app.share.ViewIds.TV_DATE2, 20);
        sViewsWithIds.put(app.share.ViewIds.LL_DATE3, 21);
        sViewsWithIds.put(app.share.ViewIds.TV_DATE3, 22);
        sViewsWithIds.put(app.share.ViewIds.LL_DATE4, 23);
        sViewsWithIds.put(app.share.ViewIds.TV_DATE4, 24);
        sViewsWithIds.put(app.share.ViewIds.LL_DATE5, 25);
        sViewsWithIds.put(app.share.ViewIds.TV_DATE5, 26);
        sViewsWithIds.put(app.share.ViewIds.LL_DATE6, 27);
        sViewsWithIds.put(app.share.ViewIds.TV_DATE6, 28);
        sViewsWithIds.put(app.share.ViewIds.TVPAGE, 29);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the view tree once and returns the filled 30-slot array that the private
     * constructor unpacks.
     */
    public ItemTempCurveFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemTempCurveFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching onFieldChange IDs 0 to 2. Slot order
        // differs from field order: slot 3 becomes layoutCenterTemp, slot 2 layoutHeightTemp and
        // slot 4 layoutLowTemp, so changing the includes means updating these indices together.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (hik.business.yyrj.offlinethermal.databinding.ItemTempCurveViewBinding) bindings[3]
            , (hik.business.yyrj.offlinethermal.databinding.ItemTempCurveViewBinding) bindings[2]
            , (hik.business.yyrj.offlinethermal.databinding.ItemTempCurveViewBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            );
        // Marks each panel as contained in this binding, so its rebinds go through this one.
        setContainedBinding(this.layoutCenterTemp);
        setContainedBinding(this.layoutHeightTemp);
        setContainedBinding(this.layoutLowTemp);
        // Slot 1 has no ID and is kept privately; its tag and the root's are cleared once mapping
        // has used them.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.parentContainer.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so bits 0 to 2 set earlier are dropped; 0x10
                // alone still makes hasPendingBindings true.
                mDirtyFlags = 0x10L;
        }
        // Panels are invalidated separately because this binding's flags do not cover their state.
        layoutHeightTemp.invalidateAll();
        layoutCenterTemp.invalidateAll();
        layoutLowTemp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock, then each panel, returning true at the first
            // pending one; false only if all are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeightTemp.hasPendingBindings()) {
            return true;
        }
        if (layoutCenterTemp.hasPendingBindings()) {
            return true;
        }
        if (layoutLowTemp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other ID changes nothing and returns false.
        if (app.share.BR.viewModel == variableId) {
            setViewModel((offline.OfflineThermalViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable offline.OfflineThermalViewModel ViewModel) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the center panel, 1 the low panel and 2 the height panel; unknown IDs
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCenterTemp((hik.business.yyrj.offlinethermal.databinding.ItemTempCurveViewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLowTemp((hik.business.yyrj.offlinethermal.databinding.ItemTempCurveViewBinding) object, fieldId);
            case 2 :
                return onChangeLayoutHeightTemp((hik.business.yyrj.offlinethermal.databinding.ItemTempCurveViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCenterTemp(hik.business.yyrj.offlinethermal.databinding.ItemTempCurveViewBinding LayoutCenterTemp, int fieldId) {
        // Only BR.all counts as a change: it sets bit 0x1 and returns true so the caller schedules
        // a rebind.
        if (fieldId == app.share.BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLowTemp(hik.business.yyrj.offlinethermal.databinding.ItemTempCurveViewBinding LayoutLowTemp, int fieldId) {
        if (fieldId == app.share.BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeightTemp(hik.business.yyrj.offlinethermal.databinding.ItemTempCurveViewBinding LayoutHeightTemp, int fieldId) {
        if (fieldId == app.share.BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to each panel so they observe with the same lifecycle as this
        // binding.
        layoutHeightTemp.setLifecycleOwner(lifecycleOwner);
        layoutCenterTemp.setLifecycleOwner(lifecycleOwner);
        layoutLowTemp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the panels run, so a change arriving during the pass sets a
            // fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
            // Panels execute their pending bindings in the order height, center, low.
            executeBindingsOn(layoutHeightTemp);
            executeBindingsOn(layoutCenterTemp);
            executeBindingsOn(layoutLowTemp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCenterTemp
        flag 1 (0x2L): layoutLowTemp
        flag 2 (0x4L): layoutHeightTemp
        flag 4 (0x10L): null
    flag mapping end*/
}
