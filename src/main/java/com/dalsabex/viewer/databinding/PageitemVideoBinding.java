/*
 * Wraps the pageitem_video layout: a ConstraintLayout root and ten child views, namely a
 * FrameLayout, four ImageViews, a SeekBar and four TextViews. inflate creates the layout and
 * always passes the root to bind. bind looks up the ten children in a fixed order and builds the
 * binding only when every one is present. All fields are final and set once in the private
 * constructor, so a binding stays tied to the views it was built from.
 */
package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PageitemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null after bind, since bind returns only when every lookup found a
   * view.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTakePic;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStartTime;

  private PageitemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivPause, @NonNull ImageView ivPlay,
      @NonNull ImageView ivTakePic, @NonNull ImageView ivThumbnail, @NonNull SeekBar sb,
      @NonNull TextView tv, @NonNull TextView tvEndTime, @NonNull TextView tvSpeed,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivTakePic = ivTakePic;
    this.ivThumbnail = ivThumbnail;
    this.sb = sb;
    this.tv = tv;
    this.tvEndTime = tvEndTime;
    this.tvSpeed = tvSpeed;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageitemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageitemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent only on request; a null parent with attachToParent
    // true throws on addView.
    View root = inflater.inflate(LayoutIds.pageitem_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageitemVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure, leaving id on that view's id. For
    // instance, if iv_take_pic is absent, fl_container, iv_pause and iv_play have been found, the
    // remaining six are never searched, and the exception names iv_take_pic. findChildViewById
    // searches below the root, not the root itself.
    missingId: {
      id = com.dalsabex.viewer.R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer != null) {
        id = com.dalsabex.viewer.R.id.iv_pause;
        ImageView ivPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivPause != null) {
          id = com.dalsabex.viewer.R.id.iv_play;
          ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (ivPlay != null) {
            id = com.dalsabex.viewer.R.id.iv_take_pic;
            ImageView ivTakePic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTakePic != null) {
              id = com.dalsabex.viewer.R.id.iv_thumbnail;
              ImageView ivThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
              if (ivThumbnail != null) {
                id = com.dalsabex.viewer.R.id.sb;
                SeekBar sb = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                if (sb != null) {
                  id = com.dalsabex.viewer.R.id.tv;
                  TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (tv != null) {
                    id = com.dalsabex.viewer.R.id.tv_end_time;
                    TextView tvEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvEndTime != null) {
                      id = com.dalsabex.viewer.R.id.tv_speed;
                      TextView tvSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
                      if (tvSpeed != null) {
                        id = com.dalsabex.viewer.R.id.tv_start_time;
                        TextView tvStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvStartTime != null) {
                          // Reaching this point means all ten lookups succeeded; the cast also
                          // requires the root itself to be a ConstraintLayout.
                          return new PageitemVideoBinding((ConstraintLayout) rootView, flContainer,
                              ivPause, ivPlay, ivTakePic, ivThumbnail, sb, tv, tvEndTime, tvSpeed,
                              tvStartTime);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Resolves the numeric id to its resource name so the NullPointerException message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
