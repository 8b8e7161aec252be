/*
 * Answers firmware-upgrade queries for the currently selected device, with each answer chosen by
 * UpgradeConfig.updateType: HCNet_Online, Usb_local or Usb_online. Package metadata is kept as one
 * JSON map keyed by firmware code under the "PACKAGE_INFO_MAP_JSON" preference. installPackage
 * writes into that map through updatePackageInfo, and fetchUpdateInfo and isDeviceNeedUpgrade read
 * it through getPackageInfo. In the Usb_local mode the package comes from a local upgrade file
 * found by FirmwareUpgradeHelper instead. After a successful upgrade, saveUpdateInfo may reboot
 * the USB module, sets DeviceManager flags and writes the new firmware version to the stored
 * device entity on a background coroutine.
 */
package app.upgrade3

import app.upgrade5.UpgradeRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalsabex.f2module.F2UsbModuleHelper
import com.hikvision.deviceupgrade.entry.DeviceUpdateInfo
import com.hikvision.deviceupgrade.entry.UpdateType
import com.hikvision.deviceupgrade.entry.UpgradeLoginInfoModel
import com.hikvision.deviceupgrade.entry.packageinfo.PackageInfo
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.data.local.entry.DeviceEntity
import app.upgrade4.UpgradeConfig
import app.device.viewmodel.DeviceRepository
import app.device2.FirmwareUpgradeHelper
import app.device2.ModuleTypeResolver
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import hik.common.yyrj.businesscommon.upgradecheck.data.model.PackageInfo as LocalPackageInfo
import hik.common.businesscommon.utils.KeystoreCipher
import hik.common.yyrj.uicommon.data.ModuleType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.media.PrefsUtil
import app.media2.ScopedStorage
import app.thermal2.ThermalSettings
import timber.log.Timber
import app.upgrade.UpdateFileUtils
import app.upgrade.UpdateUtils
import app.usb.DeviceManager
import java.io.File
import kotlin.concurrent.thread

/**
 * 升级仓库
 */
object DeviceUpgradeRepository : UpgradeRepository {

    /**
     * 获取显示用版本号（展示为 "x.y.z build n"）
     */
    private fun formatVersionLabel(deviceInfo: DeviceInfoModel): String {
        // The second value of the display pair is preferred; only when it is empty is the raw
        // firmware version rewritten, with "build" turned into "_" and double spaces collapsed.
        val pair = FirmwareUpgradeHelper.getDisplayVersionPair(deviceInfo.firmwareVersion, deviceInfo.hardwareVersion)
        // 优先用版本对中的值，若为空则用固件版本
        val raw = pair.second.ifEmpty { deviceInfo.firmwareVersion.replace("build", "_").replace("  ", " ") }
        // Every "_" becomes " build ", so a pair value of "1.2.3_5" yields the label "1.2.3 build
        // 5".
        return raw.replace("_", " build ")
    }

    /**
     * 保存升级包信息
     * @param packageInfo 升级包信息
     * @return true-保存成功，false-升级包信息无效
     */
    override suspend fun installPackage(packageInfo: PackageInfo): Boolean {
        // The conversion returns null when any of firmwareCode, packageUrl, version or md5 is
        // blank; nothing is stored in that case and the caller gets false.
        val localPackageInfo = packageInfo.toLocalPackageInfo()
        if(localPackageInfo != null){
            // The stored map entry for this firmware code is replaced, so installing twice keeps
            // only the latest package.
            DeviceUpgradeRepository.updatePackageInfo(localPackageInfo)
            return true
        }
        return  false
    }

