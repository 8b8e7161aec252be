/*
 * Holds typed references to the views of the tool configuration screen: switches and text entries
 * for several test triggers, an import row, analysis progress and result rows, a log upload entry,
 * and a title bar with a back icon. Static inflate and bind methods create the binding from
 * Layouts.fragment_tool_configuration. Each overload that lacks a component fills in the default
 * DataBindingComponent and forwards to a deprecated overload that calls into ViewDataBinding. The
 * protected constructor only stores the views that a subclass has already found, so callers use
 * these final fields rather than searching the view tree.
 */
package com.example.pm_applog_businesscmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.Layouts;

/**
 * Abstract because locating the views and running bindings belong to a subclass; this type fixes
 * only the fields and the factory methods.
 */
public abstract class FragmentToolConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout analyzeContainer;

  @NonNull
  public final ConstraintLayout analyzeProgressContainer;

  @NonNull
  public final TextView btnAnalyze;

  @NonNull
  public final TextView btnImport;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView doubleTemp;

  /**
   * One of six Switch fields. Each is passed as a separate constructor argument, so their
   * positions must not be confused.
   */
  @NonNull
  public final Switch doubleTempSwitch;

  @NonNull
  public final EditText etImport;

  @NonNull
  public final EditText etTestCapture;

  @NonNull
  public final EditText etTestFlowAlbum;

  @NonNull
  public final EditText etTestFlowDevice;

  @NonNull
  public final EditText etTestVideo;

  @NonNull
  public final ConstraintLayout importContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView logUpload;

  @NonNull
  public final TextView modulePlug;

  @NonNull
  public final Switch modulePlugSwitch;

  @NonNull
  public final View splitLine;

  @NonNull
  public final ConstraintLayout testCaptureContainer;

  @NonNull
  public final Switch testCaptureTrigger;

  @NonNull
  public final ConstraintLayout testFlowAlbumContainer;

  @NonNull
  public final ConstraintLayout testFlowContainer;

  @NonNull
  public final Switch testFlowTriggerAlbum;

  @NonNull
  public final Switch testFlowTriggerDevice;

  @NonNull
  public final ConstraintLayout testVideoContainer;

  @NonNull
  public final Switch testVideoTrigger;

  @NonNull
  public final TextView tvAnalyze;

  @NonNull
  public final TextView tvAnalyzeProgress;

  @NonNull
  public final TextView tvAnalyzeResultPath;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvTestCapture;

  @NonNull
  public final TextView tvTestFlow;

  @NonNull
  public final TextView tvTestFlowAlbum;

  @NonNull
  public final TextView tvTestVideo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical field order. Several share a type, such as the Switches
   * testFlowTriggerAlbum and testFlowTriggerDevice or the EditTexts etTestCapture through
   * etTestVideo. A caller passing two of them in the wrong order would swap them with no cast
   * error.
   */
  protected FragmentToolConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout analyzeContainer,
      ConstraintLayout analyzeProgressContainer, TextView btnAnalyze, TextView btnImport,
      ConstraintLayout content, TextView doubleTemp, Switch doubleTempSwitch, EditText etImport,
      EditText etTestCapture, EditText etTestFlowAlbum, EditText etTestFlowDevice,
      EditText etTestVideo, ConstraintLayout importContainer, ImageView ivBack, TextView logUpload,
      TextView modulePlug, Switch modulePlugSwitch, View splitLine,
      ConstraintLayout testCaptureContainer, Switch testCaptureTrigger,
      ConstraintLayout testFlowAlbumContainer, ConstraintLayout testFlowContainer,
      Switch testFlowTriggerAlbum, Switch testFlowTriggerDevice, ConstraintLayout testVideoContainer,
      Switch testVideoTrigger, TextView tvAnalyze, TextView tvAnalyzeProgress,
      TextView tvAnalyzeResultPath, TextView tvImport, TextView tvTestCapture, TextView tvTestFlow,
      TextView tvTestFlowAlbum, TextView tvTestVideo, TextView tvTitle) {
    // The base class receives the component, the root view and the count of observable fields
    // before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.analyzeContainer = analyzeContainer;
    this.analyzeProgressContainer = analyzeProgressContainer;
    this.btnAnalyze = btnAnalyze;
    this.btnImport = btnImport;
    this.content = content;
    this.doubleTemp = doubleTemp;
    this.doubleTempSwitch = doubleTempSwitch;
    this.etImport = etImport;
    this.etTestCapture = etTestCapture;
    this.etTestFlowAlbum = etTestFlowAlbum;
    this.etTestFlowDevice = etTestFlowDevice;
    this.etTestVideo = etTestVideo;
    this.importContainer = importContainer;
    this.ivBack = ivBack;
    this.logUpload = logUpload;
    this.modulePlug = modulePlug;
    this.modulePlugSwitch = modulePlugSwitch;
    this.splitLine = splitLine;
    this.testCaptureContainer = testCaptureContainer;
    this.testCaptureTrigger = testCaptureTrigger;
    this.testFlowAlbumContainer = testFlowAlbumContainer;
    this.testFlowContainer = testFlowContainer;
    this.testFlowTriggerAlbum = testFlowTriggerAlbum;
    this.testFlowTriggerDevice = testFlowTriggerDevice;
    this.testVideoContainer = testVideoContainer;
    this.testVideoTrigger = testVideoTrigger;
    this.tvAnalyze = tvAnalyze;
    this.tvAnalyzeProgress = tvAnalyzeProgress;
    this.tvAnalyzeResultPath = tvAnalyzeResultPath;
    this.tvImport = tvImport;
    this.tvTestCapture = tvTestCapture;
    this.tvTestFlow = tvTestFlow;
    this.tvTestFlowAlbum = tvTestFlowAlbum;
    this.tvTestVideo = tvTestVideo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentToolConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: it supplies the default component and no parent, so the result is not
    // attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag. A non-null parent with attachToRoot true adds the
    // inflated root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only thing that ties this binding to its layout; both deprecated
    // inflate overloads pass the same id.
    return ViewDataBinding.<FragmentToolConfigurationBinding>inflateInternal(inflater, Layouts.fragment_tool_configuration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentToolConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is inflated on its own, and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<FragmentToolConfigurationBinding>inflateInternal(inflater, Layouts.fragment_tool_configuration, null, false, component);
  }

  public static FragmentToolConfigurationBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolConfigurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the data binding library returning this layout's binding type for this
    // layout id.
    return (FragmentToolConfigurationBinding)bind(component, view, Layouts.fragment_tool_configuration);
  }
}
