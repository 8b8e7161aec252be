package com.hikvision.thermal.ui.device

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.guardExpert.thgStart.R
import com.dalsabex.modulelib.UsbModuleInfo
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.data.local.entry.DeviceEntity
import com.hikvision.thermal.databinding.FragmentDeviceBinding
import adapter.DeviceListAdapter
import app.context2.AppContextHolder
import app.thermal2.DeviceConnectFragment
import app.thermal2.ThermalSettings
import app.thermal2.ToastUtils
import app.dialog3.ConfirmDialogFragment
import ui.device.connectfail.ConnectFailHelper
import app.device.viewmodel.DeviceLoginDialog
import device.DeviceViewModel
import device.SearchDeviceViewModel
import dialog.NetAccessDialog
import emptyview.DeviceEmptyViewHelper
import app.thermal3.hasPermission
import app.android.ext.isDismissed
import app.android.ext.showWithTag
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import hik.common.yyrj.businesscommon.data.bean.QueryConfig
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.login.BLEDevice
import hik.common.yyrj.businesscommon.login.LoginViewModel
import hik.common.yyrj.businesscommon.login.SADPDevice
import hik.common.app.businesscommon.permision.PermissionRecord
import hik.common.app.businesscommon.permision.ScenePermission
import hik.common.app.businesscommon.permision.isScenePermissionGranted
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import logging.Logger
import app.media.PrefsUtil
import app.dialog.OverseasPermissionDialog
import app.search.SearchState
import settings.AppSettings
import app.device2.FirmwareUpgradeHelper
import app.usb.DeviceManager

class DeviceFragment : DeviceConnectFragment() {
    private lateinit var deviceRVAdapter: DeviceListAdapter
    private var isBleScanStarted = false
    private var isBleScanPending = false
    private var tipDialog: ConfirmDialogFragment? = null
    private var bleScanRequested = false
    private var confirmDialog2: NetAccessDialog? = null
    private lateinit var binding: FragmentDeviceBinding
    private lateinit var deviceViewModel: DeviceViewModel
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var searchDeviceViewModel: SearchDeviceViewModel
    private var permissionRecord: PermissionRecord? = null
    private var addDeviceDialog: CommonViewerDialogFragment? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private var currentDevice = DeviceEntity()
    private var deviceEntityList = listOf<DeviceEntity>()
    private var bleScenePermission: ScenePermission? = null
    private var bleDeviceList = mutableListOf<BLEDevice>()

    companion object

