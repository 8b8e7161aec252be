/*
 * Typed holder for the views of the fragment_acoustic_preview layout, plus one bound variable, an
 * OnlineViewModel item. The views are the top and bottom bars, a title, a close icon, a lock icon,
 * and a live view frame and window, all held in a custom root container. The static inflate and
 * bind methods go through the Data Binding library to produce the concrete subclass. After
 * setItem, that subclass copies the item's title text into onlineTopBarTitle and updates it when
 * that text changes.
 */
package com.hikvision.thermal.databinding;

import app.preview.OnlineViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R;
import com.dalsabex.viewer.hikmob.widget.InteruptTouchEventRL;

import hik.pm.widget.augustus.window.display.view.AugustusWindowDisplay;

public abstract class FragmentAcousticPreviewBinding extends ViewDataBinding {
  public final RelativeLayout bottomBar;

  public final ImageView closeOnlineFragment;

  public final FrameLayout flLiveview;

  public final ImageView ivLock;

  public final AugustusWindowDisplay liveViewWindow;

  public final TextView onlineTopBarTitle;

  public final InteruptTouchEventRL parentContainer;

  public final RelativeLayout topBar;

  @Bindable
  protected OnlineViewModel mItem;

  /**
   * Each view is assigned once here. The subclass passes 1 as the local field count, for the
   * single observable it watches.
   */
  protected FragmentAcousticPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomBar, ImageView closeOnlineFragment,
      FrameLayout flLiveview, ImageView ivLock, AugustusWindowDisplay liveViewWindow,
      TextView onlineTopBarTitle, InteruptTouchEventRL parentContainer, RelativeLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.closeOnlineFragment = closeOnlineFragment;
    this.flLiveview = flLiveview;
    this.ivLock = ivLock;
    this.liveViewWindow = liveViewWindow;
    this.onlineTopBarTitle = onlineTopBarTitle;
    this.parentContainer = parentContainer;
    this.topBar = topBar;
  }

  /**
   * The subclass stores the item, sets its dirty bit and schedules a rebind.
   */
  public abstract void setItem(OnlineViewModel item);

  /**
   * Returns the last item passed to setItem, or null if none has been passed yet.
   */
  public OnlineViewModel getItem() {
    return mItem;
  }

  /**
   * Inflates a detached copy of the layout, so the caller must attach the root.
   */
  public static FragmentAcousticPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAcousticPreviewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentAcousticPreviewBinding>inflateInternal(inflater, R.layout.fragment_acoustic_preview, null, false, component);
  }

  /**
   * If attachToRoot is false, root is used only for layout parameters.
   */
  public static FragmentAcousticPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAcousticPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAcousticPreviewBinding>inflateInternal(inflater, R.layout.fragment_acoustic_preview, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAcousticPreviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAcousticPreviewBinding bind(View view, Object component) {
    return (FragmentAcousticPreviewBinding)bind(component, view, R.layout.fragment_acoustic_preview);
  }
}
