/*
 * Gives typed access to the mobile point layout. Either inflate overload inflates the layout
 * without attaching it, optionally adds it to the parent, and hands the root to bind. bind casts
 * the root and looks up the required indicator image by id. The root is stored twice, as the
 * binding root and as container, so both fields refer to the same LinearLayout.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

public final class MobilePointViewBinding implements ViewBinding {
    
    private final LinearLayout rootView;
    
    public final LinearLayout container;
    
    public final ImageView pointIndicator;
    
    private MobilePointViewBinding(
            LinearLayout rootView,
            LinearLayout container,
            ImageView pointIndicator) {
        this.rootView = rootView;
        this.container = container;
        this.pointIndicator = pointIndicator;
    }
    
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    public static MobilePointViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static MobilePointViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches the view directly. When attachToParent is true the view is
        // added afterwards, so parent must then be non-null or addView fails.
        View root = inflater.inflate(LayoutIds.mobile_point_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static MobilePointViewBinding bind(View rootView) {
        // A root that is not a LinearLayout fails here with a ClassCastException, before the
        // indicator lookup.
        LinearLayout xContainer = (LinearLayout) rootView;
        
        int xPointIndicator = com.dalsabex.viewer.R.id.pointIndicator;
        ImageView pointIndicator = (ImageView) ViewBindings.findChildViewById(rootView, xPointIndicator);
        // A layout without the indicator fails fast here, and the message uses the resource's full
        // name rather than its numeric id.
        if (pointIndicator == null) {
            String missingId = rootView.getResources().getResourceName(xPointIndicator);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        return new MobilePointViewBinding((LinearLayout) rootView, xContainer,
                pointIndicator);
    }
}
