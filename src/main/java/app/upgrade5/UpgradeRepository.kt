/*
 * Repository contract that supplies the serial number, token and login info, fetches and saves
 * update info, checks for a new version and installs a package.
 */
package app.upgrade5

import com.hikvision.deviceupgrade.entry.DeviceUpdateInfo
import com.hikvision.deviceupgrade.entry.UpgradeLoginInfoModel
import com.hikvision.deviceupgrade.entry.packageinfo.PackageInfo

interface UpgradeRepository {

    fun reset()

    fun getSerialNumber3(): String

    suspend fun getAccessToken(): String

    fun getLoginInfo(): UpgradeLoginInfoModel?

    suspend fun fetchUpdateInfo(serialNum: String): DeviceUpdateInfo?

    fun saveUpdateInfo(updateInfo: DeviceUpdateInfo)

    suspend fun checkNewVersion(): Boolean

    suspend fun installPackage(info: PackageInfo): Boolean
}
