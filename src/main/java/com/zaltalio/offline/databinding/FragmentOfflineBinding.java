/*
 * Declares typed view references for the fragmentOffline layout and the static entry points that
 * inflate or bind it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * LayoutIds.fragmentOffline. Both bind overloads end in ViewDataBinding.bind with the same layout
 * id. When the caller gives no component, DataBindingUtil's default component is used. The fields
 * are final and are set once in the constructor, which a concrete subclass calls with views it has
 * already located.
 */
package com.zaltalio.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltalio.offline.menu.FirstMenuView;
import com.zaltalio.offline.menu.SecondMenuView;
import com.zaltalio.offline.widget.TempInfoContainer;

import hik.common.yyrj.uicommon.widget.songoku.SonGoKuBoxContainer;

import app.jalvoria.LayoutIds;

public abstract class FragmentOfflineBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView finish;
    @NonNull
    public final FirstMenuView firstMenu;
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final SecondMenuView secondMenu;
    @NonNull
    public final View shade;
    @NonNull
    public final SonGoKuBoxContainer songokuContainer;
    @NonNull
    public final TempInfoContainer tempInfo;
    @NonNull
    public final ImageView thermalImage;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView visibleImage;
    /**
     * _localFieldCount is the number of observable slots the subclass will register. Each view
     * argument is stored unchanged in the field of the same name.
     */
    protected FragmentOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancel, View divider, TextView finish, FirstMenuView firstMenu,
            ConstraintLayout parent, SecondMenuView secondMenu, View shade,
            SonGoKuBoxContainer songokuContainer, TempInfoContainer tempInfo, ImageView thermalImage,
            TextView title, ImageView visibleImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.divider = divider;
        this.finish = finish;
        this.firstMenu = firstMenu;
        this.parent = parent;
        this.secondMenu = secondMenu;
        this.shade = shade;
        this.songokuContainer = songokuContainer;
        this.tempInfo = tempInfo;
        this.thermalImage = thermalImage;
        this.title = title;
        this.visibleImage = visibleImage;
    }
    @NonNull
    public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and only adds the default component, so
        // LayoutInflater can build layout params from root when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is not added to any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, LayoutIds.fragmentOffline, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, LayoutIds.fragmentOffline, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static FragmentOfflineBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOfflineBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast relies on the view having been inflated from fragmentOffline, since the same
        // layout id is what selects the binding class.
        return (FragmentOfflineBinding)bind(_bindingComponent, view, LayoutIds.fragmentOffline);
    }
}
