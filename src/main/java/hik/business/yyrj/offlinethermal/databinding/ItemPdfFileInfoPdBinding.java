/*
 * View binding with the same five children as ItemPdfFileInfoBinding (four ItemPdfInfoBinding rows
 * plus tvFileInfo), but inflated from the itemPdfFileInfoPd layout. inflate builds the view
 * unattached, optionally adds it to the parent, and then calls bind. bind checks the children in
 * field order and binds each row as it is found. It throws a NullPointerException naming the first
 * id with no matching child.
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

public final class ItemPdfFileInfoPdBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each row field wraps the included child whose id matches the field name.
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
   * TextView held directly, without a nested binding.
   */
  @NonNull
  public final TextView tvFileInfo;

  private ItemPdfFileInfoPdBinding(@NonNull LinearLayout rootView,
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
  public static ItemPdfFileInfoPdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfFileInfoPdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout id differs from ItemPdfFileInfoBinding; the ids searched in bind are the
    // same. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.itemPdfFileInfoPd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfFileInfoPdBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id still in "id".
    int id;
    missingId: {
      id = ViewIds.captureTime;
      View captureTime = ViewBindings.findChildViewById(rootView, id);
      if (captureTime == null) {
        break missingId;
      }
      // Each row is bound right after its lookup, so a problem inside that row is raised before
      // the next id is searched.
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
      // A child under this id that is not a TextView makes the inferred cast throw
      // ClassCastException.
      TextView tvFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFileInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemPdfFileInfoPdBinding((LinearLayout) rootView, binding_captureTime,
          binding_deviceMode, binding_fileName, binding_serialNumber, tvFileInfo);
    }
    // Only reached through a break; the failing id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
