/*
 * View binding for a LinearLayout-rooted section of four included info rows, each wrapped in
 * ItemPdfInfoBinding, plus a tvFileInfo TextView. inflate creates the view unattached and adds it
 * to the parent only on request before calling bind. bind looks up the children in field order and
 * binds each row as it is found. If any child is absent, it throws a NullPointerException naming
 * the first missing id.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.share.LayoutIds;
import app.share.ViewIds;

public final class ItemPdfDischargeTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view that was given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four row fields use ItemPdfInfoBinding, unlike the ItemPdfReportBinding rows used by the
   * cover sections.
   */
  @NonNull
  public final ItemPdfInfoBinding particle;

  @NonNull
  public final ItemPdfInfoBinding point;

  @NonNull
  public final ItemPdfInfoBinding surface;

  @NonNull
  public final ItemPdfInfoBinding suspension;

  /**
   * Plain TextView with no nested binding, found last during bind.
   */
  @NonNull
  public final TextView tvFileInfo;

  private ItemPdfDischargeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPdfInfoBinding particle, @NonNull ItemPdfInfoBinding point,
      @NonNull ItemPdfInfoBinding surface, @NonNull ItemPdfInfoBinding suspension,
      @NonNull TextView tvFileInfo) {
    this.rootView = rootView;
    this.particle = particle;
    this.point = point;
    this.surface = surface;
    this.suspension = suspension;
    this.tvFileInfo = tvFileInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfDischargeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfDischargeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflating so bind receives the layout root; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.itemPdfDischargeType, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfDischargeTypeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id still in "id".
    int id;
    missingId: {
      id = ViewIds.particle;
      View particle = ViewBindings.findChildViewById(rootView, id);
      if (particle == null) {
        break missingId;
      }
      // Binding the row right away means a failure inside it is reported before the remaining ids
      // are searched.
      ItemPdfInfoBinding binding_particle = ItemPdfInfoBinding.bind(particle);

      id = ViewIds.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }
      ItemPdfInfoBinding binding_point = ItemPdfInfoBinding.bind(point);

      id = ViewIds.surface;
      View surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }
      ItemPdfInfoBinding binding_surface = ItemPdfInfoBinding.bind(surface);

      id = ViewIds.suspension;
      View suspension = ViewBindings.findChildViewById(rootView, id);
      if (suspension == null) {
        break missingId;
      }
      ItemPdfInfoBinding binding_suspension = ItemPdfInfoBinding.bind(suspension);

      id = ViewIds.tvFileInfo;
      // TextView is inferred from the assignment, so a child of another type under this id throws
      // ClassCastException.
      TextView tvFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFileInfo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ItemPdfDischargeTypeBinding((LinearLayout) rootView, binding_particle, binding_point,
          binding_surface, binding_suspension, tvFileInfo);
    }
    // Only reached on a missing child; id still holds the value that failed, and it is shown by
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
