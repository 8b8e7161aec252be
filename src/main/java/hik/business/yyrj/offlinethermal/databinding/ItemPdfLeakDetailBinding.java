/*
 * Binds a detail layout whose root LinearLayout holds one TextView and five included rows. Each
 * row is wrapped by ItemPdfInfoBinding, so five title/text pairs plus one text line are reachable
 * as fields. inflate loads the layout and hands its root to bind, which locates each included row
 * by ID and binds it in turn. A row that lacks its own text or title child therefore fails inside
 * ItemPdfInfoBinding.bind rather than here.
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

public final class ItemPdfLeakDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemPdfInfoBinding detectDistance;

  @NonNull
  public final ItemPdfInfoBinding energyLevel;

  @NonNull
  public final ItemPdfInfoBinding leakage;

  @NonNull
  public final ItemPdfInfoBinding lossAmount;

  @NonNull
  public final TextView tvFileInfo;

  @NonNull
  public final ItemPdfInfoBinding unitPrice;

  private ItemPdfLeakDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPdfInfoBinding detectDistance, @NonNull ItemPdfInfoBinding energyLevel,
      @NonNull ItemPdfInfoBinding leakage, @NonNull ItemPdfInfoBinding lossAmount,
      @NonNull TextView tvFileInfo, @NonNull ItemPdfInfoBinding unitPrice) {
    this.rootView = rootView;
    this.detectDistance = detectDistance;
    this.energyLevel = energyLevel;
    this.leakage = leakage;
    this.lossAmount = lossAmount;
    this.tvFileInfo = tvFileInfo;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfLeakDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfLeakDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself for bind; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.ITEM_PDF_LEAK_DETAIL, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfLeakDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each included row is bound right after it is found. An
    // incomplete row therefore throws its own missing-ID error before later IDs are checked. A
    // missing top-level view breaks out with its ID still in id; for example, if UNIT_PRICE is
    // absent, the message names that resource after the first five checks passed.
    missingId: {
      id = ViewIds.DETECT_DISTANCE;
      View detectDistance = ViewBindings.findChildViewById(rootView, id);
      if (detectDistance == null) {
        break missingId;
      }
      ItemPdfInfoBinding binding_detectDistance = ItemPdfInfoBinding.bind(detectDistance);

      id = ViewIds.ENERGY_LEVEL;
      View energyLevel = ViewBindings.findChildViewById(rootView, id);
      if (energyLevel == null) {
        break missingId;
      }
      ItemPdfInfoBinding binding_energyLevel = ItemPdfInfoBinding.bind(energyLevel);

      id = ViewIds.LEAKAGE;
      View leakage = ViewBindings.findChildViewById(rootView, id);
      if (leakage == null) {
        break missingId;
      }
      ItemPdfInfoBinding binding_leakage = ItemPdfInfoBinding.bind(leakage);

      id = ViewIds.LOSS_AMOUNT;
      View lossAmount = ViewBindings.findChildViewById(rootView, id);
      if (lossAmount == null) {
        break missingId;
      }
      ItemPdfInfoBinding binding_lossAmount = ItemPdfInfoBinding.bind(lossAmount);

      id = ViewIds.TV_FILE_INFO;
      TextView tvFileInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFileInfo == null) {
        break missingId;
      }

      id = ViewIds.UNIT_PRICE;
      View unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }
      ItemPdfInfoBinding binding_unitPrice = ItemPdfInfoBinding.bind(unitPrice);

      // Reached only when all six lookups and the five nested binds succeeded. The cast requires
      // the root to be a LinearLayout.
      return new ItemPdfLeakDetailBinding((LinearLayout) rootView, binding_detectDistance,
          binding_energyLevel, binding_leakage, binding_lossAmount, tvFileInfo, binding_unitPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