    @SuppressLint("MissingPermission")
    private fun loginDevice(deviceInfoModel: DeviceInfoModel) {
        stopBleScan()
        ThermalSettings.setSelectedDeviceInfo(deviceInfoModel)
        val toConnectSerialNumber = deviceInfoModel.serialNumber
        val sadpDevicePasswd = deviceInfoModel.passwd
        val username = deviceInfoModel.username
        StringBuilder().append("loginDevice toConnectSerialNumber ").append(toConnectSerialNumber)
        val sadpState = searchDeviceViewModel.sadpState.value
        val sadpDeviceList = searchDeviceViewModel.deviceViewModelList.value
        // The search list decides the address. A search entry with the same serial supplies its
        // IPv4 address; a null or empty list, or no match, falls back to the stored ipAddress.
        if (sadpDeviceList != null && sadpDeviceList.isNotEmpty()) {
            val sadpDevice =
                sadpDeviceList.find { it1 -> it1.serialNo == toConnectSerialNumber }
            if (sadpDevice != null) {
                // Another logged-in device (other than the one to connect) has to be logged out first
                var hasHighLevelDevice: Boolean = false
                var hasHighLevelDeviceModel: DeviceInfoModel? = null
                // Entries of deviceType "2" are left out of this check; "2" is the type given to
                // the USB module entry in checkMobileAssemblyDeviceUpgrade, so a ready USB module
                // never triggers the prompt.
                val deviceInfoModels = deviceRVAdapter.dataList.filter {
                    it.deviceType != "2"
                }
                for (deviceInfoModel in deviceInfoModels) {
                    // Only the first other ready device counts. The device being connected is
                    // excluded, so logging it in again does not prompt.
                    if (ThermalSettings.isDeviceReady(deviceInfoModel.serialNumber) && deviceInfoModel.serialNumber != toConnectSerialNumber) {
                        hasHighLevelDevice = true
                        hasHighLevelDeviceModel = deviceInfoModel
                        break
                    }
                }
                if (hasHighLevelDevice) {
                    StringBuilder()
                        .append("loginDevice  \u9700\u8981\u5148\u767b\u51fa\u5df2\u8fde\u63a5\u7684\u8bbe\u5907:")
                        .append(hasHighLevelDeviceModel)
                    val reason = AppContextHolder.getAppContext().getString(R.string.ConnectOtherDevice)
                    // The connect runs only from ok; cancel does nothing, so the current
                    // connection stays.
                    showTipDialog(reason, okClickListener = {
                        connectDevice(
                            toConnectSerialNumber,
                            sadpDevicePasswd,
                            sadpDevice.iPV4Address,
                            username
                        )
                    }, cancelClickListener = {
                    })
                    getDeviceRepo().dismiss()
                } else {
                    StringBuilder().append("loginDevice  sadpDevicepasswd").append(sadpDevicePasswd)
                        .append(",iPV4Address").append(sadpDevice.iPV4Address).append(",username:").append(username)
                    connectDevice(
                        toConnectSerialNumber,
                        sadpDevicePasswd,
                        sadpDevice.iPV4Address,
                        username
                    )
                }
            } else {
                ToastUtils.showLogToast("\u641c\u7d22\u5217\u8868\u4e2d\u65e0\u8be5\u8bbe\u5907 ")
                connectDevice(
                    toConnectSerialNumber,
                    sadpDevicePasswd,
                    deviceInfoModel.ipAddress,
                    username
                )
            }
        } else {
            // No search result: log in directly with the stored address
            connectDevice(
                toConnectSerialNumber,
                sadpDevicePasswd,
                deviceInfoModel.ipAddress,
                username
            )
            // In IDLE state only a log toast is shown; no search is started here.
            if (sadpState == SearchState.IDLE) {
                ToastUtils.showLogToast("\u6682\u65e0\u641c\u7d22\u5217\u8868--\u5f00\u59cb\u641c\u7d22startSearch ")
            }
        }
    }

    private fun openFirstDevice() {
        if (!isAdded) {
            return
        }
        // Opens only the first list entry, and only after at least one USB click has been counted.
        if (AppSettings.getUsbClickCount() > 0L) {
            exportDataAndOpen(deviceRVAdapter.dataList[0])
        }
    }

    private fun recordLocationPermission(isGrant: Boolean) {
        val record = PermissionRecord().apply {
            setScenePermissionId(2)
            setSystemPermissionName(android.Manifest.permission.ACCESS_FINE_LOCATION)
            // Start and end are the same instant, so the record has zero duration.
            startTime = System.currentTimeMillis()
            endTime = startTime
            status = isGrant
        }
        permissionViewModel.addRecord(record)
        permissionRecord = record
    }

