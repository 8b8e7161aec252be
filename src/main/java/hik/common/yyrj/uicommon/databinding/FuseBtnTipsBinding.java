/*
 * Holds typed references to the fuse_btn_tips layout under a LinearLayout root: two images, a
 * content LinearLayout, three RelativeLayouts and three text views. Callers get it through
 * inflate, which inflates the layout detached, adds it to the parent on request and passes it to
 * bind. They can also call bind directly on a view already inflated from the same layout. bind
 * resolves nine children in a fixed order and either returns a holder with every field set or
 * throws, naming the first absent id.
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

public final class FuseBtnTipsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBtn;

  public final ImageView ivJian;

  public final LinearLayout llContent;

  /**
   * A RelativeLayout child found by id ll_root; it is separate from rootView, which getRoot
   * returns.
   */
  public final RelativeLayout llRoot;

  public final RelativeLayout rlFuse;

  public final RelativeLayout rlImg;

  public final TextView tvDesc;

  public final TextView tvNext;

  public final TextView tvTitle;

  private FuseBtnTipsBinding(LinearLayout rootView, ImageView ivBtn,
      ImageView ivJian, LinearLayout llContent, RelativeLayout llRoot,
      RelativeLayout rlFuse, RelativeLayout rlImg, TextView tvDesc,
      TextView tvNext, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.ivJian = ivJian;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.rlFuse = rlFuse;
    this.rlImg = rlImg;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FuseBtnTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FuseBtnTipsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fuse_btn_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is shared by both inflate paths and by direct callers, so a view from another layout
    // fails there rather than here.
    return bind(root);
  }

  public static FuseBtnTipsBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.iv_btn;
      // Each lookup searches the whole subtree under rootView, so the views need not be direct
      // children.
      ImageView ivBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = ViewIds.iv_jian;
      ImageView ivJian = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = ViewIds.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.ll_root;
      RelativeLayout llRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = ViewIds.rl_fuse;
      RelativeLayout rlFuse = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFuse == null) {
        break missingId;
      }

      id = ViewIds.rl_img;
      RelativeLayout rlImg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // Reached only when all nine lookups return non-null.
      return new FuseBtnTipsBinding((LinearLayout) rootView, ivBtn, ivJian, llContent, llRoot,
          rlFuse, rlImg, tvDesc, tvNext, tvTitle);
    }
    // If rl_fuse and tv_desc are both missing, the block exits at rl_fuse, the earlier check, and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