    /**
     * 获取本地设备升级信息
     * @param serialNum 设备序列号
     * @return DeviceUpdateInfo 设备升级信息
     */
    override suspend fun fetchUpdateInfo(serialNum: String): DeviceUpdateInfo {
        // Device details always come from ThermalSettings.selectedDeviceInfo; the serialNum
        // argument is only copied into the result.
        val deviceInfo = ThermalSettings.selectedDeviceInfo
        Timber.d("getLocalDeviceInfo: firmwareVersion ${deviceInfo.firmwareVersion}")
        Timber.d("getLocalDeviceInfo: serialNum ${deviceInfo.serialNumber}")
        Timber.d("getLocalDeviceInfo: firmcode ${deviceInfo.firmwareCode}")
        Timber.d("getLocalDeviceInfo: updateType ${UpgradeConfig.updateType}")
        // Each branch builds a fresh DeviceUpdateInfo, and any field not set in a branch keeps its
        // default when no package or file is found.
        return when (UpgradeConfig.updateType) {
            UpdateType.HCNet_Online -> {
                DeviceUpdateInfo().apply {
                    this.serialNum = serialNum
                    this.oldVersion = deviceInfo.firmwareVersion
                    this.firmwareCode = deviceInfo.firmwareCode

                    // 获取包信息
                    val packageInfo = DeviceUpgradeRepository.getPackageInfo(this.firmwareCode)
                    // With no stored package for this firmware code, the version and download
                    // flags are left unset.
                    if(packageInfo != null){
                        // Here oldVersion is the raw firmware version, while the USB branches use
                        // the formatted label from formatVersionLabel.
                        this.packageUrl = packageInfo.packageUrl
                        this.packageSize = packageInfo.packageSize
                        this.version = packageInfo.version
                        this.md5 = packageInfo.md5

                        // 判断是否有新版本
                        this.isExistNewVersion = UpdateUtils.isNewerVersion(this.oldVersion, this.version)
                        // 判断本地是否存在最新包
                        this.isLocalExistNewPackage = UpdateFileUtils.isFirmwareDownloaded(packageInfo.packageUrl)
                    }
                }
            }
            UpdateType.Usb_local -> {
                DeviceUpdateInfo().apply {
                    this.serialNum = serialNum
                    // oldVersion holds the display label such as "1.2.3 build 5", not the data
                    // format.
                    this.oldVersion = DeviceUpgradeRepository.formatVersionLabel(deviceInfo)

                    // 本地升级文件路径：使用统一的版本查找逻辑（data格式: x.y.z_n）
                    val helper = FirmwareUpgradeHelper
                    // The lookup uses both firmware and hardware version; null means no matching
                    // local file, and the result stays without package details.
                    val fileInfo = helper.findUpgradeFile(deviceInfo.firmwareVersion, deviceInfo.hardwareVersion)
                    Timber.d("getLocalDeviceInfo: $fileInfo")
                    if (fileInfo != null) {
                        // Only the second, data-format value (x.y.z_n) is kept; saveUpdateInfo
                        // later turns it back into the "build" form.
                        val (_, versionDataFormat) = helper.getDisplayVersions(fileInfo)
                        this.packageUrl = fileInfo.upgradeFilePath
                        this.version = versionDataFormat // 存储为 data 格式（x.y.z_n）
                        // packageUrl is a local file path in this mode, so the size is read from
                        // that file.
                        this.packageSize = UpdateFileUtils.getFileSize(packageUrl)

                        // 找到本地升级文件即视为存在新版本
                        this.isLocalExistNewPackage = true
                        // No version comparison happens in this mode: finding a matching file
                        // counts as both a new version and a local package.
                        this.isExistNewVersion = true
                    }
                }
            }
            UpdateType.Usb_online -> {
                DeviceUpdateInfo().apply {
                    this.serialNum = serialNum
                    // The formatted label is compared against the stored package version, so both
                    // must use comparable formats for isNewerVersion.
                    this.oldVersion = DeviceUpgradeRepository.formatVersionLabel(deviceInfo)
                    this.firmwareCode = deviceInfo.firmwareCode
                    // 获取包信息
                    val packageInfo = DeviceUpgradeRepository.getPackageInfo(this.firmwareCode)
                    if(packageInfo != null){
                        this.packageUrl = packageInfo.packageUrl
                        this.packageSize = packageInfo.packageSize
                        this.version = packageInfo.version
                        this.isExistNewVersion = UpdateUtils.isNewerVersion(this.oldVersion, this.version)
                        // 判断本地是否存在最新包
                        this.isLocalExistNewPackage = UpdateFileUtils.isFirmwareDownloaded(packageInfo.packageUrl)
                    }
                }
            }
        }
    }

