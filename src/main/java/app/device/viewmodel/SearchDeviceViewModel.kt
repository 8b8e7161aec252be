/*
 * Runs a search for devices on the local network through the Sadp singleton and publishes the
 * accepted devices as LiveData. startSearch debounces the call, empties the list, starts a
 * 60-second watchdog, and then, on the IO dispatcher, stops and clears any earlier SADP session
 * before starting a new one with a per-device callback. That callback converts each
 * SADP_DEVICE_INFO with toSadpDevice, filters it and removes duplicates, then appends it to
 * devices and re-posts the list. A countdown on the main thread or the watchdog ends the search
 * through stopSadp, which sets sadpState to IDLE when devices were found and to Failed otherwise.
 * queryAll separately loads stored device entities into queryResultData.
 */
package app.device.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.search.SearchState
import app.thermal2.ThermalSettings
import app.logging3.AppLogger
import netsdk.NetSdkStringUtil
import logging.Logger
import com.hikvision.sadp.SADP_DEVICE_INFO
import com.hikvision.sadp.Sadp
import com.hikvision.thermal.data.AResult
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.data.local.entry.DeviceEntity
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.bean.QueryConfig
import hik.common.yyrj.businesscommon.login.LoginRepository
import hik.common.yyrj.businesscommon.login.SADPDevice
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import hik.common.businesscommon.utils.ElectricImageTool
import hik.common.businesscommon.utils.NetworkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps at most one search coroutine and one watchdog at a time, because each new start cancels
 * the earlier one.
 */
class SearchDeviceViewModel(private val loginRepository: LoginRepository) : ViewModel() {

    companion object {
        // 声学成像设备类型码
        private val acousticImagingCodes = arrayOf(
            0xA4289C.toInt(),
            0xA4289D.toInt(),
            0xA428D2.toInt(),
            0xA428D3.toInt(),
            0xA428D7.toInt(),
            0xA428DA.toInt(),
            0xA428DB.toInt(),
        )
    }

    /**
     * Checks the four 256-code ranges in order, then the acoustic list; for example, 0xA40D12
     * falls in 0xA40D00 until 0xA40E00 and maps to COMMERCIAL_VISION_DOUBLE_DEVICE_NO, and any
     * unmatched code maps to THERMAL_DEVICE_NO.
     */
    private fun toDeviceType(deviceType: Int): ThermalDeviceType {
        return when (deviceType) {
            in (0xA40400 until 0xA40500) -> ThermalDeviceType.COMMERCIAL_VISION_SINGLE_DEVICE_NO
            in (0xA40D00 until 0xA40E00) -> ThermalDeviceType.COMMERCIAL_VISION_DOUBLE_DEVICE_NO
            in (0xA40B00 until 0xA40C00) -> ThermalDeviceType.COMMERCIAL_VISION_TELESCOPE_DEVICE_NO
            in (0xA42000 until 0xA42100) -> ThermalDeviceType.COMMERCIAL_VISION_THERMAL_E7_SINGLE_DEVICE
            in acousticImagingCodes -> {
                ThermalDeviceType.ACOUSTIC_IMAGING_CAMERA
            }

            0xA40A01, 0xA80002 -> ThermalDeviceType.THERMAL_DEVICE_NO

            else -> ThermalDeviceType.THERMAL_DEVICE_NO
        }
    }

    val sadpRunning = MutableLiveData(false)
    val searchState = MutableLiveData(SearchState.Searching)

    /**
     * Holds the timer started by startCountDownTimer so that resetSearch and onCleared can cancel
     * it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Becomes true when the callback accepts a device, and is reset to false by resetSearch and
     * before an inquiry is resent.
     */
    private val devicesFound = MutableLiveData(false)
    val devicesFoundData: LiveData<Boolean> = devicesFound

    /**
     * Whether the Bluetooth search has found a Wi-Fi module; the BLE search page shows either the
     * scan animation or the list by it.
     */
    val isBLEDeviceFound = MutableLiveData(false)
    /**
     * Starts as IDLE, becomes Searching after a successful start, and becomes Failed on a start or
     * stop failure or when nothing was found. It returns to IDLE after a stop that found devices.
     * It is written with postValue from background threads but read with .value, so a read can
     * miss a post that is still pending.
     */
    internal val sadpState: MutableLiveData<SearchState> = MutableLiveData(SearchState.IDLE)

    private var searchJob: Job? = null