    private fun recordBluetoothScanPermission() {
        val record = PermissionRecord().apply {
            bleScanRequested = true
            // Android 12 (S) added BLUETOOTH_SCAN; before that, BLE scanning is gated on fine
            // location, so that is what gets recorded. The status is always true here.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                setScenePermissionId(0)
                setSystemPermissionName(android.Manifest.permission.BLUETOOTH_SCAN)
            } else {
                setScenePermissionId(0)
                setSystemPermissionName(android.Manifest.permission.ACCESS_FINE_LOCATION)
            }
            startTime = System.currentTimeMillis()
            endTime = startTime
            status = true
        }
        permissionViewModel.addRecord(record)
        permissionRecord = record
    }

    private fun refreshDeviceList(deviceInfoModelList: List<DeviceInfoModel>) {
        val loginedList = mutableListOf<DeviceInfoModel>()
        val notLoginedList = mutableListOf<DeviceInfoModel>()
        // The map is cleared and rebuilt from this list, so devices not in it drop out; a serial
        // number listed twice keeps its last model.
        ThermalSettings.getDeviceInfoMap().clear()

        for (deviceInfoModel in deviceInfoModelList) {
            StringBuilder().append("refreshDataList: deviceInfoModel ").append(deviceInfoModel.serialNumber).append(' ').append(
                deviceInfoModel.firmwareVersion)
            if (ThermalSettings.isDeviceReady(deviceInfoModel.serialNumber)) {
                loginedList.add(deviceInfoModel)
                if (deviceInfoModel.deviceType == "5") {
                    loginViewModel.electricValue
                }

            } else {
                notLoginedList.add(deviceInfoModel)
            }
            ThermalSettings.getDeviceInfoMap().put(deviceInfoModel.serialNumber, deviceInfoModel)
        }
        // Logged-in devices are listed first
        loginedList.addAll(notLoginedList)
        deviceRVAdapter.refreshDataList(loginedList)
    }

    private fun handleDeviceChange(
        isAdd: Boolean,
        deviceInfoModel: DeviceInfoModel,
        queryTag: String
    ) {
        deviceInfoModel.serialNumber
        StringBuilder().append("initObserve:isAdd ").append(isAdd).append(" deviceType ")
            .append(deviceInfoModel.deviceType).append(' ').append(deviceInfoModel.serialNumber)
        // Add and remove refresh the same way; isAdd is only logged.
        refreshDevices(QueryConfig(false, false, queryTag))
        scheduleDelayedCheck()
    }

    private fun restoreScrollPosition() {
        (binding.rvList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            ThermalSettings.getScanCount(), ThermalSettings.getRetryCount()
        )
    }

    private fun showDeviceConnectFailed(
        errorCode: Int?,
        serialNumber: String?,
        deviceLoginModel: DeviceLoginModel?
    ) {
        StringBuilder().append("showDeviceConnectFailed errorCode:").append(errorCode).append(" serialNumber:")
            .append(serialNumber)
        getDeviceRepo().dismiss()
        val sadpDevice =
           searchDeviceViewModel.deviceViewModelList.value?.find { it.serialNo == serialNumber }
        // A passed model wins; otherwise one is built from the search entry on port 8000. It is
        // null when neither exists.
        val loginModel = deviceLoginModel ?: sadpDevice?.run {
            DeviceLoginModel(
                ipAddress = iPV4Address,
                port = 8000,
                username = userName,
                passwd = password,
                deviceType = deviceType
            )
        }
        // Only code 1 with a login model opens the retry dialog and returns. Any other code, or
        // code 1 with no model, goes on to ConnectFailHelper, saves status 0 and rebuilds the
        // list.
        when (errorCode) {
            1 -> {
                // Wrong password: let the user retry the login
                if (loginModel != null) {
                    showRetryLoginDialog(loginModel)
                    return
                }
            }
        }

        // The fallback copies serial, type and alias from the passed model; all three are null
        // when that model is null too.
        val deviceModel = sadpDevice ?: SADPDevice().apply {
            serialNo = deviceLoginModel?.serialNo
            deviceType = deviceLoginModel?.deviceType
            deviceTypeAlias = deviceLoginModel?.deviceTypeAlias
        }

        ConnectFailHelper.handleDeviceConnectFailed(
            fragment = this,
            errorCode = errorCode,
            deviceModel = deviceModel,
            true
        )

        ThermalSettings.saveDeviceStatus(serialNumber,0)
        // Rebuilds from the adapter's current data, which re-sorts the rows and refills the serial
        // map.
        refreshDeviceList(deviceRVAdapter.dataList)
    }

    private fun showRetryLoginDialog(deviceLoginModel: DeviceLoginModel) {
        val bySupportLock = deviceLoginModel.bySupportLock
        val byRetryLoginTime = deviceLoginModel.byRetryLoginTime
        Logger.d("DeviceFragment"," isSupportLock$bySupportLock  $byRetryLoginTime")
        // The lateinit var lets the callback refer to the dialog before it is assigned; dismiss
        // can only run after the dialog has been created.
        lateinit var dialog: DialogFragment
        dialog = DeviceLoginDialog(
            bySupportLock,
            byRetryLoginTime,
            PasswordInputAction(deviceLoginModel, this) {
                dialog.dismiss()
            } )

        dialog.show(childFragmentManager, "DeviceFragment")
    }

    private fun updateEmptyView() {
        DeviceEmptyViewHelper.updateEmptyView(binding, deviceRVAdapter.dataList.isEmpty())
    }

    private fun showConfirmDialog(negativeCallback: (Boolean) -> Unit) {
        confirmDialog2 = NetAccessDialog().apply {
            setNegativeAction {
                negativeCallback.invoke(it)
            }
            setCancelAction {
                processExitGame()
            }
            // Inside apply, isVisible is the dialog's own property, not the fragment's.
            if (!isVisible){
                show(childFragmentManager,this@DeviceFragment.tag)
            }
        }
    }

    private fun checkCameraPermissionSetting() {
        StringBuilder().append("additionalLogicCheck_ToSystemSettingWhenHasNotCameraSystemPermission ")
            .append(ThermalSettings.isDebugEnabled())
        // This is a one-shot check: the flag is cleared whether or not camera permission is
        // granted, and the USB retry runs only with camera permission.
        if (ThermalSettings.isDebugEnabled()) {
            val isCameraPermissionGranted = requireContext().hasPermission(Manifest.permission.CAMERA)
            StringBuilder().append("additionalLogicCheck_ToSystemSettingWhenHasNotCameraSystemPermission isCameraPermissionGranted=")
                .append(isCameraPermissionGranted)
            if (isCameraPermissionGranted) {
                (requireActivity() as MainActivity).toRetryUsbLogic()
            }
            ThermalSettings.setDebugEnabled(false)
        }
    }

    private fun showTipDialog(
        tipStr: String,
        okClickListener: () -> Unit,
        cancelClickListener: () -> Unit
    ) {
        val title = AppContextHolder.getAppContext().getString(R.string.ConfirmVRJ8P15E)
        val okText = AppContextHolder.getAppContext().getString(R.string.UndoMerge)

        // If an undismissed tip dialog already exists, only its title is reset; its message and
        // ok/cancel listeners stay those of the first call, so this call's tipStr and callbacks
        // are dropped.
        if (tipDialog != null && !tipDialog?.isDismissed()!!) {
            tipDialog?.setTitleText(title)
        } else {
            tipDialog = ConfirmDialogFragment.newInstance(tipStr, title,okText,object :ConfirmDialogFragment.ConfirmDialogOnclickListener{
                override fun okClick() {
                    okClickListener()
                }

                override fun cancelClick() {
                    cancelClickListener()
                }

            })
            tipDialog?.showWithTag(
                this.childFragmentManager,
                "tipDialog"
            )
        }
    }
    private fun hasBluetoothScanPermission(): Boolean {
        // Domestic builds also need the scene permission; others need only the system permission.
        return if (ThermalSettings.isDomesticVersion()) {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED &&
                    isScenePermissionGranted(bleScenePermission)
        } else {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
        }
    }
    @SuppressLint("MissingPermission")
    private fun startScan(formFlag:Int) {
        Logger.d("DeviceFragment","startScan fromFlag:$formFlag")
        // No scan when there are no saved devices, or when the current device already has a
        // password.
        if (deviceEntityList.isNullOrEmpty() || currentDevice.passwd.isNotEmpty()) {
            return
        }
        // The results are cleared before the Bluetooth check, so a disabled adapter still leaves
        // an empty list. A null adapter skips that check.
        bleDeviceList.clear()
        // Low latency with report delay 0 delivers each result at once instead of in batches; the
        // empty filter list means no filtering.
        val scanSettings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setReportDelay(0L).build()
        val scanFilterList = mutableListOf<ScanFilter>()
        getBluetoothAdapter()?.let {
            if (isBluetoothDisabled(it)) {
                return
            }
        }
        if (ThermalSettings.isDomesticVersion()) {
            // The first call per install sets the flag and scans without checking permission;
            // later calls scan only when hasBluetoothScanPermission passes.
            if (!PrefsUtil.getBoolean2("is_request_ble")) {
                PrefsUtil.putBoolean2("is_request_ble",true)
                startBleScan(scanFilterList, scanSettings)
            } else {
                if (hasBluetoothScanPermission()){
                    startBleScan(scanFilterList, scanSettings)
                }
            }
        } else {
            // Explain the Bluetooth request once before the first scan
            if (!PrefsUtil.getBoolean2("is_request_ble")) {
                PrefsUtil.putBoolean2("is_request_ble",true)
                val title = getString(R.string.HMRequestBLEAuth)
                val message = getString(R.string.HMRequestBLEForReConnect,getString(R.string.HikThermal))
                OverseasPermissionDialog(title,message,positiveClick={
                    startBleScan(scanFilterList, scanSettings)
                }).show(childFragmentManager,"")
            } else {
                if (hasBluetoothScanPermission()){
                    startBleScan(scanFilterList, scanSettings)
                }
            }
        }
    }

    private fun checkMobileAssemblyDeviceUpgrade() {
        val usbModuleInfo: UsbModuleInfo = DeviceManager.getUsbModuleInfo()
        val firmwareVersion = usbModuleInfo.getFirmwareVersion()
        val hardwareVersion = usbModuleInfo.getHardwareVersion()
        StringBuilder().append("checkMobileAssemblyDeviceUpgrade: ").append(
            firmwareVersion).append(' ').append(hardwareVersion)
        // No upgrade file means the module is saved as not needing an upgrade.
        val usbModuleVersionUpgrade = FirmwareUpgradeHelper.findUpgradeFile(firmwareVersion,hardwareVersion)
        usbModuleVersionUpgrade?.apply {
            StringBuilder().append("usbModuleVersionUpgrade: ").append(this)
            ThermalSettings.saveDeviceNeedUpgrade(usbModuleInfo.getSerialNumber(), true)
            // The entry is put back at its own index so its row redraws with the new upgrade flag.
            deviceRVAdapter.dataList.find { it.serialNumber== usbModuleInfo.getSerialNumber() }?.let {
                val index = deviceRVAdapter.dataList.indexOfFirst { model -> model.serialNumber == it.serialNumber }
                deviceRVAdapter.replaceData(index,it)
            }
            val usbDeviceInfoModel =DeviceInfoModel()
            usbDeviceInfoModel.apply {
                serialNumber = usbModuleInfo.getSerialNumber()
                deviceType = "2"
                deviceModel = usbModuleInfo.getDeviceName()
                deviceAliasName = usbModuleInfo.getDeviceName()
                this.firmwareVersion = usbModuleInfo.getFirmwareVersion()
                this.hardwareVersion = usbModuleInfo.getHardwareVersion()
                firmwareCode = usbModuleInfo.getFirmwareCode()
                supportAudioTalk = false
                supportRemoteGallery = false
                devType = usbModuleInfo.getDevType()
                ipAddress = ""
                username = ""
                passwd = ""
            }
            // The update check runs only when the USB module is ready, using a type "2" model with
            // empty address and credentials.
            if (ThermalSettings.isDeviceReady(usbModuleInfo.getSerialNumber())) {
                deviceViewModel.checkDeviceUpdate(usbDeviceInfoModel)
            }
        } ?: ThermalSettings.saveDeviceNeedUpgrade(usbModuleInfo.getSerialNumber(), false)
    }


}