    /**
     * 获取设备序列号
     */
    override fun getSerialNumber3(): String {
        // In the network mode the serial comes from the login session; in both USB modes it comes
        // from the USB DeviceManager.
        return if(UpgradeConfig.updateType == UpdateType.HCNet_Online) {
            ThermalSettings.loginModel.serialNo
        }else{
            DeviceManager.deviceInfo.serialNumber
        }
    }

    override fun getLoginInfo(): UpgradeLoginInfoModel? {

        // Login details exist only for the network mode; both USB modes always get null.
        if(UpgradeConfig.updateType == UpdateType.HCNet_Online) {
            // 获取登录的设备信息
            val loginInfoModel = UpgradeLoginInfoModel()
            val loginModel = ThermalSettings.loginModel
            Timber.d("getDeviceLoginInfo: ${loginModel.serialNo}  ${ThermalSettings.selectedDeviceInfo.serialNumber}")
            // 登录未成功，或者切换设备
            if (loginModel.serialNo != ThermalSettings.selectedDeviceInfo.serialNumber
                || loginModel.loginHandler < 0) {
                // A null result covers two cases: the logged-in serial differs from the selected
                // device (the device was switched), or loginHandler is negative (login failed).
                return null
            }

            loginInfoModel.ipAddress = loginModel.ipAddress
            loginInfoModel.port = loginModel.port
            loginInfoModel.userName = loginModel.username
            // The password is taken from the selected device info, not the login model, and
            // encrypted with the same KeystoreCipher call as getAccessToken.
            loginInfoModel.psw = KeystoreCipher().encrypt(ThermalSettings.selectedDeviceInfo.passwd)
            loginInfoModel.serialNo = loginModel.serialNo
            loginInfoModel.handle = loginModel.loginHandler
            loginInfoModel.isSupportPhysicalAuth = loginModel.isSupportPhysicalAuth

            return loginInfoModel
        }

        return null
    }


    /**
     * 获取升级请求中需要使用到的加密密码
     *
     * @return 返回加密后的密码
     */
    override suspend fun getAccessToken(): String {
        Timber.d("getDeviceLoginPassword")
        // The result matches the psw field produced by getLoginInfo for the same selected device.
        return KeystoreCipher().encrypt(ThermalSettings.selectedDeviceInfo.passwd)
    }

    /**
     * 更新升级信息
     *
     */
    override fun saveUpdateInfo(updateInfo: DeviceUpdateInfo){

        Timber.d("upgradeSuccess:updateInfo  $updateInfo")
        when(UpgradeConfig.updateType){
            // In the network mode the logged-in device status is set to 0 and the package version
            // is stored unchanged.
            UpdateType.HCNet_Online -> {
                // 登录的设备
                val loginInfo = ThermalSettings
                // 将设备状态置为 0
                loginInfo.saveDeviceStatus(loginInfo.loginModel.serialNo, 0)

                updateDeviceEntity {
                    it.firmwareVersion = updateInfo.version
                }
            }
            UpdateType.Usb_local -> {
                // 升级成功，在新线程中重启模块
                thread {
                    // The reboot runs on its own thread so the caller is not blocked; the flags
                    // and database update below proceed without waiting for it.
                    F2UsbModuleHelper.USB_SetSystemReboot()
                }
                // 升级设备复位之后
                DeviceManager.setUpgradeFlag(true)

                // The data-format version is converted first, e.g. "1.2.3_5" becomes "1.2.3 build
                // 5", and then passed to buildAppKey.
                updateDeviceEntity {
                    // 更新数据库中的版本号（data格式: x.y.z_n，再转换为 appKey 格式 x.y.z build n）
                    it.firmwareVersion = FirmwareUpgradeHelper.buildAppKey(updateInfo.version.replace("_", " build "))
                }
            }
            UpdateType.Usb_online -> {
                // 升级成功，在新线程中重启模块
                thread {
                    F2UsbModuleHelper.USB_SetSystemReboot()
                }

                // 获取设备序列号（用于文件命名）
                val serialNumber = DeviceManager.deviceInfo.serialNumber

                // 删除老的校正文件
                val f2DataDir = ScopedStorage.instance.getF2DataDir()
                // Both cached files are named by the USB device serial; they are deleted so that,
                // with the calibration-pending flag set, they are read again from the upgraded
                // module.
                val calibrationFilePath = "$f2DataDir/HM-Calibration_$serialNumber.dat"
                val calibrationFile = File(calibrationFilePath)
                if (calibrationFile.exists()) {
                    calibrationFile.delete()
                }

                // 删除老的 ISPBin 文件
                val ispBinFilePath = "$f2DataDir/HM-ISPBin_$serialNumber.bin"
                val ispBinFile = File(ispBinFilePath)
                if (ispBinFile.exists()) {
                    ispBinFile.delete()
                }

                // 标记需要重新读取校正文件
                DeviceManager.setCalibrationPending(true)

                // 升级设备复位之后
                DeviceManager.setUpgradeFlag(true)

                updateDeviceEntity {
                    // 更新数据库中的版本号（转换为 appKey 格式）
                    it.firmwareVersion = FirmwareUpgradeHelper.buildAppKey(updateInfo.version.replace("_", " build "))
                }
            }
        }
    }

