/*
 * Data layer for device upgrades. Suspend calls return flows of resource-wrapped results for login
 * by serial number, device update info, status and loading an update model from a file path.
 * Starting and cancelling a download are plain calls; startDownload returns a wrapped Int, and
 * cancelDownload takes an Int id.
 */
package app.upgrade5

import com.hikvision.deviceupgrade.entry.DeviceUpdateInfo
import com.hikvision.deviceupgrade.entry.DownloadListener
import com.hikvision.deviceupgrade.entry.UpdateModel
import com.hikvision.deviceupgrade.entry.UpgradeLoginInfoModel
import com.hikvision.deviceupgrade.entry.inner.UpgradeDataResource
import kotlinx.coroutines.flow.Flow

interface UpgradeDataSource {

    suspend fun login(serialNum: String): Flow<UpgradeDataResource<UpgradeLoginInfoModel?>>

    suspend fun fetchDeviceInfo(serialNum: String): Flow<UpgradeDataResource<DeviceUpdateInfo?>>

    suspend fun checkStatus(): Flow<UpgradeDataResource<Boolean>>

    fun startDownload(
        packageUrl: String,
        downloadListener: DownloadListener
    ): UpgradeDataResource<Int>

    fun cancelDownload(id: Int)

    suspend fun loadUpdateModel(
        filePath: String,
        upgradeLoginInfoModel: UpgradeLoginInfoModel?
    ): Flow<UpgradeDataResource<UpdateModel?>>
}
