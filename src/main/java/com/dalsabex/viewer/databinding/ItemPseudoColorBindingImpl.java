/*
 * Shows one pseudo-color option from a PseudoBean: its resId goes to the icon through
 * PseudoListView.setImageSrc, its name to the label, and its selected state to the root
 * ConstraintLayout. setPseudoBean and notifications from the registered bean set bits in
 * mDirtyFlags. executeBindings takes and clears them and applies only what those bits cover, so a
 * selected-only change re-selects the root without reloading image or text.
 */
package com.dalsabex.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsabex.viewer.preview.menu.secondMenu.PseudoListView;
import com.dalsabex.viewercommon.data.bean.PseudoBean;

import app.resources.ids.BindingVariableIds;

public class ItemPseudoColorBindingImpl extends ItemPseudoColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ItemPseudoColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, read back by the private constructor: 0 root, 1 icon, 2 label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPseudoColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x7 and 0x5, so the first pass sets image, label and
                // selection.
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
        // Any other id returns false so the caller knows this layout has no such variable.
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
        // _all sets 0x1, which both masks cover; selected sets 0x2, covered only by 0x7, so only
        // the root's selected state is rewritten.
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
        // With a null bean, resId 0 and a null name are still passed to setImageSrc and setText
        // rather than skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                if (pseudoBean != null) {
                    // read pseudoBean.resId
                    pseudoBeanResId = pseudoBean.getResId();
                    // read pseudoBean.name
                    pseudoBeanName = pseudoBean.getName();
                }

            PseudoListView.setImageSrc(this.icon, pseudoBeanResId);
            TextViewBindingAdapter.setText(this.mboundView2, pseudoBeanName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null bean leaves pseudoBeanIsSelected false, so the root is deselected.
            this.mboundView0.setSelected(pseudoBeanIsSelected);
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
