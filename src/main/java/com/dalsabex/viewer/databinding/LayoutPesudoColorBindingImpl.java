/*
 * Binds a list of PseudoBean items to fifteen copies of the item_pseudo_color layout, which sit
 * inside a LinearLayoutCompat inside a HorizontalScrollView. The constructor maps the inflated
 * views into a bindings array, keeps the container and the fifteen included bindings, and marks
 * everything dirty. Two things set bits in mDirtyFlags: setPseudoColors, or a whole-object change
 * on one observed item. executeBindings then takes and clears those bits, re-reads the affected
 * list positions, moves the observers to the items it read and hands each item to its included
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act
 * on all fifteen included bindings.
 */
package com.dalsabex.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ids.BR;
import app.resources.ids.LayoutIds;

/**
 * Holds no per-item state of its own; each list position reaches the screen only through one
 * included ItemPseudoColorBinding.
 */
public class LayoutPesudoColorBindingImpl extends LayoutPesudoColorBinding  {

    /**
     * Describes which layouts are included where, so that mapBindings can build nested bindings
     * rather than plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen binding slots: slot 0 is the scroll view, slot 1 is the linear container, and
        // slots 2 to 16 are the included item layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // All fifteen includes hang off the view in slot 1, and the three arrays line up by
        // position: the first include fills slot 2, the last fills slot 16.
        sIncludes.setIncludes(1, 
            new String[] {"item_pseudo_color", "item_pseudo_color", "item_pseudo_color", "item_pseudo_color", "item_pseudo_color", "item_pseudo_color", "item_pseudo_color", "item_pseudo_color", "item_pseudo_color", "item_pseudo_color", "item_pseudo_color", "item_pseudo_color", "item_pseudo_color", "item_pseudo_color", "item_pseudo_color"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
            new int[] {LayoutIds.ITEM_PSEUDO_COLOR, LayoutIds.ITEM_PSEUDO_COLOR, LayoutIds.ITEM_PSEUDO_COLOR, LayoutIds.ITEM_PSEUDO_COLOR, LayoutIds.ITEM_PSEUDO_COLOR, LayoutIds.ITEM_PSEUDO_COLOR, LayoutIds.ITEM_PSEUDO_COLOR, LayoutIds.ITEM_PSEUDO_COLOR, LayoutIds.ITEM_PSEUDO_COLOR, LayoutIds.ITEM_PSEUDO_COLOR, LayoutIds.ITEM_PSEUDO_COLOR, LayoutIds.ITEM_PSEUDO_COLOR, LayoutIds.ITEM_PSEUDO_COLOR, LayoutIds.ITEM_PSEUDO_COLOR, LayoutIds.ITEM_PSEUDO_COLOR});
        // Null means no view is kept only for its id; every kept view is either a slot above or an
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;
    /**
     * Container of the included items, kept so that its tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Included binding in slot 2, which receives list position 0. The pattern is that field
     * mboundView1N holds slot N+1 and shows position N-1, so mboundView110 holds slot 11 and shows
     * position 9, and mboundView115 holds slot 16 and shows position 14.
     */
    @NonNull
    private final com.dalsabex.viewer.databinding.ItemPseudoColorBinding mboundView11;
    @NonNull
    private final com.dalsabex.viewer.databinding.ItemPseudoColorBinding mboundView110;
    @NonNull
    private final com.dalsabex.viewer.databinding.ItemPseudoColorBinding mboundView111;
    @NonNull
    private final com.dalsabex.viewer.databinding.ItemPseudoColorBinding mboundView112;
    @NonNull
    private final com.dalsabex.viewer.databinding.ItemPseudoColorBinding mboundView113;
    @NonNull
    private final com.dalsabex.viewer.databinding.ItemPseudoColorBinding mboundView114;
    @NonNull
    private final com.dalsabex.viewer.databinding.ItemPseudoColorBinding mboundView115;
    @NonNull
    private final com.dalsabex.viewer.databinding.ItemPseudoColorBinding mboundView12;
    @NonNull
    private final com.dalsabex.viewer.databinding.ItemPseudoColorBinding mboundView13;
    @NonNull
    private final com.dalsabex.viewer.databinding.ItemPseudoColorBinding mboundView14;
    @NonNull
    private final com.dalsabex.viewer.databinding.ItemPseudoColorBinding mboundView15;
    @NonNull
    private final com.dalsabex.viewer.databinding.ItemPseudoColorBinding mboundView16;
    @NonNull
    private final com.dalsabex.viewer.databinding.ItemPseudoColorBinding mboundView17;
    @NonNull
    private final com.dalsabex.viewer.databinding.ItemPseudoColorBinding mboundView18;
    @NonNull
    private final com.dalsabex.viewer.databinding.ItemPseudoColorBinding mboundView19;

