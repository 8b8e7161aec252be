/*
 * Concrete binding for the analysed picture layout. The public constructor has mapBindings scan
 * the root once into a seven-slot array: the root goes in slot 0 and each child with an id goes in
 * the slot that sViewsWithIds gives it. The private constructor then passes slots 1 to 6 to the
 * superclass. The layout declares no variables or observable fields, so setVariable, onFieldChange
 * and executeBindings do no view work, and only the dirty flag changes.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.share.ViewIds;

public class AnalysedPictureViewBindingImpl extends AnalysedPictureViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These indices must match the casts in the private constructor, running from thermalImage
        // at 1 to box3TempDescription at 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.thermalImage, 1);
        sViewsWithIds.put(ViewIds.rectangleContainer, 2);
        sViewsWithIds.put(ViewIds.boxTempContainer, 3);
        sViewsWithIds.put(ViewIds.box1TempDescription, 4);
        sViewsWithIds.put(ViewIds.box2TempDescription, 5);
        sViewsWithIds.put(ViewIds.box3TempDescription, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AnalysedPictureViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AnalysedPictureViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (hik.common.yyrj.uicommon.widget.songoku.SonGoKuBoxContainer) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker once the lookup is done. setRootTag
        // then stores this binding on the root so it can later be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is set, so that the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every variable id is ignored and reported as set, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag to 0, which hasPendingBindings then reads as nothing pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
