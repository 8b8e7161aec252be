/*
 * Holds typed references to the six views of the fendetro directory layout plus one bindable
 * view-model slot, and offers static factories that either inflate that layout or attach to a root
 * view that is already inflated. The factories without a binding component fetch the app-wide
 * default from DataBindingUtil and pass it to the deprecated overloads, which end in
 * ViewDataBinding.inflateInternal or bind with the same layout id. A concrete subclass supplies
 * the view references through the constructor and implements setItem; getItem only reads what that
 * subclass stored.
 */
package com.hikvision.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hikvision.album.fendetro.viewmodel.RemoteAlbumViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFendetroDirBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor, so the binding keeps pointing at
     * the same view objects for its whole life.
     */
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final TextView imageLoaderTitle;
    @NonNull
    public final LinearLayout llNodata;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvDirectory;
    /**
     * Written only by a subclass's setItem; getItem returns whatever was stored there, and null
     * until it is set.
     */
    @Bindable
    protected RemoteAlbumViewModel mItem;

    /**
     * The view arguments come in the same order as the fields are declared, and the base
     * constructor runs first with the local field count the subclass passes.
     */
    protected FragmentFendetroDirBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, ConstraintLayout constraint, TextView imageLoaderTitle,
        LinearLayout llNodata, SmartRefreshLayout refresh, RecyclerView rvDirectory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.constraint = constraint;
        this.imageLoaderTitle = imageLoaderTitle;
        this.llNodata = llNodata;
        this.refresh = refresh;
        this.rvDirectory = rvDirectory;
    }

    public abstract void setItem(@Nullable RemoteAlbumViewModel item);

    @Nullable
    public RemoteAlbumViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static FragmentFendetroDirBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes to the four-argument overload with the default component, so both paths inflate
        // the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFendetroDirBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFendetroDirBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a plain ViewDataBinding for the layout id; the cast holds
        // because that id is tied to this binding class.
        return (FragmentFendetroDirBinding)ViewDataBinding.inflateInternal(inflater, album.LayoutIds.fragmentFendetroDir, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentFendetroDirBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the root view comes back detached and
        // parent-dependent layout parameters are not applied.
        return (FragmentFendetroDirBinding)ViewDataBinding.<FragmentFendetroDirBinding>inflateInternal(inflater, album.LayoutIds.fragmentFendetroDir, null, false, bindingComponent);
    }

    /**
     * The view must be the root of the fragmentFendetroDir layout, because the result is cast
     * to this type.
     */
    public static FragmentFendetroDirBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFendetroDirBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentFendetroDirBinding)bind(bindingComponent, view, album.LayoutIds.fragmentFendetroDir);
    }
}
