/*
 * Turns the temperature bottom-sheet dialog layout into a typed object. inflate builds the view
 * tree and hands its root to bind, which finds the thirteen required child views by id and passes
 * them, with the ConstraintLayout root, to the private constructor. Callers may also call bind
 * directly on a view tree they inflated themselves. Views are looked up in a fixed order, and the
 * first one not found ends bind with a NullPointerException naming its id, so any binding returned
 * has every field set. The max, min and average rows each pair a ConstraintLayout, a SwitchCompat
 * and a title TextView.
 */
package hik.common.yyrj.businesscommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.thermal2.LayoutIds;
import app.thermal2.ViewIds;

public final class FragmentDialogBottomSheetTmpBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is private, so callers get it only through getRoot, typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final ConstraintLayout clTmpAvg;

  @NonNull
  public final ConstraintLayout clTmpMax;

  @NonNull
  public final ConstraintLayout clTmpMin;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final SwitchCompat switchButtonTmpAvg;

  @NonNull
  public final SwitchCompat switchButtonTmpMax;

  @NonNull
  public final SwitchCompat switchButtonTmpMin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTmpAvgTitle;

  @NonNull
  public final TextView tvTmpMaxTitle;

  @NonNull
  public final TextView tvTmpMinTitle;

  /**
   * Private, so every instance comes from bind after each argument has been checked as non-null.
   */
  private FragmentDialogBottomSheetTmpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnPositive,
      @NonNull ConstraintLayout clTmpAvg, @NonNull ConstraintLayout clTmpMax,
      @NonNull ConstraintLayout clTmpMin, @NonNull ImageView ivDel,
      @NonNull SwitchCompat switchButtonTmpAvg, @NonNull SwitchCompat switchButtonTmpMax,
      @NonNull SwitchCompat switchButtonTmpMin, @NonNull TextView tvTitle,
      @NonNull TextView tvTmpAvgTitle, @NonNull TextView tvTmpMaxTitle,
      @NonNull TextView tvTmpMinTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clTmpAvg = clTmpAvg;
    this.clTmpMax = clTmpMax;
    this.clTmpMin = clTmpMin;
    this.ivDel = ivDel;
    this.switchButtonTmpAvg = switchButtonTmpAvg;
    this.switchButtonTmpMax = switchButtonTmpMax;
    this.switchButtonTmpMin = switchButtonTmpMin;
    this.tvTitle = tvTitle;
    this.tvTmpAvgTitle = tvTmpAvgTitle;
    this.tvTmpMaxTitle = tvTmpMaxTitle;
    this.tvTmpMinTitle = tvTmpMinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBottomSheetTmpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and LayoutInflater ignores the root's layout_ attributes
    // from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBottomSheetTmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: with attachToRoot true, LayoutInflater would return the
    // parent rather than the new root that bind needs, while the parent still supplies layout
    // params. Passing attachToParent as true needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.fragmentDialogBottomSheetTmp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBottomSheetTmpBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    // Every null lookup breaks out of this block, and the return at its end is reached only if all
    // thirteen views exist. Order decides what is reported: with btnPositive and tvTitle both
    // absent, the message names btnPositive.
    missingId: {
      id = ViewIds.btnNegative;
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = ViewIds.btnPositive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = ViewIds.clTmpAvg;
      ConstraintLayout clTmpAvg = ViewBindings.findChildViewById(rootView, id);
      if (clTmpAvg == null) {
        break missingId;
      }

      id = ViewIds.clTmpMax;
      ConstraintLayout clTmpMax = ViewBindings.findChildViewById(rootView, id);
      if (clTmpMax == null) {
        break missingId;
      }

      id = ViewIds.clTmpMin;
      ConstraintLayout clTmpMin = ViewBindings.findChildViewById(rootView, id);
      if (clTmpMin == null) {
        break missingId;
      }

      id = ViewIds.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = ViewIds.switchButtonTmpAvg;
      SwitchCompat switchButtonTmpAvg = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonTmpAvg == null) {
        break missingId;
      }

      id = ViewIds.switchButtonTmpMax;
      SwitchCompat switchButtonTmpMax = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonTmpMax == null) {
        break missingId;
      }

      id = ViewIds.switchButtonTmpMin;
      SwitchCompat switchButtonTmpMin = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonTmpMin == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTmpAvgTitle;
      TextView tvTmpAvgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTmpAvgTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTmpMaxTitle;
      TextView tvTmpMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTmpMaxTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTmpMinTitle;
      TextView tvTmpMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTmpMinTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentDialogBottomSheetTmpBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, clTmpAvg, clTmpMax, clTmpMin, ivDel, switchButtonTmpAvg, switchButtonTmpMax,
          switchButtonTmpMin, tvTitle, tvTmpAvgTitle, tvTmpMaxTitle, tvTmpMinTitle);
    }
    // getResourceName gives the id's full package:type/name for the message, and throws
    // Resources.NotFoundException itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
