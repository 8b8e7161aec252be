/*
 * Holds final references to seven child views of the double-fuse tips layout, all under a
 * LinearLayout root. Callers either inflate the layout or pass an existing root to bind. bind
 * checks each view in a fixed order and builds the binding only if all seven exist; otherwise it
 * throws naming the first missing id. Apart from the root, which getRoot returns, the fields are
 * public.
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

public final class ModuleDoubleFuseTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlFuse;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFuse;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way in is bind, which guarantees every argument is non-null.
   */
  private ModuleDoubleFuseTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivJian,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlFuse, @NonNull TextView tvDesc,
      @NonNull TextView tvFuse, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDoubleFuseTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDoubleFuseTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens separately below.
    View root = inflater.inflate(LayoutIds.moduleDoubleFuseTips, parent, false);
    // A null parent with attachToParent true fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDoubleFuseTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id before searching, so whichever check breaks leaves the matching id
    // behind. findChildViewById looks among the descendants of rootView, not at rootView itself.
    missingId: {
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

      id = ViewIds.rlFuse;
      RelativeLayout rlFuse = ViewBindings.findChildViewById(rootView, id);
      if (rlFuse == null) {
        break missingId;
      }

      id = ViewIds.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tvFuse;
      TextView tvFuse = ViewBindings.findChildViewById(rootView, id);
      if (tvFuse == null) {
        // Example: if the first four views are found and tvFuse is not, id is ViewIds.tvFuse when
        // the block exits, and the message names that resource.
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

      // All seven checks passed. rootView must be a LinearLayout here, or the cast throws
      // ClassCastException.
      return new ModuleDoubleFuseTipsBinding((LinearLayout) rootView, ivJian, llContent, rlFuse,
          tvDesc, tvFuse, tvNext, tvTitle);
    }
    // Only a break reaches this point. The resource name of the failing id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
