/*
 * View binding for a LinearLayout-rooted section holding two plain TextViews and two included rows
 * wrapped in ItemPdfReportBinding. inflate creates the view unattached, adds it to the parent only
 * when asked, then calls bind. bind searches for the four children in field order and nests a row
 * binding for each included one. It throws a NullPointerException naming the first id it cannot
 * find.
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

public final class ItemLdCoverPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held directly as a TextView with no nested binding, unlike leakLoseAmount and picCount.
   */
  @NonNull
  public final TextView countTitle;

  @NonNull
  public final ItemPdfReportBinding leakLoseAmount;

  @NonNull
  public final TextView leakageDisclaimer;

  @NonNull
  public final ItemPdfReportBinding picCount;

  private ItemLdCoverPartBinding(@NonNull LinearLayout rootView, @NonNull TextView countTitle,
      @NonNull ItemPdfReportBinding leakLoseAmount, @NonNull TextView leakageDisclaimer,
      @NonNull ItemPdfReportBinding picCount) {
    this.rootView = rootView;
    this.countTitle = countTitle;
    this.leakLoseAmount = leakLoseAmount;
    this.leakageDisclaimer = leakageDisclaimer;
    this.picCount = picCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdCoverPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdCoverPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps root as the layout's own root; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutIds.itemLdCoverPart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdCoverPartBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id still in "id".
    int id;
    missingId: {
      id = ViewIds.countTitle;
      // The lookup's generic return type is inferred as TextView from the variable, so a view of
      // another type under this id throws ClassCastException here.
      TextView countTitle = ViewBindings.findChildViewById(rootView, id);
      if (countTitle == null) {
        break missingId;
      }

      id = ViewIds.leakLoseAmount;
      View leakLoseAmount = ViewBindings.findChildViewById(rootView, id);
      if (leakLoseAmount == null) {
        break missingId;
      }
      // Wraps the included row before moving on to the disclaimer text.
      ItemPdfReportBinding binding_leakLoseAmount = ItemPdfReportBinding.bind(leakLoseAmount);

      id = ViewIds.leakageDisclaimer;
      TextView leakageDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (leakageDisclaimer == null) {
        break missingId;
      }

      id = ViewIds.picCount;
      View picCount = ViewBindings.findChildViewById(rootView, id);
      if (picCount == null) {
        break missingId;
      }
      ItemPdfReportBinding binding_picCount = ItemPdfReportBinding.bind(picCount);

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemLdCoverPartBinding((LinearLayout) rootView, countTitle, binding_leakLoseAmount,
          leakageDisclaimer, binding_picCount);
    }
    // Only reached after a failed lookup; id still holds the value that was being searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
