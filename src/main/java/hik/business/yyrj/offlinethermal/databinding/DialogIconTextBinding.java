/*
 * View binding for the icon-and-text dialog layout. It holds the LinearLayout root, a confirm
 * Button, a content TextView and a divider view. Both inflate overloads inflate
 * LayoutIds.dialogIconText and optionally add the root to the parent. They then call bind, which
 * builds the binding only when all three children are found by id.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.share.LayoutIds;
import app.share.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogIconTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final View dividerLine;

  private DialogIconTextBinding(@NonNull LinearLayout rootView, @NonNull Button confirmBtn,
      @NonNull TextView content, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.content = content;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root. Attaching afterwards requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialogIconText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIconTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The first lookup that comes back null stops the chain, so later children are never
      // searched once one is missing.
      id = ViewIds.confirmBtn;
      Button confirmBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = ViewIds.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.dividerLine;
      // dividerLine is kept as a plain View, so no cast is made and a view of any type with this
      // id is accepted.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, matching the declared root type; any other type throws
      // ClassCastException.
      return new DialogIconTextBinding((LinearLayout) rootView, confirmBtn, content, dividerLine);
    }
    // id still holds the id of the lookup that failed, so the exception names the first missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
