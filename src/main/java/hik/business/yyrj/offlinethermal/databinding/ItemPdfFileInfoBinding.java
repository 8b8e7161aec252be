/*
 * View binding for a LinearLayout-rooted block of four included info rows, each wrapped in
 * ItemPdfInfoBinding, plus a tvFileInfo TextView. inflate builds the view unattached, adds it to
 * the parent when asked, then hands the root to bind. bind searches for captureTime, deviceMode,
 * fileName, serialNumber and tvFileInfo in that order. It returns a binding only if all five
 * exist; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemPdfFileInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view bind was called with.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ItemPdfInfoBinding field wraps the included row whose id has the same name.
   */
  @NonNull
  public final ItemPdfInfoBinding captureTime;

  @NonNull
  public final ItemPdfInfoBinding deviceMode;

  @NonNull
  public final ItemPdfInfoBinding fileName;

  @NonNull
  public final ItemPdfInfoBinding serialNumber;

  /**
   * Plain TextView with no nested binding.
   */
  @NonNull
  public final TextView tvFileInfo;

  private ItemPdfFileInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPdfInfoBinding captureTime, @NonNull ItemPdfInfoBinding deviceMode,
      @NonNull ItemPdfInfoBinding fileName, @NonNull ItemPdfInfoBinding serialNumber,
      @NonNull TextView tvFileInfo) {
    this.rootView = rootView;
    this.captureTime = captureTime;
    this.deviceMode = deviceMode;
    this.fileName = fileName;
    this.serialNumber = serialNumber;
    this.tvFileInfo = tvFileInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps root as this layout's root
    // rather than the parent. A null parent combined with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.itemPdfFileInfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfFileInfoBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id still in "id".
    int id;
    missingId: {
      id = ViewIds.captureTime;
      View captureTime = ViewBindings.findChildViewById(rootView, id);
      if (captureTime == null) {
        break missingId;
      }
      // The row is bound as soon as it is found, so an error inside it comes before the later
      // lookups.
      ItemPdfInfoBinding binding_captureTime = ItemPdfInfoBinding.bind(captureTime);

      id = ViewIds.deviceMode;
      View deviceMode = ViewBindings.findChildViewById(rootView, id);
      if (deviceMode == null) {
        break missingId;
      }
      ItemPdfInfoBinding binding_deviceMode = ItemPdfInfoBinding.bind(deviceMode);

      id = ViewIds.fileName;
      View fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }
      ItemPdfInfoBinding binding_fileName = ItemPdfInfoBinding.bind(fileName);

      id = ViewIds.serialNumber;
      View serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }
      ItemPdfInfoBinding binding_serialNumber = ItemPdfInfoBinding.bind(serialNumber);

      id = ViewIds.tvFileInfo;
      // The lookup's generic type becomes TextView here; a child of another class under this id
      // throws ClassCastException.
      TextView tvFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFileInfo == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for any view that is not a LinearLayout.
      return new ItemPdfFileInfoBinding((LinearLayout) rootView, binding_captureTime,
          binding_deviceMode, binding_fileName, binding_serialNumber, tvFileInfo);
    }
    // Reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
