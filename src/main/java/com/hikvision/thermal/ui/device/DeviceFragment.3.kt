package com.hikvision.thermal.ui.device

import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.ext.navigateSafely
import app.android.ext.setThrottledClickListener
import app.dialog6.CommonOneButtonDialog
import app.devicesearch.ui.DeviceListAdapter
import app.thermal2.DeviceConnectFragment
import app.thermal2.ThermalSettings
import app.thermal2.ToastUtils
import analytics.HomeEvents
import analytics.MediaEvents
import analytics.ThermalDeviceHelper
import analytics.TrackerProvider
import app.thermal3.FlutterLibraryProvider
import com.guardExpert.thgStart.R
import com.hikvision.mdns.viewmodel.AuthLoginViewModel
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.databinding.FragmentDeviceBinding
import com.hikvision.thermal.ui.settings.FlutterNavigationManager
import hik.common.app.businesscommon.permision.PermissionRecord
import hik.common.app.businesscommon.permision.PermissionTool
import hik.common.app.businesscommon.permision.ScenePermission
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import hik.common.yyrj.businesscommon.data.bean.QueryConfig
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment

class DeviceFragment : DeviceConnectFragment() {

    private lateinit var deviceRVAdapter: DeviceListAdapter
    private lateinit var binding: FragmentDeviceBinding
    lateinit var permissionTool: PermissionTool

    private var authLoginViewModel: AuthLoginViewModel? = null
    private var permissionRecord: PermissionRecord? = null

    private val handler = Handler(Looper.getMainLooper())

    private var connectDialog: CommonViewerDialogFragment? = null
    private var addDeviceDialog: CommonViewerDialogFragment? = null
    private var scenePermission: ScenePermission? = null
    private var bleScenePermission: ScenePermission? = null
    private var loginModel: DeviceLoginModel? = null
    private var bluetoothChecked: Boolean = false
    private var isBleScanStarted: Boolean = false
    private var bleScanRequested: Boolean = false

    private var confirmDialog: CommonViewerDialogFragment? = null
    private var bluetoothDialog: CommonViewerDialogFragment? = null
    private var hotspotDialog: CommonViewerDialogFragment? = null

    private var bluetoothStateReceiver: BroadcastReceiver? = null

    private fun setupViews() {

        // Before Android 12 there are no separate Bluetooth scan or connect runtime permissions,
        // so the BLE flow reuses the same permission scene. From Android 12 on, bleScenePermission
        // is left as it is here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            bleScenePermission = scenePermission
        }

        binding.llNetworkError.setOnClickListener {
            val bundle = Bundle().apply {
                putBoolean("IS_SHOW_WAY_3", true)
            }
            findNavController().navigateSafely(R.id.action_deviceConnectEntryFragment_to_networkErrorGuideFragment, bundle)
        }


        onConnectSuccess()

        // Both settings dialogs are built once during setup and only shown later. Their buttons
        // dismiss whichever dialog the getters return, then open the system settings screen.
        bluetoothDialog = CommonViewerDialogFragment(
            4,
            cancelAction = {
                getScanFailedDialog()?.dismiss()
            },
            confirmAction = {
                this.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                getScanFailedDialog()?.dismiss()
            },
        )
            .setTitleText(getString(R.string.BLEEnabled))
            .setConfirmText(getString(R.string.ToSetting))
            .showTopBackground()
            .setImageResId(R.drawable.remind_pic_bluetooth)
            .setCancelOnTouchOutside(false)

        hotspotDialog = CommonViewerDialogFragment(
            4,
            cancelAction = {
                getPermissionDialog()?.dismiss()
            },
            confirmAction = {
                this.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                getPermissionDialog()?.dismiss()
            }
        )
            .setTitleText(getString(R.string.HMEnsureWLANEnabled))
            .setConfirmText(getString(R.string.ToSetting))
            .showTopBackground()
            .setCancelOnTouchOutside(false)

        val c = binding

        FlutterLibraryProvider.deviceFragmentViewModel(this).setFlutterVisible(true)

        val thermalSettings = ThermalSettings

