/*
 * View binding for a LinearLayout-rooted cover section made of seven included report rows, each
 * wrapped in its own ItemPdfReportBinding. inflate creates the view without attaching it, then
 * optionally adds it to the parent, and passes the root to bind. bind looks up each child by id in
 * field order and binds it as a nested row. It builds the binding only when all seven are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.share.LayoutIds;
import app.share.ViewIds;

public final class ItemCoverBaseInfoPartBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public row field is bound from the child whose view id has the same name.
   */
  @NonNull
  public final ItemPdfReportBinding companyAddr;

  @NonNull
  public final ItemPdfReportBinding companyName;

  @NonNull
  public final ItemPdfReportBinding companyWebAddr;

  @NonNull
  public final ItemPdfReportBinding email;

  @NonNull
  public final ItemPdfReportBinding mobile;

  @NonNull
  public final ItemPdfReportBinding reportDate;

  @NonNull
  public final ItemPdfReportBinding reportName;

  private ItemCoverBaseInfoPartBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPdfReportBinding companyAddr, @NonNull ItemPdfReportBinding companyName,
      @NonNull ItemPdfReportBinding companyWebAddr, @NonNull ItemPdfReportBinding email,
      @NonNull ItemPdfReportBinding mobile, @NonNull ItemPdfReportBinding reportDate,
      @NonNull ItemPdfReportBinding reportName) {
    this.rootView = rootView;
    this.companyAddr = companyAddr;
    this.companyName = companyName;
    this.companyWebAddr = companyWebAddr;
    this.email = email;
    this.mobile = mobile;
    this.reportDate = reportDate;
    this.reportName = reportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverBaseInfoPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the view afterwards. This way bind receives
   * the layout root itself rather than the parent that an attaching inflate would return. Passing
   * true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemCoverBaseInfoPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.itemCoverBaseInfoPart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverBaseInfoPartBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id still in "id".
    int id;
    // Lookups stop at the first absent view, so later ids are never searched and only that one is
    // reported.
    missingId: {
      id = ViewIds.companyAddr;
      View companyAddr = ViewBindings.findChildViewById(rootView, id);
      if (companyAddr == null) {
        break missingId;
      }
      // The nested row is bound right after it is found, so any failure inside that row appears
      // before the next id is checked.
      ItemPdfReportBinding binding_companyAddr = ItemPdfReportBinding.bind(companyAddr);

      id = ViewIds.companyName;
      View companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }
      ItemPdfReportBinding binding_companyName = ItemPdfReportBinding.bind(companyName);

      id = ViewIds.companyWebAddr;
      View companyWebAddr = ViewBindings.findChildViewById(rootView, id);
      if (companyWebAddr == null) {
        break missingId;
      }
      ItemPdfReportBinding binding_companyWebAddr = ItemPdfReportBinding.bind(companyWebAddr);

      id = ViewIds.email;
      View email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      ItemPdfReportBinding binding_email = ItemPdfReportBinding.bind(email);

      id = ViewIds.mobile;
      View mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }
      ItemPdfReportBinding binding_mobile = ItemPdfReportBinding.bind(mobile);

      id = ViewIds.reportDate;
      View reportDate = ViewBindings.findChildViewById(rootView, id);
      if (reportDate == null) {
        break missingId;
      }
      ItemPdfReportBinding binding_reportDate = ItemPdfReportBinding.bind(reportDate);

      id = ViewIds.reportName;
      View reportName = ViewBindings.findChildViewById(rootView, id);
      if (reportName == null) {
        break missingId;
      }
      ItemPdfReportBinding binding_reportName = ItemPdfReportBinding.bind(reportName);

      // Casting the root throws ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new ItemCoverBaseInfoPartBinding((LinearLayout) rootView, binding_companyAddr,
          binding_companyName, binding_companyWebAddr, binding_email, binding_mobile,
          binding_reportDate, binding_reportName);
    }
    // Reached only through a break. It turns the numeric id into its resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
