/*
 * View binding for a LinearLayout-rooted cover section: one count title TextView plus seven
 * included report rows, each wrapped in ItemPdfReportBinding. inflate creates the view unattached,
 * optionally adds it to the given parent, and passes the root to bind. bind walks the eight
 * children in alphabetical field order, binding each included row as soon as it is found. The
 * first id with no matching child ends the walk with a NullPointerException carrying that id's
 * resource name.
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

public final class ItemPdCoverPartBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was called with.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain TextView found by id; it gets no nested binding.
   */
  @NonNull
  public final TextView countTitle;

  /**
   * The seven ItemPdfReportBinding fields each wrap the included row whose id has the same name.
   */
  @NonNull
  public final ItemPdfReportBinding noise;

  @NonNull
  public final ItemPdfReportBinding particle;

  @NonNull
  public final ItemPdfReportBinding picCount;

  @NonNull
  public final ItemPdfReportBinding point;

  @NonNull
  public final ItemPdfReportBinding surface;

  @NonNull
  public final ItemPdfReportBinding suspend;

  @NonNull
  public final ItemPdfReportBinding unknown;

  private ItemPdCoverPartBinding(@NonNull LinearLayout rootView, @NonNull TextView countTitle,
      @NonNull ItemPdfReportBinding noise, @NonNull ItemPdfReportBinding particle,
      @NonNull ItemPdfReportBinding picCount, @NonNull ItemPdfReportBinding point,
      @NonNull ItemPdfReportBinding surface, @NonNull ItemPdfReportBinding suspend,
      @NonNull ItemPdfReportBinding unknown) {
    this.rootView = rootView;
    this.countTitle = countTitle;
    this.noise = noise;
    this.particle = particle;
    this.picCount = picCount;
    this.point = point;
    this.surface = surface;
    this.suspend = suspend;
    this.unknown = unknown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdCoverPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is neither attached nor given params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdCoverPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by addView so that bind always gets the
    // layout root. A null parent combined with attachToParent true throws NullPointerException.
    View root = inflater.inflate(LayoutIds.itemPdCoverPart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdCoverPartBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id still in "id".
    int id;
    missingId: {
      id = ViewIds.countTitle;
      // The result type TextView is inferred from the assignment; a child of another class under
      // this id throws ClassCastException.
      TextView countTitle = ViewBindings.findChildViewById(rootView, id);
      if (countTitle == null) {
        break missingId;
      }

      id = ViewIds.noise;
      View noise = ViewBindings.findChildViewById(rootView, id);
      if (noise == null) {
        break missingId;
      }
      // Each row is bound immediately after its lookup, so an error inside a row is raised before
      // later ids are checked.
      ItemPdfReportBinding binding_noise = ItemPdfReportBinding.bind(noise);

      id = ViewIds.particle;
      View particle = ViewBindings.findChildViewById(rootView, id);
      if (particle == null) {
        break missingId;
      }
      ItemPdfReportBinding binding_particle = ItemPdfReportBinding.bind(particle);

      id = ViewIds.picCount;
      View picCount = ViewBindings.findChildViewById(rootView, id);
      if (picCount == null) {
        break missingId;
      }
      ItemPdfReportBinding binding_picCount = ItemPdfReportBinding.bind(picCount);

      id = ViewIds.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }
      ItemPdfReportBinding binding_point = ItemPdfReportBinding.bind(point);

      id = ViewIds.surface;
      View surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }
      ItemPdfReportBinding binding_surface = ItemPdfReportBinding.bind(surface);

      id = ViewIds.suspend;
      View suspend = ViewBindings.findChildViewById(rootView, id);
      if (suspend == null) {
        break missingId;
      }
      ItemPdfReportBinding binding_suspend = ItemPdfReportBinding.bind(suspend);

      id = ViewIds.unknown;
      View unknown = ViewBindings.findChildViewById(rootView, id);
      if (unknown == null) {
        break missingId;
      }
      // After this last row every child has been found, so the binding below is always complete.
      ItemPdfReportBinding binding_unknown = ItemPdfReportBinding.bind(unknown);

      // Casting the root throws ClassCastException when bind is handed something other than a
      // LinearLayout.
      return new ItemPdCoverPartBinding((LinearLayout) rootView, countTitle, binding_noise,
          binding_particle, binding_picCount, binding_point, binding_surface, binding_suspend,
          binding_unknown);
    }
    // Reached only via break, with id left at the lookup that failed; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