    // 升级包信息转换为本地升级包信息
    fun PackageInfo?.toLocalPackageInfo(): LocalPackageInfo?{
        // A null receiver simply yields null, so callers may pass a nullable package.
        if(this == null){
            return null
        }

        try {

            // All four text fields must be non-blank; packageSize is copied without any check.
            if(this.firmwareCode.isNullOrBlank() || this.packageUrl.isNullOrBlank() || this.version.isNullOrBlank()
                || this.md5.isNullOrBlank()){
                return null
            }
            // The "?: \"\"" fallbacks only satisfy non-null parameter types, since the check above
            // already rules out null and blank values.
            return LocalPackageInfo(
                firmwareCode = firmwareCode,
                md5 = md5?:"",
                packageSize = this.packageSize,
                packageUrl = this.packageUrl?:"",
                version = this.version?:"",
            )
        }catch (e: Exception){
            // Any exception raised while building the local object is swallowed and treated as an
            // invalid package.
            return null
        }
    }

    // 根据固件编码获取升级包信息
    fun getPackageInfo(firmwareCode: String): LocalPackageInfo?{
        // An empty string means no package has ever been saved.
        val packageInfoMapJson = PrefsUtil.getString("PACKAGE_INFO_MAP_JSON")
        if(packageInfoMapJson.isEmpty()){
            return null
        }
        Timber.d("getPackageInfo: packageInfoMapJson=$packageInfoMapJson")

        val type = object : TypeToken<Map<String, LocalPackageInfo>>() {}.type
        // The whole map is parsed on every call; an unknown firmware code returns null.
        val packageInfoMap: Map<String, LocalPackageInfo> = Gson().fromJson(packageInfoMapJson, type)
        return packageInfoMap[firmwareCode]
    }

    /**
     * 判断设备是否需要升级
     * @param model 设备信息
     * @return true-需要升级，false-不需要升级
     */
    fun isDeviceNeedUpgrade(model: DeviceInfoModel): Boolean {
        // Device types "1", "3", "4" and "5" compare the raw firmware version with the stored
        // package version; any type other than these and "2" never needs an upgrade.
        return when (model.deviceType) {
            "1", "3", "4", "5" -> {
                val version = model.firmwareVersion
                val packageInfo = getPackageInfo(model.firmwareCode)
                packageInfo?.version?.let {
                    UpdateUtils.isNewerVersion(version, it)
                }?: false
            }
            "2" -> { // 模组
                // F2 modules compare a display version whose "build" is replaced by "_" to match
                // the stored data format; other modules need an upgrade exactly when a matching
                // local file exists.
                if (isF2Module(model)) {
                    // F2 模块使用显示版本对比
                    val displayVersion = FirmwareUpgradeHelper.getDisplayFirmwareVersion(model)
                        .replace("build", "_")
                    val packageInfo = getPackageInfo(model.firmwareCode)
                    packageInfo?.let {
                        UpdateUtils.isNewerVersion(displayVersion, it.version)
                    } ?: false
                } else {
                    // 非 F2 模块：存在对应的升级文件即需要升级
                    FirmwareUpgradeHelper
                        .findUpgradeFile(model.firmwareVersion, model.hardwareVersion) != null
                }
            }
            else -> false
        }
    }

