/*
 * Drives the video pager item's views from a RemoteAlbumEntry bound as viwemodel. The start/stop
 * button shows only while the video is not playing, and the progress bar follows the entry's
 * progress. setViwemodel and the two observable callbacks only set bits in mDirtyFlags under the
 * lock and request a rebind. executeBindings snapshots the bits, registers the entry's
 * isVideoPlaying and progress observables as local fields 0 and 1, and writes only the views whose
 * masks matched. Bits: 0x1 playing changed, 0x2 progress changed, 0x4 new entry, 0x8 full rebind.
 */
package com.hikvision.album.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import album.BindingVariableIds;
import album.ViewResIds;

import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry;

public class RemotePagerItemVideo1BindingImpl extends RemotePagerItemVideo1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight views are located by id into slots 3 to 10. Slots 0 to 2 are videoParent,
        // startOrStopBtn and progressBar, whose tags the constructor clears.
        sViewsWithIds.put(ViewResIds.videoItemContainer, 3);
        sViewsWithIds.put(ViewResIds.augustusVideo, 4);
        sViewsWithIds.put(ViewResIds.videoThumbnail, 5);
        sViewsWithIds.put(ViewResIds.barview, 6);
        sViewsWithIds.put(ViewResIds.pause, 7);
        sViewsWithIds.put(ViewResIds.endTime, 8);
        sViewsWithIds.put(ViewResIds.startTime, 9);
        sViewsWithIds.put(ViewResIds.capture, 10);
    }

    public RemotePagerItemVideo1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RemotePagerItemVideo1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is isVideoPlaying (ObservableBoolean) and 1 is progress
        // (ObservableInt), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (hik.pm.widget.augustus.window.display.view.AugustusWindowDisplay) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.hikvision.album.ThermalSeekbar) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.hikvision.album.InterruptFramLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            );
        this.progressBar.setTag(null);
        this.startOrStopBtn.setTag(null);
        this.videoParent.setTag(null);
        setRootTag(root);
        // Sets 0x8 so that the first pass evaluates both expressions.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.viwemodel == variableId) {
            setViwemodel((RemoteAlbumEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViwemodel(@Nullable RemoteAlbumEntry Viwemodel) {
        // The entry itself is not registered for property changes; only its two observables are,
        // inside executeBindings. Bit 0x4 matches both masks 0xd and 0xe, so a new entry refreshes
        // both views.
        this.mViwemodel = Viwemodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.viwemodel);
        super.requestRebind();
    }

    /**
     * Returns true for a change on either registered observable, so the base class schedules a
     * rebind; other local ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViwemodelIsVideoPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViwemodelProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Any change of isVideoPlaying sets 0x1, which only mask 0xd contains, so the progress bar is
     * not rewritten.
     */
    private boolean onChangeViwemodelIsVideoPlaying(androidx.databinding.ObservableBoolean ViwemodelIsVideoPlaying, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change of progress sets 0x2, which only mask 0xe contains, so the start/stop button is
     * left alone.
     */
    private boolean onChangeViwemodelProgress(androidx.databinding.ObservableInt ViwemodelProgress, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        int viwemodelProgress = 0;
        androidx.databinding.ObservableInt ViwemodelProgress = null;
        boolean viwemodelIsVideoPlayingGet = false;
        boolean notViwemodelIsVideoPlayingGet = false;
        int intViwemodelIsVideoPlayingViewVISIBLEViewGONE = 0;
        RemoteAlbumEntry Viwemodel = mViwemodel;
        androidx.databinding.ObservableBoolean ViwemodelIsVideoPlaying = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd covers a playing change, a new entry or a full rebind. For example,
            // isVideoPlaying true gives startOrStopBtn GONE, while false or a null entry gives
            // VISIBLE.
            if ((dirtyFlags & 0xdL) != 0) {

                if (Viwemodel != null) {
                    // read viwemodel.isVideoPlaying
                    ViwemodelIsVideoPlaying = Viwemodel.isVideoPlaying();
                }
                // Re-registering on each pass moves the listener to whatever ObservableBoolean the
                // current entry returns.
                updateRegistration(0, ViwemodelIsVideoPlaying);
                if (ViwemodelIsVideoPlaying != null) {
                    // read viwemodel.isVideoPlaying.get()
                    viwemodelIsVideoPlayingGet = ViwemodelIsVideoPlaying.get();
                }

                if((dirtyFlags & 0xdL) != 0) {
                    if(viwemodelIsVideoPlayingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read !viwemodel.isVideoPlaying.get()
                    notViwemodelIsVideoPlayingGet = !viwemodelIsVideoPlayingGet;

                    // read !viwemodel.isVideoPlaying.get() ? View.VISIBLE : View.GONE
                    intViwemodelIsVideoPlayingViewVISIBLEViewGONE = ((notViwemodelIsVideoPlayingGet) ? (View.VISIBLE) : (View.GONE));

            }

            // Mask 0xe covers a progress change, a new entry or a full rebind. With a null entry
            // or a null observable, the progress written is 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Viwemodel != null) {
                        // read viwemodel.progress
                        ViwemodelProgress = Viwemodel.getProgress();
                    }
                    updateRegistration(1, ViwemodelProgress);
                    if (ViwemodelProgress != null) {
                        // read viwemodel.progress.get()
                        viwemodelProgress = ViwemodelProgress.get();
                    }

            }
        }
        // Views are written only for matched masks, so a progress change (0x2) alone touches just
        // the seek bar.
        if ((dirtyFlags & 0xeL) != 0) {
                SeekBarBindingAdapter.setProgress(this.progressBar, viwemodelProgress);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                this.startOrStopBtn.setVisibility(intViwemodelIsVideoPlayingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
