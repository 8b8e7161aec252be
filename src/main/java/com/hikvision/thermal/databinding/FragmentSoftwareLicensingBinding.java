/*
 * Wraps the inflated licence screen in typed references: its root ConstraintLayout, the licence
 * TextView and the nested title-bar binding. Both inflate overloads build the view tree and pass
 * its root to bind. bind is the one place that resolves ids, checks that each required view exists
 * and calls the private constructor, which only stores what bind found.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.guardExpert.thgStart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.fragment_software_licensing: the included title bar and the licence text.
 */
public final class FragmentSoftwareLicensingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView softwarePermission;

  @NonNull
  public final SimpleLightTitleBinding title;

  private FragmentSoftwareLicensingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView softwarePermission, @NonNull SimpleLightTitleBinding title) {
    this.rootView = rootView;
    this.softwarePermission = softwarePermission;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoftwareLicensingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoftwareLicensingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent rather than
    // the layout root that bind needs. Attaching happens afterwards, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_software_licensing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoftwareLicensingBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labelled block with break keeps id set to the view that was not found, so the
    // single throw below can name it. softwarePermission is checked before title, so if both are
    // absent only softwarePermission is reported.
    missingId: {
      id = R.id.softwarePermission;
      TextView softwarePermission = ViewBindings.findChildViewById(rootView, id);
      if (softwarePermission == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      SimpleLightTitleBinding binding_title = SimpleLightTitleBinding.bind(title);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSoftwareLicensingBinding((ConstraintLayout) rootView, softwarePermission,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
