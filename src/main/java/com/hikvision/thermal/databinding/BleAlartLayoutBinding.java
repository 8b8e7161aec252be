/*
 * Wraps the ble_alart_layout prompt as a view binding that holds its two buttons and two text
 * labels. inflate builds the view from the layout resource and hands the root to bind. bind looks
 * up the four views in a fixed order and returns them with the root, or throws an exception naming
 * the first view it cannot find.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.guardExpert.thgStart.R;
import com.guardExpert.thgStart.R.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BleAlartLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton bleNone;

  @NonNull
  public final AppCompatButton bleStart;

  @NonNull
  public final TextView bleSubTitle;

  @NonNull
  public final TextView bleTitleText;

  private BleAlartLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton bleNone, @NonNull AppCompatButton bleStart,
      @NonNull TextView bleSubTitle, @NonNull TextView bleTitleText) {
    this.rootView = rootView;
    this.bleNone = bleNone;
    this.bleStart = bleStart;
    this.bleSubTitle = bleSubTitle;
    this.bleTitleText = bleTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BleAlartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BleAlartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters and attaching is done separately, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ble_alart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BleAlartLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bleNone, bleStart, bleSubTitle, bleTitleText, and id is updated before each one.
    // If bleSubTitle is absent, the message gives its resource name and bleTitleText is never
    // checked.
    missingId: {
      id = ViewIds.bleNone;
      AppCompatButton bleNone = ViewBindings.findChildViewById(rootView, ViewIds.bleNone);
      if (bleNone == null) {
        break missingId;
      }

      id = ViewIds.bleStart;
      AppCompatButton bleStart = ViewBindings.findChildViewById(rootView, ViewIds.bleStart);
      if (bleStart == null) {
        break missingId;
      }

      id = ViewIds.bleSubTitle;
      TextView bleSubTitle = ViewBindings.findChildViewById(rootView, ViewIds.bleSubTitle);
      if (bleSubTitle == null) {
        break missingId;
      }

      id = ViewIds.bleTitleText;
      TextView bleTitleText = ViewBindings.findChildViewById(rootView, ViewIds.bleTitleText);
      if (bleTitleText == null) {
        break missingId;
      }

      // The root is not looked up by id like the four children; it must itself be a
      // ConstraintLayout for this cast to succeed.
      return new BleAlartLayoutBinding((ConstraintLayout) rootView, bleNone, bleStart, bleSubTitle,
          bleTitleText);
    }
    // getResourceName gives the id in its full package:type/entry form, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