        // Only the thgStart flavor turns the toolbar navigation icon into a back action. It hides
        // the Flutter flag, jumps to settings, then shows the Flutter view. The host context must
        // be MainActivity or the cast throws.
        if(thermalSettings.isThgStartFlavor()) {
            // 左上角为返回按钮
            c.toolbar.setNavigationOnClickListener {
                FlutterLibraryProvider.deviceFragmentViewModel(this).setFlutterVisible(false)
                FlutterNavigationManager.getInstance().jumpToSettingFragment()
                (context as MainActivity).changeFlutterViewVisible(true)
            }
        }

        // 右上角菜单栏
        c.toolbar.setOnMenuItemClickListener {
            when(it.itemId) {
                R.id.AppbarItemScanQrcode -> {
                    HomeEvents.clickAddDevice("ScanConnectButton")
                    findNavController().navigateSafely(R.id.deviceFragment_to_scanDeviceFragment)
                }
                R.id.AppbarItemDeviceAdd -> {
                    HomeEvents.clickAddDevice("AddDeviceButton")
                    navigateToConnectEntry()
                }
            }
            // Returning true consumes every menu click, including item ids not handled above.
            true
        }
        // Login mode is read once here. The popup button's visibility does not follow later mode
        // changes unless setupViews runs again.
        if(BusinessCommon.getInstance().isLoginMode()){
            c.tvOverTheToolbarPopupAction.visibility = View.GONE
        }else {
            c.tvOverTheToolbarPopupAction.visibility = View.VISIBLE
            // 更多
            c.tvOverTheToolbarPopupAction.setThrottledClickListener {
                showPopupAction(ToolbarPopupAction(c))
            }
        }
        // 意见反馈
        c.feedback.setOnClickListener {
            HomeEvents.enterHome()
        }
        // INVISIBLE rather than GONE keeps the feedback view's space, so the surrounding layout
        // does not shift between regions.
        if(thermalSettings.isOverseas()) {
            c.feedback.visibility = View.VISIBLE
        } else {
            c.feedback.visibility = View.INVISIBLE
        }

