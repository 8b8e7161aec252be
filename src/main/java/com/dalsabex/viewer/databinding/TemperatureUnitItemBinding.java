/*
 * Holds the image and name text of a temperature unit item. bind looks both views up under a given
 * root and throws NullPointerException naming the first one missing. inflate inflates the layout
 * into a required parent and binds that parent.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

public final class TemperatureUnitItemBinding implements ViewBinding {

  private final View rootView;

  public final ImageView image;

  public final TextView nameText;

  private TemperatureUnitItemBinding(View rootView, ImageView image, TextView nameText) {
    this.rootView = rootView;
    this.image = image;
    this.nameText = nameText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TemperatureUnitItemBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // message after the block names that view.
    missingId: {
      id = com.dalsabex.viewer.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.dalsabex.viewer.R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new TemperatureUnitItemBinding(rootView, image, nameText);
    }
    // For example, if the image is found but the name text is not, id is the nameText id when the
    // block is left, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TemperatureUnitItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the layout to the parent and
    // returns the parent. bind therefore searches the parent's whole subtree, and getRoot returns
    // the parent rather than the item.
    inflater.inflate(LayoutIds.temperatureUnitItem, parent);
    return bind(parent);
  }
}
