/*
 * Binds the popupwind_type_select layout: a LinearLayout root with three text views and one plain
 * View. The inflate overloads inflate the layout without attaching it during inflation, then bind
 * resolves each child by id. Construction happens only when all four children are found; otherwise
 * an exception names the first missing one.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guardExpert.thgStart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupwindTypeSelectBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts to LinearLayout, so the layout root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPicType;

  @NonNull
  public final TextView tvVideoType;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View typeDisView;

  private PopupwindTypeSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvPicType, @NonNull TextView tvVideoType, @NonNull View typeDisView) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvPicType = tvPicType;
    this.tvVideoType = tvVideoType;
    this.typeDisView = typeDisView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and unparameterised.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the layout root, which bind requires. The parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.popupwind_type_select, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindTypeSelectBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Ids here use underscores, such as R.id.tv_all, while fields use camel case, such as tvAll.
    // The error names the resource id, not the field.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_pic_type;
      TextView tvPicType = ViewBindings.findChildViewById(rootView, id);
      if (tvPicType == null) {
        break missingId;
      }

      id = R.id.tv_video_type;
      TextView tvVideoType = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoType == null) {
        break missingId;
      }

      id = R.id.type_dis_view;
      View typeDisView = ViewBindings.findChildViewById(rootView, id);
      if (typeDisView == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view.
      return new PopupwindTypeSelectBinding((LinearLayout) rootView, tvAll, tvPicType, tvVideoType,
          typeDisView);
    }
    // Builds the message from the resource name of the id that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
