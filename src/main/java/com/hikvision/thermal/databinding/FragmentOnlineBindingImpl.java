/*
 * Binds the online preview fragment's layout to an OnlineViewModel, which is held as the "item"
 * variable. The constructor collects 57 view slots from the inflated tree, passes them to the base
 * binding and schedules a first full rebind. Four observables of the item, two strings and two
 * booleans, are registered under local ids 0–3. When one of them changes, onFieldChange sets its
 * bit in mDirtyFlags, and setItem sets a separate bit when the item itself is replaced.
 * executeBindings takes and clears those bits under the lock, rereads only the matching
 * observables, and then updates view visibility, the capture-mode icon and two text views.
 */
package com.hikvision.thermal.databinding;

import app.preview.OnlineViewModel;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.guardExpert.thgStart.R;
import com.dalsabex.viewer.hikmob.widget.region.BatDrawView;
import com.dalsabex.viewer.hikmob.widget.region.RegionShowLayout;
import com.zaltalio.offline.widget.BlendSeekBar;
import com.dalsabex.viewer.hikmob.widget.InteruptTouchEventRL;
import com.hikvision.thermal.ui.preview.SecondMenuContainer;
import com.makeramen.roundedimageview.RoundedImageView;

import hik.common.yyrj.uicommon.widget.AgcControllerView;
import hik.common.yyrj.uicommon.widget.SecondMenuItemView;
import hik.common.yyrj.uicommon.widget.songoku.SonGoKuBoxContainer;
import hik.pm.widget.augustus.window.display.view.AugustusWindowDisplay;

public class FragmentOnlineBindingImpl extends FragmentOnlineBinding {

