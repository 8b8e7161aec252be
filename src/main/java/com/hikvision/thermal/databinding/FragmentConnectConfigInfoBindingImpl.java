/*
 * Concrete binding for the connection set-up layout, which has no variables. The static id map
 * gives each of twenty-one ids a slot. mapBindings fills a 22-entry array from the view tree, and
 * the private constructor hands each slot to the matching base-constructor parameter, wrapping the
 * title slot in a nested binding. After that, dirty-flag handling only schedules a rebind that
 * clears the flag.
 */
package com.hikvision.thermal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guardExpert.thgStart.R;

/**
 * Concrete binding with no variables: the fragment swaps the Wi-Fi and BLE cards itself.
 */
public class FragmentConnectConfigInfoBindingImpl extends FragmentConnectConfigInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // R.id.title takes slot 1, and that slot alone is turned into a nested binding instead of
        // being cast to a widget.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ivConnetTip1, 2);
        sViewsWithIds.put(R.id.tvConnetTitle1, 3);
        sViewsWithIds.put(R.id.tvConnetTip1, 4);
        sViewsWithIds.put(R.id.ivConnetTipArr1, 5);
        sViewsWithIds.put(R.id.ivConnetTip2, 6);
        sViewsWithIds.put(R.id.tvConnetTitle2, 7);
        sViewsWithIds.put(R.id.tvConnetTip2, 8);
        sViewsWithIds.put(R.id.ivConnetTipArr2, 9);
        sViewsWithIds.put(R.id.ivConnetTip3, 10);
        sViewsWithIds.put(R.id.tvConnetTitle3, 11);
        sViewsWithIds.put(R.id.tvConnetTip3, 12);
        sViewsWithIds.put(R.id.ivConnetTipArr3, 13);
        sViewsWithIds.put(R.id.ivBLEConnetTip1, 14);
        sViewsWithIds.put(R.id.tvBLEConnetTitle1, 15);
        sViewsWithIds.put(R.id.tvBLEConnetTip1, 16);
        sViewsWithIds.put(R.id.ivBLEConnetTipArr1, 17);
        sViewsWithIds.put(R.id.ivBLEConnetTip2, 18);
        sViewsWithIds.put(R.id.tvBLEConnetTitle2, 19);
        sViewsWithIds.put(R.id.tvBLEConnetTip2, 20);
        sViewsWithIds.put(R.id.ivBLEConnetTipArr2, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L sets every bit, so the binding reads as pending until invalidateAll narrows it to one
     * bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentConnectConfigInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is slot 0 for the root plus slots 1 to 21 from sViewsWithIds; the count has to cover
        // the highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentConnectConfigInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: slot 14 goes
        // first, slot 18 second, slot 2 fifth. The title argument becomes null instead of a
        // binding when mapBindings left slot 1 empty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (bindings[1] != null) ? SimpleLightTitleBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root's layout tag, so it is cleared before setRootTag
        // stores the binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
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
            // Any set bit counts, so the all-ones start value and the single bit from
            // invalidateAll both report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable objects are registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions, a rebind only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
}
