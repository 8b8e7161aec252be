/*
 * Declares the data-binding contract for the online preview fragment layout: one final field per
 * view with an id, two nested bindings for included layouts, and a bindable OnlineViewModel slot
 * whose setter the generated subclass implements. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. Each passes the
 * default binding component unless one is given, and the framework's result is narrowed to this
 * type. Callers hold this abstract type and drive view updates through setItem.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dalsabex.viewer.hikmob.presentation.online.MobileSecondMenuContainer;
import com.dalsabex.viewer.hikmob.widget.InteruptTouchEventRL;
import com.makeramen.roundedimageview.RoundedImageView;

import hik.bussiness.yyrj.mobilethermal.widget.MobileSonGoKuBoxContainer;
import hik.pm.widget.augustus.window.display.view.AugustusWindowDisplay;

import app.preview.OnlineViewModel;

import app.resources.ids.LayoutIds;

public abstract class NewOnlineFragmentMobileBinding extends ViewDataBinding {
    
    
    
    @NonNull
    public final ImageView actionAdjustBtn;
    
    @NonNull
    public final ImageView actionSettingBtn1;
    
    @NonNull
    public final ImageView actionThermalRuleBtn;
    
    @NonNull
    public final ImageView animationImage;
    
    @NonNull
    public final FrameLayout bottomActionContainer;
    
    @NonNull
    public final RelativeLayout centerActionContainer;
    
    @NonNull
    public final LinearLayout centerActionParent;
    
    @NonNull
    public final ImageView closeOnlineFragment;
    
    @NonNull
    public final ImageView deviceSettingBtn;
    
    /**
     * Nullable because the subclass builds this nested binding only when the included root view
     * was found, so code using it must check for null.
     */
    @Nullable
    public final FuseLayoutBinding fuseLayout;
    
    @NonNull
    public final ImageView fusesettingBtn;
    
    @NonNull
    public final AugustusWindowDisplay liveViewWindow;
    
    @NonNull
    public final LinearLayout llContainer;
    
    @NonNull
    public final TextView onlineTopBarTitle;
    
    @NonNull
    public final InteruptTouchEventRL parentContainer;
    
    @NonNull
    public final RoundedImageView picturePreviewBtn;
    
    @NonNull
    public final TextView pictureTextView;
    
    @NonNull
    public final ImageView pseudoBtn;
    
    /**
     * Follows the same rule as fuseLayout: it is null when the included pseudo-mode view is absent
     * from the inflated tree.
     */
    @Nullable
    public final LayoutListPseudoActionBinding pseudoModeContainer;
    
    @NonNull
    public final MobileSonGoKuBoxContainer rectangleContainer;
    
    @NonNull
    public final TextView refreshBtn;
    
    @NonNull
    public final MobileSecondMenuContainer secondMenu;
    
    @NonNull
    public final SurfaceView surface;
    
    @NonNull
    public final TabLayout tabLayout;
    
    @NonNull
    public final ImageView takePictureOrVideoBtn;
    
    @NonNull
    public final FrameLayout topBar;
    
    @NonNull
    public final TextView videoTextView;
    
    /**
     * Read by getItem and written by the subclass's setItem, which also marks the model dirty and
     * schedules a rebind.
     */
    @Bindable
    protected OnlineViewModel mItem;
    
    /**
     * _localFieldCount tells the base class how many observable listener slots to track. The
     * subclass passes 3, one for each observable it registers while binding.
     */
    protected NewOnlineFragmentMobileBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            ImageView actionAdjustBtn,
            ImageView actionSettingBtn1,
            ImageView actionThermalRuleBtn,
            ImageView animationImage,
            FrameLayout bottomActionContainer,
            RelativeLayout centerActionContainer,
            LinearLayout centerActionParent,
            ImageView closeOnlineFragment,
            ImageView deviceSettingBtn,
            FuseLayoutBinding fuseLayout,
            ImageView fusesettingBtn,
            AugustusWindowDisplay liveViewWindow,
            LinearLayout llContainer,
            TextView onlineTopBarTitle,
            InteruptTouchEventRL parentContainer,
            RoundedImageView picturePreviewBtn,
            TextView pictureTextView,
            ImageView pseudoBtn,
            LayoutListPseudoActionBinding pseudoModeContainer,
            MobileSonGoKuBoxContainer rectangleContainer,
            TextView refreshBtn,
            MobileSecondMenuContainer secondMenu,
            SurfaceView surface,
            TabLayout tabLayout,
            ImageView takePictureOrVideoBtn,
            FrameLayout topBar,
            TextView videoTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionAdjustBtn = actionAdjustBtn;
        this.actionSettingBtn1 = actionSettingBtn1;
        this.actionThermalRuleBtn = actionThermalRuleBtn;
        this.animationImage = animationImage;
        this.bottomActionContainer = bottomActionContainer;
        this.centerActionContainer = centerActionContainer;
        this.centerActionParent = centerActionParent;
        this.closeOnlineFragment = closeOnlineFragment;
        this.deviceSettingBtn = deviceSettingBtn;
        this.fuseLayout = fuseLayout;
        this.fusesettingBtn = fusesettingBtn;
        this.liveViewWindow = liveViewWindow;
        this.llContainer = llContainer;
        this.onlineTopBarTitle = onlineTopBarTitle;
        this.parentContainer = parentContainer;
        this.picturePreviewBtn = picturePreviewBtn;
        this.pictureTextView = pictureTextView;
        this.pseudoBtn = pseudoBtn;
        this.pseudoModeContainer = pseudoModeContainer;
        this.rectangleContainer = rectangleContainer;
        this.refreshBtn = refreshBtn;
        this.secondMenu = secondMenu;
        this.surface = surface;
        this.tabLayout = tabLayout;
        this.takePictureOrVideoBtn = takePictureOrVideoBtn;
        this.topBar = topBar;
        this.videoTextView = videoTextView;
    }
    
    
    
    
    /**
     * The implementation stores the model, flags it dirty and requests a rebind, so the views
     * refresh on the next binding pass rather than at once.
     */
    public abstract void setItem(@Nullable OnlineViewModel item);
    
    @Nullable
    public OnlineViewModel getItem() {
        return mItem;
    }
    
    @NonNull
    public static NewOnlineFragmentMobileBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload taking an Object component, so the view is
        // inflated with no parent and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    
    
    
    @NonNull
    public static NewOnlineFragmentMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument form. attachToRoot
        // true adds the view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    
    
    
    @NonNull
    @Deprecated
    public static NewOnlineFragmentMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the core inflate path: inflateInternal inflates this layout id, binds it and
        // returns the generated subclass.
        return ViewDataBinding
                .inflateInternal(inflater, LayoutIds.new_online_fragment_mobile, root, attachToRoot, component);
    }
    
    
    
    
    @NonNull
    @Deprecated
    public static NewOnlineFragmentMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Behaves like the four-argument form with no parent and no attachment.
        return ViewDataBinding
                .<NewOnlineFragmentMobileBinding>inflateInternal(inflater, LayoutIds.new_online_fragment_mobile, null,
                        false, component);
    }
    
    
    
    
    @NonNull
    public static NewOnlineFragmentMobileBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    
    
    
    @NonNull
    @Deprecated
    public static NewOnlineFragmentMobileBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Creates the binding for the given view, keyed by this layout id. The cast narrows the
        // framework's generic result to this type.
        return
                (NewOnlineFragmentMobileBinding) ViewDataBinding
                        .bind(component, view, LayoutIds.new_online_fragment_mobile);
    }
}
