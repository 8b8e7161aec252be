/*
 * Checks whether an attached USB camera module is supported, sets the camera settings provider for
 * it, and manages firmware upgrade files. Device versions arrive as two underscore-separated
 * strings, one for firmware and one for FPGA, and parseModuleVersion turns them into a
 * UsbModuleVersion. The support check, module-id lookup and display formatting all start from that
 * parsed object. Upgrade files are bundled as assets, copied by copyUpgradeFiles into an F2Upgrade
 * folder under the external files directory, and then scanned by findUpgradeFile, which parses
 * each file name and keeps the newest build for the device's module id. canAppWorkWithDevice also
 * changes the shared CameraConfig provider.
 */
package app.device2

import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import app.context2.AppContextHolder
import app.media.BIOTool
import app.media.StorageUtil
import app.settings2.AdvancedSettings
import app.settings2.BasicSettings
import app.settings2.ExtendedSettings
import app.settings2.ExtraSettings
import app.settings2.MaxSettings
import app.settings2.PlusSettings
import app.settings2.ProSettings
import app.settings2.ProfileSettings
import app.settings2.StandardSettings
import app.usb.CameraConfig
import app.usb.DeviceManager
import app.device2.UsbModuleVersionBean as UsbModuleVersion
import java.io.File

object FirmwareUpgradeHelper {
    /**
     * Module id families. canAppWorkWithDevice picks one of these lists as the allowed set. On
     * non-TM devices, an id that is in none of V2, V3 or Legacy is checked against moduleIdsV1.
     */
    val moduleIdsV1 = listOf("0953560101", "0953560104", "0953560105")
    val moduleIdsV2 = listOf("0953510000", "0953510100")
    /**
     * Consulted only when DeviceManager.isTmDevice() is true, together with moduleIdsPlatform.
     */
    private val moduleIdsTm = listOf("0953560102", "0953560103")
    val moduleIdsV3 = listOf("0953060001", "0953060002")
    val moduleIdsLegacy = listOf("0953080000")
    private val moduleIdsPlatform = listOf("0951710000")

    val moduleIdsUpgradable = listOf("0953560101", "0953560105", "0953060002")
    val moduleIdsTj = listOf("0953510000", "0953510100")

    // 判断是否新版本
    // 比对当前版本号和升级文件中的版本号
    private fun isNewerVersion(usbModuleVersion: UsbModuleVersion?, usbModuleVersionUpgrade: UsbModuleVersion?): Boolean {
        if (usbModuleVersion == null) {
            return false
        }
        if (usbModuleVersionUpgrade == null) {
            return false
        }

        if (usbModuleVersion.moduleId != usbModuleVersionUpgrade.moduleId) {
            return false
        }

        if (usbModuleVersion.buildDate.toInt() >= usbModuleVersionUpgrade.buildDate.toInt()) {
            return false
        }

        // After the check above this branch always holds, so the final return false is reached
        // only through the earlier exits.
        if (usbModuleVersion.buildDate.toInt() < usbModuleVersionUpgrade.buildDate.toInt()) {
            return true
        }


        return false
    }

    // 解析升级文件名称
    private fun parseUpgradeFileName(upgradeFileName: String): UsbModuleVersion? {
        // Only the text before the first dot is used, so "a.b.bin" is parsed as "a".
        val arrayOf = upgradeFileName.split(".")
        if (arrayOf.size < 2) {
            return null
        }

        val arrayOf1 = arrayOf[0].split("_")
        if (arrayOf1.size < 6) {
            return null
        }

        // Fields are counted from the end, so any number of leading name segments is allowed. For
        // example, "x_APP_020003_100_FPGA_023201_42.bin" gives firmware "020003", build "100",
        // FPGA "023201" and module "42". The segments at size-6 and size-3 are read but never
        // stored.
        val firmwareVersion1 = arrayOf1[arrayOf1.size - 6]
        val firmwareVersion2 = arrayOf1[arrayOf1.size - 5]
        val buildDate = arrayOf1[arrayOf1.size - 4]
        val fpgaVersion1 = arrayOf1[arrayOf1.size - 3]
        val fpgaVersion2 = arrayOf1[arrayOf1.size - 2]
        val moduleId = arrayOf1[arrayOf1.size - 1]

        val usbModuleVersion = UsbModuleVersion()
        usbModuleVersion.firmwareVersion = firmwareVersion2
        usbModuleVersion.fpgaVersion = fpgaVersion2
        usbModuleVersion.buildDate = buildDate
        usbModuleVersion.moduleId = moduleId

        return usbModuleVersion
    }

