/*
 * Represents one remote album entry, either a date header or a file, with observable fields for
 * binding and callbacks set by the owner. In edit mode, clicks toggle selection and report it
 * through the callbacks, and a date header also pushes its state to each child item. The video
 * controls keep isPaused and isManualPaused linked and forward play, pause, resume and capture
 * requests to listeners, which do nothing while unset.
 */
package com.hikvision.album.fendetro.viewmodel

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import album.AlbumItemViewModel

class RemoteAlbumItemViewModel {

    var fileName = ObservableField<String>()

    var lastModified = ObservableLong(0)

    var path = ObservableField<String>()

    var dateDirectory = ""

    var thumbnailsPath = ObservableField<String>()

    var isDate:Boolean = false

    var isEditMode = ObservableBoolean(false)

    var isSelected = ObservableBoolean(false)

    var isFoot:Boolean = false

    var onAlbumDateSelected: (() -> Unit)? = null

    var onAlbumItemSelected: ((isCheck: Boolean, dateDirectory: String) -> Unit)? = null

    var childAlbumItemList = mutableListOf<AlbumItemViewModel>()

    var isVideoPlaying = ObservableBoolean(false)

    var isPaused = ObservableBoolean(false)

    var isManualPaused = ObservableBoolean(false)

    var isThumbnailVisible = ObservableBoolean(true)

    var isVideoActionBarVisible  = ObservableBoolean(false)

    var onFullScreenClickListener: (() -> Unit)? = null

    var videoTriggerListener: ((visible:Boolean) -> Unit)? = null
    var videoPauseListener : (() -> Unit)? = null
    var videoResumeListener : (() -> Unit)? = null
    var videoCaptureListener : (() -> Unit)? = null

    var progress = ObservableInt(0)

    /**
     * A manual pause also sets isPaused, and clearing isPaused also clears isManualPaused. Neither
     * callback loops, because each acts only on the value that the other has just produced.
     */
    init {
        isManualPaused.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (isManualPaused.get()) {
                    isPaused.set(true)
                }
            }
            })
        isPaused.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!isPaused.get()) {
                    isManualPaused.set(false)
                }
            }
        })
    }
    fun handleDateSelectedClick(view: View) {
        if (isEditMode.get()) {
            isSelected.set(!isSelected.get())
            childAlbumItemList.forEach {
                it.selected.set(isSelected.get())
            }
            onAlbumDateSelected?.invoke()
        }
    }

    /**
     * Outside edit mode the callback still fires, carrying the unchanged selection.
     */
    fun handlerAlbumSelectedClick(view: View) {
        if (isEditMode.get()) {
            isSelected.set(!isSelected.get())
        }
        onAlbumItemSelected?.invoke(isSelected.get(), dateDirectory)
    }

    /**
     * True when an underscore-separated part is exactly E. For example, IMG_E_01.jpg gives true,
     * and a null name gives false.
     */
    fun isRawFile() = fileName.get()?.split("_")?.contains("E") == true

    /**
     * Returns the text between the first and second $ signs, so a$b$c gives b. A name with no $,
     * or a null name, gives an empty string.
     */
    fun obtainRealName() = fileName.get()?.split("$")?.let {
        if (it.size > 1) {
            it[1]
        } else {
            ""
        }
    } ?: ""

    fun pauseVideo() {
        isManualPaused.set(true)
        videoPauseListener?.invoke()
    }

    /**
     * A paused video is resumed. Otherwise the trigger listener receives the inverse of
     * isVideoPlaying.
     */
    fun playOrStopVideo() {
        if (isPaused.get()) {
            videoResumeListener?.invoke()
        } else {
            videoTriggerListener?.invoke(!isVideoPlaying.get())
        }
    }

    fun capture() : Boolean {
        videoCaptureListener?.invoke()
        return true
    }

    fun onFullScreenClick() {
        onFullScreenClickListener?.invoke()
    }

    fun onHideVideoActionBarClicked() {
        isVideoActionBarVisible.set(!isVideoActionBarVisible.get())
    }

}
