/*
 * Concrete binding for the partial-discharge pager item layout. Fifteen view ids are mapped to
 * slots 1 to 15, mapBindings collects the views from the root into a 16-slot array, and the
 * private constructor passes them to the base class. Three of the slots hold the roots of included
 * layouts, which are wrapped in their own bindings by calling their static bind methods. Binding
 * state is one dirty-flag word that invalidateAll sets and executeBindings clears; no view content
 * is set here.
 */
package com.hikvision.album.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hik.business.yyrj.offlinethermal.databinding.ItemPdfDischargeTypeBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemPdfFileInfoPdBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemPdfPdInfoBinding;

public class FragmentPdPagerItemBindingImpl extends FragmentPdPagerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null, so mapBindings does not handle included layouts; their root views are
        // listed here by id and wrapped in the constructor instead.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(album.ViewResIds.pdInfo, 1);
        sViewsWithIds.put(album.ViewResIds.pdFileInfo, 2);
        sViewsWithIds.put(album.ViewResIds.dischargeType, 3);
        sViewsWithIds.put(album.ViewResIds.ivPdPic, 4);
        sViewsWithIds.put(album.ViewResIds.ivLdPic, 5);
        sViewsWithIds.put(album.ViewResIds.prpdChart, 6);
        sViewsWithIds.put(album.ViewResIds.tvPdDesc, 7);
        sViewsWithIds.put(album.ViewResIds.timeDomainChart, 8);
        sViewsWithIds.put(album.ViewResIds.tvPrpd, 9);
        sViewsWithIds.put(album.ViewResIds.fftChart, 10);
        sViewsWithIds.put(album.ViewResIds.tvTimeDomain, 11);
        sViewsWithIds.put(album.ViewResIds.tvFFTChart, 12);
        sViewsWithIds.put(album.ViewResIds.lineNotesPdPdf, 13);
        sViewsWithIds.put(album.ViewResIds.etDesc, 14);
        sViewsWithIds.put(album.ViewResIds.tvNotesPdPdf, 15);
    }

    public FragmentPdPagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 ids plus the root at slot 0 give the 16 slots requested.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPdPagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot left null because its view was not found yields a null nested binding instead of
        // a call to bind with null; the other slots are cast directly to the view types of the
        // base constructor's parameters.
        super(bindingComponent, root, 0
            , (bindings[3] != null) ? ItemPdfDischargeTypeBinding.bind((View) bindings[3]) : null
            , (android.widget.EditText) bindings[14]
            , (com.hikvision.album.pdf.chart.FFTChart) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (bindings[2] != null) ? ItemPdfFileInfoPdBinding.bind((View) bindings[2]) : null
            , (bindings[1] != null) ? ItemPdfPdInfoBinding.bind((View) bindings[1]) : null
            , (com.hikvision.album.pdf.chart.PRPDChart) bindings[6]
            , (com.hikvision.album.pdf.chart.TimeDomainChart) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag of the view held in parentContainer, then setRootTag records this binding
        // on the root so it can be looked up from that view.
        this.parentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the pending bit is 0x1, so hasPendingBindings returns true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value the field has
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag under the same lock as invalidateAll, leaving the views unchanged.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
