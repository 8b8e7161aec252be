/*
 * Wraps the item_tablay layout: a RelativeLayout root with one TextView, tabItemName. inflate
 * creates the views, attaches them only on request and calls bind, which looks up the text view
 * and throws with its resource name if it is absent.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guardExpert.thgStart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTablayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabItemName;

  private ItemTablayBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabItemName) {
    this.rootView = rootView;
    this.tabItemName = tabItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTablayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTablayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below; when it is true the parent must not be null.
    View root = inflater.inflate(R.layout.item_tablay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTablayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The one required child; if it is missing, the break falls through to the exception.
      id = R.id.tab_item_name;
      TextView tabItemName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tab_item_name);
      if (tabItemName == null) {
        break missingId;
      }

      // The root is assumed to be a RelativeLayout; the cast fails otherwise.
      return new ItemTablayBinding((RelativeLayout) rootView, tabItemName);
    }
    // Resolves the numeric id to its resource name so the error names the layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
