/*
 * Binds a layout whose root LinearLayout holds three included title/text rows and one TextView.
 * inflate loads the layout and passes the root to bind. bind finds each row by ID, wraps it with
 * ItemPdfInfoBinding.bind, and then builds the instance through the private constructor.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.share.LayoutIds;
import app.share.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPdfPdInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemPdfInfoBinding detectFrequency;

  @NonNull
  public final ItemPdfInfoBinding distance;

  @NonNull
  public final ItemPdfInfoBinding maxEnergy;

  @NonNull
  public final TextView tvFileInfo;

  private ItemPdfPdInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPdfInfoBinding detectFrequency, @NonNull ItemPdfInfoBinding distance,
      @NonNull ItemPdfInfoBinding maxEnergy, @NonNull TextView tvFileInfo) {
    this.rootView = rootView;
    this.detectFrequency = detectFrequency;
    this.distance = distance;
    this.maxEnergy = maxEnergy;
    this.tvFileInfo = tvFileInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfPdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfPdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root; attaching is done
    // separately and requires a non-null parent.
    View root = inflater.inflate(LayoutIds.ITEM_PDF_PD_INFO, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfPdInfoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, with id holding the current resource ID. A missing view breaks to
    // the throw with that ID, while a row missing its inner text or title throws from the nested
    // bind first. For example, if DISTANCE is absent, DETECT_FREQUENCY has already been found and
    // bound, and the error names DISTANCE.
    missingId: {
      id = ViewIds.DETECT_FREQUENCY;
      View detectFrequency = ViewBindings.findChildViewById(rootView, id);
      if (detectFrequency == null) {
        break missingId;
      }
      ItemPdfInfoBinding binding_detectFrequency = ItemPdfInfoBinding.bind(detectFrequency);

      id = ViewIds.DISTANCE;
      View distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }
      ItemPdfInfoBinding binding_distance = ItemPdfInfoBinding.bind(distance);

      id = ViewIds.MAX_ENERGY;
      View maxEnergy = ViewBindings.findChildViewById(rootView, id);
      if (maxEnergy == null) {
        break missingId;
      }
      ItemPdfInfoBinding binding_maxEnergy = ItemPdfInfoBinding.bind(maxEnergy);

      id = ViewIds.TV_FILE_INFO;
      TextView tvFileInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFileInfo == null) {
        break missingId;
      }

      // Only reached when all four views were found; a non-LinearLayout root fails the cast here.
      return new ItemPdfPdInfoBinding((LinearLayout) rootView, binding_detectFrequency,
          binding_distance, binding_maxEnergy, tvFileInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