        c.tvEmptyTip.paint.isFakeBoldText = true
        c.rvList.layoutManager = LinearLayoutManager(requireContext())
        c.rvList.itemAnimator = DefaultItemAnimator()
        c.rvList.addOnScrollListener(DeviceScrollListener())
        deviceRVAdapter = DeviceListAdapter()
        // Outside login mode, every item action is replaced by showRightButtonDialog.
        deviceRVAdapter.setDeleteListener { _, _ ->
            if (BusinessCommon.getInstance().isLoginMode()) {
                onListClick()
            } else {
                showRightButtonDialog()
            }
        }
        deviceRVAdapter.setConnectListener { _, position ->
            val data = deviceRVAdapter.getDataList()[position] as DeviceInfoModel
            if (BusinessCommon.getInstance().isLoginMode()) {
                selectDevice(data)
                setDeviceSelected(true)
            } else {
                showRightButtonDialog()
            }
        }
        deviceRVAdapter.setPreviewListener { _, position ->
            val data = deviceRVAdapter.getDataList()[position] as DeviceInfoModel
            onDeviceMenuClick(data)
        }
        deviceRVAdapter.setGalleryListener { _, position ->
            val data = deviceRVAdapter.getDataList()[position] as DeviceInfoModel
            MediaEvents.enterFendeTro()
            openDeviceSettings(data)
        }
        // Declared outside the listener, so one reference is shared by all upgrade clicks and is
        // reassigned on each click.
        var batteryAlarmDialog: CommonOneButtonDialog? = null
        deviceRVAdapter.setUpgradeListener { it, position ->
            val data = deviceRVAdapter.getDataList()[position] as DeviceInfoModel
            if (BusinessCommon.getInstance().isLoginMode()) {
                // The battery check applies only to deviceType "5" when that device is ready.
                // Other types, or a device that is not ready, connect straight away.
                if(data.deviceType == "5" && thermalSettings.isDeviceReady(data.serialNumber)){
                    batteryAlarmDialog = CommonOneButtonDialog(getString(R.string.UpgradeElectricCheck), getString(R.string.UpgradeElectricDesctiption)) {
                    }
                    // A level of 29 shows the warning and does not connect. A level of 30 or more
                    // connects. The dialog's action is empty, so it never continues the upgrade.
                    if(getBatteryLevel() < 30) {
                        batteryAlarmDialog?.show(
                            childFragmentManager,
                            "batteryAlarmDialog"
                        )
                    } else {
                        connectDevice(data)
                    }
                } else {
                    connectDevice(data)
                }
            } else {
                showRightButtonDialog()
            }
        }
        deviceRVAdapter.setRegisterListener { it, position ->
            val data = deviceRVAdapter.getDataList()[position] as DeviceInfoModel
            FlutterNavigationManager.getInstance().checkDeviceRegister(data)
        }
        deviceRVAdapter.setSettingListener { it, position ->
            val mItem = deviceRVAdapter.getDataList()[position] as DeviceInfoModel
            if (BusinessCommon.getInstance().isLoginMode()) {
                openDeviceInfo(mItem)
            } else {
                showRightButtonDialog()
            }
            // 埋点
            val bundle = Bundle()
            bundle.putString("DeviceKind", ThermalDeviceHelper.getDeviceTypeName(mItem.deviceType))
            TrackerProvider.getTracker().trackEvent(
                "Home_EnterDeviceInfo",
                bundle
            )
        }
        deviceRVAdapter.setOnItemClickListener { _, position ->
            val mItem = deviceRVAdapter.getDataList()[position] as DeviceInfoModel
            // Nothing happens for a ready device. For a device that is not ready, only types "2",
            // "1" and "3" get a toast; other types are silent.
            if(!thermalSettings.isDeviceReady(mItem.serialNumber)) {
                if(mItem.deviceType == "2") {
                    ToastUtils.showResourceToast(R.string.DeviceNeedOpenOTG)
                } else if(mItem.deviceType == "1") {
                    ToastUtils.showServiceToast("手持设备未连接！！！")
                } else if (mItem.deviceType == "3") {
                    ToastUtils.showServiceToast("声像仪未连接！！！")
                }
            }
        }
        c.rvList.adapter = deviceRVAdapter
        c.swipeRefreshLayout.setOnRefreshListener {
            refreshDevices(
                QueryConfig(
                    true,
                    true,
                    "手动下拉 触发刷新"
                )
            )
            // The flag is cleared after each manual refresh, so a later BLE scan can be requested
            // again.
            bleScanRequested = false
        }
        binding.rlScaner.setOnClickListener {
            if (BusinessCommon.getInstance().isLoginMode()) {
                findNavController().navigateSafely(R.id.deviceFragment_to_scanDeviceFragment)
            } else {
                // Outside login mode, the navigation is passed to the dialog as a callback, so it
                // still happens once the dialog completes.
                showRightButtonDialog {
                    findNavController().navigateSafely(R.id.deviceFragment_to_scanDeviceFragment)
                }
            }
        }
        binding.rlAddDevice.setOnClickListener {
            if (BusinessCommon.getInstance().isLoginMode()) {
                findNavController().navigateSafely(R.id.action_deviceConnectEntryFragment_to_searchDeviceFragment1)
            } else {
                showRightButtonDialog {
                    findNavController().navigateSafely(R.id.action_deviceConnectEntryFragment_to_searchDeviceFragment1)
                }
            }
        }
        binding.rlBLEScaner.setOnClickListener {
            if (BusinessCommon.getInstance().isLoginMode()) {
                findNavController().navigate(
                    R.id.action_deviceConnectEntryFragment_to_searchBLEDeviceFragment
                )
            } else {
                showRightButtonDialog {
                    findNavController().navigate(
                        R.id.action_deviceConnectEntryFragment_to_searchBLEDeviceFragment
                    )
                }
            }
        }
        binding.mozuGuide.setOnClickListener {
            findNavController().navigateSafely(R.id.action_deviceConnectEntryFragment_to_addModuleFragment1)
        }
    }
}
