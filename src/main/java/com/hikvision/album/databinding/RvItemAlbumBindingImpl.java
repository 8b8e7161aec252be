/*
 * Keeps the album item's views in step with its view model by recording which inputs changed in a
 * bit mask and applying only the affected view updates on the next rebind. Bit 0x1 marks the
 * selected observable, 0x2 the edit-mode observable, 0x4 a new view model and 0x10 a full refresh.
 * Setters and observable callbacks set bits under the object lock and request a rebind.
 * executeBindings then snapshots and clears the mask, reads the model, re-registers the two
 * observables, and pushes visibility, selection state and the click listener to the views. Clicks
 * on the container come back through _internalCallbackOnClick and are forwarded to the current
 * view model.
 */
package com.hikvision.album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import album.AlbumItemViewModel;
import album.AlbumType2;
import album.BindingVariableIds;
import album.ItemClickListener;
import album.ViewResIds;

import callback.BindingClickListener;

public class RvItemAlbumBindingImpl extends RvItemAlbumBinding implements BindingClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The views at indexes 3 to 5 are never touched by executeBindings and are found by resource
    // id. Indexes 0 to 2 are located through their layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewResIds.albumThumbnail, 3);
    sViewsWithIds.put(ViewResIds.picTypeIndicator, 4);
    sViewsWithIds.put(ViewResIds.sampleText, 5);
  }
  // dirty flags, all bits set until the first binding
  private long mDirtyFlags = -1L;
  // holder for function references
  private final View.OnClickListener mCallback6;

  public RvItemAlbumBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots are mapped from the tree: the root container, the two tagged indicator views, and
    // the three id-mapped views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RvItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves the observable slots used by updateRegistration for selected (0) and edit
    // mode (1). bindings[1] and bindings[2] fill thumbnailSelectedState and videoImageIndicator,
    // which come after the id-mapped views in the parameter order.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    // Once the tagged views are resolved, their lookup tags are cleared.
    this.albumContainer.setTag(null);
    this.thumbnailSelectedState.setTag(null);
    this.videoImageIndicator.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new BindingClickListener(this, 1);
    // Runs last, after mCallback6 exists. It replaces the all-ones start value with the single
    // full-refresh bit, so the first pass evaluates every expression and attaches that callback,
    // which reports source id 1 to _internalCallbackOnClick.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone still matches every mask tested in executeBindings (0x17, 0x14, 0x15, 0x16
        // and 0x10), so nothing is skipped.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after any setter call or
      // observable change until the next pass.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches on the binding variable id and returns false for any id other than the two
    // declared here.
    if (BindingVariableIds.albumItemViewModel == variableId) {
      setAlbumItemViewModel((AlbumItemViewModel) variable);
    }
    else if (BindingVariableIds.itemClickListener == variableId) {
      setItemClickListener((ItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAlbumItemViewModel(@Nullable AlbumItemViewModel AlbumItemViewModel) {
    this.mAlbumItemViewModel = AlbumItemViewModel;
    synchronized(this) {
      // Bit 0x4 makes the next pass re-read album type, selected and edit mode, because all three
      // come from the model.
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers of this binding's own property before the rebind is scheduled.
    notifyPropertyChanged(BindingVariableIds.albumItemViewModel);
    super.requestRebind();
  }

  @Override
  public void setItemClickListener(@Nullable ItemClickListener itemClickListener) {
    this.mItemClickListener = itemClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings; any other slot reports
    // no change.
    switch (localFieldId) {
      case 0 :
        return onChangeAlbumItemViewModelIsSelected((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeAlbumItemViewModelIsEditMode((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAlbumItemViewModelIsSelected(ObservableBoolean AlbumItemViewModelIsSelected, int fieldId) {
    // An ObservableBoolean reports its change with the all-properties id, so only that id counts.
    // Returning true lets the base class schedule the rebind.
    if (fieldId == BindingVariableIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAlbumItemViewModelIsEditMode(ObservableBoolean AlbumItemViewModelIsEditMode, int fieldId) {
    if (fieldId == BindingVariableIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // albumItemViewModel
    AlbumItemViewModel albumItemViewModel = mAlbumItemViewModel;
    // albumItemViewModel != null
    boolean albumItemViewModelJavaLangObjectNull = false;

    // Reads the model once so the null check and the call see the same object. With no model the
    // click is dropped, and sourceId is not consulted because this binding creates a single
    // callback.
    albumItemViewModelJavaLangObjectNull = (albumItemViewModel) != (null);
    if (albumItemViewModelJavaLangObjectNull) {

      albumItemViewModel.onItemClick(callbackArg_0);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen together under the lock, so a change arriving during this pass
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field albumItemViewModel.albumType
    AlbumType2 albumItemViewModelAlbumType = null;
    // field albumItemViewModel.albumType == AlbumType.VIDEO
    boolean albumItemViewModelAlbumTypeAlbumTypeVIDEO = false;
    // field albumItemViewModel.editMode
    ObservableBoolean albumItemViewModelIsEditMode = null;
    // field albumItemViewModel.selected
    ObservableBoolean albumItemViewModelIsSelected = null;
    // field albumItemViewModel
    AlbumItemViewModel albumItemViewModel = mAlbumItemViewModel;
    // field albumItemViewModel.selected.get()
    boolean albumItemViewModelIsSelected1 = false;
    // field albumItemViewModel.editMode.get()
    boolean albumItemViewModelIsEditMode1 = false;
    // variable for binding '{editMode : View.VISIBLE; else : View.GONE}'
    int thumbnailSelectedStateAndroidViewVISIBLEViewGONE = 0;
    // variable for binding '{albumType == VIDEO : View.VISIBLE; else : View.GONE}'
    int videoImageIndicatorAndroidViewVISIBLEViewGONE1 = 0;

    // 0x17 is the union of every input bit. For example, after only selected flips, dirtyFlags is
    // 0x1, so only the 0x15 block runs and only setSelected is called below.
    if ((dirtyFlags & 0x17L) != 0) {

      // A null model leaves the type null, which is not VIDEO, so the video indicator ends up
      // GONE.
      if ((dirtyFlags & 0x14L) != 0) {

          if (albumItemViewModel != null) {
            // read albumItemViewModel.albumType
            albumItemViewModelAlbumType = albumItemViewModel.getAlbumType();
          }

          // read albumItemViewModel.albumType == AlbumType.VIDEO
          albumItemViewModelAlbumTypeAlbumTypeVIDEO = (albumItemViewModelAlbumType) == (AlbumType2.VIDEO);
        // Records in the local copy of the flags which branch of the VIDEO check was taken.
        if((dirtyFlags & 0x14L) != 0) {
          if(albumItemViewModelAlbumTypeAlbumTypeVIDEO) {
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x80L;
          }
        }

          // read albumItemViewModel.albumType == AlbumType.VIDEO ? View.VISIBLE : View.GONE
          videoImageIndicatorAndroidViewVISIBLEViewGONE1 = ((albumItemViewModelAlbumTypeAlbumTypeVIDEO) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0x15L) != 0) {

          if (albumItemViewModel != null) {
            // read albumItemViewModel.selected
            albumItemViewModelIsSelected = albumItemViewModel.getSelected();
          }
          // Moves the change listener to the current model's selected observable; passing null
          // when there is no model drops the earlier registration.
          updateRegistration(0, albumItemViewModelIsSelected);

          if (albumItemViewModelIsSelected != null) {
            // read albumItemViewModel.selected.get()
            albumItemViewModelIsSelected1 = albumItemViewModelIsSelected.get();
          }
      }
      if ((dirtyFlags & 0x16L) != 0) {

          if (albumItemViewModel != null) {
            // read albumItemViewModel.editMode
            albumItemViewModelIsEditMode = albumItemViewModel.getEditMode();
          }
          // Does the same for edit mode in slot 1. A missing model or observable leaves the flag
          // false, so the selection overlay is GONE.
          updateRegistration(1, albumItemViewModelIsEditMode);

          if (albumItemViewModelIsEditMode != null) {
            // read albumItemViewModel.editMode.get()
            albumItemViewModelIsEditMode1 = albumItemViewModelIsEditMode.get();
          }
        if((dirtyFlags & 0x16L) != 0) {
          if(albumItemViewModelIsEditMode1) {
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x20L;
          }
        }

          // read albumItemViewModel.editMode.get() ? View.VISIBLE : View.GONE
          thumbnailSelectedStateAndroidViewVISIBLEViewGONE = ((albumItemViewModelIsEditMode1) ? (View.VISIBLE) : (View.GONE));
      }
    }
    // batch finished
    if ((dirtyFlags & 0x10L) != 0) {
      // Attached only on a full refresh, because mCallback6 is the same object for the whole life
      // of the binding.
      this.albumContainer.setOnClickListener(mCallback6);
    }
    if ((dirtyFlags & 0x16L) != 0) {
      this.thumbnailSelectedState.setVisibility(thumbnailSelectedStateAndroidViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      // Applied even while the overlay is hidden, so the selected state is already correct when
      // edit mode turns on.
      this.thumbnailSelectedState.setSelected(albumItemViewModelIsSelected1);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.videoImageIndicator.setVisibility(videoImageIndicatorAndroidViewVISIBLEViewGONE1);
    }
  }
}