    /**
     * No IncludedLayouts table is used; the three nested bindings are instead built in the
     * constructor by calling bind on the views in slots 12, 13 and 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the 57-entry array that the private constructor reads
        // by index, so a slot number here must match the index cast there; for example,
        // titleBarText's owner lives at 12 and the agc controller at 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 12);
        sViewsWithIds.put(R.id.multipleLayout, 13);
        sViewsWithIds.put(R.id.pseudoModeContainer, 14);
        sViewsWithIds.put(R.id.exitDiagnose, 15);
        sViewsWithIds.put(R.id.closeOnlineFragment, 16);
        sViewsWithIds.put(R.id.red_point, 17);
        sViewsWithIds.put(R.id.captureMode, 18);
        sViewsWithIds.put(R.id.alarmLight, 19);
        sViewsWithIds.put(R.id.deviceSettingBtn, 20);
        sViewsWithIds.put(R.id.adjustAction, 21);
        sViewsWithIds.put(R.id.tempMeasureTest, 22);
        sViewsWithIds.put(R.id.rectangleContainer, 23);
        sViewsWithIds.put(R.id.animationImage, 24);
        sViewsWithIds.put(R.id.refreshBtn, 25);
        sViewsWithIds.put(R.id.rectangleContainerAll, 26);
        sViewsWithIds.put(R.id.moveView, 27);
        sViewsWithIds.put(R.id.iv_point, 28);
        sViewsWithIds.put(R.id.iv_lock, 29);
        sViewsWithIds.put(R.id.agc, 30);
        sViewsWithIds.put(R.id.secondContainerGradient, 31);
        sViewsWithIds.put(R.id.secondMenu, 32);
        sViewsWithIds.put(R.id.recordIndicator, 33);
        sViewsWithIds.put(R.id.recordBreathPoint, 34);
        sViewsWithIds.put(R.id.centerActionContainer, 35);
        sViewsWithIds.put(R.id.centerActionParent, 36);
        sViewsWithIds.put(R.id.actionThermalRuleBtn, 37);
        sViewsWithIds.put(R.id.actionPseudoBtn, 38);
        sViewsWithIds.put(R.id.actionImagingBtn, 39);
        sViewsWithIds.put(R.id.actionAccuracyBtn, 40);
        sViewsWithIds.put(R.id.actionImageParamBtn, 41);
        sViewsWithIds.put(R.id.actionMicPhoneBtn, 42);
        sViewsWithIds.put(R.id.actionAdjustBtn, 43);
        sViewsWithIds.put(R.id.actionSettingBtn, 44);
        sViewsWithIds.put(R.id.picturePreviewBtn, 45);
        sViewsWithIds.put(R.id.pic_bg, 46);
        sViewsWithIds.put(R.id.takePictureOrVideoBtn, 47);
        sViewsWithIds.put(R.id.diagnoseView, 48);
        sViewsWithIds.put(R.id.diagnoseEnd, 49);
        sViewsWithIds.put(R.id.diagnoseFailLayout, 50);
        sViewsWithIds.put(R.id.diagnoseFailImage, 51);
        sViewsWithIds.put(R.id.diagnoseFailText, 52);
        sViewsWithIds.put(R.id.diagnoseFailExit, 53);
        sViewsWithIds.put(R.id.fuseDistanceLayout, 54);
        sViewsWithIds.put(R.id.onlineFuseDistanceSlide, 55);
        sViewsWithIds.put(R.id.btnPositive, 56);
    }

    /**
     * Views in slots 1 and 11 get no public field; mboundView11 is still driven, since its
     * visibility follows isDiagnose.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final LinearLayoutCompat mboundView11;
    /**
     * Bits: 0x1 titleBarTextYN, 0x2 titleBarText, 0x4 isDiagnose, 0x8 isPictureSelected, 0x10 item
     * replaced, 0x20 full invalidate; the starting value -1 has every bit set.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is the slot count, covering indices 0 through 56 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    private FragmentOnlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to the base is the number of observable slots, matching local field ids 0–3
        // handled in onFieldChange; each nested binding is created only when its view exists, else
        // null is passed.
        super(bindingComponent, root, 4, (SecondMenuItemView) bindings[40], (SecondMenuItemView) bindings[43],
                (SecondMenuItemView) bindings[41], (SecondMenuItemView) bindings[39], (SecondMenuItemView) bindings[42],
                (SecondMenuItemView) bindings[38], (SecondMenuItemView) bindings[44],
                (SecondMenuItemView) bindings[37], (ImageView) bindings[21], (AgcControllerView) bindings[30],
                (ImageView) bindings[19], (ImageView) bindings[24], (FrameLayout) bindings[9],
                (AppCompatButton) bindings[56], (TextView) bindings[18], (HorizontalScrollView) bindings[35],
                (LinearLayoutCompat) bindings[36], (ImageView) bindings[16], (ImageView) bindings[20],
                (AppCompatButton) bindings[49], (Button) bindings[53], (ImageView) bindings[51],
                (ConstraintLayout) bindings[50], (TextView) bindings[52], (ConstraintLayout) bindings[2],
                (ProgressBar) bindings[48], (ImageView) bindings[15], (LinearLayoutCompat) bindings[8],
                (FrameLayout) bindings[5], (LinearLayout) bindings[54], (ImageView) bindings[10],
                (ImageView) bindings[29], (ImageView) bindings[28], (AugustusWindowDisplay) bindings[6],
                (BatDrawView) bindings[27],
                bindings[13] != null ? MultipleTextLayoutBinding.bind((View) bindings[13]) : null,
                (BlendSeekBar) bindings[55], (TextView) bindings[4], (InteruptTouchEventRL) bindings[0],
                (View) bindings[46], (RoundedImageView) bindings[45],
                bindings[14] != null ? LayoutListPseudoBinding.bind((View) bindings[14]) : null,
                (ImageView) bindings[34], (LinearLayoutCompat) bindings[33], (TextView) bindings[7],
                (SonGoKuBoxContainer) bindings[23], (RegionShowLayout) bindings[26], (ImageView) bindings[17],
                (TextView) bindings[25], (View) bindings[31], (SecondMenuContainer) bindings[32],
                (ImageView) bindings[47], (Button) bindings[22],
                bindings[12] != null ? WifiModulePreviewTopBinding.bind((View) bindings[12]) : null,
                (RelativeLayout) bindings[3]);
        // These views were located through their layout tags during mapBindings; the tags are
        // reset to null once the views are captured.
        this.bottomActionContainer.setTag(null);
        this.diagnoseTitle.setTag(null);
        this.firstMenuView.setTag(null);
        this.flLiveview.setTag(null);
        this.ivChangeCaptureMode.setTag(null);
        this.liveViewWindow.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LinearLayoutCompat) bindings[11];
        this.mboundView11.setTag(null);
        this.onlineTopBarTitle.setTag(null);
        this.parentContainer.setTag(null);
        this.recordTimerText.setTag(null);
        this.topBar.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is part of every group mask (0x31, 0x32, 0x34, 0x38),
            // so it already covers any bit it overwrites.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit means at least one bound view still shows stale data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the id of the "item" variable
        if (12 == variableId) {
            // A null item is accepted; an object of another type fails at this cast.
            setItem((OnlineViewModel) variable);
        } else {
            // Reporting false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OnlineViewModel Item) {
        // The 0x10 bit is in every group mask, so the next pass rereads all four observables from
        // the new item and moves each registration to them.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Uses the same variable id 12 that setVariable matches.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so these case
        // numbers must stay in step with those calls; returning true tells the base class a rebind
        // is needed.
        switch (localFieldId) {
            case 0:
                return onChangeItemTitleBarTextYN((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItemTitleBarText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeItemIsDiagnose((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeItemIsPictureSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemTitleBarTextYN(ObservableField<String> ItemTitleBarTextYN, int fieldId) {
        // ObservableField reports a new value with field id 0; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTitleBarText(ObservableField<String> ItemTitleBarText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIsDiagnose(ObservableBoolean ItemIsDiagnose, int fieldId) {
        // Sets only the isDiagnose bit, so the next pass reruns just the visibility block.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIsPictureSelected(ObservableBoolean ItemIsPictureSelected, int fieldId) {
        // Sets only the isPictureSelected bit, so the next pass reloads just the capture-mode
        // drawable.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving mid-pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitleBarTextYNGet = null;
        int itemIsDiagnoseInvisibleVisible = 0;
        Drawable itemIsPictureSelectedDrawable = null;
        String itemTitleBarTextGet = null;
        OnlineViewModel item = mItem;
        int itemIsDiagnoseVisibleGone = 0;

        // 0x3f covers all six tracked bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the titleBarTextYN bit plus the item and full-invalidate bits; for example,
            // if only isDiagnose toggles, dirtyFlags is 0x4, and only the 0x34 block runs.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> itemTitleBarTextYN = null;
                if (item != null) {
                    // read item.titleBarTextYN
                    itemTitleBarTextYN = item.getTitleBarTextYN();
                }
                // Points listener slot 0 at the current observable, replacing the one from any
                // earlier item; with a null item the slot is left without an observable.
                updateRegistration(0, itemTitleBarTextYN);
                if (itemTitleBarTextYN != null) {
                    itemTitleBarTextYNGet = itemTitleBarTextYN.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> itemTitleBarText = null;
                if (item != null) {
                    // read item.titleBarText
                    itemTitleBarText = item.getTitleBarText();
                }
                updateRegistration(1, itemTitleBarText);
                if (itemTitleBarText != null) {
                    itemTitleBarTextGet = itemTitleBarText.get();
                }
            }
            // With isDiagnose true, the top bar, first menu and bottom actions become INVISIBLE
            // while diagnoseTitle and mboundView11 become VISIBLE; with false, or with a null item
            // or field, the first three are VISIBLE and the other two GONE.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean itemIsDiagnose = null;
                boolean itemIsDiagnoseGet = false;
                if (item != null) {
                    // read item.isDiagnose
                    itemIsDiagnose = item.isDiagnose();
                }
                updateRegistration(2, itemIsDiagnose);
                if (itemIsDiagnose != null) {
                    itemIsDiagnoseGet = itemIsDiagnose.get();
                }
                // Bits 0x40 through 0x800 lie outside every mask tested later in this method, so
                // they do not change which views are updated.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (itemIsDiagnoseGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    }
                }

                // read isDiagnose ? INVISIBLE : VISIBLE
                itemIsDiagnoseInvisibleVisible = itemIsDiagnoseGet ? View.INVISIBLE : View.VISIBLE;
                // read isDiagnose ? VISIBLE : GONE
                itemIsDiagnoseVisibleGone = itemIsDiagnoseGet ? View.VISIBLE : View.GONE;
            }
            // A null item or field leaves isPictureSelected false, which selects the tophoto
            // drawable; true selects tovideo.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean itemIsPictureSelected = null;
                boolean itemIsPictureSelectedGet = false;
                if (item != null) {
                    // read item.isPictureSelected
                    itemIsPictureSelected = item.isPictureSelected();
                }
                updateRegistration(3, itemIsPictureSelected);
                if (itemIsPictureSelected != null) {
                    itemIsPictureSelectedGet = itemIsPictureSelected.get();
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (itemIsPictureSelectedGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read isPictureSelected ? tovideo : tophoto
                itemIsPictureSelectedDrawable = AppCompatResources.getDrawable(this.ivChangeCaptureMode.getContext(),
                        itemIsPictureSelectedGet ? R.drawable.preview_tabbar_tovideo
                                : R.drawable.preview_tabbar_tophoto);
            }
        }
        // View writes use the same masks as the read blocks, so a local still holding its default
        // is never written to a view.
        if ((dirtyFlags & 0x34L) != 0) {
            this.bottomActionContainer.setVisibility(itemIsDiagnoseInvisibleVisible);
            this.diagnoseTitle.setVisibility(itemIsDiagnoseVisibleGone);
            this.firstMenuView.setVisibility(itemIsDiagnoseInvisibleVisible);
            this.mboundView11.setVisibility(itemIsDiagnoseVisibleGone);
            this.topBar.setVisibility(itemIsDiagnoseInvisibleVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivChangeCaptureMode, itemIsPictureSelectedDrawable);
        }
        // The top bar title shows titleBarText, or null when the item or field is absent.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.onlineTopBarTitle, itemTitleBarTextGet);
        }
        // recordTimerText is fed from titleBarTextYN, not from titleBarText.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.recordTimerText, itemTitleBarTextYNGet);
        }
    }
}
