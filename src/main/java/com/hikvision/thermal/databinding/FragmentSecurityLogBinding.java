/*
 * View binding for the fragment_security_log layout, with a LinearLayout root and four child
 * views, and no observable data or rebinding. inflate builds the hierarchy and passes it to bind.
 * bind finds each child by ID and creates the instance through the private constructor, so it
 * either returns a binding with every view present or throws.
 */
package com.hikvision.thermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.guardExpert.thgStart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 设备操作日志.
 */
public final class FragmentSecurityLogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to LinearLayout, so a root of any other type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 空白布局.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvDeviceOperationLog;

  /**
   * 标题栏.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSecurityLogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvDeviceOperationLog, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshView = refreshView;
    this.rvDeviceOperationLog = rvDeviceOperationLog;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root still gets layout params from the
    // parent. Attaching is done by hand afterwards, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_security_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityLogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failed lookup it holds the ID of the view that was
    // missing.
    int id;
    // A failed lookup breaks out of this labelled block, skips construction and falls through to
    // the exception below. The checks run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_device_operation_log;
      RecyclerView rvDeviceOperationLog = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceOperationLog == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSecurityLogBinding((LinearLayout) rootView, emptyView, refreshView,
          rvDeviceOperationLog, toolbar);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
