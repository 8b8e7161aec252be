/*
 * Holds typed references to every view in the app-log upload screen's layout and offers static
 * entry points that either inflate that layout or attach to a view that is already inflated. Each
 * inflate or bind overload without a component argument fetches the default DataBindingComponent
 * and delegates to the deprecated overload that takes one. That overload hands the layout id
 * Layouts.fragment_app_log_upload to ViewDataBinding. The protected constructor receives views
 * that a subclass has already located and stores them in final fields, so callers read views
 * straight from the fields instead of searching the view tree.
 */
package com.example.pm_applog_businesscmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.Layouts;

/**
 * Abstract because finding the views and running bindings belong to a subclass; this type only
 * fixes the set of fields and the factory methods.
 */
public abstract class FragmentAppLogUploadBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpload;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView deviceSn;

  @NonNull
  public final ConstraintLayout deviceSnContainer;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etProjectName;

  @NonNull
  public final ImageView failImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView problemPlatform;

  @NonNull
  public final ConstraintLayout problemPlatformContainer;

  @NonNull
  public final TextView problemType;

  @NonNull
  public final ConstraintLayout problemTypeContainer;

  @NonNull
  public final TextView projectType;

  @NonNull
  public final ConstraintLayout projectTypeContainer;

  @NonNull
  public final View splitLine;

  @NonNull
  public final ImageView succeedImg;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvProblemPlatform;

  @NonNull
  public final TextView tvProblemType;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout uploadFailContainer;

  @NonNull
  public final ConstraintLayout uploadSucceedContainer;

  /**
   * Parameters follow the field order, which is alphabetical by name, and each view must arrive in
   * exactly its position. Neighbours of the same type, such as tag1, tag2 and tag3 or etDescribe
   * and etProjectName, would be swapped silently because no cast would fail.
   */
  protected FragmentAppLogUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload, ConstraintLayout content, TextView deviceSn,
      ConstraintLayout deviceSnContainer, TextView errorMessage, EditText etDescribe,
      EditText etProjectName, ImageView failImg, ImageView ivBack, TextView problemPlatform,
      ConstraintLayout problemPlatformContainer, TextView problemType,
      ConstraintLayout problemTypeContainer, TextView projectType,
      ConstraintLayout projectTypeContainer, View splitLine, ImageView succeedImg, TextView tag1,
      TextView tag2, TextView tag3, TextView tvDescribe, TextView tvDeviceSn, TextView tvFail,
      TextView tvProblemPlatform, TextView tvProblemType, TextView tvProjectName,
      TextView tvProjectType, TextView tvTitle, ConstraintLayout uploadFailContainer,
      ConstraintLayout uploadSucceedContainer) {
    // The base class receives the component, the root view and the number of observable fields it
    // tracks before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.content = content;
    this.deviceSn = deviceSn;
    this.deviceSnContainer = deviceSnContainer;
    this.errorMessage = errorMessage;
    this.etDescribe = etDescribe;
    this.etProjectName = etProjectName;
    this.failImg = failImg;
    this.ivBack = ivBack;
    this.problemPlatform = problemPlatform;
    this.problemPlatformContainer = problemPlatformContainer;
    this.problemType = problemType;
    this.problemTypeContainer = problemTypeContainer;
    this.projectType = projectType;
    this.projectTypeContainer = projectTypeContainer;
    this.splitLine = splitLine;
    this.succeedImg = succeedImg;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tvDescribe = tvDescribe;
    this.tvDeviceSn = tvDeviceSn;
    this.tvFail = tvFail;
    this.tvProblemPlatform = tvProblemPlatform;
    this.tvProblemType = tvProblemType;
    this.tvProjectName = tvProjectName;
    this.tvProjectType = tvProjectType;
    this.tvTitle = tvTitle;
    this.uploadFailContainer = uploadFailContainer;
    this.uploadSucceedContainer = uploadSucceedContainer;
  }

  @NonNull
  public static FragmentAppLogUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: it uses the default component and no parent, so the inflated root is not
    // attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppLogUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag. When attachToRoot is true and a parent is given,
    // the inflated root is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppLogUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation paths with a parent end here, and those without one end in the next overload. The
    // layout id selects the layout, and the type argument fixes the returned binding type.
    return ViewDataBinding.<FragmentAppLogUploadBinding>inflateInternal(inflater, Layouts.fragment_app_log_upload, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppLogUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated on its own and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<FragmentAppLogUploadBinding>inflateInternal(inflater, Layouts.fragment_app_log_upload, null, false, component);
  }

  public static FragmentAppLogUploadBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppLogUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the data binding library with this layout's id. The cast relies on the binding
    // the library returns for that id being of this type.
    return (FragmentAppLogUploadBinding)bind(component, view, Layouts.fragment_app_log_upload);
  }
}
