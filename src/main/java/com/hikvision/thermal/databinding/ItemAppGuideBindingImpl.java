/*
 * Binds one GuideBean to a ConstraintLayout row that holds a title, a description and an image,
 * refreshing only the views whose data changed. Setting the bean through setVariable or
 * setGuideBean, or a bean property change reported to onFieldChange, ORs a bit into mDirtyFlags
 * and asks for a rebind. Later, executeBindings takes a snapshot of the mask, clears it under the
 * lock, reads only the getters whose bits are set and pushes each value to its view. Bit 0x1 means
 * the whole bean, 0x2 the image, 0x4 the title and 0x8 the description; 0x10 is the full-refresh
 * bit that invalidateAll sets.
 */
package com.hikvision.thermal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsabex.viewer.preview.menu.secondMenu.PseudoListView;

import guide.GuideBean;

public class ItemAppGuideBindingImpl extends ItemAppGuideBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no views found by id
     * alone, so mapBindings only collects the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAppGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views; index 0 is the root layout and indexes 1 to 3 are
        // the image and the two text views, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAppGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding watches; only the bean, at local
        // field id 0, is registered.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The views' tags are reset to null once mapBindings has located them.
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show the bean's values even if no setter runs
        // before layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, and that is enough: every mask tested in
                // executeBindings (0x1f, 0x19, 0x13, 0x15) contains 0x10, so all three views are
                // rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: guideBean
        if (9 == variableId) {
            setGuideBean((GuideBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuideBean(@Nullable GuideBean GuideBean) {
        // Registers the bean under local field id 0 so its property notifications reach
        // onFieldChange; a null bean just drops the old listener.
        updateRegistration(0, GuideBean);
        this.mGuideBean = GuideBean;
        synchronized(this) {
            // Bit 0x1 is in each view's mask, so a new bean refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGuideBean((GuideBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuideBean(GuideBean GuideBean, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 10: image
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 24: title
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 4: description
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unrecognised property ids return false and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the bean is null, so the texts get null and the image
        // gets 0.
        java.lang.String guideBeanDescription = null;
        int guideBeanImage = 0;
        GuideBean guideBean = mGuideBean;
        java.lang.String guideBeanTitle = null;

        // 0x1f is the union of all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bean (0x1) plus description (0x8) plus full refresh (0x10); an image-only
            // change (0x2) skips this read.
            if ((dirtyFlags & 0x19L) != 0) {
                if (guideBean != null) {
                    // read guideBean.description
                    guideBeanDescription = guideBean.getDescription();
                }
            }
            // 0x13 combines bean, image (0x2) and full refresh.
            if ((dirtyFlags & 0x13L) != 0) {
                if (guideBean != null) {
                    // read guideBean.image
                    guideBeanImage = guideBean.getImage();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (guideBean != null) {
                    // read guideBean.title
                    guideBeanTitle = guideBean.getTitle();
                }
            }
        }
        // The same masks guard the writes, so a view is written only in a pass where its value was
        // just read.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, guideBeanDescription);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The image is an int handed to PseudoListView.setImageSrc, 0 when there is no bean.
            PseudoListView.setImageSrc(this.image, guideBeanImage);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, guideBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideBean
        flag 1 (0x2L): guideBean.image
        flag 2 (0x4L): guideBean.title
        flag 3 (0x8L): guideBean.description
        flag 4 (0x10L): null
    flag mapping end*/
}
