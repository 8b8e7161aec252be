/*
 * Wraps an inflated refresh layout that has a LinearLayout root and one required ImageView,
 * ivRefreshHeader. Both inflate overloads end in bind, which looks up the image view under the
 * root and builds the binding only if that view is found.
 */
package com.hikvision.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import album.LayoutIds;
import album.ViewResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomRefreshItemBinding

    implements ViewBinding {private final LinearLayout rootView;

    @NonNull public final ImageView ivRefreshHeader;


    private CustomRefreshItemBinding(@NonNull LinearLayout rootView,
                                     @NonNull ImageView ivRefreshHeader) {this.rootView = rootView;
        this.ivRefreshHeader = ivRefreshHeader;

    }

    @Override
    @NonNull
    public LinearLayout getRoot() {return this.rootView;

    }

    @NonNull
    public static CustomRefreshItemBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);

    }

    @NonNull
    public static CustomRefreshItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {View root = inflater.inflate(LayoutIds.customRefreshItem, parent, false);if (attachToParent) {parent.addView(root);
        } return bind(root);
    }

    @NonNull
    public static CustomRefreshItemBinding bind(@NonNull View rootView) {
        // Leaves the block when the required view is missing and reports its id below.
        int id;
        missingId: {
            id = ViewResIds.ivRefreshHeader;
            ImageView ivRefreshHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivRefreshHeader == null) {
                break missingId;
            }

            return new CustomRefreshItemBinding((LinearLayout) rootView, ivRefreshHeader);
        }
        // The full resource name of the id goes into the exception message, so the missing view
        // can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
