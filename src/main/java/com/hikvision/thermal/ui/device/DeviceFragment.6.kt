package com.hikvision.thermal.ui.device

import adapter.DeviceListAdapter
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.thermal2.DeviceConnectFragment
import app.thermal2.ThermalSettings
import com.guardExpert.thgStart.R
import com.hikvision.mdns.repository.AuthLoginRepo
import com.hikvision.mdns.viewmodel.AuthLoginViewModel
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.data.local.entry.DeviceEntity
import com.hikvision.thermal.databinding.FragmentDeviceBinding
import com.hikvision.thermal.ui.settings.FlutterNavigationManager
import app.dialog3.ConfirmDialogFragment
import app.dialog.VerifyConfirmDialogFragment
import app.viewmodel2.FactoryProvider
import firmware.FirmwareInjection
import app.thermal3.FragmentDialogHelper
import hik.common.yyrj.businesscommon.data.bean.QueryConfig
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.login.BLEDevice
import hik.common.yyrj.businesscommon.login.LoginViewModel
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import hik.common.app.businesscommon.permision.PermissionTool
import hik.common.app.businesscommon.permision.PermissionViewModel
import hik.common.app.businesscommon.permision.ScenePermission
import hik.common.app.businesscommon.permision.isScenePermissionGranted
import hik.common.app.businesscommon.permision.updateScenePermission
import hik.common.businesscommon.utils.AppUpdateGuidance
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import app.dialog6.LoadingToastDialog
import log.LogHelper
import app.logging3.AppLogger
import login.LoginInjection
import app.android.ext.navigateSafely
import app.media.PrefsUtil
import search.DeviceSearchManager
import app.upgrade.fpga.DeviceUpgradeViewModel
import app.device.viewmodel.BleWifiPasswordViewModel
import viewmodel.DeviceViewModel
import viewmodel.SearchDeviceViewModel

class DeviceFragment : DeviceConnectFragment() {
    private var deviceRVAdapter: DeviceListAdapter? = null

    /**
     * The loading dialog is only created the first time it is used.
     */
    private val connectingDialog: LoadingToastDialog by lazy { LoadingToastDialog() }
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * This is kept apart from mainHandler so that clearing scan timers never drops the delayed
     * updateEmptyView check posted on mainHandler.
     */
    private val cleanupHandler = Handler(Looper.getMainLooper())
    /**
     * The permission model is scoped to the activity, so its state is shared with other fragments
     * of the same activity.
     */
    private val permissionViewModel: PermissionViewModel by lazy {
        ViewModelProvider(requireActivity())[PermissionViewModel::class.java]
    }

    private var connectHelper: VerifyConfirmDialogFragment? = null
    private var isPreviewPending = false

    private var maxRetryCount = 100

    private var autoConnectEnabled = false
    private var isBleScanStarted = false
    private var isBleScanRunning = false
    private var isWifiScanStarted = false
    private var isDeviceQueried = false
    private var isUpgradeDialogShown = false
    private var isBleScanRequested = false

    var confirmDialog: CommonViewerDialogFragment? = null
        private set
    var hintDialog: CommonViewerDialogFragment? = null
        private set
    var promptDialog: CommonViewerDialogFragment? = null
        private set
    private var binding: FragmentDeviceBinding? = null
    private var deviceViewModel: DeviceViewModel? = null
    private var searchDeviceViewModel: SearchDeviceViewModel? = null
    private var scanViewModel: BleWifiPasswordViewModel? = null
    private var loginViewModel: LoginViewModel? = null
    private var authLoginViewModel: AuthLoginViewModel? = null
    private var addDeviceDialog: CommonViewerDialogFragment? = null
    private var connectDialog: CommonViewerDialogFragment? = null
    private var deviceSearchManager: DeviceSearchManager? = null

