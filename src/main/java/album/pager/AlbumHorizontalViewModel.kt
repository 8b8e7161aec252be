/*
 * Backs a horizontal album pager screen. Two bindable flags, landscape and full-screen mode,
 * decide whether the horizontal action button is shown. The class also holds the album list in
 * LiveData. loadAicPicInfo reads a selected picture's file and decodes it with AicLib on a
 * background coroutine, then posts the item's key with the decoded info to aicPicInfo. Only the
 * latest request may post a result, because each new call cancels the previous job. onCleared puts
 * every listed item back into a plain shown state.
 */
package album.pager

import android.content.Context
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import ids.BR
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import album.AlbumItemViewModel
import album.ObservableViewModel
import kotlinx.coroutines.Dispatchers
import com.dalsabex.aiclib.AicLib
import com.dalsabex.aiclib.OfflineAicPicInfoV1
import com.hikvision.album.data.album.AlbumRepository
import hik.common.yyrj.businesscommon.data.Resource
import hik.common.yyrj.businesscommon.entry.OneOfflinePicInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.Logger
import io.reactivex.disposables.CompositeDisposable
import java.io.File

class AlbumHorizontalViewModel(
    private val application: Context,
    private val albumRepository: AlbumRepository
) : ObservableViewModel() {

    companion object {
        private const val TAG = "AlbumHorizontalViewModel"
    }

    @get:Bindable
    var isFullScreenMode: Boolean = false
        set(value) {
            field = value
            // BR._all refreshes every binding, which is needed because
            // getShouldShowHorizontalActionBtn depends on both flags and has no change
            // notification of its own.
            notifyPropertyChanged(BR._all)
        }

    @get:Bindable
    var isLandscape: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    @Bindable
    fun getShouldShowHorizontalActionBtn(): Boolean {
        Logger.d(TAG, "isLandscape: $isLandscape  isFullScreenMode: $isFullScreenMode")
        // For example, landscape true and full-screen false gives true; full-screen mode hides the
        // button in either orientation.
        return isLandscape && !isFullScreenMode
    }

    var currentPosition = 0
    private val disposer = CompositeDisposable()
    val albumModels = MutableLiveData<Resource<ObservableArrayList<AlbumItemViewModel>>>()
    val albumName = ObservableField<String>()
    /**
     * In the shown code this is only updated by loadAicPicInfo.
     */
    var albumKey: String = ""
        private set

    private var job: Job? = null
    val aicPicInfo = MutableLiveData<Pair<String, OfflineAicPicInfoV1>>()
    val isRawFile = ObservableBoolean(true)
    private val albumModelList = ArrayList<AlbumItemViewModel>()
    val picList: MutableList<OneOfflinePicInfo> = mutableListOf()
    val olmtStaticOutputData = MutableLiveData<List<String>>()
    var oldPath: String = ""
    private val temperatureUnit = "℃"
    val temperature = MutableLiveData<Float>()
    /** How far the report of the shown pictures has got, from 0 to 1. */
    val progress = MutableLiveData<Float>()
    /** The zoom of the page on screen. */
    val zoomValue = MutableLiveData<Float>()

    /**
     * Each item of the current list ends up not loading, visible and not dimmed; nothing happens
     * when the list or its data is null.
     */
    override fun onCleared() {
        super.onCleared()
        albumModels.value?.data?.forEach {
            it.loading.set(false)
            it.visible.set(true)
            it.dimmed.set(false)
        }
    }

    //加载图片信息
    fun loadAicPicInfo(albumModel: AlbumItemViewModel) {
        // The key is set at once, before the decode finishes, so it always names the most recent
        // request.
        albumKey = albumModel.resolveThumbnail()
        // Cancellation is cooperative, so an earlier decode already inside AicLib still runs to
        // the end, but the isActive check below keeps its stale result from being posted.
        job?.cancel()
        val time = System.currentTimeMillis()
        Logger.i(TAG, "getAicPicInfoJob Start ${System.currentTimeMillis()}")
        // The Default dispatcher keeps the file read and decode off the main thread, which is why
        // postValue is used instead of setting the value.
        job = viewModelScope.launch(Dispatchers.Default) {
            // With no thumbnail path, nothing is decoded or posted.
            albumModel.thumbnail.get()?.let {
                val offlineAicPicInfoV1 = OfflineAicPicInfoV1()
                AicLib.instance
                    .offlineAicPicDecompose(File(it).readBytes(), offlineAicPicInfoV1, false)
                // Pairing the key with the info lets observers match a result to the page it
                // belongs to.
                if (isActive) aicPicInfo.postValue(albumModel.resolveThumbnail() to offlineAicPicInfoV1)
                Logger.i(
                    TAG,
                    "getAicPicInfoJob End ${System.currentTimeMillis() - time}"
                )
            }
        }
    }
}
