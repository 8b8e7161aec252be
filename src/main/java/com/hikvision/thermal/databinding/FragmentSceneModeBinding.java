/*
 * Holds typed references to the fragment_scene_mode layout's views: a list, two text views, two
 * linear layouts, and an included title wrapped in its own binding. inflate inflates the layout
 * unattached, adds the root to parent only when asked, and passes it to bind. bind looks up the
 * five views by the app's ids, then the title by a library id, in that order. It throws a
 * NullPointerException naming the first view not found.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.guardExpert.thgStart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSceneModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout importTips;

  /**
   * Found under id ll_nodata; the field name drops the underscore.
   */
  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final TextView sceneAlertText;

  /**
   * Only the view is bound here; nothing in this class sets an adapter on it.
   */
  @NonNull
  public final RecyclerView sceneList;

  @NonNull
  public final TextView sceneModeManager;

  /**
   * A nested binding rather than a view, so the title's children are reached through this object's
   * own fields.
   */
  @NonNull
  public final SimpleLightTitleBinding title;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private FragmentSceneModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout importTips, @NonNull LinearLayout llNodata,
      @NonNull TextView sceneAlertText, @NonNull RecyclerView sceneList,
      @NonNull TextView sceneModeManager, @NonNull SimpleLightTitleBinding title) {
    this.rootView = rootView;
    this.importTips = importTips;
    this.llNodata = llNodata;
    this.sceneAlertText = sceneAlertText;
    this.sceneList = sceneList;
    this.sceneModeManager = sceneModeManager;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching is left to addView below; with attachToParent true, a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_scene_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneModeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Breaking out leaves id holding the id that failed. For example, if sceneList is found but
    // sceneModeManager is not, id is R.id.sceneModeManager when control reaches getResourceName.
    missingId: {
      id = R.id.importTips;
      LinearLayout importTips = ViewBindings.findChildViewById(rootView, id);
      if (importTips == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.sceneAlertText;
      TextView sceneAlertText = ViewBindings.findChildViewById(rootView, id);
      if (sceneAlertText == null) {
        break missingId;
      }

      id = R.id.sceneList;
      RecyclerView sceneList = ViewBindings.findChildViewById(rootView, id);
      if (sceneList == null) {
        break missingId;
      }

      id = R.id.sceneModeManager;
      TextView sceneModeManager = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeManager == null) {
        break missingId;
      }

      // This id is read from com.dalsabex.aiclib.R, not the app's R.
      id = com.dalsabex.aiclib.R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title's root was found, so a missing title is reported with the title
      // id.
      SimpleLightTitleBinding binding_title = SimpleLightTitleBinding.bind(title);

      // The cast requires fragment_scene_mode to have a ConstraintLayout root, or it throws
      // ClassCastException.
      return new FragmentSceneModeBinding((ConstraintLayout) rootView, importTips, llNodata,
          sceneAlertText, sceneList, sceneModeManager, binding_title);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
