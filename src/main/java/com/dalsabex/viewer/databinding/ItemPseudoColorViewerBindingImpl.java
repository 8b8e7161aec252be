/*
 * Shows a pseudo-color option from a PseudoBean in a viewer row: resId goes to ivImage through
 * PseudoListView.setImageSrc, name goes to tvName, and the selected state is set on both of those
 * views rather than on the root. setPseudoBean and notifications from the registered bean set bits
 * in mDirtyFlags. executeBindings takes and clears them and applies only the parts those bits
 * cover.
 */
package com.dalsabex.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsabex.viewer.preview.menu.secondMenu.PseudoListView;
import com.dalsabex.viewercommon.data.bean.PseudoBean;

import app.resources.ids.BindingVariableIds;

public class ItemPseudoColorViewerBindingImpl extends ItemPseudoColorViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ItemPseudoColorViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 tvName, 2 ivImage; the private constructor reads them in that
        // order, not in field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPseudoColorViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x7 and 0x5, so the first pass sets selection, image
                // and name.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.pseudoBean == variableId) {
            setPseudoBean((PseudoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPseudoBean(@Nullable PseudoBean PseudoBean) {
        // Registering slot 0 before storing moves the listener from the old bean to the new one,
        // or removes it for null.
        updateRegistration(0, PseudoBean);
        this.mPseudoBean = PseudoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.pseudoBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePseudoBean((PseudoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePseudoBean(PseudoBean PseudoBean, int fieldId) {
        // _all sets 0x1, covered by both masks; selected sets 0x2, covered only by 0x7, so only
        // the selected state of the two views is rewritten.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock lets changes made during this pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean pseudoBeanIsSelected = false;
        int pseudoBeanResId = 0;
        PseudoBean pseudoBean = mPseudoBean;
        String pseudoBeanName = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (pseudoBean != null) {
                    // read pseudoBean.isSelected
                    pseudoBeanIsSelected = pseudoBean.isSelected();
                }
        }
        // Example: a selected-only change, 0x2, passes 0x2 & 0x7 here but fails 0x2 & 0x5 below,
        // so image and name keep their content.
        if ((dirtyFlags & 0x7L) != 0) {
            this.ivImage.setSelected(pseudoBeanIsSelected);
            this.tvName.setSelected(pseudoBeanIsSelected);
        }
        // With a null bean, resId 0 and a null name are still passed to setImageSrc and setText
        // rather than skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                if (pseudoBean != null) {
                    // read pseudoBean.resId
                    pseudoBeanResId = pseudoBean.getResId();
                    // read pseudoBean.name
                    pseudoBeanName = pseudoBean.getName();
                }

            PseudoListView.setImageSrc(this.ivImage, pseudoBeanResId);
            TextViewBindingAdapter.setText(this.tvName, pseudoBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pseudoBean
        flag 1 (0x2L): pseudoBean.selected
        flag 2 (0x4L): invalidate all
    */
}
