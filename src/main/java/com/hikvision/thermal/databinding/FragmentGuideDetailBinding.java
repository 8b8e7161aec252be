/*
 * Typed holder for the views of fragment_guide_detail. bind uses the root itself as commonLayout,
 * then looks up the pager, the text list and the indicator. It also wraps the included title in a
 * SimpleLightTitleBinding. The inflate overloads only inflate the layout and hand its root to
 * bind. A missing child stops construction with an exception that names it.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.guardExpert.thgStart.R;

import hik.common.yyrj.uicommon.widget.bannerpager.BannerIndicator;
import hik.common.yyrj.uicommon.widget.bannerpager.BannerPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGuideDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root: bind passes the root as both rootView and commonLayout.
   */
  @NonNull
  public final ConstraintLayout commonLayout;

  @NonNull
  public final BannerPager connectDevicePager;

  @NonNull
  public final RecyclerView guideText;

  @NonNull
  public final BannerIndicator indicator;

  /**
   * The binding of the included title layout, whose inner views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final SimpleLightTitleBinding title;

  /**
   * Private; bind is the only caller, and it passes only non-null references.
   */
  private FragmentGuideDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonLayout, @NonNull BannerPager connectDevicePager,
      @NonNull RecyclerView guideText, @NonNull BannerIndicator indicator,
      @NonNull SimpleLightTitleBinding title) {
    this.rootView = rootView;
    this.commonLayout = commonLayout;
    this.connectDevicePager = connectDevicePager;
    this.guideText = guideText;
    this.indicator = indicator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_guide_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout. This happens before any
      // lookup, so a wrong root type never reaches the missing-id message.
      ConstraintLayout commonLayout = (ConstraintLayout) rootView;

      // Lookups run in field order. The first null breaks out with id still naming that view.
      id = R.id.connectDevicePager;
      BannerPager connectDevicePager = ViewBindings.findChildViewById(rootView, id);
      if (connectDevicePager == null) {
        break missingId;
      }

      id = R.id.guideText;
      RecyclerView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.indicator;
      BannerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // This id comes from com.dalsabex.aiclib.R rather than the app's R, so the include in the layout
      // must use that id.
      id = com.dalsabex.aiclib.R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The include is found as a plain View and then rebound, so its inner views are resolved by
      // SimpleLightTitleBinding rather than here.
      SimpleLightTitleBinding binding_title = SimpleLightTitleBinding.bind(title);

      return new FragmentGuideDetailBinding((ConstraintLayout) rootView, commonLayout,
          connectDevicePager, guideText, indicator, binding_title);
    }
    // getResourceName yields the full package, type and entry name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
