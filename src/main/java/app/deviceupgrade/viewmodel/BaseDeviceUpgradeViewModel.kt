/*
 * Drives a device firmware upgrade from a ViewModel by turning repository, data-source and
 * controller calls into coroutines whose results are pushed into shared flows for the UI to
 * collect. The mutable fields type, updateInfo, deviceSerial and upgradeId are read when each call
 * runs, so callers set them before starting a step. A typical order is fetching info, logging in,
 * downloading and then upgrading; cancelUpgrade stops the job that startUpgrade stored.
 */
package app.deviceupgrade.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.upgrade.UpdateFileUtils
import app.upgrade5.UpgradeController
import app.upgrade5.UpgradeDataSource
import app.upgrade5.UpgradeRepository
import com.hikvision.deviceupgrade.entry.DeviceUpdateInfo
import com.hikvision.deviceupgrade.entry.DownloadListener
import com.hikvision.deviceupgrade.entry.ErrorCode
import com.hikvision.deviceupgrade.entry.UpdateModel
import com.hikvision.deviceupgrade.entry.UpdateType
import com.hikvision.deviceupgrade.entry.UpgradeLoginInfoModel
import com.hikvision.deviceupgrade.entry.inner.Error
import com.hikvision.deviceupgrade.entry.inner.ErrorType
import com.hikvision.deviceupgrade.entry.inner.UpgradeDataResource
import com.hikvision.deviceupgrade.entry.inner.UpgradeState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

open class BaseDeviceUpgradeViewModel(
    private val deviceInfoApi: UpgradeRepository,
    private val deviceUpgradeApi: UpgradeDataSource,
    private val networkApi: UpgradeController
) : ViewModel() {
    /**
     * These flows have no replay, so an emission made while nothing is collecting is dropped;
     * collectors must subscribe before triggering the calls below.
     */
    val updateInfoState = MutableSharedFlow<DeviceUpdateInfo>()

    val upgradeResultState = MutableSharedFlow<UpgradeDataResource<DeviceUpdateInfo?>>()
    val loginState = MutableSharedFlow<UpgradeDataResource<UpgradeLoginInfoModel?>>()
    val updateModelState = MutableSharedFlow<UpgradeDataResource<UpdateModel?>>()

    var deviceSerial = "FE4364258"

    var updateInfo = DeviceUpdateInfo()

    /**
     * Runs synchronously and returns the data source's result directly instead of emitting it into
     * a flow.
     */
    fun startDownload(packageUrl: String, downloadListener: DownloadListener): UpgradeDataResource<Int> {
        return deviceUpgradeApi.startDownload(
            packageUrl, downloadListener
        )
    }

    /**
     * The launched job is kept in currentUpgradeJob so that cancelUpgrade can stop it and its
     * emissions into updateModelState.
     */
    fun startUpgrade(upgradeLoginInfoModel: UpgradeLoginInfoModel) {
        currentUpgradeJob = viewModelScope.launch {
            val path = if (type == UpdateType.Usb_local) {
                updateInfo.packageUrl// usb update
            } else {
                // For HCNet_Online, firmware that fails validation emits an UPGRADE error and
                // stops before any update model is loaded.
                if (type == UpdateType.HCNet_Online && !UpdateFileUtils.isFirmwareValid(updateInfo)) {
                    updateModelState.emit(
                        UpgradeDataResource(
                            UpgradeState.ERROR, null, Error(ErrorType.UPGRADE, -9)
                        )
                    )
                    return@launch
                }
                UpdateFileUtils.getFirmwareFilePath(updateInfo.packageUrl)
            }
            // Every resource from the data source is forwarded unchanged, so the UI sees each
            // state the upgrade passes through.
            deviceUpgradeApi.loadUpdateModel(path, upgradeLoginInfoModel).collect {
                updateModelState.emit(it)
            }
        }
    }

    fun getCurrentDeviceInfo() {
        viewModelScope.launch {
            // A null result emits nothing, so collectors of updateInfoState get no signal in that
            // case.
            deviceInfoApi.fetchUpdateInfo(deviceSerial)?.let { updateInfoState.emit(it) }
        }
    }

    fun disconnectDeviceInfo() {
        deviceInfoApi.reset()
    }

    fun fetchUpdateInfo(): Job {
        return viewModelScope.launch {
            if (type != UpdateType.Usb_local) {
                // For any non-USB type, the device-info flow is forwarded and the coroutine
                // returns, skipping the delayed emission below.
                return@launch deviceUpgradeApi.fetchDeviceInfo(deviceSerial).collect {
                    upgradeResultState.emit(it)
                }
            }
            delay(300)
            // The USB path always reports SUCCESS, and its data can be null when the repository
            // has no info for deviceSerial.
            upgradeResultState.emit(
                UpgradeDataResource(
                    UpgradeState.SUCCESS, deviceInfoApi.fetchUpdateInfo(deviceSerial)
                )
            )
        }
    }

    /**
     * 当前是否有网络连接
     * @return Boolean
     */
    val isNetworkConnected: Boolean
        get() = networkApi.isRunning

    fun loginDevice(): Job {
        return viewModelScope.launch {
            // Login info already held by the repository is reported as SUCCESS without contacting
            // the device.
            deviceInfoApi.getLoginInfo()?.apply {
                loginState.emit(UpgradeDataResource(UpgradeState.SUCCESS, this))
                return@launch
            }
            // A serial mismatch emits ERROR with no Error object attached.
            if (deviceInfoApi.getSerialNumber3() != deviceSerial) {
                loginState.emit(
                    UpgradeDataResource(UpgradeState.ERROR, null)
                )
                return@launch
            }
            deviceUpgradeApi.login(deviceSerial).collect {
                loginState.emit(it)
            }
        }
    }

    fun cancelDownload() {
        // Uses upgradeId as it stands, so that field must be set for the download being cancelled.
        deviceUpgradeApi.cancelDownload(upgradeId)
    }

    fun sendUpdateInfo() {
        deviceInfoApi.saveUpdateInfo(updateInfo)
    }

    fun cancelUpgrade(): Job {
        return viewModelScope.launch {
            // The running upgrade is cancelled before the status check, so it cannot emit after
            // the stop result.
            currentUpgradeJob?.cancel()
            deviceUpgradeApi.checkStatus().collect {
                // Online upgrades re-fetch device info into updateInfoState, while other types
                // report a user-stopped error.
                if (type == UpdateType.HCNet_Online) {
                    getCurrentDeviceInfo()
                } else {
                    updateModelState.emit(
                        UpgradeDataResource(
                            UpgradeState.ERROR,
                            null,
                            Error(
                                ErrorType.UPGRADE, ErrorCode.USB_UPGRADE_USER_STOP_UPGRADE
                            )
                        )
                    )
                }
            }
        }
    }

    var upgradeId: Int = 0
    var currentUpgradeJob: Job? = null
        /**
         * Only startUpgrade assigns this, so outside code can read the job but cannot replace it.
         */
        private set
    var type = UpdateType.HCNet_Online
    var loginInfo: UpgradeLoginInfoModel? = null

    companion object
}
