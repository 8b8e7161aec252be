/*
 * View binding for the item_limit_list layout. It inflates the layout, looks up seven required
 * child views by ID, and exposes them as final fields next to the ConstraintLayout root. Both
 * inflate overloads end in bind, which returns a fully populated binding or throws when any child
 * is missing, so callers never see a partly filled instance.
 */
package hik.common.yyrj.businesscommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import businessres.LayoutIds;
import app.thermal2.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLimitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBluetoothSwitchTips;

  @NonNull
  public final ImageView ivGrant;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ItemLimitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBluetoothSwitchTips, @NonNull ImageView ivGrant,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llDesc, @NonNull TextView tvAuth,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBluetoothSwitchTips = ivBluetoothSwitchTips;
    this.ivGrant = ivGrant;
    this.ivIcon = ivIcon;
    this.llDesc = llDesc;
    this.tvAuth = tvAuth;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the parent still supplies layout params during
    // inflation; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_limit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before the lookup, so a break leaves id naming the first missing
    // view for the error message, and later views are not looked up.
    missingId: {
      id = ViewIds.iv_bluetooth_switch_tips;
      ImageView ivBluetoothSwitchTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBluetoothSwitchTips == null) {
        break missingId;
      }

      id = ViewIds.iv_grant;
      ImageView ivGrant = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGrant == null) {
        break missingId;
      }

      id = ViewIds.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.ll_desc;
      LinearLayout llDesc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_auth;
      TextView tvAuth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = ViewIds.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout, otherwise it
      // throws ClassCastException.
      return new ItemLimitListBinding((ConstraintLayout) rootView, ivBluetoothSwitchTips, ivGrant,
          ivIcon, llDesc, tvAuth, tvTips, tvTitle);
    }
    // Converts the numeric ID into its full package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
