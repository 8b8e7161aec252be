/*
 * Holds final references to the nine child views of the bottom-button tips layout under a
 * LinearLayout root, so each one is found by id just once. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up every child in a fixed order and either builds
 * the binding or throws with the name of the first id it could not find. An instance keeps no
 * state beyond these references.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dialog6.LayoutIds;
import app.dialog6.ViewIds;

public final class ModuleBottomBtnTipsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlFuse;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every view has been checked for null.
   */
  private ModuleBottomBtnTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtn,
      @NonNull ImageView ivJian, @NonNull LinearLayout llContent, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlFuse, @NonNull RelativeLayout rlImg, @NonNull TextView tvDesc,
      @NonNull TextView tvNext, @NonNull TextView tvTitle) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBottomBtnTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBottomBtnTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while the
    // attach decision stays with the next lines.
    View root = inflater.inflate(LayoutIds.moduleBottomBtnTips, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBottomBtnTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. Each findChildViewById call searches the views below rootView,
    // skipping rootView itself.
    missingId: {
      id = ViewIds.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = ViewIds.ivJian;
      ImageView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        // Example: if ivBtn is found but ivJian is not, the break leaves id equal to
        // ViewIds.ivJian, so that resource name is the one reported.
        break missingId;
      }

      id = ViewIds.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = ViewIds.rlFuse;
      RelativeLayout rlFuse = ViewBindings.findChildViewById(rootView, id);
      if (rlFuse == null) {
        break missingId;
      }

      id = ViewIds.rlImg;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = ViewIds.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast then requires rootView to be a
      // LinearLayout, and any other type throws ClassCastException.
      return new ModuleBottomBtnTipsBinding((LinearLayout) rootView, ivBtn, ivJian, llContent,
          llRoot, rlFuse, rlImg, tvDesc, tvNext, tvTitle);
    }
    // Reached only through a break. The id held at that point is turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
