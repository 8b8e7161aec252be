/*
 * Fills the abstract online-fragment binding from an inflated view tree and keeps the title and
 * the picture and video labels in step with an OnlineViewModel. The public constructor maps the
 * tree into a 27-slot array. The private constructor casts each slot into the base fields, wraps
 * the two included layouts, clears view tags and marks everything dirty. Model and observable
 * changes set bits in mDirtyFlags. executeBindings snapshots those bits, re-reads only the
 * affected observables, re-registers listeners on them, and applies the title text, title start
 * drawable, label colors and label selected states.
 */
package com.dalsabex.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.preview.OnlineViewModel;

import app.resources.ids.BindingVariableIds;
import app.resources.ids.ColorIds;
import app.resources.ids.DrawableIds;
import app.resources.ids.LargeIdConstants;

public class NewOnlineFragmentMobileBindingImpl extends NewOnlineFragmentMobileBinding {
    
    
    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 4 have no entry here; they hold the
     * five views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // No included-layout table is passed. The two included layouts are found through the id
        // table at slots 5 and 6 and bound in the private constructor.
        sIncludes = null;
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalsabex.viewer.R.id.pseudoModeContainer, 5);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.fuseLayout, 6);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.llContainer, 7);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.topBar, 8);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.closeOnlineFragment, 9);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.deviceSettingBtn, 10);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.surface, 11);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.liveViewWindow, 12);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.rectangleContainer, 13);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.animationImage, 14);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.refreshBtn, 15);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.secondMenu, 16);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.tabLayout, 17);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.centerActionParent, 18);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.actionThermalRuleBtn, 19);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.actionAdjustBtn, 20);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.actionSettingBtn1, 21);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.fusesettingBtn, 22);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.bottomActionContainer, 23);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.picturePreviewBtn, 24);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.pseudoBtn, 25);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.takePictureOrVideoBtn, 26);
    }
    
    
    
    /**
     * Dirty bits: 0x1, 0x2 and 0x4 mark the three observable slots, 0x8 the item variable and 0x10
     * a full invalidation. Starting at -1 sets every bit, so the first executeBindings runs all
     * three update groups.
     */
    private long mDirtyFlags = -1L;
    
    public NewOnlineFragmentMobileBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 27 is the slot count, one more than the highest index, 26, in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes,
                sViewsWithIds));
    }
    
    private NewOnlineFragmentMobileBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 3 matches the three listener slots used in executeBindings. Arguments follow the
        // base constructor's parameter order, not slot order; for example, slot 20 is
        // actionAdjustBtn and slot 0 is the root container. Slots 6 and 5 are wrapped in their own
        // bindings, or left null when those views were not found.
        super(bindingComponent, root, 3,
                (android.widget.ImageView) bindings[20],
                (android.widget.ImageView) bindings[21],
                (android.widget.ImageView) bindings[19],
                (android.widget.ImageView) bindings[14],
                (android.widget.FrameLayout) bindings[23],
                (android.widget.RelativeLayout) bindings[2],
                (android.widget.LinearLayout) bindings[18],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[10],
                (bindings[6] != null) ? FuseLayoutBinding.bind((android.view.View) bindings[6])
                        : null,
                (android.widget.ImageView) bindings[22],
                (hik.pm.widget.augustus.window.display.view.AugustusWindowDisplay) bindings[12],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.TextView) bindings[1],
                (com.dalsabex.viewer.hikmob.widget.InteruptTouchEventRL) bindings[0],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[24],
                (android.widget.TextView) bindings[3],
                (android.widget.ImageView) bindings[25],
                (bindings[5] != null) ? LayoutListPseudoActionBinding
                        .bind((android.view.View) bindings[5]) : null,
                (hik.bussiness.yyrj.mobilethermal.widget.MobileSonGoKuBoxContainer) bindings[13],
                (android.widget.TextView) bindings[15],
                (com.dalsabex.viewer.hikmob.presentation.online.MobileSecondMenuContainer) bindings[16],
                (android.view.SurfaceView) bindings[11],
                (com.google.android.material.tabs.TabLayout) bindings[17],
                (android.widget.ImageView) bindings[26],
                (android.widget.FrameLayout) bindings[8],
                (android.widget.TextView) bindings[4]);
        this.centerActionContainer.setTag(null);
        this.onlineTopBarTitle.setTag(null);
        this.parentContainer.setTag(null);
        this.pictureTextView.setTag(null);
        this.videoTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x10, which still selects every update group,
        // and requests the first rebind.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are dropped. 0x10 alone still passes all
        // three group masks (0x19, 0x1a, 0x1c), so every group runs.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Any set dirty bit counts as pending. The lock pairs with the writers in setItem and the
        // change handlers.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item variable is recognised. Any other id leaves the binding untouched and
        // returns false.
        boolean variableSet = true;
        if (BindingVariableIds.item == variableId) {
            setItem((OnlineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setItem(@Nullable OnlineViewModel Item) {
        this.mItem = Item;
        // Bit 0x8 is in all three group masks, so a new model makes every observable be re-read
        // and every listener re-registered against the new model's fields.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariableIds.item);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Slots 0
        // and 2 both watch isPictureSelected: slot 0 for the color group, slot 2 for the
        // selected-state group.
        switch (localFieldId) {
            case 0:
                return onChangeItemIsPictureSelected((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeItemTitleBarText((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeItemIsPictureSelected1((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeItemIsPictureSelected(ObservableBoolean ItemIsPictureSelected,
            int fieldId) {
        // Only a whole-object change (_all) marks the slot dirty. Returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeItemTitleBarText(
            androidx.databinding.ObservableField<java.lang.String> ItemTitleBarText, int fieldId) {
        // Bit 0x2 passes only the title-text mask 0x1a, so a title change leaves the colors and
        // selected states alone.
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeItemIsPictureSelected1(ObservableBoolean ItemIsPictureSelected,
            int fieldId) {
        // Bit 0x4 passes only the selected-state mask 0x1c, so the label colors are not recomputed
        // on this path.
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views
        // update sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleBarTextGet = null;
        android.graphics.drawable.Drawable androidxDatabindingAdaptersTextViewBindingAdapterDefaultModeGDrawable12 = null;
        androidx.databinding.ObservableField<java.lang.String> item = null;
        int pictureTextViewAndroidColorItemIsPictureSele10 = 0;
        int videoTextViewAndroidColorItemIsPictureSele11 = 0;
        androidx.databinding.ObservableBoolean itemIsPictureSelectedObservable = null;
        androidx.databinding.ObservableBoolean item_1 = null;
        OnlineViewModel item1 = mItem;
        boolean itemIsPictureSelected = false;
        boolean itemIsPictureSelected1 = false;
        boolean itemIsVideoSelected = false;
        
        // 0x1f covers every bit a caller can set. For example, a title change alone leaves the
        // flags at 0x2; that passes 0x1a but fails 0x19 and 0x1c, so only the title text is
        // re-read and applied.
        if ((dirtyFlags & 0x1fL) != 0) {
            
            
            if ((dirtyFlags & 0x19L) != 0) {
                
                    if (item1 != null) {
                        // read item.isPictureSelected
                        item_1 = item1.isPictureSelected();
                    }
                // Registration follows the current model on every pass, so after setItem this slot
                // listens to the new model's observable.
                updateRegistration(0, item_1);
                
                if (item_1 != null) {
                    // read item.isPictureSelected.get()
                    itemIsPictureSelected = item_1.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemIsPictureSelected) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                
                    // With a null model or observable, itemIsPictureSelected stays false. Picture
                    // text then gets normalText, video text gets selectedText, and the title shows
                    // the start drawable.
                    pictureTextViewAndroidColorItemIsPictureSele10 = ViewDataBinding.getColorFromResource(this.pictureTextView, itemIsPictureSelected ? ColorIds.selectedText : ColorIds.normalText);
                    // The start drawable appears only when picture mode is off; null removes it.
                    androidxDatabindingAdaptersTextViewBindingAdapterDefaultModeGDrawable12 = itemIsPictureSelected ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.onlineTopBarTitle.getContext(), DrawableIds.titleDrawableStart);
                    videoTextViewAndroidColorItemIsPictureSele11 = ViewDataBinding.getColorFromResource(this.videoTextView, itemIsPictureSelected ? ColorIds.normalText : ColorIds.selectedText);
                
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                
                    if (item1 != null) {
                        // read item.titleBarText
                        item = item1.getTitleBarText();
                    }
                // With a null model, itemTitleBarTextGet stays null and is passed to the title
                // setter as null.
                updateRegistration(1, item);
                
                if (item != null) {
                    // read item.titleBarText.get()
                    itemTitleBarTextGet = item.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                
                    if (item1 != null) {
                        // read item.isPictureSelected
                        itemIsPictureSelectedObservable = item1.isPictureSelected();
                    }
                updateRegistration(2, itemIsPictureSelectedObservable);
                
                if (itemIsPictureSelectedObservable != null) {
                    // read item.isPictureSelected.get()
                    itemIsPictureSelected1 = itemIsPictureSelectedObservable.get();
                }
                // read !item.isPictureSelected.get()
                itemIsVideoSelected = !itemIsPictureSelected1;
            }
        }
        // Each apply block tests the same mask as its compute block, so views are touched only
        // when their inputs were re-read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            
            TextViewBindingAdapter.setDrawableStart(this.onlineTopBarTitle, androidxDatabindingAdaptersTextViewBindingAdapterDefaultModeGDrawable12);
            this.pictureTextView.setTextColor(pictureTextViewAndroidColorItemIsPictureSele10);
            this.videoTextView.setTextColor(videoTextViewAndroidColorItemIsPictureSele11);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            
            TextViewBindingAdapter.setText(this.onlineTopBarTitle, itemTitleBarTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            
            this.pictureTextView.setSelected(itemIsPictureSelected1);
            this.videoTextView.setSelected(itemIsVideoSelected);
        }
    }
}
