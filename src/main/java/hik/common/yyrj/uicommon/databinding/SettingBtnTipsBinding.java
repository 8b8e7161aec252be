/*
 * Binds the setting_btn_tips layout to typed fields. inflate builds the view tree from the layout
 * resource, can attach it to a parent, and hands the root to bind. bind finds nine required
 * children by ID and passes them to the private constructor, so bind is the only way to get an
 * instance. If any ID is absent, bind throws instead of returning a partial holder, so every
 * public field is non-null once an instance exists.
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

public final class SettingBtnTipsBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout there, and returned by getRoot.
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
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlImgRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private SettingBtnTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtn,
      @NonNull ImageView ivJian, @NonNull LinearLayout llContent, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlImg, @NonNull RelativeLayout rlImgRoot, @NonNull TextView tvDesc,
      @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.ivJian = ivJian;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.rlImg = rlImg;
    this.rlImgRoot = rlImgRoot;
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
  public static SettingBtnTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false gives a detached view with no layout params from a parent; the caller
    // adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBtnTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attach is false, so the inflater can build the root's
    // layout params from it; attaching is done by hand below. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(LayoutIds.setting_btn_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBtnTipsBinding bind(@NonNull View rootView) {
    // Holds the ID looked up most recently, so after a break it names the first view, in this
    // check order, that was not found.
    int id;
    missingId: {
      id = ViewIds.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = ViewIds.ivJian;
      ImageView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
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

      id = ViewIds.rlImg;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = ViewIds.rlImgRoot;
      RelativeLayout rlImgRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlImgRoot == null) {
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

      // The cast runs only after all nine lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new SettingBtnTipsBinding((LinearLayout) rootView, ivBtn, ivJian, llContent, llRoot,
          rlImg, rlImgRoot, tvDesc, tvNext, tvTitle);
    }
    // Turns the numeric ID into its resource name for the message. For example, a layout without
    // tvNext breaks out after ivBtn through tvDesc were found, and the error names tvNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