    /**
     * Every post hands observers the same devices list object, so the delivered list is the one
     * the callback keeps appending to.
     */
    private val mutableDeviceList = MutableLiveData<List<SADPDevice>>(arrayListOf())
    val deviceViewModelList: LiveData<List<SADPDevice>> = mutableDeviceList
    // SADP reports devices on its own thread while resetSearch clears them and observers read them on main.
    private val devices: MutableList<SADPDevice> = CopyOnWriteArrayList()
    val toastEvent = MutableLiveData<Event<Unit>>()
    /**
     * Timestamp of the last accepted startSearch call, used for the one-second debounce.
     */
    private var lastSearchTime = 0L
    private val queryResult: MutableLiveData<AResult<Pair<List<DeviceEntity>, QueryConfig>>> =
        MutableLiveData()
    val queryResultData: LiveData<AResult<Pair<List<DeviceEntity>, QueryConfig>>> = queryResult
    /**
     * Calls SADP_Clearup and logs its return value; startSearch calls it after any earlier session
     * has been stopped and before a new one starts.
     */
    private fun clearSadp() {
        AppLogger
            .debug2("DeviceConnect", "SADP ClearUp")
        AppLogger
            .debug2("DeviceConnect", "SADP ClearUp，返回值 = ${Sadp.getInstance().SADP_Clearup()}")
    }

    /**
     * Set by startOverTimeJob and compared against the current time once per second by the
     * watchdog loop.
     */
    private var startTime = 0L
    /**
     * Exposed read-only; stopSadp cancels it when a search ends with devices, and the loop cancels
     * itself on timeout.
     */
    var overTimeJob: Job? = null
        private set


