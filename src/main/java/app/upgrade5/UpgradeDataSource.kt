package app.upgrade5

import com.hikvision.deviceupgrade.entry.DeviceUpdateInfo
import com.hikvision.deviceupgrade.entry.DownloadListener
import com.hikvision.deviceupgrade.entry.UpdateModel
import com.hikvision.deviceupgrade.entry.UpgradeLoginInfoModel
import com.hikvision.deviceupgrade.entry.inner.UpgradeDataResource
import kotlinx.coroutines.flow.Flow as e_2

interface UpgradeDataSource {

    suspend fun login(serialNum: String): e_2<UpgradeDataResource<UpgradeLoginInfoModel?>>

    suspend fun fetchDeviceInfo(serialNum: String): e_2<UpgradeDataResource<DeviceUpdateInfo?>>

    suspend fun checkStatus(): e_2<UpgradeDataResource<Boolean>>

    /**
     * Unlike the other calls this is not suspending; progress arrives through downloadListener.
     */
    fun startDownload(
        packageUrl: String,
        downloadListener: DownloadListener
    ): UpgradeDataResource<Int>

    /**
     * Takes an Int id to cancel a started download.
     */
    fun cancelDownload(id: Int)

    /**
     * Loads an update model from a local file, using the login info that login returned.
     */
    suspend fun loadUpdateModel(
        filePath: String,
        upgradeLoginInfoModel: UpgradeLoginInfoModel?
    ): e_2<UpgradeDataResource<UpdateModel?>>
}