    /**
     * This must be assigned before startBleScan runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permissionTool: PermissionTool
    private val grantPermission: ScenePermission = ScenePermission.locationScene()

    /**
     * 获取蓝牙适配器
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy {
        (requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    private val onBleStateChanged: (Int) -> Unit = { }

    private var bleDeviceList: List<BLEDevice>? = null

    private var loginModel: DeviceLoginModel? = null

    private val scanCallback = object : ScanCallback() {}

    private var currentDevice: DeviceEntity? = null
    private var deviceEntityList: List<DeviceEntity> = emptyList()
    private var scenePermission: ScenePermission? = null
    private var bleScenePermission: ScenePermission? = null

    /**
     * This is only assigned in onViewCreated, so calling checkDeviceUpgrade earlier throws.
     */
    private lateinit var deviceUpgradeViewModel: DeviceUpgradeViewModel

    private fun scheduleDelayedCheck() {
        // The empty-view refresh runs 100 ms later on the main thread rather than right away.
        mainHandler.postDelayed(::updateEmptyView, 100)
    }

    private fun checkDeviceUpgrade() {
        deviceUpgradeViewModel.checkUpgrade()
    }

    /**
     * The lint check is suppressed because the scan only starts inside the permission callback
     * after the grant is confirmed.
     */
    @SuppressLint("MissingPermission")
    private fun startBleScan(filters: List<ScanFilter>, settings: ScanSettings) {
        // A denied permission returns silently, so no scan starts and no stop timer is posted.
        permissionTool.requestPermissionWithCallback(bleScenePermission) { isGranted ->
            if (!isGranted) return@requestPermissionWithCallback
            val settings1 = ThermalSettings
            val isDeviceReady = settings1.isDeviceReady(settings1.loginModel.serialNo)
            // Scanning runs only when at least one device is stored, and only if the logged-in
            // device is not the WiFi model or is not yet ready. An empty list means the scan is
            // skipped.
            if (deviceEntityList.size > 0 && (settings1.loginModel.deviceType != ThermalDeviceType.WIFI_MODEL_DEVICE || !isDeviceReady)) {
                // Passing null clears every pending post on cleanupHandler, including the stop
                // timer from an earlier scan, so a restarted scan always gets a full 10 seconds
                // before stopBleScan runs.
                cleanupHandler.removeCallbacksAndMessages(null)
                AppLogger.debug("DeviceFragment", "startScan 开始蓝牙搜索")
                syncDevices()
                // The adapter is null when the device has no Bluetooth, and the scanner is null
                // when Bluetooth is off. In either case the call is skipped, but the 10-second
                // stop timer is still posted.
                bluetoothAdapter?.bluetoothLeScanner?.startScan(filters, settings, scanCallback)
                // 10秒后停止扫描
                cleanupHandler.postDelayed({ stopBleScan() }, 10000L)
                AppLogger.debug("DeviceFragment", "deviceFragment start Scan")
            }
        }
    }

    override fun reconnectDevice(serialNo: String) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.d("DeviceFragment", "deviceFragment onViewCreated")
        setupViews()
        // This model and the upgrade model are fragment-scoped, while the wifi, device and login
        // models use the activity scope and are shared with other fragments of the same activity.
        searchDeviceViewModel = ViewModelProvider(
            this,
            FactoryProvider.provideSearchViewModelFactory()
        ).get(
            SearchDeviceViewModel::class.java
        )
        val deviceViewModelFactory = FactoryProvider.provideViewModelFactory(
            FactoryProvider.provideDeviceRepository(DeviceLocalDataSource())
        )

        scanViewModel = ViewModelProvider(
            requireActivity(),
            FactoryProvider.provideWifiViewModelFactory()
        ).get(
            BleWifiPasswordViewModel::class.java
        )

        deviceViewModel = ViewModelProvider(
            requireActivity(),
            deviceViewModelFactory
        ).get(
            DeviceViewModel::class.java
        )

        loginViewModel = ViewModelProvider(
            requireActivity(),
            LoginInjection.provideViewModelFactory(
                LoginInjection.provideLoginRepository()
            )
        ).get(
            LoginViewModel::class.java
        )
        // This is built directly rather than through a ViewModelProvider, so a new instance is
        // made on each view creation and is not kept across configuration changes.
        authLoginViewModel = AuthLoginViewModel(AuthLoginRepo())