    /**
     * 判断是否是F2模组
     *
     * 先用 getModuleIdFromDevice 取 moduleId，
     * 再用 ModuleTypeResolver.getModuleType(moduleId) 解析模组类型，
     * 若类型为 F2V2 或 F0 则识别为 F2 模组。
     *
     * @return true: F2 模组; false: 非 F2 模组
     */
    fun isF2Module(model: DeviceInfoModel): Boolean {

        val moduleId = FirmwareUpgradeHelper.getModuleIdFromDevice(model)
        val moduleType = ModuleTypeResolver.getModuleType(moduleId)
        return moduleType == ModuleType.F2ModuleType.F2V2 || moduleType == ModuleType.F2ModuleType.F0
    }

    /**
     * 更新升级包信息
     * @param packageInfo 升级包信息
     */
    fun updatePackageInfo(packageInfo: LocalPackageInfo) {

        // This is a read-modify-write of the whole preference: load the existing map or start an
        // empty one, set one entry, and write the full map back.
        val packageInfoMapJson = PrefsUtil.getString("PACKAGE_INFO_MAP_JSON")

        val packageInfoMap: MutableMap<String, LocalPackageInfo>
        // 如果已存在map，更新
        if(packageInfoMapJson.length > 0 ){
            val type = object : TypeToken<MutableMap<String, LocalPackageInfo>>() {}.type
            packageInfoMap = Gson().fromJson(packageInfoMapJson, type)
        } else {
            packageInfoMap = mutableMapOf()
        }
        // Entries are keyed by firmware code, so a duplicate code overwrites the previous package.
        packageInfoMap.set(packageInfo.firmwareCode, packageInfo)
        Timber.d("updatePackageInfo: packageInfoMap.size=${packageInfoMap.size}")
        // 将Map转换为JSON字符串
        val json = Gson().toJson(packageInfoMap)
        PrefsUtil.putString("PACKAGE_INFO_MAP_JSON", json)
    }

    /**
     * 更新 Room 数据库中的版本号信息
     * 将升级文件版本号写入数据库，确保 APP 端设备版本显示正确
     */
    private fun updateDeviceEntity(updateCallback: (DeviceEntity) -> Unit){
        // A new IO coroutine is launched on each call and not awaited, so callers return before
        // the database is updated.
        CoroutineScope(Dispatchers.IO).launch {
            val deviceRepository = DeviceRepository(DeviceLocalDataSource())

            // The entity is chosen by the selected device's serial, not by the serial of the
            // upgrade info.
            val serialNumber = ThermalSettings.selectedDeviceInfo.serialNumber
            deviceRepository.updateInfo(serialNumber){
                Timber.d("updateInfo:DeviceEntity $it")
                // The callback mutates the entity handed to it; the stream returned by updateInfo
                // is collected with an empty body only to drive it.
                updateCallback(it)
            }.collect { }
        }
    }

    /**
     * Resetting only clears the ScopedStorage cache; the stored package map is left untouched.
     */
    override fun reset() {
        // 清除缓存
        ScopedStorage.instance.clearCache()
    }

    override suspend fun checkNewVersion(): Boolean {
        // The copy runs on the IO dispatcher, and its Boolean result is returned directly as the
        // new-version answer.
        return withContext(Dispatchers.IO) {
            FirmwareUpgradeHelper.copyUpgradeFiles()
        }
    }

}
