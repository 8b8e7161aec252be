/*
 * Wraps the main screen layout as a view binding. inflate builds the view tree, and bind finds the
 * bottom navigation bar and the two fragment container views in it, failing at once if any of them
 * is missing. The root itself serves as the container field, so two of the binding's references
 * point at the same ConstraintLayout.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.guardExpert.thgStart.R;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout navFlutterFragmentContainerView;

  @NonNull
  public final FragmentContainerView navHostFragmentContainerView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull ConstraintLayout container,
      @NonNull FrameLayout navFlutterFragmentContainerView,
      @NonNull FragmentContainerView navHostFragmentContainerView) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.container = container;
    this.navFlutterFragmentContainerView = navFlutterFragmentContainerView;
    this.navHostFragmentContainerView = navHostFragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters without being attached. When
    // attachToParent is true the view is added by hand, which needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path, and id always holds the id
    // being looked up, so the message names the first missing view. For example, with the
    // navigation bar present but no Flutter container, id is still navFlutterFragmentContainerView
    // when the block breaks, and the host container is never searched.
    missingId: {
      id = R.id.bottomNavView;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, R.id.bottomNavView);
      if (bottomNavView == null) {
        break missingId;
      }

      // The container is the root itself, not a child, so this step cannot break out. A root that
      // is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.navFlutterFragmentContainerView;
      FrameLayout navFlutterFragmentContainerView = ViewBindings.findChildViewById(rootView, R.id.navFlutterFragmentContainerView);
      if (navFlutterFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.navHostFragmentContainerView;
      FragmentContainerView navHostFragmentContainerView = ViewBindings.findChildViewById(rootView, R.id.navHostFragmentContainerView);
      if (navHostFragmentContainerView == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavView, container,
          navFlutterFragmentContainerView, navHostFragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
