/*
 * Concrete binding for the video pager item: it turns four observable fields of AlbumItemViewModel
 * into view state and sends four kinds of click back to that model. Each change only sets bits in
 * mDirtyFlags: observable callbacks set 0x1 to 0x8, setAlbumItemViewModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings then takes and clears those bits under the lock,
 * re-reads only the affected fields, re-registers their observables and applies visibility,
 * drawable and progress updates. Clicks come in through BindingClickListener instances carrying
 * ids 1 to 4, which _internalCallbackOnClick dispatches to the current model.
 */
package com.hikvision.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import album.BindingVariableIds;
import album.DrawableIds;
import album.ViewResIds;

import callback.BindingClickListener;

/**
 * Implements ClickHandler so that each BindingClickListener built in the constructor can report
 * its id back through _internalCallbackOnClick.
 */
public class PagerItemVideoBindingImpl extends PagerItemVideoBinding implements BindingClickListener.ClickHandler {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to their slots in the bindings array;
     * mapBindings uses it to put augustusVideo in slot 8, startTime in 9 and endTime in 10.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResIds.AUGUSTUS_VIDEO, 8);
        sViewsWithIds.put(ViewResIds.START_TIME, 9);
        sViewsWithIds.put(ViewResIds.END_TIME, 10);
    }
    // views
    private final LinearLayout mboundView4;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * The number in each name is the source id passed to BindingClickListener: 1
     * videoItemContainer, 2 startOrStopBtn, 3 pause, 4 capture, as wired in executeBindings.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public PagerItemVideoBindingImpl(DataBindingComponent bindingComponent,
                                     View root) {
        // mapBindings walks the root hierarchy into an array of 11 slots; slots 0 to 7 hold the
        // tagged views and 8 to 10 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PagerItemVideoBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The 4 is the number of observable slots, matching the cases 0 to 3 in onFieldChange;
        // slot 0 is videoParent, the layout root.
        super(bindingComponent, root, 4
                , (hik.pm.widget.augustus.window.display.view.AugustusWindowDisplay) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (com.hikvision.album.ThermalSeekbar) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.hikvision.album.InterruptFramLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
        );
        // Clears the tags that let mapBindings find these views once they have been captured.
        this.capture.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.pause.setTag(null);
        this.progressBar.setTag(null);
        this.startOrStopBtn.setTag(null);
        this.videoItemContainer.setTag(null);
        this.videoParent.setTag(null);
        this.videoThumbnail.setTag(null);
        // Stores this binding on the root view, so bind or DataBindingUtil.getBinding on that view
        // can return it.
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        // Schedules the first binding pass. Without it no listener would be attached and no field
        // would be read until something else changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 alone is enough because every group mask in
            // executeBindings (0x31, 0x32, 0x34, 0x38) contains it, so all groups run on the next
            // pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the album item view model variable is known here; any other id leaves state
        // unchanged and returns false so the caller can tell.
        if (BindingVariableIds.ALBUM_ITEM_VIEW_MODEL == variableId) {
            setAlbumItemViewModel((album.AlbumItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlbumItemViewModel(album.AlbumItemViewModel AlbumItemViewModel) {
        // Stored before the flag is set. 0x10 is in every group mask, so the next pass re-reads
        // all four fields from the new model, or resets them to defaults if it is null.
        this.mAlbumItemViewModel = AlbumItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariableIds.ALBUM_ITEM_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // progress, 1 isThumbnailVisible, 2 isVideoActionBarVisible, 3 isVideoPlaying.
        switch (localFieldId) {
            case 0:
                return onChangeAlbumItemViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeAlbumItemViewModelIsThumbnailVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeAlbumItemViewModelIsVideoActionBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeAlbumItemViewModelIsVideoPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAlbumItemViewModelProgress(androidx.databinding.ObservableInt AlbumItemViewModelProgress, int fieldId) {
        // Only a whole-value change (fieldId ALL) marks bit 0x1. Returning true lets the base
        // class schedule a rebind, while any other fieldId is ignored.
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlbumItemViewModelIsThumbnailVisible(androidx.databinding.ObservableBoolean AlbumItemViewModelIsThumbnailVisible, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlbumItemViewModelIsVideoActionBarVisible(androidx.databinding.ObservableBoolean AlbumItemViewModelIsVideoActionBarVisible, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlbumItemViewModelIsVideoPlaying(androidx.databinding.ObservableBoolean AlbumItemViewModelIsVideoPlaying, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one synchronized step, so a change that lands during
        // this pass sets new bits for a later pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progress = 0;
        album.AlbumItemViewModel albumItemViewModel = mAlbumItemViewModel;
        int videoPlayingIconIdAlbumItemViewModelVideoPlayingResolveResourceViewPAUSEViewPLAY = 0;
        android.graphics.drawable.Drawable videoPlayingIconIdAlbumItemViewModelVideoPlayingResolveResourceViewPAUSEViewPLAYPause = null;
        int isVideoPlayingViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean albumItemViewModelIsVideoPlaying = null;
        androidx.databinding.ObservableBoolean albumItemViewModelIsThumbnailVisible = null;
        int isVideoActionBarVisibleViewGONEViewVISIBLE = 0;
        int isThumbnailVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean albumItemViewModelIsVideoActionBarVisible = null;
        boolean dataBindingUtilSafeUnboxAlbumItemViewModelIsVideoPlaying = false;
        androidx.databinding.ObservableInt albumItemViewModelProgress = null;
        boolean dataBindingUtilSafeUnboxAlbumItemViewModelIsThumbnailVisible = false;
        boolean dataBindingUtilSafeUnboxAlbumItemViewModelIsVideoActionBarVisible = false;

        // 0x3f is any of the six input bits (0x1 through 0x20); with none set, no field is
        // re-read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Runs when the progress observable fired (0x1), the model was replaced (0x10) or
            // everything was invalidated (0x20). For example, a progress change alone gives flags
            // 0x1, and 0x1 & 0x31 is not 0.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (albumItemViewModel != null) {
                        // read albumItemViewModel.progress
                        albumItemViewModelProgress = albumItemViewModel.getProgress();
                    }
                // Called even with null: it moves slot 0's listener to the current observable, or
                // removes it, so a replaced model's field no longer triggers rebinds.
                updateRegistration(0, albumItemViewModelProgress);


                // With no model or no observable, progress keeps its default of 0.
                if (albumItemViewModelProgress != null) {
                    // read albumItemViewModel.progress.get()
                    progress = albumItemViewModelProgress.get();
                }
            }
            // Same pattern for the thumbnail: bit 0x2 or a model or full change.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (albumItemViewModel != null) {
                        // read albumItemViewModel.isThumbnailVisible
                        albumItemViewModelIsThumbnailVisible = albumItemViewModel.isThumbnailVisible();
                    }
                updateRegistration(1, albumItemViewModelIsThumbnailVisible);


                if (albumItemViewModelIsThumbnailVisible != null) {
                    // read albumItemViewModel.isThumbnailVisible.get()
                    dataBindingUtilSafeUnboxAlbumItemViewModelIsThumbnailVisible = albumItemViewModelIsThumbnailVisible.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(dataBindingUtilSafeUnboxAlbumItemViewModelIsThumbnailVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // A missing model or observable counts as false, so the thumbnail is shown only
                // when the field is true.
                if(!dataBindingUtilSafeUnboxAlbumItemViewModelIsThumbnailVisible) {
                    isThumbnailVisibleViewVISIBLEViewGONE = android.view.View.GONE;
                } else {
                    isThumbnailVisibleViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (albumItemViewModel != null) {
                        // read albumItemViewModel.isVideoActionBarVisible
                        albumItemViewModelIsVideoActionBarVisible = albumItemViewModel.isVideoActionBarVisible();
                    }
                // Slot 2 now listens to the current action-bar observable, or to nothing.
                updateRegistration(2, albumItemViewModelIsVideoActionBarVisible);


                if (albumItemViewModelIsVideoActionBarVisible != null) {
                    // read albumItemViewModel.isVideoActionBarVisible.get()
                    dataBindingUtilSafeUnboxAlbumItemViewModelIsVideoActionBarVisible = albumItemViewModelIsVideoActionBarVisible.get();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(dataBindingUtilSafeUnboxAlbumItemViewModelIsVideoActionBarVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // A false or missing value hides the action bar layout (mboundView4) with GONE, so
                // it takes no space.
                if(!dataBindingUtilSafeUnboxAlbumItemViewModelIsVideoActionBarVisible) {
                    isVideoActionBarVisibleViewGONEViewVISIBLE = android.view.View.GONE;
                } else {
                    isVideoActionBarVisibleViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
            }
            // Bit 0x8 or a model or full change refreshes both the pause icon and the start/stop
            // button.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (albumItemViewModel != null) {
                        // read albumItemViewModel.isVideoPlaying
                        albumItemViewModelIsVideoPlaying = albumItemViewModel.isVideoPlaying();
                    }
                updateRegistration(3, albumItemViewModelIsVideoPlaying);


                if (albumItemViewModelIsVideoPlaying != null) {
                    // read albumItemViewModel.isVideoPlaying.get()
                    dataBindingUtilSafeUnboxAlbumItemViewModelIsVideoPlaying = albumItemViewModelIsVideoPlaying.get();
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(dataBindingUtilSafeUnboxAlbumItemViewModelIsVideoPlaying) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // pause icon while playing, play icon otherwise
                    videoPlayingIconIdAlbumItemViewModelVideoPlayingResolveResourceViewPAUSEViewPLAY = ((dataBindingUtilSafeUnboxAlbumItemViewModelIsVideoPlaying) ? (DrawableIds.ICON_PAUSE) : (DrawableIds.ICON_PLAY));


                // Loads the drawable through pause's context. For example, playing true selects
                // DrawableIds.ICON_PAUSE and false or missing selects ICON_PLAY.
                videoPlayingIconIdAlbumItemViewModelVideoPlayingResolveResourceViewPAUSEViewPLAYPause = AppCompatResources.getDrawable(pause.getContext(), videoPlayingIconIdAlbumItemViewModelVideoPlayingResolveResourceViewPAUSEViewPLAY);
                if((dirtyFlags & 0x38L) != 0) {
                    if(!dataBindingUtilSafeUnboxAlbumItemViewModelIsVideoPlaying) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // The reverse of the icon choice: the start/stop button is hidden while playing
                // and visible otherwise, including when the model is null.
                if(dataBindingUtilSafeUnboxAlbumItemViewModelIsVideoPlaying) {
                    isVideoPlayingViewGONEViewVISIBLE = android.view.View.GONE;
                } else {
                    isVideoPlayingViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
            }
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers. Later
        // passes from model or field changes keep the listeners already set.
        if ((dirtyFlags & 0x20L) != 0) {

            // capture, startOrStopBtn and videoItemContainer go through
            // FragmentBindingAdapters.onDebounceClick, while pause gets a plain
            // setOnClickListener.
            FragmentBindingAdapters.onDebounceClick(this.capture, mCallback4);
            this.pause.setOnClickListener(mCallback3);
            FragmentBindingAdapters.onDebounceClick(this.startOrStopBtn, mCallback2);
            FragmentBindingAdapters.onDebounceClick(this.videoItemContainer, mCallback1);
        }
        // mboundView4 is the LinearLayout in slot 4, which has no public field and is reached only
        // here.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView4.setVisibility(isVideoActionBarVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pause, videoPlayingIconIdAlbumItemViewModelVideoPlayingResolveResourceViewPAUSEViewPLAYPause);
            this.startOrStopBtn.setVisibility(isVideoPlayingViewGONEViewVISIBLE);
        }
        // Pushes the value read above, which is 0 when the model or its progress observable is
        // null.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressBar, progress);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.videoThumbnail.setVisibility(isThumbnailVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        album.AlbumItemViewModel albumItemViewModel = mAlbumItemViewModel;
        // albumItemViewModel != null
        boolean albumItemViewModelJavaLangObjectNull = false;

        // Each branch reads the model snapshot taken above and does nothing when it is null, so a
        // click before setAlbumItemViewModel is dropped.
        switch (sourceId) {
            case 4: {

                albumItemViewModelJavaLangObjectNull = (albumItemViewModel) != (null);
                if (albumItemViewModelJavaLangObjectNull) {


                    albumItemViewModel.onCaptureClick();
                }
                break;
            }
            case 2: {

                albumItemViewModelJavaLangObjectNull = (albumItemViewModel) != (null);
                if (albumItemViewModelJavaLangObjectNull) {


                    albumItemViewModel.onStartOrStopClick();
                }
                break;
            }
            case 3: {

                albumItemViewModelJavaLangObjectNull = (albumItemViewModel) != (null);
                if (albumItemViewModelJavaLangObjectNull) {


                    albumItemViewModel.onPauseClick();
                }
                break;
            }
            case 1: {

                albumItemViewModelJavaLangObjectNull = (albumItemViewModel) != (null);
                if (albumItemViewModelJavaLangObjectNull) {


                    albumItemViewModel.onVideoItemClick();
                }
                break;
            }
        }
    }
}
