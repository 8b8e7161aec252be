/*
 * Holds one remote album item and serves as a data-binding model for its playback and selection
 * controls. Observable fields drive the UI, and the action methods forward to listener lambdas set
 * by the owner, skipping any listener that is null. The init block links isManualPaused and
 * isPaused, so a manual pause implies paused and leaving pause clears the manual flag.
 */
package hik.common.yyrj.businesscommon.entry

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong

/**
 * 远程相册条目
 */
class RemoteAlbumEntry {
    var threePicList: MutableList<RemoteAlbumEntry> = arrayListOf()
    var isDate = false
    var type = ""
    var searchID: String? = null
    var maxResults = 100
    var searchResultPosition = 0
    var pictureType = "thumbnail"
    var pathName = ""
    var startTime = ""
    var endTime = ""
    var timestamp: Long = 0L
    var fileDate = ""
    var fileTime = ""
    var name = ""
    var fileUrl = ""
    var fileName = ObservableField<String>()
    var lastModified = ObservableLong(0L)
    var path = ObservableField<String>()
    var dateDirectory = ""
    var thumbnailsPath = ObservableField<String>()
    var isEdit = false
    var size = 0

    /**
     * 是否是原图文件
     */
    fun isRawFile(): Boolean {
        // Splits on underscores and looks for a whole segment equal to E: "IMG_E_01" gives true,
        // "IMG_E1" gives false, and a null name gives false.
        val split = fileName.get()?.split("_")
        if (split?.contains("E") == true) {
            return true
        }
        return false
    }

    var isEditMode = ObservableBoolean()
    var isVideoPlaying = ObservableBoolean()
    var isPaused = ObservableBoolean()
    var isManualPaused = ObservableBoolean()
    var isSelect = false
    var isThumbnailVisible = ObservableBoolean(true)
    var isVideoActionBarVisible = ObservableBoolean(false)

    var progress = ObservableInt(0)

    var videoTriggerListener: ((Boolean) -> Unit)? = null
    var videoCaptureListener: (() -> Unit)? = null
    var videoPauseListener: (() -> Unit)? = null
    var videoResumeListener: (() -> Unit)? = null
    var onFullScreenClickListener: (() -> Unit)? = null
    var onAlbumItemSelected: ((boolean: Boolean, path: String) -> Unit)? = null
    var onAlbumDateSelected: (()->Unit)? = null

    fun obtainRealName(): String? {
        // Returns the text between the first and second $, so "a$b$c" gives "b"; with no $ or a
        // null name it returns an empty string, not null.
        val split = fileName.get()?.split("$")
        if (split != null && split.size > 1) {
            return split[1];
        }
        return ""
    }


    init {
        isManualPaused.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (isManualPaused.get()) {
                    isPaused.set(true)
                }
            }
        })
        isPaused.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!isPaused.get()) {
                    isManualPaused.set(false)
                }
            }
        })
    }

    fun pauseVideo() {
        // Setting the manual flag first makes the callback set isPaused before the listener runs.
        isManualPaused.set(true)
        videoPauseListener?.invoke()
    }

    fun playOrStopVideo() {
        //如果暂停了点击播放按钮是继续播放
        if (isPaused.get()) {
            videoResumeListener?.invoke()
        } else {
            // Passes the opposite of the current playing state, so true asks to start when nothing
            // is playing.
            videoTriggerListener?.invoke(!isVideoPlaying.get())
        }
    }

    fun capture(): Boolean {
        videoCaptureListener?.invoke()
        // Returns true whether or not a capture listener is set.
        return true
    }

    fun onFullScreenClick() {
        onFullScreenClickListener?.invoke()
    }

    fun onHideVideoActionBarClicked() {
        isVideoActionBarVisible.set(!isVideoActionBarVisible.get())
    }

    var datBuffer: ByteArray? = null
    var rawFile: ByteArray? = null
    var jpegBuffer: ByteArray? = null
    var fileTotalNum = 0
    var isFoot = false
}