    /**
     * Cancels any earlier watchdog first, so restarting a search restarts the 60-second window
     * from this call.
     */
    private fun startOverTimeJob() {
        overTimeJob?.cancel()
        startTime = System.currentTimeMillis()
        overTimeJob = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                delay(1000L)
                do {
                    // The check runs once per second, so the search ends between about 60 and 61
                    // seconds after it started: a running SADP search is stopped as its countdown
                    // would (Failed only when nothing was found), any other posts Failed.
                    // Cancelling overTimeJob ends this loop at the next delay.
                    if (System.currentTimeMillis() - startTime > 1000 * 60L) {
                        searchJob?.cancel()
                        overTimeJob?.cancel()
                        if (sadpState.value == SearchState.Searching) stopSadp() else sadpState.postValue(SearchState.Failed)
                    }
                    delay(1000L)
                } while (true)
            }
        }
    }

    /**
     * Ignores calls less than one second apart: calls at 10_000 ms and 10_600 ms differ by 600, so
     * the second one returns without doing anything.
     */
    fun startSearch() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastSearchTime < 1000) {
            return
        }
        lastSearchTime = currentTime
        resetSearch()

        startOverTimeJob()

        // Cancels an earlier search coroutine so that two coroutines never start SADP sessions at
        // the same time.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                AppLogger.debug2(
                    "DeviceConnect",
                    "SADP开启状态，isSADPStart：${sadpState.value.toString()}"
                )
                // Stops a session that is still marked Searching before starting another; a failed
                // stop aborts with Failed unless the last error is 0x7d2.
                if (sadpState.value == SearchState.Searching) {
                    AppLogger.debug2(
                        "DeviceConnect",
                        "SADP已经开启，等待关闭SADP"
                    )

                    if (!Sadp.getInstance()
                            .SADP_Stop() && Sadp.getInstance().SADP_GetLastError() != 0x7d2
                    ) {
                        AppLogger.error2(
                            "DeviceConnect",
                            "SADP 关闭失败，ErrorCode: ${Sadp.getInstance().SADP_GetLastError()}"
                        )
                        sadpState.postValue(SearchState.Failed)
                        return@withContext
                    } else {
                        AppLogger
                            .info2("DeviceConnect", "SADP 关闭成功")
                    }
                }
                // After an earlier failure, stops again without checking the result so that the
                // start below begins from a stopped SDK.
                if (sadpState.value == SearchState.Failed) {
                    Sadp.getInstance().SADP_Stop()
                }
                clearSadp()
                // Nothing above changes sadpState, so this runs only when an earlier session was
                // Searching and its stop succeeded; it resets devicesFound and sends an inquiry.
                if (sadpState.value == SearchState.Searching) {
                    AppLogger
                        .debug2("DeviceConnect", "SADP 已经开启 SendInquiry")
                    devicesFound.postValue(false)
                    AppLogger.debug2(
                        "DeviceConnect",
                        "SADP SendInquiry接口返回值 = ${Sadp.getInstance().SADP_SendInquiry()}"
                    )
                }

                // Starts the session with a callback that ignores null info and drops devices in
                // this order: non-thermal types when analytics is enabled, a serial number already
                // in the list, a special alias, and a positive OEM code in the restricted flavors.
                if (!Sadp.getInstance().SADP_Start_V30 { info ->
                        info ?: return@SADP_Start_V30
                        val device = toSadpDevice(info)
                        val deviceType = info.dwDeviceType
                        Logger.debug(
                            "SearchDeviceViewModel",
                            "发现SADP设备 type：$deviceType device: ${device.serialNo} isThermal: ${deviceType in (0xA40000 until 0xA50000)}"
                        )

                        // 过滤非热成像型号
                        if (ThermalSettings
                                .isAnalyticsEnabled() && deviceType !in (0xA40000 until 0xA50000)
                        ) {
                            return@SADP_Start_V30
                        }

                        //去重
                        devices.forEach {
                            if (device.serialNo == it.serialNo) {
                                AppLogger.debug2(
                                    "DeviceConnect",
                                    "device mac address = ${device.serialNo}"
                                )
                                return@SADP_Start_V30
                            }
                        }

                        device.deviceTypeAlias?.let {
                            if (ElectricImageTool.isSpecialDevice(it)) {
                                return@SADP_Start_V30
                            }
                        }

                        // 过滤OEM设备
                        if (ThermalSettings.isAnalyticsEnabled()
                            && (ThermalSettings.isBaseLineFlavor() || ThermalSettings.isOemRestrictedFlavor())
                            && device.byOEMCode > 0
                        ) {
                            AppLogger.debug2(
                                "DeviceConnect",
                                "FIND OEM CODE DEVICE = ${device.serialNo} OEM_CODE ${device.byOEMCode}"
                            )
                            return@SADP_Start_V30
                        }

                        Logger.info(
                            "SearchDeviceViewModel",
                            "发现设备: serialNo = ${device.serialNo}, deviceType = ${device.deviceType}, byOEMCode = ${device.byOEMCode}, deviceTypeAlias = ${device.deviceTypeAlias}"
                        )

                        // Only devices that pass every filter are added, and then the whole list
                        // is re-posted with devicesFound set to true.
                        devices.add(device)
                        mutableDeviceList.postValue(devices)
                        devicesFound.postValue(true)
                    }) {
                    // A failed start posts Failed and returns before the countdown is started,
                    // which leaves only the watchdog running.
                    sadpState.postValue(SearchState.Failed)
                    return@withContext
                }
                Sadp.getInstance().SADP_SetAutoRequestInterval(5)
                sadpState.postValue(SearchState.Searching)
                AppLogger.debug2(
                    "DeviceConnect",
                    "SADP_Start_V30 Success"
                )
                // CountDownTimer needs a thread with a Looper, so the timer is created on Main
                // rather than on the IO thread.
                withContext(Dispatchers.Main) {
                    AppLogger.debug2(
                        "DeviceConnect",
                        "startSearchCountDown "
                    )
                    startCountDownTimer()
                }
            }
        }
    }

    /**
     * Cancels only the countdown and empties the list; sadpState, the jobs and the SDK session are
     * left as they are.
     */
    fun resetSearch() {
        countDownTimer?.cancel()
        devices.clear()
        mutableDeviceList.postValue(devices)
        devicesFound.postValue(false)
    }

    /**
     * Cancels the countdown and both coroutines when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
        searchJob?.cancel()
        overTimeJob?.cancel()
    }

    /**
     * Acts only while sadpState reads Searching, so a second call after the state has changed does
     * nothing.
     */
    fun stopSadp() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (sadpState.value == SearchState.Searching) {
                    // A failed stop posts Failed, but the outcome check below still posts again,
                    // and observers end up with the later value; for example, with two devices
                    // listed the final state is IDLE.
                    if (!Sadp.getInstance().SADP_Stop()) {
                        AppLogger.error2(
                            "DeviceConnect",
                            "SADP 关闭失败，ErrorCode: ${Sadp.getInstance().SADP_GetLastError()}"
                        )
                        sadpState.postValue(SearchState.Failed)
                    }
                    // Decides the outcome from the last posted list, which may lag a device that
                    // the callback has just added.
                    if (deviceViewModelList.value.isNullOrEmpty()) {
                        sadpState.postValue(SearchState.Failed)
                    } else {
                        overTimeJob?.cancel()
                        sadpState.postValue(SearchState.IDLE)
                    }
                }
            }
        }
    }

    /**
     * Ends the search after 60 s when Wi-Fi is present and after 5 s otherwise; ticks are ignored,
     * and onFinish stops SADP only if the search is still Searching. If creating the timer throws,
     * the error is logged and only the watchdog can end the search.
     */
    private fun startCountDownTimer() {
        // WiFi下延长搜索时间
        val timeOut =
            if (NetworkManager.getInstance().hasWifiNetwork()) 60_000L else 5_000L
        try {
            val timer = object : CountDownTimer(timeOut, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    if (sadpState.value != SearchState.Searching) {
                        return
                    }
                    stopSadp()
                }
            }
            countDownTimer = timer
            timer.start()
        } catch (e: Exception) {
            Logger.error("SearchDeviceViewModel", e.toString())
        }
    }

    /**
     * Most text fields go through normalizeBytes and then netSDKByteToString, while the software
     * version and the IPv6 fields go only through netSDKByteToString. Byte-sized fields are
     * widened with toInt.
     */
    fun toSadpDevice(sadpDeviceInfo: SADP_DEVICE_INFO): SADPDevice {
        val serialNo = NetSdkStringUtil.normalizeBytes(sadpDeviceInfo.szSerialNO)
        val ipv4Address = NetSdkStringUtil.normalizeBytes(sadpDeviceInfo.szIPv4Address)
        val ipv4Gateway = NetSdkStringUtil.normalizeBytes(sadpDeviceInfo.szIPv4Gateway)
        val mask = NetSdkStringUtil.normalizeBytes(sadpDeviceInfo.szIPv4SubnetMask)
        val mac = NetSdkStringUtil.normalizeBytes(sadpDeviceInfo.szMAC)
        val deviceAlias = NetSdkStringUtil.normalizeBytes(sadpDeviceInfo.szDevDesc)
        val isActivated = sadpDeviceInfo.byActivated == 0 // 0:已激活
        val softwareVersion = sadpDeviceInfo.szDeviceSoftwareVersion
        val ipv6Address = sadpDeviceInfo.szIPv6Address
        val ipv6Gateway = sadpDeviceInfo.szIPv6Gateway
        val ipv6Mask = sadpDeviceInfo.byIPv6MaskLen
        val dhcp = sadpDeviceInfo.byDhcpEnabled
        val httpPort = sadpDeviceInfo.wHttpPort
        val port = sadpDeviceInfo.dwPort
        val byOEMCode = sadpDeviceInfo.byOEMCode
        return SADPDevice().apply {
            this.serialNo = NetSdkStringUtil.netSDKByteToString(serialNo)
            this.iPV4Address = NetSdkStringUtil.netSDKByteToString(ipv4Address)
            this.port = port
            this.iPV4SubnetMask = NetSdkStringUtil.netSDKByteToString(mask)
            this.iPV4GateWay = NetSdkStringUtil.netSDKByteToString(ipv4Gateway)
            this.macAddress = NetSdkStringUtil.netSDKByteToString(mac)
            this.isActivated = isActivated
            this.softwareVersion = NetSdkStringUtil.netSDKByteToString(softwareVersion)
            this.iPV6Address = NetSdkStringUtil.netSDKByteToString(ipv6Address)
            this.iPV6GateWay = NetSdkStringUtil.netSDKByteToString(ipv6Gateway)
            this.iPV6MaskLen = ipv6Mask.toInt()
            this.dHCPEnable = dhcp.toInt()
            this.httpPort = httpPort
            // The raw dwDeviceType is mapped here; the callback's thermal filter separately checks
            // the raw code.
            this.deviceType = toDeviceType(sadpDeviceInfo.dwDeviceType)
            this.deviceTypeAlias = NetSdkStringUtil.netSDKByteToString(deviceAlias)
            this.byOEMCode = byOEMCode

        }
    }

    /**
     * Builds a new DeviceRepository on each call and posts every emitted AResult; errors are
     * swallowed by catch, so a failed query leaves queryResultData unchanged.
     */
    fun queryAll() {
        val deviceRepository = DeviceRepository(
            DeviceLocalDataSource()
        )
        viewModelScope.launch {
            deviceRepository.queryAll(
                QueryConfig(
                    false, false, "SearchDeviceViewModel"
                )
            ).onStart {
            }.catch {
            }.onCompletion { }.collectLatest {
                queryResult.postValue(it)
            }
        }
    }
}
