/*
 * Binds the online mobile fragment layout by finding 27 views in the inflated tree, handing them
 * to the FragmentOnlineMobileBinding superclass, and passing its binding work on to the one
 * included layout_fuse binding. It stores no variables of its own. Its dirty-flag word therefore
 * records only two things: bit 0x1 for a change reported by the included binding, and bit 0x2 for
 * a full invalidation. Construction ends with invalidateAll, which schedules a rebind.
 * executeBindings then clears the flags and runs the included binding's pending work.
 */
package com.dalsabex.viewer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ids.BindingVariableIds;
import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

public class FragmentOnlineMobileBindingImpl extends FragmentOnlineMobileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes layout_fuse, and that layout's binding goes into slot 1 of
        // the 27-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(
                0, new String[]{"layout_fuse"}, new int[]{1}, new int[]{LayoutIds.layout_fuse});
        // Maps each view id to its slot in the bindings array, using slots 2 to 26; slot 0 is the
        // root and slot 1 is the included layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalsabex.viewer.R.id.iv_collect, 2);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.record_breath_point, 3);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.img_back, 4);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.img_off_line, 5);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.add_preset_ptz, 6);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.view_ptz, 7);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.ll_include_record, 8);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.view_record, 9);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.img_support_fuse, 10);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.fl_preset, 11);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.preset_sv, 12);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.tl_slide_bg, 13);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.tv_remain_times, 14);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.record_img, 15);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.media_controller, 16);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.img_hide_or_show, 17);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.move_view, 18);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.multi_img, 19);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.rv_menu_list, 20);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.view_overlayer, 21);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.voice_intercom, 22);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.text_regulation_rate, 23);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.hidden_multi_btn, 24);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.voice_off, 25);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.ll_voice_line, 26);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any rebind runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnlineMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                           @NonNull android.view.View root) {
        // mapBindings walks the root once and fills a 27-element array using the two static tables
        // above. The private constructor then casts each slot to its view type.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentOnlineMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                            android.view.View root, java.lang.Object[] bindings) {
        // The 1 is the number of observed local fields: only layoutFuse, which onFieldChange knows
        // as local field id 0. The casts follow the superclass constructor's parameter order, not
        // slot order, which is why slot 17 comes first.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[19]
                , (com.dalsabex.viewer.databinding.LayoutFuseBinding) bindings[1]
                , (hik.pm.widget.augustus.window.display.view.AugustusWindowDisplay) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[22]
                , (android.widget.TextView) bindings[25]
                , (android.widget.ImageView) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.FrameLayout) bindings[12]
                , (android.view.SurfaceView) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[13]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[26]
        );
        // Makes this binding the container of the included one, so rebind requests made by the
        // included binding are routed through this one.
        setContainedBinding(layoutFuse);
        // Clears the marker tag that mapBindings read to find the root container, which leaves the
        // view's tag free.
        parentContainer.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation. Any earlier bits are discarded, because
            // everything will be rebound.
            mDirtyFlags = 0x2L;
        }
        // The included binding must be invalidated as well, since executeBindings here only runs
        // that binding's pending work and recomputes nothing itself.
        layoutFuse.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own flags are checked under the lock; the included binding's state is
            // queried outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFuse.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so that observers in the included layout follow the same
        // lifecycle.
        layoutFuse.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is layoutFuse, the only observed field.
            case 0:
                return onChangeLayoutFuse((com.dalsabex.viewer.databinding.LayoutFuseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutFuse(com.dalsabex.viewer.databinding.LayoutFuseBinding LayoutFuse, int fieldId) {
        // Only a change reported for all properties marks this binding dirty with bit 0x1.
        // Returning true asks the caller to schedule a rebind, and narrower field ids are ignored.
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the work starts, so a change reported during the rebind
            // sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings, because this binding has no expressions of
        // its own.
        executeBindingsOn(layoutFuse);
    }
}
