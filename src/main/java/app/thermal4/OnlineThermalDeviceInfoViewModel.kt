/*
 * Holds device-info screen state for a connected thermal device, turning UI requests into
 * repository calls and exposing the outcomes as LiveData. Reading and setting the device time and
 * closing alarms are driven by private trigger LiveData mapped with switchMap, so each new request
 * replaces the repository source the UI observes. Syncing time depends on a DeviceTime stored
 * earlier through setDeviceTime, which is rewritten with the phone's current local time before
 * being sent. Hot-spot level and reset calls run on the IO dispatcher and post their callbacks'
 * results. Remote warranty info is first posted from locally stored settings and then refreshed
 * from the network flow.
 */
package app.thermal4

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import hik.common.sight.businesscommon.networkmodule.remotedevice.data.RemoteWarrantyDevice
import hik.common.yyrj.businesscommon.data.DataResource
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.login.LoginRepository
import hik.common.yyrj.businesscommon.login.deviceability.DeviceTime
import hik.common.yyrj.businesscommon.login.deviceability.ResponseStatus
import hik.common.businesscommon.utils.SingleLiveEvent
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.RemoteWarrantyDeviceRepository
import app.auth2.Result2
import app.privacy.PrivacyNetwork
import app.thermal2.ThermalSettings

class OnlineThermalDeviceInfoViewModel(private val repository: LoginRepository) :
    ViewModel() {
    /**
     * Snapshot supplied by setDeviceTime; the time-sync mapping mutates and sends this same
     * object, so it must be set before requestTimeSync.
     */
    private var deviceTime: DeviceTime? = null

    /**
     * The pattern has no zone offset, so the device receives plain local wall-clock time; the zone
     * is reset to the current default on each sync.
     */
    @SuppressLint("SimpleDateFormat")
    private val dateFormat: DateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    private val hotSpotLevel = MutableLiveData<Int>()
    val hotSpotLevel2: MutableLiveData<Int> get() = hotSpotLevel
    val hotSpotLevelFeedback = MutableLiveData<Int>()
    val hotSpotResult = MutableLiveData<Boolean>()
    val resetResult = MutableLiveData<Boolean>()
    val deviceStatus = MutableLiveData<Boolean>()
    private var isFirstLoad = true

    private val alarmIdTrigger = MutableLiveData<Int>()

    private val remoteDeviceRepository = RemoteWarrantyDeviceRepository(
        PrivacyNetwork.getDeviceApi(),
    )

    // 远程设备信息结果
    private val remoteDeviceInfo = MutableLiveData<Result2<RemoteWarrantyDevice>>()
    val remoteDeviceInfoLive: LiveData<Result2<RemoteWarrantyDevice>> get() = remoteDeviceInfo

    // 解绑设备结果
    private val serialNumberResult = MutableLiveData<Result2<String>>()
    val serialNumberLive: LiveData<Result2<String>> get() = serialNumberResult
    /**
     * 关闭报警结果
     */
    val closeAlarmResult: LiveData<Event<DataResource<Boolean>>>

    private val deviceTimeTrigger = MutableLiveData<Unit>()

    /**
     * 获取设备时间
     */
    val deviceTimeResult: LiveData<Event<DataResource<DeviceTime>>>

    private val setTimeTrigger = SingleLiveEvent<Unit>()

    /**
     * 设置时间
     */
    val setDeviceTimeResult: LiveData<Event<DataResource<ResponseStatus>>>

    val deviceTime2: DeviceTime?
        get() {
            return deviceTime
        }

    init {
        closeAlarmResult = alarmIdTrigger.switchMap { id ->
            repository.closeAlarm(id)
        }
        // The login handler is read when the request fires, so it follows whichever login model
        // ThermalSettings holds at the moment requestDeviceTime is called.
        deviceTimeResult = deviceTimeTrigger.switchMap {
            repository.getDeviceTime(ThermalSettings.getLoginModel().loginHandler)
        }
        setDeviceTimeResult = setTimeTrigger.switchMap {
            // Throws if setDeviceTime was never called, which makes that call a precondition of
            // requestTimeSync.
            val time = deviceTime!!
            val timeStr = dateFormat.apply {
                timeZone = TimeZone.getDefault()
            }.format(
                Date()
            )
            // Overwrites localTime on the stored object itself, so deviceTime2 also reflects the
            // synced value afterwards.
            time.localTime = timeStr
            repository.setDeviceTime(time)
        }
    }

    /**
     * Only the deviceStatus observers owned by this fragment are removed; observers of the other
     * LiveData stay attached.
     */
    fun unregister(fragment: Fragment) {
        deviceStatus.removeObservers(fragment)
    }

    /**
     * Returns 2 at once. The fetched level arrives later through hotSpotLevel2, and the electric
     * reading is requested only after repository.getHotSpotLevel has returned inside the
     * coroutine.
     */
    fun getHotSpotLevel(): Int {
        viewModelScope.launch(Dispatchers.IO) {
            val level = repository.getHotSpotLevel()
            hotSpotLevel.postValue(level)
            repository.getElectric {
                hotSpotLevelFeedback.postValue(it)
            }
        }
        return 2
    }

    fun requestDeviceTime() {
        // Uses setValue, so it must be called on the main thread; requestTimeSync posts instead
        // and can be called from any thread.
        deviceTimeTrigger.value = Unit
    }

    fun requestTimeSync() {
        setTimeTrigger.postValue(Unit)
    }

    fun setDeviceTime(deviceTime: DeviceTime) {
        this.deviceTime = deviceTime
    }


    fun setHotSpotLevel(level: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.setHotSpotLevel(level) {
                    // The cached level changes only on success, while hotSpotResult reports both
                    // outcomes.
                    if (it) hotSpotLevel.postValue(level)
                    hotSpotResult.postValue(it)
                }
            }
        }
    }

    fun setReset() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.setReset {
                    resetResult.postValue(it)
                }
            }
        }
    }

    /**
     * 获取远程设备信息
     * @param serialNumber 序列号
     */
    fun fetchRemoteDeviceInfo(serialNumber: String) {
        viewModelScope.launch {
            //先通过本地信息加载，再根据服务器数据刷新
            ThermalSettings.getSelectedDeviceInfo().let { deviceInfoModel ->
                if (deviceInfoModel.warrantyEndTimeStamp != 0L) {
                    val remoteWarrantyDevice =
                        RemoteWarrantyDevice().apply {
                            this.serialNumber = serialNumber
                            this.warrantyStatus = deviceInfoModel.warrantyStatus
                            this.warrantyEndTime =
                                deviceInfoModel.warrantyEndTimeStamp.toString()
                            this.isExtendedWarranty = deviceInfoModel.isExtendedWarranty
                        }
                    remoteDeviceInfo.postValue(
                        Result2.Success(200, remoteWarrantyDevice)
                    )
                }
            }
            // Each emitted result replaces the local one. Because postValue is used, values posted
            // in quick succession can collapse into the last one before observers see them.
            remoteDeviceRepository.getDevice(serialNumber).collectLatest { result ->
                remoteDeviceInfo.postValue(result)
            }
        }
    }

    /**
     * 解绑设备
     * @param serialNumber 序列号
     */
    fun unbindDevice(serialNumber: String) {
        viewModelScope.launch {
            // Results are posted as they are emitted, with no local fallback, unlike
            // fetchRemoteDeviceInfo.
            remoteDeviceRepository.unbindDevice(serialNumber).collectLatest { result ->
                serialNumberResult.postValue(result)
            }
        }
    }

    companion object {
    }
}
