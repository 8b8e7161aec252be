/*
 * Wraps the no-more layout, whose only bound view is its RelativeLayout root. inflate inflates the
 * layout unattached, optionally adds it to the parent, then passes it to bind.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.resources.ids.LayoutIds;

public final class NoMoreBinding implements ViewBinding {
    
    private final RelativeLayout rootView;
    
    private NoMoreBinding(
            RelativeLayout rootView) {
        this.rootView = rootView;
    }
    
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    public static NoMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static NoMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because the view is added by hand
        // after inflation.
        View root = inflater.inflate(LayoutIds.no_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static NoMoreBinding bind(View rootView) {
        // Rejects a null root, using the parameter name as the message, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        return new NoMoreBinding((RelativeLayout) rootView);
    }
}
