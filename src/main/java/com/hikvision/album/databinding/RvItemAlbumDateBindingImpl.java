/*
 * Binds a date header to an album view model. The label becomes the text, the selected observable
 * drives the view's selected state, edit mode adds an end drawable, and a tap calls toggleSelected
 * on the model. Change tracking uses a bit mask: 0x1 for selected, 0x2 for edit mode, 0x4 for a
 * new view model and 0x8 for a full refresh. Setters and observable callbacks set bits and request
 * a rebind, and executeBindings snapshots the mask, reads only what the set bits require and
 * updates the one TextView.
 */
package com.hikvision.album.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import album.AlbumItemViewModel;
import album.BindingVariableIds;
import album.DrawableIds;

import androidx.appcompat.content.res.AppCompatResources;

import callback.BindingClickListener;

public class RvItemAlbumDateBindingImpl extends RvItemAlbumDateBinding implements BindingClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The only view is the root TextView, found by its tag, so no id map is needed.
    sViewsWithIds = null;
  }
  // dirty flags, all bits set until the first binding
  private long mDirtyFlags = -1L;
  // holder for function references
  private final View.OnClickListener mCallback5;

  public RvItemAlbumDateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is mapped: the header itself, at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private RvItemAlbumDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots are reserved, selected (0) and edit mode (1), even though only one view
    // is bound.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[0]
        );
    this.albumDate.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new BindingClickListener(this, 1);
    // Overwrites the all-ones start value with 0x8, which every mask in executeBindings includes,
    // so the first pass sets the text, drawable, selection and click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    if (BindingVariableIds.albumItemViewModel == variableId) {
      setAlbumItemViewModel((AlbumItemViewModel) variable);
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
      // 0x4 is part of the selected, label and edit-mode masks (0xd, 0xc, 0xe), so a new model
      // refreshes all three.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariableIds.albumItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slots 0 and 1 match the updateRegistration calls in executeBindings; other slots return
        // false, so no rebind follows.
        return onChangeAlbumItemViewModelIsSelected((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeAlbumItemViewModelIsEditMode((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAlbumItemViewModelIsSelected(ObservableBoolean AlbumItemViewModelIsSelected, int fieldId) {
    // Only the all-properties id signals a new boolean value; returning true lets the base class
    // schedule the rebind.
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
    if ((albumItemViewModel) != (null)) {

      // A tap on the header calls toggleSelected rather than onItemClick; with no model the tap is
      // ignored.
      albumItemViewModel.toggleSelected(callbackArg_0);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field albumItemViewModel.label
    String albumItemViewModelLabel = null;
    // field albumItemViewModel.editMode
    ObservableBoolean albumItemViewModelIsEditMode = null;
    // field albumItemViewModel.selected
    ObservableBoolean albumItemViewModelIsSelected = null;
    // drawable shown at the end of the date while in edit mode
    Drawable drawableAlbumDateJavaLangObjectAlbumDateContext = null;
    // field albumItemViewModel.editMode.get()
    boolean albumItemViewModelIsEditMode1 = false;
    // field albumItemViewModel
    AlbumItemViewModel albumItemViewModel = mAlbumItemViewModel;
    // field albumItemViewModel.selected.get()
    boolean albumItemViewModelIsSelected1 = false;

    // Example: after only edit mode flips, dirtyFlags is 0x2, so only the 0xe block runs and only
    // the end drawable is reapplied, leaving the label and selection as they were.
    if ((dirtyFlags & 0xfL) != 0) {

      if ((dirtyFlags & 0xdL) != 0) {

          if (albumItemViewModel != null) {
            // read albumItemViewModel.selected
            albumItemViewModelIsSelected = albumItemViewModel.getSelected();
          }
          updateRegistration(0, albumItemViewModelIsSelected);

          if (albumItemViewModelIsSelected != null) {
            // read albumItemViewModel.selected.get()
            albumItemViewModelIsSelected1 = albumItemViewModelIsSelected.get();
          }
      }
      // The label depends only on the model reference, so it is re-read on a new model (0x4) or a
      // full refresh (0x8) but not on observable changes.
      if ((dirtyFlags & 0xcL) != 0) {

          if (albumItemViewModel != null) {
            // read albumItemViewModel.label
            albumItemViewModelLabel = albumItemViewModel.getLabel();
          }
      }
      if ((dirtyFlags & 0xeL) != 0) {

          if (albumItemViewModel != null) {
            // read albumItemViewModel.editMode
            albumItemViewModelIsEditMode = albumItemViewModel.getEditMode();
          }
          // Moves the listener to the current model's edit-mode observable; registering null drops
          // the previous one.
          updateRegistration(1, albumItemViewModelIsEditMode);

          if (albumItemViewModelIsEditMode != null) {
            // read albumItemViewModel.editMode.get()
            albumItemViewModelIsEditMode1 = albumItemViewModelIsEditMode.get();
          }
        if((dirtyFlags & 0xeL) != 0) {
          if(albumItemViewModelIsEditMode1) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }

          // Loaded through AppCompatResources so vector drawables resolve on older platform
          // versions; outside edit mode the drawable stays null.
          if (albumItemViewModelIsEditMode1) {
            // read editMode ? DrawableIds.editModeIcon : null
            drawableAlbumDateJavaLangObjectAlbumDateContext = AppCompatResources.getDrawable(albumDate.getContext(), DrawableIds.editModeIcon);
          }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {
      // Passing null removes any end drawable, so leaving edit mode clears the icon.
      TextViewBindingAdapter.setDrawableEnd(this.albumDate, drawableAlbumDateJavaLangObjectAlbumDateContext);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Attached on a full refresh only; mCallback5 is the same object for the life of the
      // binding.
      this.albumDate.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.albumDate, albumItemViewModelLabel);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.albumDate.setSelected(albumItemViewModelIsSelected1);
    }
  }
}
