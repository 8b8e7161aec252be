package album

import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hikvision.album.data.album.AlbumRepository
import com.hikvision.album.data.album.DeleteFileEntity
import com.hikvision.album.data.album.albumEntityToViewModel
import com.hikvision.album.data.album.albumToViewModel
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream

/**
 * The gallery list: photos and videos of the app's storage folders grouped by date (a date header
 * row followed by its items), with edit mode, selection, delete, export to the system album and
 * share. The gallery fragment, the full-screen viewers and the SD-card album share one instance
 * scoped to the activity.
 */
class AlbumListViewModel(
    private val application: Application,
    private val albumRepository: AlbumRepository,
) : ObservableViewModel() {

    /**
     * Every row, headers included, in date order (newest first).
     */
    val albumModels = MutableLiveData<Resource<ObservableArrayList<AlbumItemViewModel>>>()

    /**
     * The rows that the current filter shows: 0 all, 1 pictures only, 2 videos only. A header
     * stays while one of its items is shown.
     */
    val displayModels = ObservableArrayList<AlbumItemViewModel>()
    var filterType = 0
        set(value) {
            field = value
            refreshDisplay()
        }

    val isEditMode = MutableLiveData(false)
    val selectAllState = MutableLiveData(false)
    val isSelectedAll: LiveData<Boolean>
        get() = selectAllState
    val imageManagerTitle = ObservableField<String>()
    val isLoading = ObservableBoolean(false)
    val editPdfEnable = ObservableBoolean(false)
    val isAlbumEmpty = ObservableBoolean(false)
    val isShareAndRemoveBtnEnable = MutableLiveData(false)
    val isFromPreview = ObservableBoolean(false)
    val toastEvent = MutableLiveData<Event<Boolean>>()

    /**
     * Raised (after navigateDelay's delay) to open the report built from the selection, and by
     * editPdf to start choosing pictures for a report.
     */
    val navigateEvent = MutableLiveData<Event<Boolean>>()
    val editPdfEvent = MutableLiveData<Event<View>>()

    /**
     * Number of selected items (headers not counted).
     */
    var selectLimit = 0
        private set

    private val disposables = CompositeDisposable()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var lastPath = ""

    override fun onCleared() {
        disposables.clear()
        mainHandler.removeCallbacksAndMessages(null)
    }

    fun loadAlbums(dirPath: String, context: Context) {
        loadAlbumModels(dirPath, context)
    }

    /**
     * Reads the date folders through the repository off the main thread and publishes the rows.
     */
    fun loadAlbumModels(dirPath: String, context: Context) {
        lastPath = dirPath
        isLoading.set(true)
        disposables.add(
            albumRepository.getAlbumsWithDate(dirPath, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ groups ->
                    if (lastPath != dirPath) return@subscribe
                    val rows = ObservableArrayList<AlbumItemViewModel>()
                    val editMode = isEditMode.value == true
                    groups.forEach { group ->
                        val header = albumToViewModel(
                            dateDirectoryName = group.date,
                            isDate = true,
                            isEditMode = editMode
                        )
                        rows.add(header)
                        group.albums.forEach { album ->
                            album.isEditMode = editMode
                            val item = albumEntityToViewModel(album)
                            header.children.add(item)
                            rows.add(item)
                        }
                    }
                    publish(rows)
                }, { error ->
                    if (lastPath != dirPath) return@subscribe
                    isLoading.set(false)
                    albumModels.value = Resource.error(error, ObservableArrayList())
                })
        )
    }

    private fun publish(rows: ObservableArrayList<AlbumItemViewModel>) {
        isLoading.set(false)
        // the display list is ready before the observers of albumModels read it
        refreshDisplay(rows)
        albumModels.value = Resource.success(rows)
    }

    private fun allRows(): ObservableArrayList<AlbumItemViewModel> =
        albumModels.value?.data ?: ObservableArrayList<AlbumItemViewModel>().also {
            albumModels.value = Resource.success(it)
        }

    private fun matchesFilter(item: AlbumItemViewModel): Boolean = when (filterType) {
        1 -> item.albumType != AlbumType2.VIDEO
        2 -> item.albumType == AlbumType2.VIDEO
        else -> true
    }

    /**
     * Rebuilds displayModels from albumModels and recounts the selection.
     */
    fun refreshDisplay(rows: ObservableArrayList<AlbumItemViewModel> = albumModels.value?.data ?: ObservableArrayList()) {
        val shown = ArrayList<AlbumItemViewModel>()
        var header: AlbumItemViewModel? = null
        var headerAdded = false
        rows.forEach { row ->
            if (row.enabled) {
                header = row
                headerAdded = false
            } else if (matchesFilter(row)) {
                header?.let { if (!headerAdded) { shown.add(it); headerAdded = true } }
                shown.add(row)
            }
        }
        displayModels.clear()
        displayModels.addAll(shown)
        isAlbumEmpty.set(shown.none { !it.enabled })
        onSelectionChanged()
    }

    /**
     * The items (headers left out) that the current filter shows, for the full-screen viewer.
     */
    fun getVisibleSelectableItems(): ObservableArrayList<AlbumItemViewModel> {
        val list = ObservableArrayList<AlbumItemViewModel>()
        list.addAll(displayModels.filter { !it.enabled })
        return list
    }

    fun selectedItems(): List<AlbumItemViewModel> =
        displayModels.filter { !it.enabled && it.selected.get() }

    /**
     * Recounts the selection and updates the buttons that depend on it.
     */
    fun onSelectionChanged() {
        val items = displayModels.filter { !it.enabled }
        selectLimit = items.count { it.selected.get() }
        isShareAndRemoveBtnEnable.value = selectLimit > 0
        editPdfEnable.set(selectLimit in 1..16)
        selectAllState.value = items.isNotEmpty() && selectLimit == items.size
    }

    fun setEditMode(editMode: Boolean) {
        isEditMode.value = editMode
        allRows().forEach {
            it.editMode.set(editMode)
            if (!editMode) it.selected.set(false)
        }
        onSelectionChanged()
    }

    fun toggleSelectAll() {
        val select = selectAllState.value != true
        displayModels.forEach { it.selected.set(select) }
        onSelectionChanged()
    }

    fun editPdf(view: View) {
        editPdfEvent.value = Event(view)
    }

    /**
     * Opens the report of the selection once the page size dialog has closed.
     */
    fun navigateDelay(delayMillis: Long) {
        mainHandler.postDelayed({ navigateEvent.value = Event(true) }, delayMillis)
    }

    fun addItem(item: AlbumItemViewModel) {
        addAlbumItem(item)
    }

    /**
     * Puts a new item under the header of its date folder (made when missing), newest first.
     */
    fun addAlbumItem(item: AlbumItemViewModel) {
        val rows = allRows()
        val date = item.label
        var headerIndex = rows.indexOfFirst { it.enabled && it.label == date }
        if (headerIndex < 0) {
            val header = albumToViewModel(dateDirectoryName = date, isDate = true)
            headerIndex = rows.indexOfFirst { it.enabled && it.label < date }.let { if (it < 0) rows.size else it }
            rows.add(headerIndex, header)
        }
        val header = rows[headerIndex]
        header.children.add(0, item)
        rows.add(headerIndex + 1, item)
        refreshDisplay(rows)
        albumModels.value = Resource.success(rows)
    }

    fun removeAlbumItem(item: AlbumItemViewModel) {
        removeRows(listOf(item))
    }

    /**
     * Deletes the files of the given items and takes them out of the list.
     */
    fun deleteItems(items: List<AlbumItemViewModel>) {
        albumRepository.deleteAlbums(items.map { toDeleteEntity(it) }, application)
        removeRows(items)
    }

    fun deleteSelectedAlbums() {
        val selected = selectedItems()
        if (selected.isEmpty()) return
        deleteItems(selected)
        setEditMode(false)
    }

    private fun toDeleteEntity(item: AlbumItemViewModel) = DeleteFileEntity(
        item.thumbnail.get(),
        false,
        item.albumType != AlbumType2.VIDEO,
        item.label
    )

    private fun removeRows(items: List<AlbumItemViewModel>) {
        val rows = allRows()
        val paths = items.mapNotNull { it.thumbnail.get() }.toSet()
        val gone = rows.filter { !it.enabled && (it in items || it.thumbnail.get() in paths) }
        rows.removeAll(gone.toSet())
        rows.filter { it.enabled }.forEach { header -> header.children.removeAll(gone.toSet()) }
        rows.removeAll(rows.filter { it.enabled && it.children.isEmpty() }.toSet())
        refreshDisplay(rows)
        albumModels.value = Resource.success(rows)
    }

    /**
     * Copies the selected files into the system album (Pictures or Movies, in the app's folder).
     * Runs on the caller's thread; onDone is called when all are copied.
     */
    fun onSaveToNativeAlbumClicked(view: View, onDone: () -> Unit) {
        selectedItems().forEach { item ->
            val path = item.thumbnail.get() ?: return@forEach
            exportToSystemAlbum(File(path), item.albumType == AlbumType2.VIDEO)
        }
        onDone()
    }

    private fun exportToSystemAlbum(file: File, isVideo: Boolean) {
        if (!file.exists()) return
        val resolver = application.contentResolver
        val name = if (file.name.endsWith(".raw") || file.name.endsWith(".dat")) file.name + ".jpg" else file.name
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, if (isVideo) "video/mp4" else "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val dir = if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
                put(MediaStore.MediaColumns.RELATIVE_PATH, dir + File.separator + application.packageName)
            }
        }
        val collection = if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val uri = resolver.insert(collection, values) ?: return
        resolver.openOutputStream(uri)?.use { out ->
            FileInputStream(file).use { it.copyTo(out) }
        }
    }

    fun shareItems(items: List<AlbumItemViewModel>, activity: Activity) {
        shareFiles(items, activity, 0)
    }
}
