package com.hikvision.thermal.ui.device

import android.annotation.SuppressLint
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.thermal2.DeviceConnectFragment
import app.thermal2.ThermalSettings
import com.guardExpert.thgStart.R
import com.hikvision.deviceupgrade.ViewerBaseDeviceUpgradeFragment
import com.hikvision.deviceupgrade.entry.UpdateType
import com.hikvision.mdns.viewmodel.AuthLoginViewModel
import com.hikvision.thermal.data.local.entry.DeviceEntity
import com.hikvision.thermal.databinding.FragmentDeviceBinding
import com.hikvision.thermal.ui.settings.SettingsManager
import deeplink.navigateByUri
import app.dialog3.ConfirmDialogFragment
import app.upgrade.fpga.DeviceUpgradeViewModel
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import hik.common.yyrj.businesscommon.entry.DeviceInfo
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.login.SADPDevice
import hik.common.yyrj.businesscommon.login.deviceability.getLoggingDeviceType
import hik.common.app.businesscommon.permision.PermissionRecord
import hik.common.app.businesscommon.permision.ScenePermission
import hik.common.businesscommon.utils.NetworkManager
import hik.common.yyrj.uicommon.data.ModuleType
import hik.common.yyrj.uicommon.widget.CommonDialog
import app.device2.FirmwareUpgradeHelper
import app.device2.ModuleTypeResolver
import app.android.ext.navigateSafely
import app.media.PrefsUtil
import app.valsavel.AppConfig
import app.valsavel.ExcelExporter
import app.thermal3.FragmentDialogHelper
import app.upgrade4.UpgradeConfig
import app.usb.DeviceManager
import viewmodel.DeviceViewModel
import java.io.File

class DeviceFragment : DeviceConnectFragment() {

    companion object {
        /**
         * Delay before the deferred preview navigation runs when the parent fragment manager has
         * already saved its state.
         */
        private const val LONG_DELAY_MS = 1200L
    }

    private lateinit var binding: FragmentDeviceBinding
    private lateinit var deviceViewModel: DeviceViewModel
    private lateinit var authLoginViewModel: AuthLoginViewModel
    private lateinit var deviceSetting: DeviceUpgradeViewModel

    private lateinit var connectDialog: CommonDialog
    private lateinit var confirmDialog: CommonDialog

