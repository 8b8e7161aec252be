package album

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import app.media2.LocalFileUtils

class AlbumItemViewModel : Comparable<AlbumItemViewModel> {
    private val TAG = "AlbumItemViewModel"

    // 基本信息字段
    var fileName = ObservableField<String>()
    var fileSize = ObservableLong(0)
    var thumbnail = ObservableField<String>()

    var label = ""
    var dirName = ObservableField<String>()
    var albumType = AlbumType2.PICTURE
    var enabled = false

    // 选择状态
    var editMode = ObservableBoolean(false) // 进入编辑模式
    var selected = ObservableBoolean(false) // 是否被选中
    private var onSelectionChanged: ((Boolean, String?) -> Unit)? = null

    // 层级结构
    var onToggle: (() -> Unit)? = null
    private var onAction: (() -> Unit)? = null
    val children: MutableList<AlbumItemViewModel> = ArrayList()

    // 行为控制
    var locked = false // 是否被锁定
    fun isLocked(): Boolean {
        return locked
    }

    private var clickHandler: ItemClickListener? = null // 点击监听器
    var onToggleCallback: ((Boolean) -> Unit)? = null // 选中切换
    var onSelected: (() -> Unit)? = null // 选中状态变化回调
    var onDeselected: (() -> Unit)? = null // 取消选中状态变化回调

    var onLongClickListener: (() -> Unit)? = null // 长按点击事件

    // 视图控制
    val selectMode = ObservableBoolean(false) // 选择模式
    val loading = ObservableBoolean(false) // 加载状态
    val checked = ObservableBoolean(false) // 选中状态
    val visible = ObservableBoolean(true) // 显示状态
    val dimmed = ObservableBoolean(false) // 变暗效果

    // 其他
    val index = ObservableInt(0) // 索引

    /**
     * The names the viewers use for the same state: the file's path (kept in thumbnail), its
     * thumbnail's path (kept in dirName), the album type and the selected and checked flags.
     */
    val filePath: ObservableField<String>
        get() = thumbnail
    val thumbnailPath: ObservableField<String>
        get() = dirName
    var type: AlbumType2
        get() = albumType
        set(value) {
            albumType = value
        }
    var isSelected: Boolean
        get() = selected.get()
        set(value) = selected.set(value)
    var isChecked: Boolean
        get() = checked.get()
        set(value) = checked.set(value)

    /** The name the viewer's title shows: the file's name. */
    val albumName: String
        get() = fileName.get() ?: ""

    /** A radiometric picture, which the offline analysis opens. */
    val isRaw: Boolean
        get() = fileName.get()?.endsWith(".raw") == true

    /** When the file was last changed by an edit; the viewer sets it to refresh the page. */
    val updateTime = ObservableLong(0)

    /** The video page's playback: started once, playing now, paused by the user or a swipe. */
    val isVideoStarted = ObservableBoolean(false)
    val isVideoPlaying = ObservableBoolean(false)
    val isVideoPaused = ObservableBoolean(false)

    /** What the video page binds: its progress (index holds it), the thumbnail layer, the dimmed bar, and its buttons. */
    val progress: ObservableInt
        get() = index
    val isThumbnailVisible: ObservableBoolean
        get() = visible
    val isVideoActionBarVisible: ObservableBoolean
        get() = dimmed

    fun onCaptureClick() {
        onLongClickListener?.invoke()
    }

    /** Starts or stops the clip; a paused clip (whose play button shows) plays on. */
    fun onStartOrStopClick() {
        if (isVideoPaused.get()) onPauseClick() else onToggleCallback?.invoke(!isVideoStarted.get())
    }

    /** Pause while playing, play on while paused; the bar's image follows isVideoPlaying. */
    fun onPauseClick() {
        val playing = isVideoPlaying.get()
        if (playing) onSelected?.invoke() else onDeselected?.invoke()
        isVideoPlaying.set(!playing)
        isVideoPaused.set(playing)
    }

    /** A tap on a playing video dims or brings back its bar. */
    fun onVideoItemClick() {
        if (isVideoPlaying.get()) dimmed.set(!dimmed.get())
    }

    /**
     * Newest first: by time (fileSize carries lastModified), then by name, descending.
     */
    override fun compareTo(other: AlbumItemViewModel): Int {
        val byTime = other.fileSize.get().compareTo(fileSize.get())
        return if (byTime != 0) byTime else (other.fileName.get() ?: "").compareTo(fileName.get() ?: "")
    }
    /**
     * Returning true consumes the long press, so no click follows it.
     */
    fun onLongClick():Boolean{
        onLongClickListener?.invoke()
        return true
    }

    /**
     * Acts only in edit mode. Direct children copy the new state; their own children are left
     * alone.
     */
    fun toggleSelected(view: View) {
        if (!editMode.get()) return
        selected.set(!(selected.get()))
        for (child in children) {
            child.selected.set(selected.get())
        }
        onToggle?.invoke()
    }
    /**
     * Unlike toggleSelected, this does not push the new state to children.
     */
    fun onItemClick(view: View) {
        if (editMode.get()) {
            selected.set(!selected.get())
            onSelectionChanged?.invoke(selected.get(), label)
        } else {
            clickHandler?.onItemClick(view, this)
        }
    }
    fun runAction() {
        onAction?.invoke()
    }

    fun toggleChecked() {
        if (checked.get()) {
            checked.set(false)
            onDeselected?.invoke()
        } else {
            checked.set(true)
            onSelected?.invoke()
        }
    }

    fun onCheckClick() {
        if (selectMode.get()) {
            onDeselected?.invoke()
        } else {
            // Passes the inverse of the loading state, not of checked.
            onToggleCallback?.invoke(!loading.get())
        }
    }

    /**
     * Keeps the rule that checked implies selectMode. The two callbacks do not loop: unchecking
     * triggers nothing, and entering select mode leaves checked as it is.
     */
    init {
        // Ensure select mode is entered when an item is checked.
        checked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (checked.get()) {
                    selectMode.set(true)
                }
            }
        })
        // Exit select mode automatically when no longer in select mode.
        selectMode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!selectMode.get()) {
                    checked.set(false)
                }
            }
        })
    }

    /**
     * "x_E_1.raw" splits into x, E and 1.raw, so true; "xE_1.raw" gives false.
     */
    fun isVideo(): Boolean {
        // 文件名按 "_" 分段后含有 "E" 段
        return fileName.get()?.split("_")?.contains("E") == true
    }

    fun resolveThumbnail(): String {
        val defaultThumbnail = fileName.get() ?: ""
        // replace changes every "raw" in the name, not only the extension.
        val thumb = fileName.get()?.let { LocalFileUtils.parseFileInfo(it) }?.showName?.replace("raw", "jpeg") ?: defaultThumbnail
        // The part after the first "$" wins: "a$b.raw" gives "b.jpeg".
        return if (fileName.get()?.contains("$") == true) {
            fileName.get()?.split("$")?.get(1)?.replace("raw", "jpeg") ?: thumb
        } else {
            thumb
        }
    }
}
