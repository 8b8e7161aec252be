/*
 * Holds view state for a horizontal remote album screen: bindable landscape and full-screen flags,
 * LiveData for the album item list, thermal image fields and video playback fields. Setting
 * isLandscape or isFullScreenMode notifies every bindable property, so the view re-reads
 * shouldShowHorizontalActionBtn, which is computed from those two flags. When the ViewModel is
 * cleared, each loaded album item is reset to not loading, visible and not dimmed.
 */
package com.hikvision.album.fendetro.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.util.SparseArray
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dalsabex.thermallib.NV16Utils
import com.dalsabex.thermallib.OfflinePicInfoV2
import com.dalsabex.thermallib.OlmtInitData
import com.dalsabex.thermallib.OlmtOutput
import com.hikvision.album.data.album.AlbumRepository
import album.AlbumItemViewModel
import album.ObservableViewModel
import hik.common.yyrj.businesscommon.data.Resource
import hik.common.yyrj.businesscommon.entry.OneOfflinePicInfo
import hik.common.yyrj.uicommon.widget.songoku.ThermalPoint2
import logging.Logger
import io.reactivex.disposables.CompositeDisposable

class RemoteAlbumHorizontalViewModel(
    private val application: Context,
    private val albumRepository: AlbumRepository
) : ObservableViewModel() {

    var currentPosition = 0
    private var boxIndex:Int =0
    private var flieIndex:Int =0
    private var selectNum:Int =0
    private var repeat:Int =0
    private val compositeDisposable = CompositeDisposable()

    @get:Bindable
    var isFullScreenMode = false
        set(value) {
            field = value
            // 0 notifies every bindable property
            notifyPropertyChanged(0)
        }

    /**
     * The backing field is never read, because the getter computes the result. For example,
     * landscape true with full screen false gives true, and any other pair gives false.
     */
    @get:Bindable
    var shouldShowHorizontalActionBtn = false
        get() {
            // Logs on every read, and a read follows each notification from either flag.
            Logger.log(
                TAG,
                "isLandscape: $isLandscape  isFullScreenMode: $isFullScreenMode"
            )
            return isLandscape && !isFullScreenMode
        }

    @get:Bindable
    var isLandscape = false
        set(value) {
            field = value
            // 0 notifies every bindable property
            notifyPropertyChanged(0)
        }

    var albumModels:MutableLiveData<Resource<ObservableArrayList<AlbumItemViewModel>>> = MutableLiveData()
    var albumName: ObservableField<String> = ObservableField()

    var olmtLibInitData: OlmtInitData? = null

    private var visibleBitmap: Bitmap? = null

    private var firstTimeInitThermalImage: Bitmap? = null

    var isRawFile = ObservableBoolean(true)

    var tempList:List<AlbumItemViewModel> = ArrayList()

    private var errorFilePath: List<String> = ArrayList()

    private var filePath: ObservableField<String> = ObservableField()

    private var thermalWidth = 0

    private var thermalHeight = 0

    var isVideoPlaying: Boolean = false

    var picList: List<OneOfflinePicInfo> = ArrayList()

    var olmtStaticOutputData:MutableLiveData<List<String>> = MutableLiveData()

    var oldPath: String = ""

    /**
     * Date pattern with minute precision and no seconds.
     */
    private val timeFormat = "yyyy-MM-dd HH:mm"

    private val nv16 = NV16Utils()

    /**
     * Offset added to a Kelvin reading to get Celsius, since 0 °C equals 273.15 K.
     */
    val OLMT_K2C_COEFF = -273.15f

    private var olmtOutput = OlmtOutput()

    private var offlineCustomPointInfoMap: SparseArray<ThermalPoint2> = SparseArray()

    var offlinePicInfo: OfflinePicInfoV2? = null

    var pointIndex=0

    override fun onCleared() {
        super.onCleared()
        // Nothing is reset unless the LiveData holds a Resource whose data is non-null.
        albumModels.value?.data?.forEach {
            it.loading.set(false)
            it.visible.set(true)
            it.dimmed.set(false)
        }
    }

    companion object {
        /**
         * Tag passed to Logger in the shouldShowHorizontalActionBtn getter.
         */
        const val TAG = "AlbumHorizontalViewModel"
    }

    var playingTime = 0
}