    /**
     * Bound to the main looper, so delayed navigation runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val cleanupHandler = Handler(Looper.getMainLooper())

    private lateinit var scenePermission: ScenePermission
    private lateinit var bleScenePermission: ScenePermission

    private var isPreviewPending = false
    private lateinit var loginModel: DeviceLoginModel

    private fun openFendeTro(entry: DeviceInfoModel) {
        NetworkManager.Companion.getInstance().refreshState()
        ThermalSettings.Instance.setSelectedDeviceInfo(entry)
        navigateSafely(
            findNavController(),
            R.id.action_deviceFragment_to_fendeTroFolderListFragment
        )
    }

    private lateinit var confirmDialogFragment: ConfirmDialogFragment
    private lateinit var permissionRecord: PermissionRecord

    @SuppressLint("SdCardPath")
    private fun exportDataAndOpen(entry: DeviceInfoModel) {
        // Create the spreadsheets for every enabled test-data recording mode
        if (AppConfig.isConnected()) {
            // The file name is the timestamp plus a fixed suffix. It is stored in ThermalSettings
            // so later writers can append to the same file.
            val timestamp = AppConfig.createTimestamp() + "离线测温数据.xls"
            ThermalSettings.Instance.setModelName(timestamp)
            val headers = arrayOf(
                "图片名称",
                "抓图最高温",
                "抓图最低温",
                "抓图中心温",
                "测温最高温",
                "测温最低温",
                "测温中心温",
                "最高温差值",
                "最低温差值",
                "中心温差值",
                "测试结果"
            )
            // ExcelExporter keeps one global storage path, so it is set right before each
            // createSheetWithColumns. Each sheet then lands in its own folder, and the last path
            // set stays in effect.
            ExcelExporter.setStoragePath(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).absolutePath + File.separator + "para"
            )
            ExcelExporter.createSheetWithColumns(timestamp, "二次测温一致性数据", headers)
        }
        // The sheet is created only while max size is 0. Setting it to the start time afterwards
        // blocks a second sheet on later calls, unless getStartTime() returns 0.
        if (AppConfig.isFrozen() && AppConfig.getMaxSize() == 0L) {
            val timestamp = AppConfig.createTimestamp() + "取流压测工具（设置）.xls"
            ThermalSettings.Instance.setFirmwareVersion(timestamp)
            val headers = arrayOf(
                "序号",
                "取流时间",
                "取流结果",
                "结束取流时间",
                "结束取流结果",
                "备注"
            )
            ExcelExporter.setStoragePath(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).absolutePath + File.separator + "flowPara"
            )
            ExcelExporter.createSheetWithColumns(timestamp, "模组取流压测数据（设置）", headers)
            AppConfig.setMaxSize(AppConfig.getStartTime())
        }
        if (AppConfig.isWarning()) {
            val timestamp = AppConfig.createTimestamp() + "取流压测工具（相册）.xls"
            // Shares setFirmwareVersion with the frozen branch, so when both are enabled this
            // later file name overwrites the earlier one.
            ThermalSettings.Instance.setFirmwareVersion(timestamp)
            val headers = arrayOf(
                "序号",
                "取流时间",
                "取流结果",
                "结束取流时间",
                "结束取流结果",
                "备注"
            )
            ExcelExporter.setStoragePath(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).absolutePath + File.separator + "flowPara"
            )
            ExcelExporter.createSheetWithColumns(timestamp, "模组取流压测数据（相册）", headers)
            AppConfig.setMinSize(AppConfig.getEndTime())
        }
        if (AppConfig.isReady()) {
            val timestamp = AppConfig.createTimestamp() + "抓图压测数据.xls"
            ThermalSettings.Instance.setDeviceAddress(timestamp)
            val headers = arrayOf("序号", "抓图时间", "抓图结果", "备注")
            ExcelExporter.setStoragePath(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).absolutePath + File.separator + "capPara"
            )
            ExcelExporter.createSheetWithColumns(timestamp, "模组抓图压测数据", headers)
            AppConfig.setAverageSize(AppConfig.getDuration())
        }
        if (AppConfig.isSaved()) {
            val timestamp = AppConfig.createTimestamp() + "录像压测数据.xls"
            ThermalSettings.Instance.setDeviceGroup(timestamp)
            val headers = arrayOf("序号", "录像开始时间", "录像结束时间", "录像结果", "备注")
            ExcelExporter.setStoragePath(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).absolutePath + File.separator + "videoPara"
            )
            ExcelExporter.createSheetWithColumns(timestamp, "模组录像压测数据", headers)
            AppConfig.setFrameCount(AppConfig.getLastUpdate())
        }
        // The network state is refreshed and the device selected before navigating, so the
        // destination reads this entry.
        NetworkManager.Companion.getInstance().refreshState()
        ThermalSettings.Instance.setSelectedDeviceInfo(entry)

        if (entry.deviceType == "2") {
            // By this point the sheets above have been created and the selected device set, even
            // though preview is refused and the method returns.
            if (UpgradeConfig.isStarted()) {
                FragmentDialogHelper.showToastMessage(
                    this@DeviceFragment,
                    getString(R.string.HMVUSBPreviewError)
                )
                return
            }
            SettingsManager.Companion.getInstance().prepareForPreview()

            val options = NavOptions.Builder()
                .d(true)
                .build()

            val stateSaved = parentFragmentManager.isStateSaved
            "onCreate: zzfq isStateSaved $stateSaved "
            // A fragment transaction committed after state is saved throws IllegalStateException,
            // so navigation is retried after LONG_DELAY_MS (1200 ms) instead of now.
            if (stateSaved) {
                val fragment = this@DeviceFragment
                mainHandler.postDelayed({
                    // The fragment may have been detached during the 1200 ms wait; navigating then
                    // would use a controller that no longer belongs to it.
                    if (!fragment.isAdded) return@postDelayed
                    navigateByUri(
                        fragment.findNavController(),
                        "navGraphViewer://previewFragment",
                        false,
                        options
                    )
                }, LONG_DELAY_MS)
            } else {
                // Only the immediate path clears the previewing flag before navigating.
                DeviceManager.instance.setPreviewing(false)
                navigateByUri(
                    findNavController(),
                    "navGraphViewer://previewFragment",
                    false,
                    options
                )
            }
        } else if (entry.deviceType == "1" || entry.deviceType == "5") {
            navigateSafely(
                findNavController(),
                R.id.action_deviceFragment_to_onlineReFragment
            )
        } else {
            // Any deviceType other than "1" to "5" leaves the user on this screen.
            if (entry.deviceType == "3" || entry.deviceType == "4") {
                navigateSafely(
                    findNavController(),
                    R.id.action_deviceFragment_to_acousticPreviewFragment
                )
            }
        }
    }

    private fun startUpgrade(entry: DeviceInfoModel) {
        val settings = ThermalSettings.Instance
        settings.setSelectedDeviceInfo(entry)
        if (entry.deviceType == "2") {
            val moduleId = FirmwareUpgradeHelper.instance.getModuleIdFromDevice(entry)
            val moduleType = ModuleTypeResolver.instance.getModuleType(moduleId)
            val moduleTypeF2 = ModuleType.F2ModuleType.F2
            val F2 = ModuleType.F2ModuleType.F2
            val isF2v2 = moduleType == ModuleType.F2ModuleType.F2V2
            val isF0 = moduleType == ModuleType.F2ModuleType.F0
            // F2V2 and F0 modules upgrade with Usb_online. Every other "2" module uses Usb_local,
            // and all other device types use HCNet_Online.
            if (!isF2v2 && !isF0) {
                // Loading is cleared before the upgrade screen opens, on every branch.
                FragmentDialogHelper.fragmentViewModel(this@DeviceFragment).setLoading(false)
                ViewerBaseDeviceUpgradeFragment.Companion.open(
                    this@DeviceFragment,
                    settings.getSelectedDeviceInfo().serialNumber,
                    UpdateType.Usb_local
                )
            } else {
                FragmentDialogHelper.fragmentViewModel(this@DeviceFragment).setLoading(false)
                ViewerBaseDeviceUpgradeFragment.Companion.open(
                    this@DeviceFragment,
                    settings.getSelectedDeviceInfo().serialNumber,
                    UpdateType.Usb_online
                )
            }
        } else {
            FragmentDialogHelper.fragmentViewModel(this@DeviceFragment).setLoading(false)
            ViewerBaseDeviceUpgradeFragment.Companion.open(
                this@DeviceFragment,
                settings.getSelectedDeviceInfo().serialNumber,
                UpdateType.HCNet_Online
            )
        }
    }

    /**
     * Copies devices found by SADP into the local store, then empties both session lists so each
     * device is consumed once.
     */
    private fun syncDevices() {
        val business = BusinessCommon.Companion
        val sadpDevices: MutableList<SADPDevice> = business.getSession().getSadpDevices()
        val deviceInfos: MutableList<DeviceInfo> = business.getSession().getDeviceInfos()

        for (sadp in sadpDevices) {
            // The first DeviceInfo with the same serialNo supplies the alias. With no match the
            // alias is the empty string.
            val info = deviceInfos.firstOrNull { it.serialNo == sadp.serialNo }
            val alias = info?.deviceName ?: ""
            // With a null serialNo the key ends in "null", while the entity's serial becomes "".
            PrefsUtil.putString2("ALIAS_NAME_" + sadp.serialNo, alias)
            val device = DeviceEntity()
            device.serialNumber = sadp.serialNo ?: ""
            device.deviceName = "THERMAL CAMERA"
            device.deviceAliasName = alias
            device.deviceModel = sadp.deviceTypeAlias ?: ""
            device.firmwareVersion = sadp.softwareVersion ?: ""
            device.firmwareCode = ""
            // The login time recorded is the time of this sync.
            device.loginTimeStamp = System.currentTimeMillis()
            device.deviceType = getLoggingDeviceType(sadp.deviceType)
            device.supportAudioTalk = false
            device.supportRemoteGallery = false
            device.devType = -1
            device.ipAddress = sadp.getIPV4Address()
            device.username = sadp.userName
            device.passwd = sadp.password
            // Entries are added or updated rather than duplicated, per device.
            deviceViewModel.addOrUpdate(device)
        }
        // Clearing the session afterwards stops a later sync from re-adding the same devices.
        business.getSession().setDeviceInfos(mutableListOf())
        business.getSession().setSadpDevices(mutableListOf())
    }
}
