/*
 * Holds the views of list_item_scene_mode_device through view binding, not data binding. bind
 * looks up each required id under the root and fails on the first one absent, and inflate builds
 * the layout and then calls bind. The class only keeps references; it writes nothing to the views.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guardExpert.thgStart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of list_item_scene_mode_device: a scene file's device icon, name, serial
 * number, time and its import button.
 */
public final class ListItemSceneModeDeviceBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the passed view to LinearLayout, so a root
   * of another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnImport;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTime;

  private ListItemSceneModeDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnImport,
      @NonNull ImageView ivDeviceIcon, @NonNull TextView tvDeviceName,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnImport = btnImport;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvDeviceName = tvDeviceName;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSceneModeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding the view afterwards means the returned root is the
    // item's own view, not the parent.
    View root = inflater.inflate(R.layout.list_item_scene_mode_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSceneModeDeviceBinding bind(@NonNull View rootView) {
    // The order of ids fixes the index each view gets below: 0 is btnImport and 4 is tvTime.
    int[] ids = {R.id.btnImport, R.id.ivDeviceIcon, R.id.tvDeviceName, R.id.tvSerialNumber, R.id.tvTime};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // The first id not found stops the bind, with its resource name in the message.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // The casts follow the ids order; a view of another type under the same id throws
    // ClassCastException.
    return new ListItemSceneModeDeviceBinding((LinearLayout) rootView, (TextView) views[0],
        (ImageView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4]);
  }
}
