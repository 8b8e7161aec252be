/*
 * Binds an OnlineViewModel item to the mobile online-preview layout. The constructor collects the
 * 28 views once. After that, setItem and changes to the item's observable picture-selected flag or
 * title text set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the object lock and updates only the affected views: the title's text and start
 * drawable, and the two labels' colors and selected states. Each pass calls updateRegistration,
 * which moves the three listener slots onto the observables of the current item.
 */
package com.dalsabex.viewer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.dalsabex.viewer.hikmob.presentation.online.MobileSecondMenuContainer;
import com.dalsabex.viewer.hikmob.widget.InteruptTouchEventRL;
import com.makeramen.roundedimageview.RoundedImageView;

import hik.bussiness.yyrj.mobilethermal.widget.MobileSonGoKuBoxContainer;
import hik.pm.widget.augustus.window.display.view.AugustusWindowDisplay;

import app.preview.OnlineViewModel;

import app.resources.ids.BindingVariableIds;
import app.resources.ids.ColorIds;
import app.resources.ids.DrawableIds;
import app.resources.ids.LargeIdConstants;

public class OnlineFragmentMobileBindingImpl extends OnlineFragmentMobileBinding {

    /**
     * Null because the two included layouts at slots 5 and 6 are bound by calling their own bind
     * on the mapped view, not through an include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 4 are
        // absent because those views are found by their binding tags, and slots 5 to 27 are found
        // by id, which gives the 28 slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalsabex.viewer.R.id.bottom_container, 5);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.bottom_content, 6);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.camera_control_container, 7);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.camera_control_full_switch, 8);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.camera_control_wiper, 9);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.camera_control_selection_rate, 10);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.camera_control_tfcard, 11);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.camera_control_two_way, 12);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.control_play_my_game, 13);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.image_set, 14);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.ipcMobileTwoWay, 15);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.ipcMobileTwoWayHint, 16);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.ipcMobileTwoWayStop, 17);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.mobileSecondMenuContainer, 18);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.mobile_bottom_white_line, 19);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.online_img_normal, 20);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.iv_go_back, 21);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.recorder_progress, 22);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.bottom_controlbar, 23);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.resolution_fragment_container, 24);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.online_play_view, 25);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.iv_online_play, 26);
        sViewsWithIds.put(com.dalsabex.viewer.R.id.menu_select, 27);
    }

    /**
     * Bitmask of pending updates: 0x1, 0x2 and 0x4 mark changes in observable slots 0, 1 and 2,
     * 0x8 marks a new item and 0x10 a full invalidation. The constructor's invalidateAll replaces
     * the initial -1 with 0x10 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public OnlineFragmentMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers every tagged or id-listed view under root into one array of 28
        // slots, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private OnlineFragmentMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots the base class holds for updateRegistration,
        // matching indices 0 to 2 in executeBindings. Slots 5 and 6 are wrapped in their own
        // binding objects only when mapBindings found a view there; otherwise null is passed.
        super(bindingComponent, root, 3
                , (ImageView) bindings[21]
                , (ImageView) bindings[22]
                , (ImageView) bindings[20]
                , (ImageView) bindings[15]
                , (FrameLayout) bindings[24]
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[19]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , bindings[6] != null ? FuseLayoutBinding.bind((View) bindings[6]) : null
                , (ImageView) bindings[23]
                , (AugustusWindowDisplay) bindings[13]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[1]
                , (InteruptTouchEventRL) bindings[0]
                , (RoundedImageView) bindings[25]
                , (TextView) bindings[3]
                , (ImageView) bindings[26]
                , bindings[5] != null ? LayoutListPseudoActionBinding.bind((View) bindings[5]) : null
                , (MobileSonGoKuBoxContainer) bindings[14]
                , (View) bindings[11]
                , (TextView) bindings[16]
                , (MobileSecondMenuContainer) bindings[17]
                , (SurfaceView) bindings[12]
                , (TabLayout) bindings[18]
                , (ImageView) bindings[27]
                , (FrameLayout) bindings[8]
                , (TextView) bindings[4]
        );
        // Clears the tags that mapBindings used to locate these five bound views.
        this.centerActionContainer.setTag(null);
        this.onlineTopBarTitle.setTag(null);
        this.parentContainer.setTag(null);
        this.pictureTextView.setTag(null);
        this.videoTextView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view, even if no
        // item is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports only whether any dirty bit is set, reading under the same lock every writer of
        // the flags uses.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of or-ing is enough, because 0x10 alone matches all three masks
            // tested in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // The item is stored before bit 0x8 is set, so the next executeBindings reads the new
        // value.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariableIds.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemIsPictureSelected((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeItemTitleBarText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeItemIsPictureSelected1((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemIsPictureSelected(ObservableBoolean ItemIsPictureSelected, int fieldId) {
        // Only a whole-object change (fieldId _all) sets bit 0x1, which refreshes the title
        // drawable and both label colors. Any other field id is ignored.
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTitleBarText(ObservableField<String> ItemTitleBarText, int fieldId) {
        // Same rule for the title text slot; bit 0x2 causes only the title text to be rewritten.
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIsPictureSelected1(ObservableBoolean ItemIsPictureSelected, int fieldId) {
        // Slot 2 reads the same accessor as slot 0 but sets bit 0x4, which drives only the two
        // labels' selected states.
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pictureTextViewTextColor = 0;
        String itemTitleBarText = null;
        Drawable onlineTopBarTitleDrawableStart = null;
        int videoTextViewTextColor = 0;
        boolean notItemIsPictureSelected = false;
        boolean ItemIsPictureSelected1 = false;
        // Reading mItem once gives every block in this pass the same item, even if setItem runs
        // meanwhile.
        OnlineViewModel Item = mItem;

        // 0x1f is the union of all five bits, and each inner mask pairs one slot bit with 0x8 and
        // 0x10. For example, a title-only change sets 0x2, which matches 0x1a but not 0x19 or
        // 0x1c, so only the title text is read and set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean itemIsPictureSelected = null;
                boolean ItemIsPictureSelected = false;
                if (Item != null) {
                    // read Item.isPictureSelected()
                    itemIsPictureSelected = Item.isPictureSelected();
                }
                // Re-registering slot 0 on each pass moves its listener to the current item's
                // observable; passing null when Item is null drops the listener.
                updateRegistration(0, itemIsPictureSelected);

                if (itemIsPictureSelected != null) {
                    // A null item or observable leaves the flag false, which gives the
                    // video-selected look: video label selected color, picture label normal color,
                    // and the title drawable shown.
                    ItemIsPictureSelected = itemIsPictureSelected.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (ItemIsPictureSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
                // The colors are complementary: when picture is selected, pictureTextView takes
                // the selected color and videoTextView the normal one, and the reverse otherwise.
                pictureTextViewTextColor = getColorFromResource(this.pictureTextView, ItemIsPictureSelected ? ColorIds.ipcMobile_textColor_selected : ColorIds.ipcMobile_textColor_normal);
                // the title only shows the drawable while video is selected
                if (!ItemIsPictureSelected) {
                    // When picture is selected the drawable stays null, so setDrawableStart below
                    // removes it from the title.
                    onlineTopBarTitleDrawableStart = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.onlineTopBarTitle.getContext(), DrawableIds.icon_full_screen_flag);
                }
                videoTextViewTextColor = getColorFromResource(this.videoTextView, ItemIsPictureSelected ? ColorIds.ipcMobile_textColor_normal : ColorIds.ipcMobile_textColor_selected);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> itemTitleBarTextField = null;
                if (Item != null) {
                    // read Item.getTitleBarText()
                    itemTitleBarTextField = Item.getTitleBarText();
                }
                // A null item or field leaves itemTitleBarText null, which clears the title text.
                updateRegistration(1, itemTitleBarTextField);

                if (itemTitleBarTextField != null) {
                    itemTitleBarText = itemTitleBarTextField.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean itemIsPictureSelected = null;
                if (Item != null) {
                    // read Item.isPictureSelected()
                    itemIsPictureSelected = Item.isPictureSelected();
                }
                // A separate registration for slot 2 lets a flag change mark 0x4 and refresh the
                // selected states apart from the colors.
                updateRegistration(2, itemIsPictureSelected);

                if (itemIsPictureSelected != null) {
                    ItemIsPictureSelected1 = itemIsPictureSelected.get();
                }
                // read !Item.isPictureSelected()
                notItemIsPictureSelected = !ItemIsPictureSelected1;
            }
        }
        // View writes use the same masks as the reads, so each view is touched only when one of
        // its inputs changed.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.onlineTopBarTitle, onlineTopBarTitleDrawableStart);
            this.pictureTextView.setTextColor(pictureTextViewTextColor);
            this.videoTextView.setTextColor(videoTextViewTextColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.onlineTopBarTitle, itemTitleBarText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Exactly one label is selected: picture when the flag is true, video when it is false
            // or no item is set.
            this.pictureTextView.setSelected(ItemIsPictureSelected1);
            this.videoTextView.setSelected(notItemIsPictureSelected);
        }
    }
}
