/*
 * Holds observable state for the offline thermal screen: text fields, one-shot LiveData event
 * channels, three key point slots, default frame dimensions and a static set of supported device
 * model names. In the shown code only the primary text and the model set are exposed to callers.
 * Every event channel wraps its value in Event, so each delivery is meant to be consumed once.
 */
package offline

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dalsabex.thermallib.NV16Utils
import com.dalsabex.thermallib.OlmtOutput
import io.reactivex.disposables.CompositeDisposable
import hik.business.yyrj.offlinethermal.data.offline.OfflineRepository
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Resource
import hik.common.yyrj.businesscommon.entry.OfflineFileModel
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType

class OfflineThermalViewModel(
    app: Application,
    private val offlineRepository: OfflineRepository
) : AndroidViewModel(app) {

    private var resultFlag = MutableLiveData<Boolean>()
    private val absoluteZero = -273.15.toFloat()


    private val nv16Utils = NV16Utils()

    private var primaryText: ObservableField<String> = ObservableField()

    /**
     * Returns the live field itself, so callers that set it change the view model's state and any
     * views bound to it.
     */
    fun getPrimaryText(): ObservableField<String> {
        return primaryText
    }

    private var secondaryText: ObservableField<String> = ObservableField()


    private val frameEvent = MutableLiveData<Event<ByteArray>>()
    private val rawFrameEvent = MutableLiveData<Event<ByteArray>>()
    private val messageEvent = MutableLiveData<Event<String>>()
    private var olmtResultEvent = MutableLiveData<Event<Resource<OlmtOutput>>>()
    private var pixelTemps = floatArrayOf()

    private var operationHelper = CompositeDisposable()
    private val exportFileEvent = MutableLiveData<Event<Resource<OfflineFileModel>>>()
    private val importFileEvent = MutableLiveData<Event<Resource<OfflineFileModel>>>()
    private val permissionEvent = MutableLiveData<Event<Resource<Boolean>>>()
    /**
     * Each slot starts hidden, at 0 degrees, with no position.
     */
    private var pointInfo1 = KeyPointInfo2()
    private var pointInfo2 = KeyPointInfo2()
    private var pointInfo3 = KeyPointInfo2()
    /**
     * Frame size defaults to 640×480, and pixelTemps starts empty until it is filled.
     */
    private var width = 640
    private var height = 480
    private var thermometryUnit = MutableLiveData<ThermometryUnitType>()
    override fun onCleared() {
        super.onCleared()
    }

    companion object {
        /**
         * setOf drops repeated literals, so the set holds 11 distinct names.
         */
        private val SUPPORTED_MODELS = setOf(
            "DS-2TJ11-3AMF",
            "HM-TJ11-3AMF",
            "DS-2TJ11-3AMF",
            "HM-TJ11-3AMF-Mini1",
            "DS-2TPP10-3AMF",
            "HM-TJP10-3AMF",
            "TB-3317-3/M1-mini",
            "HM-TB3317-3/M1-mini",
            "TB-3317-3/M1",
            "HM-TB3317-3/M1",
            "TBC-3317-3/M1",
            "HM-TJP10B-3AMF",
            "CS-CC3-M1A131"
        )

        /**
         * Returns the same read-only set on every call; membership checks with contains are exact
         * and case-sensitive.
         */
        fun getSupportedModels(): Set<String> {
            return SUPPORTED_MODELS
        }

    }
}