        deviceUpgradeViewModel = ViewModelProvider(
            this, FirmwareInjection.provideViewModelFactory(
                FirmwareInjection.provideFWRepository()
            )
        ).get(
            DeviceUpgradeViewModel::class.java
        )
        // Observers are registered after every view model above is assigned, because they may read
        // them.
        initObservers()
        init()

        FragmentDialogHelper.of(this).setDevicePageShown(true)

        if (ThermalSettings.enableIntelligentVisitor) {
            ThermalSettings.intelligentVisitorAction.invoke()
        }
        // Only device records are refreshed here, without loading the person face model.
        val queryConfig: QueryConfig =
            QueryConfig(needPersonFaceModel = false, updateDeviceOnly = true, logTag = "回到Device 触发刷新")
        FragmentDialogHelper.of(this).queryDevices(queryConfig)
        isBleScanRequested = false

        // Because this dialog cannot be cancelled, the user must pick a button. The positive
        // button opens the system location settings.
        confirmDialog = CommonViewerDialogFragment(
            style = 4,

            positiveClickEvent = {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                confirmDialog?.dismiss()
            },
            negativeClickEvent = {
                confirmDialog?.dismiss()
            }).title(title = getString(R.string.LocationInfoEnabled))
            .rightButtonText(rightButtonText = getString(R.string.ToSetting))
            .showImage()
            .imageRes(imageRes = R.drawable.remind_pic_location)
            .cancelable(isCancelable = false)

        // This dialog cannot be dismissed by back or by touching outside. It only closes through
        // the positive button after showing the update guidance.
        addDeviceDialog = CommonViewerDialogFragment(
            style = 2,
            positiveClickEvent = {
                AppUpdateGuidance.showAppUpdateGuidance(requireContext())
                addDeviceDialog?.dismiss()
            }
        ).title(title = getString(R.string.FindNewAppVersion))
            .contentInfo(
                contentInfo = getString(
                    R.string.HMAppForcedUpgradeDetail,
                    getString(R.string.HikThermal)
                )
            )
            .rightButtonText(rightButtonText = resources.getString(R.string.IKnowThe))
            .contentLines(
                lines = 5
            )
            .contentGravity(contentAlignment = 17)
            .cancelable(isCancelable = false)
            .cancelableTouchOutside(isCancelableTouchOutSide = false)

        connectDialog =
            CommonViewerDialogFragment(
                style = 2,
                positiveClickEvent = {

                }
            ).title(title = getString(R.string.HMDeviceForcedUpgradeTitle, getString(R.string.HikThermal)))
                .contentInfo(
                    contentInfo = getString(
                        R.string.HSDeviceUpgradeNotice,
                        getString(R.string.HikThermal)
                    )
                )
                .rightButtonText(rightButtonText = resources.getString(R.string.IKnowThe))
                .contentLines(lines = 5).contentGravity(contentAlignment = 17)
                .cancelable(isCancelable = false)
                .cancelableTouchOutside(isCancelableTouchOutSide = false)

        // 已有定位权限且尚未适配过时，只标记一次授权
        if (isScenePermissionGranted(scenePermission) && PrefsUtil.getBoolean(
                "ADAPT_LOCATION",
                false
            ) == false
        ) {
            // The flag is written before the permission update, so this branch runs at most once
            // for as long as the stored preference lasts.
            PrefsUtil.putBoolean("ADAPT_LOCATION", true)
            // The apply call changes the shared grantPermission instance itself, not a copy.
            updateScenePermission(grantPermission.apply { isGrant = true })

        }
    }

    private fun navigateToConnectEntry() {
        navigateSafely(findNavController(), R.id.action_deviceFragment_to_DeviceConnectEntryFragment)
    }

    private fun showConfirmDialog(rightBtnClickEvent: (() -> Unit)? = null) {
        ConfirmDialogFragment.show(
            childFragmentManager,
            { },
            { rightBtnClickEvent?.invoke() }
        )
    }

    /**
     * 检查蓝牙是否可用
     */
    private fun BluetoothAdapter.isDisabled(): Boolean {
        return !isEnabled
    }

    private fun onFeedbackClick(view: View?) {
        FlutterNavigationManager.getInstance().jumpToHelpAndFeedBack()
    }

    companion object
}
