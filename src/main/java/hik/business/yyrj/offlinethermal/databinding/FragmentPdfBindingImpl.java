/*
 * Concrete binding for the PDF screen layout, which has no binding expressions, so binding work is
 * only bookkeeping. The constructor finds views by id, places them in six slots and passes them to
 * the base constructor. The dirty flags only let hasPendingBindings report the initial
 * invalidation until the first executeBindings clears it. The view model is stored for
 * getViewModel but is not read anywhere in this class.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.share.BindingFieldIds;
import app.share.ViewIds;

import offline.OfflineThermalViewModel;

public class FragmentPdfBindingImpl extends FragmentPdfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is missing because the root container is found through its binding tag.
        sViewsWithIds.put(ViewIds.top_bar, 1);
        sViewsWithIds.put(ViewIds.back_button, 2);
        sViewsWithIds.put(ViewIds.online_top_bar_title, 3);
        sViewsWithIds.put(ViewIds.ivshare, 4);
        sViewsWithIds.put(ViewIds.viewPager, 5);
    }

    public FragmentPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.parentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only invalidation bit; setViewModel below never sets bit 0x1.
                mDirtyFlags = 0x2L;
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
        // An unknown id returns false so the caller knows the variable was not accepted.
        if (BindingFieldIds.viewModel == variableId) {
            setViewModel((OfflineThermalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OfflineThermalViewModel ViewModel) {
        // Only stores the reference: no flag is raised and no rebind is requested, since no
        // expression reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so a pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