    /**
     * Returns null when no external files path is available. copyUpgradeFiles and findUpgradeFile
     * both use this folder, so copying must happen before bundled files can be found.
     */
    private fun getUpgradeDirectory(): String? {
        val filePath = StorageUtil.getExternalFilesDirPath(AppContextHolder.getAppContext())
        if (filePath.isNullOrEmpty()) {
            return null
        }

        return filePath + File.separator + "F2Upgrade"
    }

    /** 模组是否被本应用支持（同 canAppWorkWithDevice） */
    fun isSupported(firmwareVersionDesc: String, fpgaVersionDesc: String): Boolean =
        canAppWorkWithDevice(firmwareVersionDesc, fpgaVersionDesc)

    // 软件适配硬件
    fun canAppWorkWithDevice(firmwareVersionDesc: String, fpgaVersionDesc: String): Boolean {
        if (fpgaVersionDesc.isNullOrEmpty()) {
            return false
        }
        val usbModuleVersion = parseModuleVersion(firmwareVersionDesc, fpgaVersionDesc)

        if (usbModuleVersion == null) {
            return false
        }

        // On a TM device the allowed list is moduleIdsPlatform when the id is in it, and
        // moduleIdsTm otherwise. On other devices it is the family that contains the id, falling
        // back to moduleIdsV1.
        val tempModuleIds = if (DeviceManager.isTmDevice()) {
            if (moduleIdsPlatform.contains(usbModuleVersion.moduleId)) {
                moduleIdsPlatform
            } else {
                moduleIdsTm
            }
        } else {
            when {
                moduleIdsV2.contains(usbModuleVersion.moduleId) -> {
                    moduleIdsV2
                }
                moduleIdsV3.contains(usbModuleVersion.moduleId) -> {
                    moduleIdsV3
                }
                moduleIdsLegacy.contains(usbModuleVersion.moduleId) -> {
                    moduleIdsLegacy
                }
                else -> {
                    moduleIdsV1
                }
            }
        }



        when {
            // The provider is chosen by family and then by build date. Each bound is inclusive: a
            // V1 build equal to the first bound gets StandardSettings, and one greater than it
            // moves to the next tier. A platform id or an id from no family sets no provider.
            moduleIdsTm.contains(usbModuleVersion.moduleId) -> {
                // 构建日期不是数字时抛出异常
                usbModuleVersion.buildDate.toInt()
            }
            moduleIdsV1.contains(usbModuleVersion.moduleId) -> {
                when {
                    usbModuleVersion.buildDate.toInt() <= 20221121 -> CameraConfig.setProvider(
                        StandardSettings()
                    )
                    usbModuleVersion.buildDate.toInt() <= 20231115 -> CameraConfig.setProvider(
                        BasicSettings()
                    )
                    usbModuleVersion.buildDate.toInt() <= 20231229 -> CameraConfig.setProvider(
                        ExtraSettings()
                    )
                    else -> CameraConfig.setProvider(
                        PlusSettings()
                    )
                }
            }

            moduleIdsV2.contains(usbModuleVersion.moduleId) -> {
                when {
                    usbModuleVersion.buildDate.toInt() <= 20231116 -> CameraConfig.setProvider(
                        AdvancedSettings()
                    )
                    usbModuleVersion.buildDate.toInt() <= 20231229 -> CameraConfig.setProvider(
                        ExtendedSettings()
                    )
                    else -> CameraConfig.setProvider(
                        MaxSettings()
                    )
                }
            }

            moduleIdsV3.contains(usbModuleVersion.moduleId) -> {
                CameraConfig.setProvider(ProSettings())
            }

            moduleIdsLegacy.contains(usbModuleVersion.moduleId) -> {
                CameraConfig.setProvider(ProfileSettings())
            }
        }


        // The provider was already set above, so it stays changed even when this returns false.
        // For example, a V1 id on a TM device gets a V1 provider, but its allowed list is
        // moduleIdsTm, so the method returns false.
        if (!tempModuleIds.contains(usbModuleVersion.moduleId)) {
            return false
        }

        return true
    }

    // 将 "?x.y.z build n" 形式的版本转为 "APP_xxyyzz_n"，解析失败时原样返回
    fun buildAppKey(appVersion: String): String {
        try {
            val argsArray = appVersion.split(" build ")
            if (argsArray.size != 2) {
                return appVersion
            }

            // substring(1) drops the leading character. For example, "v1.2.3 build 45" becomes
            // "1.2.3", then "010203", giving "APP_010203_45". padStart never truncates, so a part
            // like "100" stays three digits. Fewer than three dot-separated parts throw, and the
            // catch returns the input unchanged.
            val version = argsArray[0].substring(1)
            val versionParts = version.split(".")
            val versionForKey = (versionParts[0].padStart(2, '0') +
                    versionParts[1].padStart(2, '0') +
                    versionParts[2].padStart(2, '0'))

            return "APP_${versionForKey}_${argsArray[1]}"
        } catch (e: Exception) {
            return appVersion
        }
    }

