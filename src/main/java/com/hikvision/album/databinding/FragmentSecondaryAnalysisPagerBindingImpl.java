/*
 * Binds a pager fragment layout. All 85 view slots are collected in one pass over the inflated
 * tree and handed to the base binding class as typed fields. Three copies of the temperature curve
 * item are included under one linear container and tracked as child bindings. A change on any of
 * them sets its own bit in mDirtyFlags, and executeBindings clears the flags and forwards the
 * rebind to all three. Other item parts found by view id are wrapped with their own bind methods
 * but are not observed here, and no binding step here reads the view model.
 */
package com.hikvision.album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import share.LayoutIds;

import album.BindingVariableIds;
import album.ViewResIds;

import offline.OfflineThermalViewModel;

import hik.business.yyrj.offlinethermal.databinding.ItemCoverBaseInfoPartBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemLdCoverPartBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemPdCoverPartBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemPdfDischargeTypeBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemPdfFileInfoBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemPdfFileInfoPdBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemPdfLeakDetailBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemPdfPdInfoBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemTempCurveViewBinding;

public class FragmentSecondaryAnalysisPagerBindingImpl extends FragmentSecondaryAnalysisPagerBinding  {

    /**
     * Describes the include layouts. It is sized for all 85 slots and holds one entry saying which
     * parent slot hosts which included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This 85 must match the count passed to mapBindings in the public constructor, because
        // both index the same bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(85);
        // Slot 4 is the container holding three includes of the same curve layout. They land in
        // slots 13, 14 and 15, which the constructor casts to ItemTempCurveViewBinding instead of
        // calling bind.
        sIncludes.setIncludes(4, 
            new String[] {"item_temp_curve_view", "item_temp_curve_view", "item_temp_curve_view"},
            new int[] {13, 14, 15},
            new int[] {LayoutIds.item_temp_curve_view,
                LayoutIds.item_temp_curve_view,
                LayoutIds.item_temp_curve_view});
        // Maps each view resource id to its slot in the bindings array. Slots 5 to 12 hold the
        // roots of item parts that the constructor wraps with their own bind methods, and slots 16
        // to 84 hold plain views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResIds.cover_base_info_part, 5);
        sViewsWithIds.put(ViewResIds.ld_cover_part, 6);
        sViewsWithIds.put(ViewResIds.pd_cover_part, 7);
        sViewsWithIds.put(ViewResIds.pdf_leak_detail, 8);
        sViewsWithIds.put(ViewResIds.pdf_file_info, 9);
        sViewsWithIds.put(ViewResIds.pdf_pd_info, 10);
        sViewsWithIds.put(ViewResIds.pdf_file_info_pd, 11);
        sViewsWithIds.put(ViewResIds.pdf_discharge_type, 12);
        sViewsWithIds.put(ViewResIds.frame_container, 16);
        sViewsWithIds.put(ViewResIds.imageView1, 17);
        sViewsWithIds.put(ViewResIds.textView1, 18);
        sViewsWithIds.put(ViewResIds.imageView2, 19);
        sViewsWithIds.put(ViewResIds.view_pager, 20);
        sViewsWithIds.put(ViewResIds.imageView3, 21);
        sViewsWithIds.put(ViewResIds.textView2, 22);
        sViewsWithIds.put(ViewResIds.textView3, 23);
        sViewsWithIds.put(ViewResIds.guideline, 24);
        sViewsWithIds.put(ViewResIds.container_constraint_d, 25);
        sViewsWithIds.put(ViewResIds.imageView15, 26);
        sViewsWithIds.put(ViewResIds.container_constraint_e, 27);
        sViewsWithIds.put(ViewResIds.container_linear_b, 28);
        sViewsWithIds.put(ViewResIds.imageView5b, 29);
        sViewsWithIds.put(ViewResIds.textView4, 30);
        sViewsWithIds.put(ViewResIds.container_linear_c, 31);
        sViewsWithIds.put(ViewResIds.imageView6b, 32);
        sViewsWithIds.put(ViewResIds.textView5, 33);
        sViewsWithIds.put(ViewResIds.container_constraint_f, 34);
        sViewsWithIds.put(ViewResIds.textView6, 35);
        sViewsWithIds.put(ViewResIds.view_a, 36);
        sViewsWithIds.put(ViewResIds.view_b, 37);
        sViewsWithIds.put(ViewResIds.view_c, 38);
        sViewsWithIds.put(ViewResIds.recycler_view_a, 39);
        sViewsWithIds.put(ViewResIds.textView7, 40);
        sViewsWithIds.put(ViewResIds.recycler_view_b, 41);
        sViewsWithIds.put(ViewResIds.textView8, 42);
        sViewsWithIds.put(ViewResIds.view_d, 43);
        sViewsWithIds.put(ViewResIds.textView9, 44);
        sViewsWithIds.put(ViewResIds.textView10, 45);
        sViewsWithIds.put(ViewResIds.imageView7b, 46);
        sViewsWithIds.put(ViewResIds.imageView8b, 47);
        sViewsWithIds.put(ViewResIds.textView11, 48);
        sViewsWithIds.put(ViewResIds.view_e, 49);
        sViewsWithIds.put(ViewResIds.textView12, 50);
        sViewsWithIds.put(ViewResIds.textView13, 51);
        sViewsWithIds.put(ViewResIds.imageView9b, 52);
        sViewsWithIds.put(ViewResIds.imageView10b, 53);
        sViewsWithIds.put(ViewResIds.prpd_chart, 54);
        sViewsWithIds.put(ViewResIds.textView14, 55);
        sViewsWithIds.put(ViewResIds.time_domain_chart, 56);
        sViewsWithIds.put(ViewResIds.textView15, 57);
        sViewsWithIds.put(ViewResIds.fft_chart, 58);
        sViewsWithIds.put(ViewResIds.textView16, 59);
        sViewsWithIds.put(ViewResIds.textView17, 60);
        sViewsWithIds.put(ViewResIds.view_f, 61);
        sViewsWithIds.put(ViewResIds.textView18, 62);
        sViewsWithIds.put(ViewResIds.textView19, 63);
        sViewsWithIds.put(ViewResIds.container_constraint_g, 64);
        sViewsWithIds.put(ViewResIds.imageView16, 65);
        sViewsWithIds.put(ViewResIds.container_linear_d, 66);
        sViewsWithIds.put(ViewResIds.textView20, 67);
        sViewsWithIds.put(ViewResIds.line_chart, 68);
        sViewsWithIds.put(ViewResIds.imageView12, 69);
        sViewsWithIds.put(ViewResIds.imageView13, 70);
        sViewsWithIds.put(ViewResIds.imageView14, 71);
        sViewsWithIds.put(ViewResIds.relative_a, 72);
        sViewsWithIds.put(ViewResIds.textView21, 73);
        sViewsWithIds.put(ViewResIds.relative_b, 74);
        sViewsWithIds.put(ViewResIds.textView22, 75);
        sViewsWithIds.put(ViewResIds.relative_c, 76);
        sViewsWithIds.put(ViewResIds.textView23, 77);
        sViewsWithIds.put(ViewResIds.relative_d, 78);
        sViewsWithIds.put(ViewResIds.textView24, 79);
        sViewsWithIds.put(ViewResIds.relative_e, 80);
        sViewsWithIds.put(ViewResIds.textView25, 81);
        sViewsWithIds.put(ViewResIds.relative_f, 82);
        sViewsWithIds.put(ViewResIds.textView26, 83);
        sViewsWithIds.put(ViewResIds.textView27, 84);
    }
    /**
     * Starts with every bit set, so the binding reports pending work before the first pass. Bits
     * 0x1, 0x2 and 0x4 mark changes in the center, low and height curve includes, and
     * invalidateAll uses 0x10. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * The slot 4 container for the three curve includes. It is kept only so its binding tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings walks the root once and fills an 85-element array by tag, include entry and id.
     * The private constructor then reads that array by index.
     */
    public FragmentSecondaryAnalysisPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    private FragmentSecondaryAnalysisPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches the three cases in
        // onFieldChange. Each item part in slots 5 to 12 is bound only when its slot is non-null;
        // otherwise the base field receives null.
        super(bindingComponent, root, 3
            , bindings[5] != null ? ItemCoverBaseInfoPartBinding.bind((View) bindings[5]) : null
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[70]
            , (com.github.mikephil.charting.charts.LineChart) bindings[68]
            , bindings[12] != null ? ItemPdfDischargeTypeBinding.bind((View) bindings[12]) : null
            , (android.widget.TextView) bindings[44]
            , (com.hikvision.album.pdf.chart.FFTChart) bindings[58]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (ItemTempCurveViewBinding) bindings[14]
            , (ItemTempCurveViewBinding) bindings[13]
            , (ItemTempCurveViewBinding) bindings[15]
            , bindings[6] != null ? ItemLdCoverPartBinding.bind((View) bindings[6]) : null
            , bindings[9] != null ? ItemPdfFileInfoBinding.bind((View) bindings[9]) : null
            , bindings[8] != null ? ItemPdfLeakDetailBinding.bind((View) bindings[8]) : null
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[0]
            , bindings[7] != null ? ItemPdCoverPartBinding.bind((View) bindings[7]) : null
            , bindings[11] != null ? ItemPdfFileInfoPdBinding.bind((View) bindings[11]) : null
            , bindings[10] != null ? ItemPdfPdInfoBinding.bind((View) bindings[10]) : null
            , (com.hikvision.album.pdf.chart.PRPDChart) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (com.hikvision.album.pdf.chart.TimeDomainChart) bindings[56]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[84]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            );
        // Registers the three included curve bindings as children of this binding, so their rebind
        // requests are routed through it.
        setContainedBinding(this.layoutCenterTemp);
        setContainedBinding(this.layoutHeightTemp);
        setContainedBinding(this.layoutLowTemp);
        // These tags were only needed by mapBindings to locate the views, so they are cleared once
        // lookup is done.
        this.llPdfLdContainer.setTag(null);
        this.llPdfPdContainer.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.parentContainer.setTag(null);
        this.rlPdfCover.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 instead of OR-ing into them. It then invalidates each include
     * before requesting a rebind, so the next pass treats this binding and all three children as
     * dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutHeightTemp.invalidateAll();
        layoutCenterTemp.invalidateAll();
        layoutLowTemp.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the three includes has pending
     * work. It stops at the first hit, and the children are queried outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Accepts only the viewModel id. For that id the value is cast to OfflineThermalViewModel:
     * another type throws ClassCastException, and null passes through. Any other id returns false,
     * telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((OfflineThermalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setViewModel(@Nullable OfflineThermalViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Passes the owner down to each included curve binding so their observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeightTemp.setLifecycleOwner(lifecycleOwner);
        layoutCenterTemp.setLifecycleOwner(lifecycleOwner);
        layoutLowTemp.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0, 1 and 2 are the center, low and height curve includes. Any other id
     * returns false and the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCenterTemp((ItemTempCurveViewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLowTemp((ItemTempCurveViewBinding) object, fieldId);
            case 2 :
                return onChangeLayoutHeightTemp((ItemTempCurveViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-binding change (the _all id). Other field ids return false and leave
     * the flags unchanged. Example: starting from flags 0, an _all change here gives 0x1.
     */
    private boolean onChangeLayoutCenterTemp(ItemTempCurveViewBinding LayoutCenterTemp, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the center rule with bit 0x2. If the center bit was already set, the flags become
     * 0x3.
     */
    private boolean onChangeLayoutLowTemp(ItemTempCurveViewBinding LayoutLowTemp, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule with bit 0x4. After all three includes report, the flags are 0x7.
     */
    private boolean onChangeLayoutHeightTemp(ItemTempCurveViewBinding LayoutHeightTemp, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every flag, including the 0x10 set by invalidateAll, then runs each include's pending
     * bindings. No view of this layout gets a value here, so the pass only forwards work to the
     * three children.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeightTemp);
        executeBindingsOn(layoutCenterTemp);
        executeBindingsOn(layoutLowTemp);
    }
}
