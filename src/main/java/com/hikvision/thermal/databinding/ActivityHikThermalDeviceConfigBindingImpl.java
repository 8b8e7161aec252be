/*
 * Concrete binding for the device configuration layout. It finds the root, button and frame once
 * at construction, and because the layout binds no variables, each rebind only sets and clears the
 * dirty flag.
 */
package com.hikvision.thermal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.guardExpert.thgStart.R.ViewIds;

public class ActivityHikThermalDeviceConfigBindingImpl extends ActivityHikThermalDeviceConfigBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // the button lands in 1 and the frame in 2, and the count of 3 passed below covers all three
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.testDownload, 1);
    sViewsWithIds.put(com.dalsabex.aiclib.R.id.container, 2);
  }

  public ActivityHikThermalDeviceConfigBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityHikThermalDeviceConfigBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.Button) bindings[1]
        );
    this.mDirtyFlags = -1L;
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag attaches this binding to the root view, and invalidateAll then marks it dirty and
    // requests the first rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means work is pending; this single bit stands for the whole layout,
        // and access is synchronized because the flag is read and cleared from several methods.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The layout has no variables, so every id is reported as accepted and nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no bound expressions, executing only clears the flags, so hasPendingBindings turns
      // false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
