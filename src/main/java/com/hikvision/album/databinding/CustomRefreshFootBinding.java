/*
 * Wraps an inflated footer layout whose root is a LinearLayout and which exposes no child views.
 * The inflate methods create the view and hand it to bind, which checks for null and casts the
 * root.
 */
package com.hikvision.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import album.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class CustomRefreshFootBinding

    implements ViewBinding {private final LinearLayout rootView;



    private CustomRefreshFootBinding(@NonNull LinearLayout rootView) {this.rootView = rootView;

    }

    @Override
    @NonNull
    public LinearLayout getRoot() {return this.rootView;

    }

    @NonNull
    public static CustomRefreshFootBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);

    }

    @NonNull
    public static CustomRefreshFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {View root = inflater.inflate(LayoutIds.customRefreshFoot, parent, false);if (attachToParent) {parent.addView(root);
        } return bind(root);
    }

    @NonNull
    public static CustomRefreshFootBinding bind(@NonNull View rootView) {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new CustomRefreshFootBinding((LinearLayout) rootView);
    }
}
