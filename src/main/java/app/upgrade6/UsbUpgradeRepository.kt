/*
 * Routes each UpgradeDataSource call for a USB-connected device to one of two helpers. Status
 * checks and loading the update model go to a UsbUpdateRepository, and downloads and device info
 * go to a DeviceUpgradeRepository. login is answered locally from the context, the camera
 * permission and whether a USB device is open. copyAssets exposes deviceInfoApi.checkNewVersion as
 * a one-shot flow.
 */
package app.upgrade6

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.upgrade.usb.UsbUpdateRepository
import app.upgrade5.UpgradeController
import app.upgrade5.UpgradeDataSource
import app.upgrade5.UpgradeRepository
import com.hikvision.deviceupgrade.entry.DeviceUpdateInfo
import com.hikvision.deviceupgrade.entry.DownloadListener
import com.hikvision.deviceupgrade.entry.UpdateModel
import com.hikvision.deviceupgrade.entry.UpgradeLoginInfoModel
import com.hikvision.deviceupgrade.entry.inner.Error
import com.hikvision.deviceupgrade.entry.inner.ErrorType
import com.hikvision.deviceupgrade.entry.inner.UpgradeDataResource
import com.hikvision.deviceupgrade.entry.inner.UpgradeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UsbUpgradeRepository(
    private val context: Context?,
    private val deviceInfoApi: UpgradeRepository,
    networkApi: UpgradeController
) : UpgradeDataSource {

    companion object {}

    private val usbDetector = UsbUpdateRepository()
    /**
     * Built from the same deviceInfoApi and networkApi passed in; download and device-info calls
     * are forwarded here.
     */
    private val dataSource = DeviceUpgradeRepository(deviceInfoApi, networkApi)


    /**
     * The status flow comes from usbDetector.stopUpgrade(), not from dataSource.
     */
    override suspend fun checkStatus(): Flow<UpgradeDataResource<Boolean>> = usbDetector.stopUpgrade()

    override fun startDownload(
        packageUrl: String,
        downloadListener: DownloadListener
    ): UpgradeDataResource<Int> {
        return dataSource.startDownload(packageUrl, downloadListener)
    }

    override suspend fun loadUpdateModel(
        filePath: String,
        upgradeLoginInfoModel: UpgradeLoginInfoModel?
    ): Flow<UpgradeDataResource<UpdateModel>> {
        "startUpgrade: $filePath"
        // upgradeLoginInfoModel is ignored; only the file path reaches the USB repository.
        return usbDetector.startUpgrade(filePath)
    }

    override fun cancelDownload(id: Int) {
        dataSource.cancelDownload(id)
    }

    override suspend fun login(serialNum: String): Flow<UpgradeDataResource<UpgradeLoginInfoModel>> =
        flow {
            // A missing context yields ERROR with no Error detail, unlike the permission case
            // below.
            if (context == null) {
                emit(UpgradeDataResource(UpgradeState.ERROR, null))
                return@flow
            }
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED
            ) {
                emit(
                    UpgradeDataResource(
                        UpgradeState.ERROR,
                        null,
                        Error(ErrorType.USB_UPGRADE, -1011, "")
                    )
                )
                return@flow
            }
            // Success carries a fresh, empty UpgradeLoginInfoModel; serialNum is never used.
            if (usbDetector.isUsbDeviceOpen(context)) {
                emit(UpgradeDataResource(UpgradeState.SUCCESS, UpgradeLoginInfoModel()))
            } else {
                emit(UpgradeDataResource(UpgradeState.ERROR, null))
            }
        }

    override suspend fun fetchDeviceInfo(serialNum: String): Flow<UpgradeDataResource<DeviceUpdateInfo>> {
        return dataSource.fetchDeviceInfo(serialNum)
    }

    suspend fun copyAssets(): Flow<UpgradeDataResource<Boolean>> {
        // true maps to SUCCESS and false to ERROR with code -1011, the code login also uses for a
        // denied camera permission; the Boolean is the data in both cases.
        return flow {
            val result = deviceInfoApi.checkNewVersion()
            if (result) {
                emit(UpgradeDataResource(UpgradeState.SUCCESS, result))
            } else {
                emit(
                    UpgradeDataResource(
                        UpgradeState.ERROR,
                        result,
                        Error(ErrorType.USB_UPGRADE, -1011)
                    )
                )
            }
        }
    }
}