    // 将固件版本描述解析为 UsbModuleVersion 类型
    fun parseModuleVersion(
        firmwareVersionDesc: String,
        fpgaVersionDesc: String
    ): UsbModuleVersion? {

        var buildDate: String
        var moduleId: String
        var firmwareVersion: String

        // Expects at least three underscore-separated parts in each string. Index 1 is the
        // version, and index 2 is the build date for firmware or the module id for FPGA. For
        // example, "APP_020003_100" with "FPGA_023201_42" gives firmware "020003", build "100",
        // FPGA "023201" and module "42". Any further parts are ignored.
        val firmwareVersionParts = firmwareVersionDesc.split("_")
        if (firmwareVersionParts.size < 3) {
            return null
        }

        run {
            firmwareVersion = firmwareVersionParts[1]
            buildDate = firmwareVersionParts[2]
        }

        var fpgaVersion: String
        val fpgaVersionParts = fpgaVersionDesc.split("_")
        if (fpgaVersionParts.size < 3) {
            return null
        }

        run {
            fpgaVersion = fpgaVersionParts[1]
            moduleId = fpgaVersionParts[2]
        }

        return UsbModuleVersion().apply {
            this.firmwareVersion = firmwareVersion
            this.fpgaVersion = fpgaVersion
            this.buildDate = buildDate
            this.moduleId = moduleId
        }
    }


    fun copyUpgradeFiles(): Boolean {
        // 检查存储是否可用
        if (!StorageUtil.isStorageMounted()) {
            return false
        }

        // 获取升级目录路径
        val upgradeDirectory = getUpgradeDirectory() ?: return false

        // 升级文件名称列表
        val upgradeFiles = if (DeviceManager.isTmDevice()) {
            listOf(
                "HM-TM42-07RGT_0953560102_UVC_APP_020003_20220909_FPGA_023201_0953560102.bin",
                "HM-TM42-10RGT_0953560103_UVC_APP_020010_20230228_FPGA_030015_0953560103.bin"
            )
        } else {
            listOf(
                "HM-TJ33-10RF_0953510000_UVC_APP_020019_20240325_FPGA_032103_0953510000.bin",
                "HM-TJ32-7RF_0953560101_UVC_APP_020020_20240306_FPGA_012102_0953560101.bin",
                "HM-TJ12-3ARF_0953560104_UVC_APP_020020_20240306_FPGA_042102_0953560104.bin",
                "HM-TJ32-7RF_0953560105_UVC_APP_020010_20230818_FPGA_053601_0953560105.bin",
                "HM-TJ12-3ARF-V2_0953060001_UVC_APP_020005_20240607_FPGA_010309_0953060001.bin",
                "HM-TJ32-7ARF-V2_0953060002_UVC_APP_020005_20240607_FPGA_020309_0953060002.bin"
            )
        }

        val appContext = AppContextHolder.getAppContext()
        var copySuccess = true

        // 复制升级文件
        for (upgradeFileName in upgradeFiles) {
            val assetFilePath = "F2Upgrade" + File.separator + upgradeFileName
            val destinationFilePath = upgradeDirectory + File.separator + upgradeFileName

            try {
                val fileExists = BIOTool.copyAsset(appContext, assetFilePath, destinationFilePath)
            } catch (e: Exception) {
                copySuccess = false
            }
        }
        return copySuccess
    }

    // 查找待升级文件，是否有新的待升级文件
    fun findUpgradeFile(firmwareVersionDesc: String, fpgaVersionDesc: String): UsbModuleVersion? {
        if (firmwareVersionDesc.isNullOrEmpty()) {
            return null
        }

        if (fpgaVersionDesc.isNullOrEmpty()) {
            return null
        }

        val currentDeviceVersion =
            parseModuleVersion(firmwareVersionDesc, fpgaVersionDesc) ?: return null

        if (!StorageUtil.isStorageReadable()) {
            return null
        }

        val upgradeDirectory = getUpgradeDirectory() ?: return null
        val directory = File(upgradeDirectory)
        // A missing or non-directory folder returns null rather than an empty result.
        if (!directory.isDirectory || !directory.exists()) {
            return null
        }

        var latestUpgradeVersion: UsbModuleVersion? = null

        (directory.listFiles() ?: return null).forEach {
            val fileName = it.name

            // Names that do not parse are skipped, so unrelated files in the folder are ignored.
            val upgradeVersion = parseUpgradeFileName(fileName) ?: return@forEach

            upgradeVersion.upgradeFilePath = it.absolutePath

            // This check discards files for other module ids and builds that are not later than
            // the device's own build.
            if (!isNewerVersion(
                    currentDeviceVersion,
                    upgradeVersion
                )
            ) {
                return@forEach
            }

            when (latestUpgradeVersion) {
                null -> {
                    latestUpgradeVersion = upgradeVersion
                }

                else -> {
                    if (isNewerVersion(latestUpgradeVersion, upgradeVersion)) {
                        latestUpgradeVersion = upgradeVersion
                    }
                }
            }
        }

        return latestUpgradeVersion
    }

