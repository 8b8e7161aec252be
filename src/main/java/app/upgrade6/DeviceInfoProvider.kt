/*
 * Supplies fixed upgrade data and stages the upgrade package from app assets. fetchUpdateInfo
 * returns a filled-in DeviceUpdateInfo whose packageUrl points at a local file. checkNewVersion
 * copies the bundled asset to that same file. The other repository calls do nothing or return
 * constant values.
 */
package app.upgrade6

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.upgrade.UpdateFileUtils
import app.upgrade4.UpgradeConfig
import app.upgrade5.UpgradeRepository
import com.hikvision.deviceupgrade.entry.DeviceUpdateInfo
import com.hikvision.deviceupgrade.entry.UpgradeLoginInfoModel
import com.hikvision.deviceupgrade.entry.packageinfo.PackageInfo
import java.io.File

class DeviceInfoProvider : UpgradeRepository {

    companion object {}

    /**
     * Each call builds a new object holding the given serial number plus constant versions, size,
     * checksum and flags that mark a new version as available and already present locally.
     */
    override suspend fun fetchUpdateInfo(serialNum: String): DeviceUpdateInfo {
        return DeviceUpdateInfo().apply {
            this.serialNum = serialNum
            oldVersion = "V1.1.1 build 200101"
            version = "V5.5.81 build 240101"
            firmwareCode =
                "0000000200000600000000011951dc83000000020000000100000002ffffffff050500470018041900a4340c"
            packageUrl =
                "http://firmware-test.example/75fa9e0016c12fa07b93ea5522b0b7a7/digicap.dav"
            packageSize = 85756926
            isLocalExistNewPackage = true
            isExistNewVersion = true
            md5 = "75fa9e0016c12fa07b93ea5522b0b7a7"
            // This later assignment replaces the one above, so packageUrl ends up as the local
            // file under UpgradeConfig.upgradeFile, the same target checkNewVersion writes to.
            packageUrl = UpgradeConfig.upgradeFile.absolutePath + File.separator + UpgradeConfig.upgradeFileName
        }
    }

    override suspend fun checkNewVersion(): Boolean {
        val context = UpgradeConfig.context.get()
            ?: return false
        // Up to API 29 the copy needs WRITE_EXTERNAL_STORAGE, and a denied permission returns
        // false without copying; newer versions skip this check.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            )
                return false
        }
        val assetsPath =
            "F2Upgrade${File.separator}${UpgradeConfig.upgradeFileName}"
        val targetPath =
            UpgradeConfig.upgradeFile.absolutePath + File.separator + UpgradeConfig.upgradeFileName
        "copyAssetsFPGAUpgradeFile: $targetPath"
        // The result is whatever copyAssetToFile reports for copying the F2Upgrade asset, so true
        // means the file was staged, not that a version comparison found something newer.
        return UpdateFileUtils.copyAssetToFile(context, assetsPath, targetPath)
    }

    override fun reset() {
    }

    override suspend fun installPackage(info: PackageInfo): Boolean {
        return true
    }

    override fun getSerialNumber3(): String {
        return ""
    }

    override fun getLoginInfo(): UpgradeLoginInfoModel? {
        return null
    }

    override suspend fun getAccessToken(): String {
        return "YOUR_ACCESS_TOKEN"
    }

    override fun saveUpdateInfo(updateInfo: DeviceUpdateInfo) {

    }
}