    /**
     * Entry point for a root view that has already been inflated; it collects the views first,
     * then hands them to the private constructor.
     */
    public LayoutPesudoColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must match the slot count declared for sIncludes, or indexes 2 to 16 read below
        // would be missing from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its known type, so the slot order fixed by sIncludes and this code must
     * stay in step.
     */
    private LayoutPesudoColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 reserves one observer slot per list position, matching local field ids 0 to 14
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 15
            );
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        // Clears the tag used to find this view during mapping, so later lookups do not take it
        // for an unbound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 becomes mboundView11; setContainedBinding ties the child to this binding so that
        // the child follows this binding's lifecycle handling.
        this.mboundView11 = (com.dalsabex.viewer.databinding.ItemPseudoColorBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView110 = (com.dalsabex.viewer.databinding.ItemPseudoColorBinding) bindings[11];
        setContainedBinding(this.mboundView110);
        this.mboundView111 = (com.dalsabex.viewer.databinding.ItemPseudoColorBinding) bindings[12];
        setContainedBinding(this.mboundView111);
        this.mboundView112 = (com.dalsabex.viewer.databinding.ItemPseudoColorBinding) bindings[13];
        setContainedBinding(this.mboundView112);
        this.mboundView113 = (com.dalsabex.viewer.databinding.ItemPseudoColorBinding) bindings[14];
        setContainedBinding(this.mboundView113);
        this.mboundView114 = (com.dalsabex.viewer.databinding.ItemPseudoColorBinding) bindings[15];
        setContainedBinding(this.mboundView114);
        this.mboundView115 = (com.dalsabex.viewer.databinding.ItemPseudoColorBinding) bindings[16];
        setContainedBinding(this.mboundView115);
        this.mboundView12 = (com.dalsabex.viewer.databinding.ItemPseudoColorBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.dalsabex.viewer.databinding.ItemPseudoColorBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.dalsabex.viewer.databinding.ItemPseudoColorBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.dalsabex.viewer.databinding.ItemPseudoColorBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.dalsabex.viewer.databinding.ItemPseudoColorBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.dalsabex.viewer.databinding.ItemPseudoColorBinding) bindings[8];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.dalsabex.viewer.databinding.ItemPseudoColorBinding) bindings[9];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (com.dalsabex.viewer.databinding.ItemPseudoColorBinding) bindings[10];
        setContainedBinding(this.mboundView19);
        // Links the root view to this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Last step, after every field is set, because invalidateAll calls into every included
        // binding and would fail on a field not yet assigned.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of every included binding on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 16 alone is enough, because every mask
                // checked in executeBindings contains 0x10000. It also replaces the all-ones
                // starting value of mDirtyFlags on the first call from the constructor.
                mDirtyFlags = 0x10000L;
        }
        // Each child is invalidated separately, since clearing this binding's flags does nothing
        // to the flags the child keeps itself.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView110.invalidateAll();
        mboundView111.invalidateAll();
        mboundView112.invalidateAll();
        mboundView113.invalidateAll();
        mboundView114.invalidateAll();
        mboundView115.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * True as soon as either this binding or any included binding has work waiting; the children
     * are checked only when this binding's own flags are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers use, so a bit set on another thread is not
            // missed halfway through an update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child can be dirty while this binding is clean, for example after the child's own item
        // changed, so each child must be asked.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (mboundView112.hasPendingBindings()) {
            return true;
        }
        if (mboundView113.hasPendingBindings()) {
            return true;
        }
        if (mboundView114.hasPendingBindings()) {
            return true;
        }
        if (mboundView115.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all fifteen children report nothing pending.
        return false;
    }

    /**
     * Generic setter used by callers that only know a variable id; the return value tells them
     * whether this layout declares that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The pseudoColors id is the only variable this layout has; the value is cast to a List of
        // PseudoBean before being stored.
        if (BR.pseudoColors == variableId) {
            setPseudoColors((java.util.List<com.dalsabex.viewercommon.data.bean.PseudoBean>) variable);
        }
        else {
            // Any other id is rejected with false and nothing is stored or marked dirty.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the whole list, which makes every position stale at once.
     */
    @Override
    public void setPseudoColors(@Nullable java.util.List<com.dalsabex.viewercommon.data.bean.PseudoBean> PseudoColors) {
        this.mPseudoColors = PseudoColors;
        synchronized(this) {
            // Bit 15 (0x8000) is part of all fifteen per-position masks, so on the next pass every
            // position is read again from the new list and its observer is moved.
            mDirtyFlags |= 0x8000L;
        }
        // Lets anything observing this binding's pseudoColors property hear of the new list.
        notifyPropertyChanged(BR.pseudoColors);
        // Only schedules the pass; the child bindings receive their items later, in
        // executeBindings.
        super.requestRebind();
    }

    /**
     * Passes the owner down so that the included layouts observe lifecycle-aware data under the
     * same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView110.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView112.setLifecycleOwner(lifecycleOwner);
        mboundView113.setLifecycleOwner(lifecycleOwner);
        mboundView114.setLifecycleOwner(lifecycleOwner);
        mboundView115.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed item to the handler for the slot it was registered under.
     * The slot numbers do not follow list order: slot 0 holds position 11, slot 6 holds position 0
     * and slot 13 holds position 1, as fixed by the updateRegistration calls in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePseudoColors11((com.dalsabex.viewercommon.data.bean.PseudoBean) object, fieldId);
            case 1 :
                return onChangePseudoColors13((com.dalsabex.viewercommon.data.bean.PseudoBean) object, fieldId);
            case 2 :
                return onChangePseudoColors6((com.dalsabex.viewercommon.data.bean.PseudoBean) object, fieldId);
            case 3 :
                return onChangePseudoColors8((com.dalsabex.viewercommon.data.bean.PseudoBean) object, fieldId);
            case 4 :
                return onChangePseudoColors4((com.dalsabex.viewercommon.data.bean.PseudoBean) object, fieldId);
            case 5 :
                return onChangePseudoColors2((com.dalsabex.viewercommon.data.bean.PseudoBean) object, fieldId);
            case 6 :
                return onChangePseudoColors0((com.dalsabex.viewercommon.data.bean.PseudoBean) object, fieldId);
            case 7 :
                return onChangePseudoColors10((com.dalsabex.viewercommon.data.bean.PseudoBean) object, fieldId);
            case 8 :
                return onChangePseudoColors12((com.dalsabex.viewercommon.data.bean.PseudoBean) object, fieldId);
            case 9 :
                return onChangePseudoColors5((com.dalsabex.viewercommon.data.bean.PseudoBean) object, fieldId);
            case 10 :
                return onChangePseudoColors7((com.dalsabex.viewercommon.data.bean.PseudoBean) object, fieldId);
            case 11 :
                return onChangePseudoColors9((com.dalsabex.viewercommon.data.bean.PseudoBean) object, fieldId);
            case 12 :
                return onChangePseudoColors3((com.dalsabex.viewercommon.data.bean.PseudoBean) object, fieldId);
            case 13 :
                return onChangePseudoColors1((com.dalsabex.viewercommon.data.bean.PseudoBean) object, fieldId);
            case 14 :
                return onChangePseudoColors14((com.dalsabex.viewercommon.data.bean.PseudoBean) object, fieldId);
        }
        // A slot id outside 0 to 14 is ignored and asks for no rebind.
        return false;
    }
    /**
     * Reacts to a change on the item registered in slot 0, which is list position 11.
     */
    private boolean onChangePseudoColors11(com.dalsabex.viewercommon.data.bean.PseudoBean PseudoColors, int fieldId) {
        // Only a whole-object change marks the item dirty; a change to one named property returns
        // false, so no rebind follows from it here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed. Example: position 11
            // reports a whole-object change, bit 0x1 is set, and the next pass matches mask
            // 0x18001, reads position 11 again and hands it to mboundView112.
            return true;
        }
        return false;
    }
    private boolean onChangePseudoColors13(com.dalsabex.viewercommon.data.bean.PseudoBean PseudoColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePseudoColors6(com.dalsabex.viewercommon.data.bean.PseudoBean PseudoColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePseudoColors8(com.dalsabex.viewercommon.data.bean.PseudoBean PseudoColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePseudoColors4(com.dalsabex.viewercommon.data.bean.PseudoBean PseudoColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePseudoColors2(com.dalsabex.viewercommon.data.bean.PseudoBean PseudoColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePseudoColors0(com.dalsabex.viewercommon.data.bean.PseudoBean PseudoColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePseudoColors10(com.dalsabex.viewercommon.data.bean.PseudoBean PseudoColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePseudoColors12(com.dalsabex.viewercommon.data.bean.PseudoBean PseudoColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePseudoColors5(com.dalsabex.viewercommon.data.bean.PseudoBean PseudoColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePseudoColors7(com.dalsabex.viewercommon.data.bean.PseudoBean PseudoColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePseudoColors9(com.dalsabex.viewercommon.data.bean.PseudoBean PseudoColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePseudoColors3(com.dalsabex.viewercommon.data.bean.PseudoBean PseudoColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePseudoColors1(com.dalsabex.viewercommon.data.bean.PseudoBean PseudoColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds list position 14 and owns bit 0x4000, which is why its masks read 0x1c000.
     */
    private boolean onChangePseudoColors14(com.dalsabex.viewercommon.data.bean.PseudoBean PseudoColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass, doing only the work whose dirty bits are set, then flushes every
     * included binding in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass rather than being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The list is read once into a local, so every position in this pass comes from the same
        // list even if setPseudoColors runs meanwhile.
        java.util.List<com.dalsabex.viewercommon.data.bean.PseudoBean> pseudoColors = mPseudoColors;
        com.dalsabex.viewercommon.data.bean.PseudoBean pseudoColorsI11 = null;
        com.dalsabex.viewercommon.data.bean.PseudoBean pseudoColorsI13 = null;
        com.dalsabex.viewercommon.data.bean.PseudoBean pseudoColorsI6 = null;
        com.dalsabex.viewercommon.data.bean.PseudoBean pseudoColorsI14 = null;
        com.dalsabex.viewercommon.data.bean.PseudoBean pseudoColorsI0 = null;
        com.dalsabex.viewercommon.data.bean.PseudoBean pseudoColorsI4 = null;
        com.dalsabex.viewercommon.data.bean.PseudoBean pseudoColorsI8 = null;
        com.dalsabex.viewercommon.data.bean.PseudoBean pseudoColorsI2 = null;
        com.dalsabex.viewercommon.data.bean.PseudoBean pseudoColorsI5 = null;
        com.dalsabex.viewercommon.data.bean.PseudoBean pseudoColorsI10 = null;
        com.dalsabex.viewercommon.data.bean.PseudoBean pseudoColorsI9 = null;
        com.dalsabex.viewercommon.data.bean.PseudoBean pseudoColorsI7 = null;
        com.dalsabex.viewercommon.data.bean.PseudoBean pseudoColorsI12 = null;
        com.dalsabex.viewercommon.data.bean.PseudoBean pseudoColorsI3 = null;
        com.dalsabex.viewercommon.data.bean.PseudoBean pseudoColorsI1 = null;

        // 0x1ffff covers all seventeen bits, so this block is skipped only when nothing at all is
        // dirty.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each position is handled when its own bit, the new-list bit 0x8000 or the
            // invalidateAll bit 0x10000 is set; 0x18001 is those two shared bits plus bit 0x1 for
            // position 11.
            if ((dirtyFlags & 0x18001L) != 0) {

                // With a null list the local stays null. updateRegistration then receives null,
                // which drops the observer on the old item, and the child is handed null.
                if (pseudoColors != null) {
                    // read pseudoColors[11]
                    pseudoColorsI11 = getFromList(pseudoColors, 11);
                }
                // Moves the slot-0 observer from the item read last time to the one read now;
                // otherwise a replaced item would keep sending changes into this slot.
                updateRegistration(0, pseudoColorsI11);
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                if (pseudoColors != null) {
                    // read pseudoColors[13]
                    pseudoColorsI13 = getFromList(pseudoColors, 13);
                }
                updateRegistration(1, pseudoColorsI13);
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                if (pseudoColors != null) {
                    // read pseudoColors[6]
                    pseudoColorsI6 = getFromList(pseudoColors, 6);
                }
                updateRegistration(2, pseudoColorsI6);
            }
            // 0x1c000 is bit 0x4000 for position 14 together with the two shared bits.
            if ((dirtyFlags & 0x1c000L) != 0) {

                if (pseudoColors != null) {
                    // read pseudoColors[14]
                    pseudoColorsI14 = getFromList(pseudoColors, 14);
                }
                updateRegistration(14, pseudoColorsI14);
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                if (pseudoColors != null) {
                    // read pseudoColors[0]
                    pseudoColorsI0 = getFromList(pseudoColors, 0);
                }
                updateRegistration(6, pseudoColorsI0);
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                if (pseudoColors != null) {
                    // read pseudoColors[4]
                    pseudoColorsI4 = getFromList(pseudoColors, 4);
                }
                updateRegistration(4, pseudoColorsI4);
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                if (pseudoColors != null) {
                    // read pseudoColors[8]
                    pseudoColorsI8 = getFromList(pseudoColors, 8);
                }
                updateRegistration(3, pseudoColorsI8);
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                if (pseudoColors != null) {
                    // read pseudoColors[2]
                    pseudoColorsI2 = getFromList(pseudoColors, 2);
                }
                updateRegistration(5, pseudoColorsI2);
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                if (pseudoColors != null) {
                    // read pseudoColors[5]
                    pseudoColorsI5 = getFromList(pseudoColors, 5);
                }
                updateRegistration(9, pseudoColorsI5);
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                if (pseudoColors != null) {
                    // read pseudoColors[10]
                    pseudoColorsI10 = getFromList(pseudoColors, 10);
                }
                updateRegistration(7, pseudoColorsI10);
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                if (pseudoColors != null) {
                    // read pseudoColors[9]
                    pseudoColorsI9 = getFromList(pseudoColors, 9);
                }
                updateRegistration(11, pseudoColorsI9);
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                if (pseudoColors != null) {
                    // read pseudoColors[7]
                    pseudoColorsI7 = getFromList(pseudoColors, 7);
                }
                updateRegistration(10, pseudoColorsI7);
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                if (pseudoColors != null) {
                    // read pseudoColors[12]
                    pseudoColorsI12 = getFromList(pseudoColors, 12);
                }
                updateRegistration(8, pseudoColorsI12);
            }
            if ((dirtyFlags & 0x19000L) != 0) {

                if (pseudoColors != null) {
                    // read pseudoColors[3]
                    pseudoColorsI3 = getFromList(pseudoColors, 3);
                }
                updateRegistration(12, pseudoColorsI3);
            }
            if ((dirtyFlags & 0x1a000L) != 0) {

                if (pseudoColors != null) {
                    // read pseudoColors[1]
                    pseudoColorsI1 = getFromList(pseudoColors, 1);
                }
                updateRegistration(13, pseudoColorsI1);
            }
        }
        // The handoff reuses the masks from the read step, so a child is given a new item only in
        // a pass where that item was just read. The locals are null in other passes, and this
        // check stops those nulls from reaching the children.
        if ((dirtyFlags & 0x18040L) != 0) {

            this.mboundView11.setPseudoBean(pseudoColorsI0);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            this.mboundView110.setPseudoBean(pseudoColorsI9);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            this.mboundView111.setPseudoBean(pseudoColorsI10);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.mboundView112.setPseudoBean(pseudoColorsI11);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            this.mboundView113.setPseudoBean(pseudoColorsI12);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            this.mboundView114.setPseudoBean(pseudoColorsI13);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            this.mboundView115.setPseudoBean(pseudoColorsI14);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            this.mboundView12.setPseudoBean(pseudoColorsI1);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            this.mboundView13.setPseudoBean(pseudoColorsI2);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            this.mboundView14.setPseudoBean(pseudoColorsI3);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            this.mboundView15.setPseudoBean(pseudoColorsI4);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            this.mboundView16.setPseudoBean(pseudoColorsI5);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            this.mboundView17.setPseudoBean(pseudoColorsI6);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            this.mboundView18.setPseudoBean(pseudoColorsI7);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            this.mboundView19.setPseudoBean(pseudoColorsI8);
        }
        // Runs each child's own pending work now, so that the items just handed over appear within
        // this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView110);
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView112);
        executeBindingsOn(mboundView113);
        executeBindingsOn(mboundView114);
        executeBindingsOn(mboundView115);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pseudoColors.11
        flag 1 (0x2L): pseudoColors.13
        flag 2 (0x4L): pseudoColors.6
        flag 3 (0x8L): pseudoColors.8
        flag 4 (0x10L): pseudoColors.4
        flag 5 (0x20L): pseudoColors.2
        flag 6 (0x40L): pseudoColors.0
        flag 7 (0x80L): pseudoColors.10
        flag 8 (0x100L): pseudoColors.12
        flag 9 (0x200L): pseudoColors.5
        flag 10 (0x400L): pseudoColors.7
        flag 11 (0x800L): pseudoColors.9
        flag 12 (0x1000L): pseudoColors.3
        flag 13 (0x2000L): pseudoColors.1
        flag 14 (0x4000L): pseudoColors.14
        flag 15 (0x8000L): pseudoColors
        flag 16 (0x10000L): invalidateAll
    flag mapping end*/
}
