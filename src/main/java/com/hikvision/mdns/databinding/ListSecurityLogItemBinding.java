/*
 * Binds the listSecurityLogItem layout: a LinearLayout root and six TextViews found by id. inflate
 * builds the view tree and passes it to bind. bind returns a binding only when all six views
 * exist; otherwise it throws with the resource name of the first missing id.
 */
package com.hikvision.mdns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.list.LayoutIdRes;
import app.list.ViewIdRes;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListSecurityLogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final TextView localID;

  @NonNull
  public final TextView logInfo;

  @NonNull
  public final TextView metaId;

  @NonNull
  public final TextView startDateTime;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field stays non-null for the
   * binding's lifetime.
   */
  private ListSecurityLogItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ipAddress,
      @NonNull TextView localID, @NonNull TextView logInfo, @NonNull TextView metaId,
      @NonNull TextView startDateTime, @NonNull TextView userName) {
    this.rootView = rootView;
    this.ipAddress = ipAddress;
    this.localID = localID;
    this.logInfo = logInfo;
    this.metaId = metaId;
    this.startDateTime = startDateTime;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSecurityLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSecurityLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A row inflated with a RecyclerView as
    // parent and attachToParent false gets that parent's layout parameters but is left unattached.
    View root = inflater.inflate(LayoutIdRes.listSecurityLogItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSecurityLogItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: ipAddress, localID, logInfo, metaId, startDateTime, userName. The
    // first null breaks out with id holding that view's id, so if only metaId is absent, the
    // message names metaId.
    missingId: {
      id = ViewIdRes.ipAddress;
      TextView ipAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = ViewIdRes.localID;
      TextView localID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (localID == null) {
        break missingId;
      }

      id = ViewIdRes.logInfo;
      TextView logInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (logInfo == null) {
        break missingId;
      }

      id = ViewIdRes.metaId;
      TextView metaId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (metaId == null) {
        break missingId;
      }

      id = ViewIdRes.startDateTime;
      TextView startDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startDateTime == null) {
        break missingId;
      }

      id = ViewIdRes.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ListSecurityLogItemBinding((LinearLayout) rootView, ipAddress, localID, logInfo,
          metaId, startDateTime, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
