/*
 * Plain view binding for the connection help layout. inflate reads the layout, optionally adds it
 * to a parent, and bind finds the reasons list and the included title by id. The title view is
 * wrapped in its own SimpleLightTitleBinding, so its inner views are reachable through title. An
 * id that cannot be found stops bind with a NullPointerException naming it.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.guardExpert.thgStart.R;

/**
 * Holds the views of fragment_connect_help: the title bar and the list of reasons.
 */
public final class FragmentConnectHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHelpList;

  /**
   * A nested binding rather than a view, built from the included title root in bind.
   */
  @NonNull
  public final SimpleLightTitleBinding title;

  private FragmentConnectHelpBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHelpList, @NonNull SimpleLightTitleBinding title) {
    this.rootView = rootView;
    this.rvHelpList = rvHelpList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is the layout root; attachToParent then decides
    // whether a manual addView follows.
    View root = inflater.inflate(R.layout.fragment_connect_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectHelpBinding bind(@NonNull View rootView) {
    View rvHelpListView = ViewBindings.findChildViewById(rootView, R.id.rvHelpList);
    if (rvHelpListView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rvHelpList)));
    }
    // Checked before the nested bind, so an absent title reports this id instead of failing inside
    // SimpleLightTitleBinding.bind.
    View titleView = ViewBindings.findChildViewById(rootView, R.id.title);
    if (titleView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
    }
    // The RecyclerView cast throws ClassCastException if the view with id rvHelpList has another
    // type.
    return new FragmentConnectHelpBinding((LinearLayout) rootView, (RecyclerView) rvHelpListView, SimpleLightTitleBinding.bind(titleView));
  }
}
