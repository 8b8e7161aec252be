/*
 * Resolves the folder item's views and fulfils the binding lifecycle with no data: nothing is
 * observed, no variable is stored, and executeBindings only clears the dirty flag. The root
 * container is found through its layout tag, and the other three views through sViewsWithIds by
 * resource id.
 */
package com.hikvision.album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import album.ViewResIds;

public class RvItemFolderAlbumBindingImpl extends RvItemFolderAlbumBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewResIds.albumThumbnail, 1);
    sViewsWithIds.put(ViewResIds.ivFolder, 2);
    sViewsWithIds.put(ViewResIds.tvFolderName, 3);
  }
  // dirty flags, all bits set until the first binding
  private long mDirtyFlags = -1L;

  public RvItemFolderAlbumBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots are mapped: the tagged root at 0 and the id-mapped views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RvItemFolderAlbumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.albumContainer.setTag(null);
    setRootTag(root);
    // Sets the single bit 0x1, so hasPendingBindings reports true until the first executeBindings
    // clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for every id while storing nothing, so setting a variable on this binding
      // changes no view.
      return true;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is updated here; clearing the flags is all a rebind does.
      mDirtyFlags = 0;
    }
  }
}
