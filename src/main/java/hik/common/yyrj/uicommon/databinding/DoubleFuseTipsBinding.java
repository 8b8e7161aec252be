/*
 * Holds typed references to the views of the double_fuse_tips layout under a LinearLayout root: an
 * image, a content LinearLayout, a RelativeLayout and four text views. The inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, then call bind. bind
 * finds the seven children by id in a fixed order and constructs the holder only if every one
 * exists. The first absent id ends the lookup and is reported in a NullPointerException.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dialog6.ViewIds;
import app.dialog6.LayoutIds;

public final class DoubleFuseTipsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivJian;

  public final LinearLayout llContent;

  public final RelativeLayout rlFuse;

  public final TextView tvDesc;

  public final TextView tvFuse;

  public final TextView tvNext;

  public final TextView tvTitle;

  private DoubleFuseTipsBinding(LinearLayout rootView, ImageView ivJian,
      LinearLayout llContent, RelativeLayout rlFuse, TextView tvDesc,
      TextView tvFuse, TextView tvNext, TextView tvTitle) {
    this.rootView = rootView;
    this.ivJian = ivJian;
    this.llContent = llContent;
    this.rlFuse = rlFuse;
    this.tvDesc = tvDesc;
    this.tvFuse = tvFuse;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DoubleFuseTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DoubleFuseTipsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. attachToParent with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(LayoutIds.double_fuse_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DoubleFuseTipsBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.iv_jian;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // cast throws ClassCastException if the found view has another type.
      ImageView ivJian = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = ViewIds.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.rl_fuse;
      RelativeLayout rlFuse = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFuse == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_fuse;
      TextView tvFuse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFuse == null) {
        break missingId;
      }

      id = ViewIds.tv_next;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null.
      return new DoubleFuseTipsBinding((LinearLayout) rootView, ivJian, llContent, rlFuse, tvDesc,
          tvFuse, tvNext, tvTitle);
    }
    // getResourceName turns the stored id into its package-qualified name for the message; for
    // example, a missing tv_next yields a message ending in id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