    /**
     * The two version strings are taken from deviceInfo's firmwareVersion and hardwareVersion. The
     * method returns an empty string when parsing fails or the firmware version is shorter than
     * six characters.
     */
    fun getDisplayFirmwareVersion(deviceInfo: DeviceInfoModel): String {
        val firmwareVersionDesc = deviceInfo.firmwareVersion
        val fpgaVersionDesc = deviceInfo.hardwareVersion


        val usbModuleVersion = parseModuleVersion(firmwareVersionDesc, fpgaVersionDesc)
        if (usbModuleVersion != null && usbModuleVersion.firmwareVersion.length >= 6) {
            // Dates of eight or more characters keep characters 2 to 7. For example, "12345678"
            // becomes "345678".
            val firmwaveBuild = if (usbModuleVersion.buildDate.length >= 8) {
                usbModuleVersion.buildDate.substring(2, 8)
            } else {
                usbModuleVersion.buildDate
            }

            // Each two-digit pair goes through toInt, which drops leading zeros, and no space is
            // added before "build". For example, firmware "020003" with build "12345678" gives
            // "V2.0.3build345678".
            return "V" + usbModuleVersion.firmwareVersion.substring(0, 2).toInt() + "." +
                    usbModuleVersion.firmwareVersion.substring(2, 4).toInt() + "." +
                    usbModuleVersion.firmwareVersion.substring(4, 6).toInt() + "build" + firmwaveBuild
        }


        return ""
    }


    fun getModuleIdFromDevice(deviceInfo: DeviceInfoModel): String {
        val firmwareVersionDesc = deviceInfo.firmwareVersion
        val fpgaVersionDesc = deviceInfo.hardwareVersion

        return getModuleId(firmwareVersionDesc, fpgaVersionDesc)
    }

    /**
     * Returns an empty string when either description fails to parse.
     */
    fun getModuleId(firmwareVersionDesc: String, fpgaVersionDesc: String): String {
        val parseModuleVersion = parseModuleVersion(firmwareVersionDesc, fpgaVersionDesc)
        return if (parseModuleVersion != null && parseModuleVersion.moduleId != null) {
            parseModuleVersion.moduleId
        } else {
            ""
        }
    }

    /**
     * Both strings end with the module's single buildDate. For example, FPGA "023201" with build
     * "100" gives "V2.32.1_100". A version shorter than six characters leaves its slot empty.
     */
    fun getDisplayVersions(usbModuleVersion: UsbModuleVersion): Pair<String, String> {
        var displayFirmwareVersion = ""
        var displayFpgaVersion = ""

        // 处理固件版本
        val firmwareVersion = usbModuleVersion.firmwareVersion
        if (firmwareVersion.length >= 6) {
            val major = firmwareVersion.substring(0, 2).toInt()
            val minor = firmwareVersion.substring(2, 4).toInt()
            val patch = firmwareVersion.substring(4, 6).toInt()
            displayFirmwareVersion = "V$major.$minor.${patch}_${usbModuleVersion.buildDate}"
        }

        // 处理 FPGA 版本
        val fpgaVersion = usbModuleVersion.fpgaVersion
        if (fpgaVersion.length >= 6) {
            val major = fpgaVersion.substring(0, 2).toInt()
            val minor = fpgaVersion.substring(2, 4).toInt()
            val patch = fpgaVersion.substring(4, 6).toInt()
            displayFpgaVersion = "V$major.$minor.${patch}_${usbModuleVersion.buildDate}"
        }

        return Pair(displayFirmwareVersion, displayFpgaVersion)
    }

    /**
     * Returns a pair of empty strings when the descriptions fail to parse.
     */
    fun getDisplayVersionPair(
        firmwareVersionDesc: String,
        fpgaVersionDesc: String
    ): Pair<String, String> {
        val usbModuleVersion = parseModuleVersion(firmwareVersionDesc, fpgaVersionDesc)
        return usbModuleVersion?.let { getDisplayVersions(it) } ?: Pair("", "")
    }

}
