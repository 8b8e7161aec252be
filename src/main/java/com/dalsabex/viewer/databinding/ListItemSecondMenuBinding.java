/*
 * Gives typed access to the icon and title views of one inflated second-level menu row. Both
 * inflate overloads go through bind. bind looks up each child by id and builds the binding only
 * when every child is found. A missing view ends in a NullPointerException that names its resource
 * id.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsabex.viewer.R;

/**
 * View binding for list_item_second_menu: one entry of the second-level menu, an icon over its
 * title.
 */
public final class ListItemSecondMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSecMenuItem;

  @NonNull
  public final TextView tvSecMenuItem;

  private ListItemSecondMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSecMenuItem, @NonNull TextView tvSecMenuItem) {
    this.rootView = rootView;
    this.ivSecMenuItem = ivSecMenuItem;
    this.tvSecMenuItem = tvSecMenuItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSecondMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no layout params until a container adds
    // the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSecondMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so inflate returns the row's own root and uses parent only
    // to build its layout params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_second_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSecondMenuBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_sec_menu_item;
      ImageView ivSecMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (ivSecMenuItem == null) {
        break missingId;
      }

      id = R.id.tv_sec_menu_item;
      TextView tvSecMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSecMenuItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new ListItemSecondMenuBinding((LinearLayout) rootView, ivSecMenuItem, tvSecMenuItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
