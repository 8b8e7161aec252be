/*
 * Gives the device screen typed access to the views of the fragment_device layout. The inflate
 * overloads build the view tree from that layout and hand its root to bind. bind looks up every
 * required child by id and builds the binding only when all of them are found. The first absent id
 * ends the lookup and is reported by resource name in an exception, so a partial binding is never
 * returned. All references are final and set once by the private constructor, so one instance
 * always points into the same view tree.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.guardExpert.thgStart.R;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private.
 */
public final class FragmentDeviceBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot; bind casts the inflated root to ConstraintLayout,
     * so the layout's top view must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView feedback;

    @NonNull
    public final ImageView ivBleSearch;

    /**
     * Typed as ScrollView, so the view carrying this id must be a ScrollView or the assignment in
     * bind fails with a ClassCastException.
     */
    @NonNull
    public final ScrollView ivEmptyTip;

    @NonNull
    public final ImageView ivHotspotSearch;

    @NonNull
    public final ImageView ivScanSearch;

    @NonNull
    public final LinearLayout llNetworkError;

    @NonNull
    public final RelativeLayout mozuGuide;

    @NonNull
    public final ConstraintLayout rlAddDevice;

    @NonNull
    public final ConstraintLayout rlBLEScaner;

    @NonNull
    public final ConstraintLayout rlScaner;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvBleSearch;

    @NonNull
    public final TextView tvEmptyTip;

    @NonNull
    public final TextView tvHotspotSearch;

    @NonNull
    public final TextView tvOverTheToolbarPopupAction;

    @NonNull
    public final TextView tvScanSearch;

    @NonNull
    public final TextView tvTitleOld;

    /**
     * bind passes the views by position in this parameter order. Many share a type, such as the
     * nine TextView parameters, so swapping two of them in one place but not the other still
     * compiles and silently cross-wires the fields.
     */
    private FragmentDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView feedback,
                                  @NonNull ImageView ivBleSearch, @NonNull ScrollView ivEmptyTip,
                                  @NonNull ImageView ivHotspotSearch, @NonNull ImageView ivScanSearch,
                                  @NonNull LinearLayout llNetworkError, @NonNull RelativeLayout mozuGuide,
                                  @NonNull ConstraintLayout rlAddDevice, @NonNull ConstraintLayout rlBLEScaner,
                                  @NonNull ConstraintLayout rlScaner, @NonNull RecyclerView rvList,
                                  @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView,
                                  @NonNull TextView textView2, @NonNull TextView textView3,
                                  @NonNull MaterialToolbar toolbar, @NonNull TextView tvBleSearch,
                                  @NonNull TextView tvEmptyTip, @NonNull TextView tvHotspotSearch,
                                  @NonNull TextView tvOverTheToolbarPopupAction, @NonNull TextView tvScanSearch,
                                  @NonNull TextView tvTitleOld) {
        this.rootView = rootView;
        this.feedback = feedback;
        this.ivBleSearch = ivBleSearch;
        this.ivEmptyTip = ivEmptyTip;
        this.ivHotspotSearch = ivHotspotSearch;
        this.ivScanSearch = ivScanSearch;
        this.llNetworkError = llNetworkError;
        this.mozuGuide = mozuGuide;
        this.rlAddDevice = rlAddDevice;
        this.rlBLEScaner = rlBLEScaner;
        this.rlScaner = rlScaner;
        this.rvList = rvList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.toolbar = toolbar;
        this.tvBleSearch = tvBleSearch;
        this.tvEmptyTip = tvEmptyTip;
        this.tvHotspotSearch = tvHotspotSearch;
        this.tvOverTheToolbarPopupAction = tvOverTheToolbarPopupAction;
        this.tvScanSearch = tvScanSearch;
        this.tvTitleOld = tvTitleOld;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no LayoutParams, so a caller that
        // later adds the view to a container must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // parent is still passed so the root gets LayoutParams built from its layout attributes.
        // attachToRoot is false so that inflate returns the layout's own root instead of parent;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_device, parent, false);
        // With attachToParent true and a null parent, addView throws a NullPointerException;
        // parent may be null only when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup goes through ViewBindings.findChildViewById, which searches under rootView. Its
     * generic result is cast by the assignment, so a view with the right id but the wrong class
     * throws ClassCastException instead of counting as missing.
     */
    @NonNull
    public static FragmentDeviceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is assigned before every lookup so that after a break it still names the view that
        // failed. Checks run in field order, so if both feedback and toolbar were absent, only
        // feedback would be reported.
        missingId: {
            id = R.id.feedback;
            ImageView feedback = ViewBindings.findChildViewById(rootView, R.id.feedback);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.iv_ble_search;
            ImageView ivBleSearch = ViewBindings.findChildViewById(rootView, R.id.iv_ble_search);
            if (ivBleSearch == null) {
                break missingId;
            }

            id = R.id.ivEmptyTip;
            ScrollView ivEmptyTip = ViewBindings.findChildViewById(rootView, R.id.ivEmptyTip);
            if (ivEmptyTip == null) {
                break missingId;
            }

            id = R.id.iv_hotspot_search;
            ImageView ivHotspotSearch = ViewBindings.findChildViewById(rootView, R.id.iv_hotspot_search);
            if (ivHotspotSearch == null) {
                break missingId;
            }

            id = R.id.iv_scan_search;
            ImageView ivScanSearch = ViewBindings.findChildViewById(rootView, R.id.iv_scan_search);
            if (ivScanSearch == null) {
                break missingId;
            }

            id = R.id.llNetworkError;
            LinearLayout llNetworkError = ViewBindings.findChildViewById(rootView, R.id.llNetworkError);
            if (llNetworkError == null) {
                break missingId;
            }

            id = R.id.mozu_guide;
            RelativeLayout mozuGuide = ViewBindings.findChildViewById(rootView, R.id.mozu_guide);
            if (mozuGuide == null) {
                break missingId;
            }

            id = R.id.rlAddDevice;
            ConstraintLayout rlAddDevice = ViewBindings.findChildViewById(rootView, R.id.rlAddDevice);
            if (rlAddDevice == null) {
                break missingId;
            }

            id = R.id.rlBLEScaner;
            ConstraintLayout rlBLEScaner = ViewBindings.findChildViewById(rootView, R.id.rlBLEScaner);
            if (rlBLEScaner == null) {
                break missingId;
            }

            id = R.id.rlScaner;
            ConstraintLayout rlScaner = ViewBindings.findChildViewById(rootView, R.id.rlScaner);
            if (rlScaner == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rvList);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_ble_search;
            TextView tvBleSearch = ViewBindings.findChildViewById(rootView, R.id.tv_ble_search);
            if (tvBleSearch == null) {
                break missingId;
            }

            id = R.id.tvEmptyTip;
            TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, R.id.tvEmptyTip);
            if (tvEmptyTip == null) {
                break missingId;
            }

            id = R.id.tv_hotspot_search;
            TextView tvHotspotSearch = ViewBindings.findChildViewById(rootView, R.id.tv_hotspot_search);
            if (tvHotspotSearch == null) {
                break missingId;
            }

            id = R.id.tvOverTheToolbarPopupAction;
            TextView tvOverTheToolbarPopupAction = ViewBindings.findChildViewById(rootView, R.id.tvOverTheToolbarPopupAction);
            if (tvOverTheToolbarPopupAction == null) {
                break missingId;
            }

            id = R.id.tv_scan_search;
            TextView tvScanSearch = ViewBindings.findChildViewById(rootView, R.id.tv_scan_search);
            if (tvScanSearch == null) {
                break missingId;
            }

            id = R.id.tvTitleOld;
            TextView tvTitleOld = ViewBindings.findChildViewById(rootView, R.id.tvTitleOld);
            if (tvTitleOld == null) {
                break missingId;
            }

            // Reached only after all 22 lookups succeed; the cast also requires the root itself to
            // be a ConstraintLayout.
            return new FragmentDeviceBinding((ConstraintLayout) rootView, feedback, ivBleSearch,
                    ivEmptyTip, ivHotspotSearch, ivScanSearch, llNetworkError, mozuGuide, rlAddDevice,
                    rlBLEScaner, rlScaner, rvList, swipeRefreshLayout, textView, textView2, textView3,
                    toolbar, tvBleSearch, tvEmptyTip, tvHotspotSearch, tvOverTheToolbarPopupAction,
                    tvScanSearch, tvTitleOld);
        }
        // getResourceName returns the package:type/entry form, so a missing toolbar yields a
        // message ending in ":id/toolbar" after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        // Absence is signalled as a NullPointerException rather than a null result, so callers
        // that want to handle it must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
