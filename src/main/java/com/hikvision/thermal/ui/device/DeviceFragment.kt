/*
 * Runs the device-list screen: it loads the saved devices, lists logged-in ones first, and takes a
 * chosen device through Wi-Fi joining, address lookup, authorisation and login. A connect starts
 * in checkWifiBeforeConnect or loginDevice, builds a DeviceLoginModel in connectDevice or
 * loginWithIp, and then passes through a chain of LiveData observers in initObserve: capability,
 * port 8000, physical authorisation, activation and finally the login result. Those observers
 * share the mutable loginModel, currentDevice and a set of retry flags, so the flags decide which
 * branch a later error takes. Upgrade checks, BLE scanning, permission records and a network-error
 * banner run alongside. onViewCreated must build the view models and the adapter before
 * initObserve registers observers that read them.
 */
package com.hikvision.thermal.ui.device

import analytics.HomeEvents
import analytics.MediaEvents
import analytics.ThermalDeviceHelper
import analytics.TrackerProvider
import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.ext.navigateSafely
import app.android.ext.setThrottledClickListener
import app.context2.AppContextHolder
import app.device.viewmodel.BleWifiPasswordViewModel
import app.device.viewmodel.DeviceLoginDialog
import app.device.viewmodel.DeviceViewModel
import app.device.viewmodel.SearchDeviceViewModel
import app.device2.FirmwareUpgradeHelper
import app.device2.ModuleTypeResolver
import app.devicesearch.ui.DeviceListAdapter
import app.dialog.OverseasPermissionDialog
import app.dialog.VerifyConfirmDialogFragment
import app.dialog3.ConfirmDialogFragment
import app.dialog6.CommonOneButtonDialog
import app.dialog6.DeleteDeviceDialog
import app.dialog6.LoadingToastDialog
import app.home.DeviceItemBinder
import app.logging3.AppLogger
import app.media.PrefsUtil
import app.search.SearchState
import app.thermal2.DeviceConnectFragment
import app.thermal2.StyleResources
import app.thermal2.ThermalSettings
import app.thermal2.ToastUtils
import app.thermal3.fragmentViewModel
import app.thermal3.observeEvent
import app.thermal3.showToastMessage
import app.upgrade.fpga.DeviceUpgradeViewModel
import app.upgrade4.UpgradeConfig
import app.usb.DeviceManager
import app.valsavel.AppConfig
import app.valsavel.ExcelExporter
import app.viewmodel2.FactoryProvider
import app.wifi.WifiConnector
import com.dalsabex.modulelib.UsbModuleInfo
import com.dalsabex.viewercommon.data.SResult
import com.guardExpert.thgStart.R
import com.hikvision.deviceupgrade.ViewerBaseDeviceUpgradeFragment
import com.hikvision.deviceupgrade.entry.UpdateType
import com.hikvision.mdns.bean.AuthLoginBean
import com.hikvision.mdns.data.AuthStatus
import com.hikvision.mdns.data.CapabilityStatus
import com.hikvision.mdns.data.OpenStatus
import com.hikvision.mdns.repository.AuthLoginRepo
import com.hikvision.mdns.viewmodel.AuthLoginViewModel
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.data.AResult
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.data.local.entry.DeviceEntity
import com.hikvision.thermal.databinding.FragmentDeviceBinding
import com.hikvision.thermal.ui.settings.FlutterNavigationManager
import navigation.ext.navigateDeepLink
import dialog.NetAccessDialog
import dialog.VerifyErrorDialog
import emptyview.DeviceEmptyViewHelper
import app.android.ext.hasPermission
import app.android.ext.isDismissed
import app.android.ext.showWithTag
import app.upgrade.fpga.FpgaUpgradeRepository
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import hik.common.app.businesscommon.permision.PermissionLimit
import hik.common.app.businesscommon.permision.PermissionRecord
import hik.common.app.businesscommon.permision.PermissionTool
import hik.common.app.businesscommon.permision.isFragmentPermissionGranted
import hik.common.app.businesscommon.permision.PermissionViewModel
import hik.common.app.businesscommon.permision.ScenePermission
import hik.common.app.businesscommon.permision.isScenePermissionGranted
import hik.common.app.businesscommon.permision.showDialogForAutoConnect
import hik.common.app.businesscommon.permision.updateScenePermission
import hik.common.businesscommon.utils.AppUpdateGuidance
import hik.common.businesscommon.utils.ElectricImageTool
import hik.common.businesscommon.utils.NetErrorMessages
import hik.common.businesscommon.utils.NetworkManager
import hik.common.businesscommon.utils.NetworkTool
import hik.common.businesscommon.utils.KeystoreCipher
import hik.common.businesscommon.utils.getWifiSsid
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import hik.common.yyrj.businesscommon.data.ErrorType
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.data.bean.QueryConfig
import hik.common.yyrj.businesscommon.entry.DeviceInfo
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.login.BLEDevice
import hik.common.yyrj.businesscommon.login.LoginViewModel
import hik.common.yyrj.businesscommon.login.SADPDevice
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import hik.common.yyrj.businesscommon.login.deviceability.getLoggingDeviceType
import hik.common.yyrj.businesscommon.upgradecheck.data.RequestUpgradeCheckModel
import hik.common.yyrj.uicommon.data.ModuleType
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.util.isChineseLocale
import logging.Logger
import app.login.LoginFactory
import android.text.TextUtils
import ui.device.connectfail.ConnectFailHelper
import ui.device.connectfail.DeviceInfoConverter

/**
 * Screen that owns the device list and every login attempt started from it. Most work happens in
 * callbacks registered by initObserve, which read and update the fields below in whatever order
 * the view models emit.
 */
class DeviceFragment : DeviceConnectFragment() {

    // region 类属性
    private lateinit var deviceUpgradeViewModel: DeviceUpgradeViewModel

    private lateinit var deviceSetting: DeviceUpgradeViewModel

    /**
     * Holds the list the user sees; most methods read getDataList() and call refreshDeviceList
     * with it. It is created in setupViews, which onViewCreated runs before initObservers, so
     * observers never see it uninitialised.
     */
    private lateinit var deviceRVAdapter: DeviceListAdapter

    /**
     * Set by startAutoLogin; in the IP-direct error branch, code 250 triggers activation only when
     * this is true.
     */
    private var isWifiModuleConnect = false

    /**
     * Built in onViewCreated as the app forced-upgrade dialog. The device-upgrade observer later
     * swaps its confirm listener and texts, so the same instance serves both notices.
     */
    private var addDeviceDialog: CommonViewerDialogFragment? = null

    /**
     * Chooses the address that a successful activation logs in to, and whether an IP-direct code 7
     * tries once more or gives up with loginState 2.
     */
    private var hasTryIPOld = false

    /**
     * Reset to false by every connectDevice. Until it is true, non-IP-direct login errors mark the
     * device not activated; once the hotspot retry has started, errors go to the per-code
     * handling.
     */
    private var hasTryInverseIsConnectedByAP = false

    /**
     * Read together with loginModel.isSupportPhysicalAuth to decide whether codes 250, 7 and 1
     * start physical authorisation instead of the failure dialog.
     */
    private var isSafetyWithScreenDevice = false

    private var isPreviewPending = false

    /**
     * Set when an online upgrade query is submitted; cleared by the timeout observer and by a
     * login success while auto-connect is on.
     */
    private var isUpgradeCheckPending = false

    /**
     * Location-services dialog built in onViewCreated; confirm opens the system location settings
     * and cancel only closes it.
     */
    var confirmDialog: CommonViewerDialogFragment? = null
        private set
    var hintDialog: CommonViewerDialogFragment? = null
        private set
    var promptDialog: CommonViewerDialogFragment? = null
        private set

    /**
     * Device forced-upgrade notice built in onViewCreated; it cannot be cancelled and its confirm
     * does nothing beyond closing.
     */
    internal var connectDialog: CommonViewerDialogFragment? = null

    /**
     * Bluetooth-off dialog built in setupViews. The device-upgrade observer shows its notice only
     * while this dialog is non-null and not added.
     */
    private var bluetoothDialog: CommonViewerDialogFragment? = null

    /**
     * Dialog that sends the user to the system Wi-Fi settings; built in setupViews.
     */
    private var hotspotDialog: CommonViewerDialogFragment? = null

    /**
     * Reused by showTipDialog while it is still on screen, so at most one tip dialog is shown at a
     * time.
     */
    private var tipDialog: ConfirmDialogFragment? = null

    /**
     * Network-access dialog from showConfirmDialog(negativeCallback); its cancel action finishes
     * the activity.
     */
    private var confirmDialog2: NetAccessDialog? = null

    private lateinit var confirmDialogFragment: ConfirmDialogFragment

    /**
     * The physical-authorisation dialog that shows the check code while the device waits for the
     * user to confirm on its screen.
     */
    private var verifyDialog: VerifyConfirmDialogFragment? = null

    /**
     * Lazy because requireContext() needs an attached fragment. Its isShowing feeds
     * isLoginFlowActive, and nearly every login outcome dismisses it.
     */
    private val loadingDialog: LoadingToastDialog by lazy { LoadingToastDialog(requireContext(), StyleResources.loadingDialog) }

    /**
     * Set in onCreateView; any use before that or after the view is destroyed reads a stale or
     * missing binding.
     */
    internal lateinit var binding: FragmentDeviceBinding

    /**
     * Created in onCreate; startBleScan asks through it for bleScenePermission.
     */
    lateinit var permissionTool: PermissionTool

    private var isUpgradeCheckRunning = false

    /**
     * Activity-scoped, so its LiveData and timer are shared with other screens of the activity and
     * survive this view being recreated.
     */
    internal lateinit var deviceViewModel: DeviceViewModel

    /**
     * Activity-scoped like deviceViewModel; it also carries tempDeviceLoginModel, which the
     * login-error observer compares by identity to spot a login started by connectDevice.
     */
    private lateinit var loginViewModel: LoginViewModel

    /**
     * Scoped to this fragment; its SADP list and state let loginDevice find the device's current
     * address.
     */
    private lateinit var searchDeviceViewModel: SearchDeviceViewModel

    private var scanViewModel: BleWifiPasswordViewModel? = null

    /**
     * Constructed directly in onViewCreated rather than through a ViewModelProvider, so each new
     * view gets a fresh instance that is not kept across configuration changes.
     */
    internal lateinit var authLoginViewModel: AuthLoginViewModel

    private var deviceSearchManager: SearchDeviceViewModel? = null

    private var permissionRecord: PermissionRecord? = null

    /**
     * Runs delayed navigation, the 30-second Wi-Fi timeout and the empty-view update;
     * onDestroyView drops all of its pending callbacks.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Only schedules the stop of a BLE scan; startBleScan clears it before each scan so two stop
     * timers never overlap, and onDestroyView clears it too.
     */
    private val cleanupHandler = Handler(Looper.getMainLooper())

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Activity-scoped store that receives the PermissionRecords written by
     * recordLocationPermission and recordBluetoothScanPermission.
     */
    private val permissionViewModel: PermissionViewModel by lazy {
        ViewModelProvider(requireActivity())[PermissionViewModel::class.java]
    }

    private var maxRetryCount: Int = 100

    /**
     * Location scene needed for Wi-Fi scanning. init() copies it into scenePermission, and on
     * releases below Android 12 it also becomes the BLE scan scene.
     */
    private val grantPermission: ScenePermission = ScenePermission(ScenePermission.ID_WIFI_LOCATION_SCAN, android.Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Assigned in init(), which onViewCreated calls after initObservers and before the
     * ADAPT_LOCATION check that reads it.
     */
    private lateinit var scenePermission: ScenePermission

    // From Android 12 on BLE scanning has its own runtime permission, so this starts as the BLE
    // scan scene; init() points it at the location scene on older releases.
    private var bleScenePermission: ScenePermission = ScenePermission(ScenePermission.ID_BLE_SCAN, Manifest.permission.BLUETOOTH_SCAN)

    /**
     * Model of the login in progress, set by connectDevice and loginWithIp. The auth observers
     * read and rewrite it, so they rely on one of those two having run first.
     */
    private lateinit var loginModel: DeviceLoginModel

    /**
     * Rebuilt on every queryAll result with the type "5" entities only; an empty list makes
     * startScan return at once and startBleScan skip scanning.
     */
    private var deviceEntityList: MutableList<DeviceEntity> = ArrayList()

    /**
     * Device picked by selectDevice, reset to an empty entity on every queryAll result. A
     * non-empty passwd here overrides the password of any new login and blocks BLE scanning.
     */
    private var currentDevice = DeviceEntity()

    /**
     * Cleared at the start of each startScan.
     */
    private var bleDeviceList = mutableListOf<BLEDevice>()

    /**
     * Null when the system has no Bluetooth manager adapter. The JvmName keeps the generated
     * getter from clashing with the private getBluetoothAdapter() method, which would have the
     * same JVM signature.
     */
    @get:JvmName("lazyBluetoothAdapter")
    private val bluetoothAdapter: BluetoothAdapter? by lazy {
        (requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    private val onBleStateChanged: (Int) -> Unit = { }

    /**
     * Only logs each result. The same instance is passed to startScan and stopScan, which is how
     * the scanner knows which scan to stop.
     */
    private val scanCallback = object : ScanCallback() {
        @SuppressLint("MissingPermission")
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val device: BluetoothDevice = result.device
            val deviceName = device.name
            val rssi = result.rssi
            Logger.d("DeviceFragment", "startScan 搜到设备: $deviceName, 信号: $rssi, ${device.bluetoothClass}, ${device.address}")
        }
    }

    /**
     * Registered in onCreate for connectivity and Wi-Fi state broadcasts; each broadcast
     * re-evaluates the network-error banner through onNetWorkChange.
     */
    private var bluetoothStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            onNetWorkChange()
        }
    }

    /**
     * True while a login started by connectDevice, the code 7 retry or the hotspot retry is
     * outstanding; loginWithIp clears it. It is half of isLoginFlowActive.
     */
    private var ipDirectLoginPending = false
    private var ipDirectTried = false
    /**
     * Set by a row's Connect and cleared by refreshDevices when IP-direct is requested; on login
     * success it triggers the scene-mode query.
     */
    private var autoConnectEnabled = false
    private var bluetoothChecked = false
    private var isSearched = false
    private var isBleScanStarted = false
    private var isBleScanPending = false
    /**
     * Set when a BLE scan permission record is written and cleared by pull-to-refresh.
     */
    private var bleScanRequested = false
    private var isBleScanRunning = false
    private var isWifiScanStarted = false
    private var isDeviceQueried = false
    private var isUpgradeDialogShown = false
    private var isBleScanRequested = false


    // region 设备列表状态

    /**
     * 0 idle; 1 the Wi-Fi module waits for its password; 2 IP-direct login gave up; 3 the saved
     * password was refused; 4 IP-direct login failed otherwise.
     */
    private var loginState = 0

    /**
     * Set by every checkDeviceUpgrade call; once true, the queryAll observer no longer moves
     * loginState to 1.
     */
    private var isUpgradeCheckDone = false

    private var isUpgradeChecked = false

    /**
     * True while a login started from this screen has not yet returned.
     */
    private val isLoginFlowActive: Boolean
        get() = ipDirectLoginPending || loadingDialog.isShowing

    /**
     * Set when a non-IP-direct login error marks the device not activated.
     */
    private var bluetoothPending = false

    /**
     * Last battery level that the Wi-Fi module reported through the defense alarm.
     */
    private var batteryLevel = 100

    /**
     * Goes through the fragment passed in, which lets startConnectDevice's coroutine reach
     * checkWifiBeforeConnect.
     */
    private fun connectToDevice(deviceInfoModel: DeviceInfoModel, fragment: DeviceFragment) {
        fragment.checkWifiBeforeConnect(deviceInfoModel)
    }

    /**
     * Thin forwarders that keep observer code short; each calls exactly one method below.
     */
    private fun refreshByQuery(queryConfig: QueryConfig) {
        refreshDevices(queryConfig)
    }

    private fun updateDeviceStatus(isAdd: Boolean, deviceInfoModel: DeviceInfoModel, queryTag: String) {
        handleDeviceChange(isAdd, deviceInfoModel, queryTag)
    }

    private fun loginDevice(ip: String, passwd: String) {
        loginWithIp(ip, passwd)
    }

    /**
     * Second IP-direct attempt, at the older fixed address: remembered so that activation and
     * the next code 7 know which address was tried.
     */
    private fun loginDeviceByIp(ip: String, passwd: String) {
        // Must be set before the login starts, because the code 7 and activation branches read it
        // when the result arrives.
        hasTryIPOld = true
        loginWithIp(ip, passwd)
    }

    /**
     * Logs in to the Wi-Fi module directly at its fixed address with the password saved for it.
     */
    private fun startAutoLogin() {
        // Marks the Wi-Fi module path so that an unactivated module (code 250) gets activated, and
        // resets hasTryIPOld so a code 7 tries the older address once.
        isWifiModuleConnect = true
        hasTryIPOld = false
        // The saved password is decrypted here and re-encrypted by loginWithIp; because
        // currentDevice.passwd is non-empty on this path, loginWithIp then uses the stored value
        // anyway.
        loginWithIp("192.168.8.1", KeystoreCipher().decrypt(currentDevice.passwd))
    }

    private fun launchDelayedLogin() {
        // Waits 500 ms after the port was opened before logging in with the current loginModel;
        // the coroutine is tied to the fragment lifecycle and is cancelled with it.
        lifecycleScope.launch {
            delay(500)
            loginViewModel.loginDevice(loginModel)
        }
    }

    private fun showOpenPortTips(openAction: () -> Unit) {
        // Cancelling only hides the loading dialog; the login chain simply stops there.
        showTipDialog(
            getString(R.string.ToOpen),
            okClickListener = openAction,
            cancelClickListener = { loadingDialog.dismiss() }
        )
    }

    private fun handleForcedUpgrade(deviceInfoModel: DeviceInfoModel) {
        startUpgrade(deviceInfoModel)
    }

    /**
     * The selected device was deleted on another page: drop it from the store.
     */
    private fun handleSelectedDevice(deviceInfoModel: DeviceInfoModel) {
        // An empty serial number is ignored, so a reload without a selected device deletes
        // nothing.
        if (deviceInfoModel.serialNumber.isNotEmpty()) {
            deviceViewModel.delete(deviceInfoModel.serialNumber)
        }
    }

    private fun requestLocationAccess(isGrant: Boolean) {
        recordLocationPermission(isGrant)
    }

    /**
     * Devices whose firmware code is already known are checked online at once.
     */
    private fun checkUpgradeForList(deviceInfoModelList: List<DeviceInfoModel>) {
        // Devices with no firmware code are left for the full check started later in the queryAll
        // observer.
        val known = deviceInfoModelList.filter { it.firmwareCode.isNotEmpty() }
        if (known.isNotEmpty()) {
            queryOnlineUpgrade(known, false)
        }
    }

    private fun checkUpgradeDevices(
        deviceInfoModelList: List<DeviceInfoModel>,
        needTryIPDirectConnectDeviceAfterQuery: Boolean
    ) {
        // Marks a query as outstanding until the timeout or a login success clears it.
        isUpgradeCheckPending = true
        queryOnlineUpgrade(deviceInfoModelList, needTryIPDirectConnectDeviceAfterQuery)
    }

    private fun checkDeviceUpgrade(needRefresh: Boolean, needTry: Boolean, checkTag: String) {
        Logger.d("DeviceFragment", "checkDeviceUpgrade $checkTag refresh=$needRefresh try=$needTry")
        // Records that a check finished, whatever its outcome; the tag only reaches the log.
        isUpgradeCheckDone = true
        if (needRefresh) {
            refreshDeviceList(deviceRVAdapter.getDataList())
        }
    }

    private fun showMobileAssemblyDialog() {
        checkMobileAssemblyDeviceUpgrade()
    }

    private fun showCheckUpgradeDialog() {
        // Shows the notice only if it is not already added, so repeated triggers do not add the
        // same fragment twice.
        connectDialog?.let {
            if (!it.isAdded) it.show(childFragmentManager, "")
        }
    }

    private fun showDeviceSettingAfterAdd(deviceInfoModel: DeviceInfoModel) {
        navigateToDeviceConfig(deviceInfoModel)
    }

    private fun showUpgradePackages(packages: List<*>) {
        Logger.d("DeviceFragment", "showUpgradePackages ${packages.size}")
        // Redraws the list so upgrade marks appear, then shows the forced-upgrade notice.
        refreshDeviceList(deviceRVAdapter.getDataList())
        showCheckUpgradeDialog()
    }

    private fun setDefenseAlarmStatus(level: Int?) {
        // A null level keeps the previous value, so the battery check in the upgrade listener uses
        // the last known reading.
        level?.let { batteryLevel = it }
        refreshDeviceList(deviceRVAdapter.getDataList())
    }

    /**
     * Starts at 100 until the Wi-Fi module reports, so the under-30 battery check passes before
     * any report.
     */
    private fun getBatteryLevel(): Int = batteryLevel

    private fun markDeviceNotActivated(serialNo: String) {
        // Status 0 is what this file writes for a device that is not logged in; the redraw then
        // moves it to the not-logged-in part of the list.
        ThermalSettings.saveDeviceStatus(serialNo, 0)
        refreshDeviceList(deviceRVAdapter.getDataList())
    }

    private fun showPopupAction(anchor: View) {
        // Same two actions as the toolbar menu in setupViews, but without the analytics events.
        val popup = PopupMenu(requireContext(), anchor)
        popup.menuInflater.inflate(R.menu.menu_device_toolbar, popup.menu)
        popup.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.AppbarItemScanQrcode -> findNavController().navigateSafely(R.id.deviceFragment_to_scanDeviceFragment)
                R.id.AppbarItemDeviceAdd -> navigateToConnectEntry()
            }
            true
        }
        popup.show()
    }

    /**
     * Delete on a row whose connect button turned into delete.
     */
    private fun onListClick(deviceInfoModel: DeviceInfoModel) {
        // Both the stored status and the stored record are dropped only after the user confirms.
        DeleteDeviceDialog().apply {
            setConfirmAction {
                ThermalSettings.saveDeviceStatus(deviceInfoModel.serialNumber, 0)
                deviceViewModel.delete(deviceInfoModel.serialNumber)
            }
        }.show(childFragmentManager, "DeleteDeviceDialog")
    }

    private fun showRightButtonDialog(rightBtnClickEvent: (() -> Unit)? = null) {
        showConfirmDialog(rightBtnClickEvent)
    }

    private fun selectDevice(deviceInfoModel: DeviceInfoModel) {
        // Falls back to an empty entity when the serial is not among the type "5" entities, so a
        // later login uses the row's own password.
        currentDevice = deviceEntityList.firstOrNull { it.serialNumber == deviceInfoModel.serialNumber }
            ?: DeviceEntity()
        checkWifiBeforeConnect(deviceInfoModel)
    }

    private fun setDeviceSelected(selected: Boolean) {
        autoConnectEnabled = selected
    }

    private fun onDeviceMenuClick(deviceInfoModel: DeviceInfoModel) {
        exportDataAndOpen(deviceInfoModel)
    }

    private fun openDeviceSettings(deviceInfoModel: DeviceInfoModel) {
        openRemoteAlbum(deviceInfoModel)
    }

    private fun openDeviceInfo(deviceInfoModel: DeviceInfoModel) {
        navigateToDeviceConfig(deviceInfoModel)
    }

    private fun connectDevice(deviceInfoModel: DeviceInfoModel) {
        startUpgrade(deviceInfoModel)
    }

    /**
     * Cancelling the network-access dialog leaves the app.
     */
    private fun processExitGame() {
        // Finishes the whole activity, not just this fragment.
        requireActivity().finish()
    }

    private fun getBluetoothAdapter(): BluetoothAdapter? = bluetoothAdapter

    private fun isBluetoothDisabled(adapter: BluetoothAdapter): Boolean = adapter.isDisabled()

    /**
     * The device's Wi-Fi was not joined within the timeout: the listener is told to ignore a late
     * result and the network error is shown.
     */
    private fun dismissTimeoutDialog(finished: Ref.BooleanRef, fragment: DeviceFragment) {
        // The flag tells the Wi-Fi listener that the timeout already handled this attempt, so a
        // late result is ignored.
        finished.element = true
        fragment.loadingDialog.dismiss()
        ConnectFailHelper.showNetworkErrorDialog(fragment, true)
    }

    private fun loginFirstDeviceDelayed(fragment: DeviceFragment) {
        fragment.openFirstDevice()
    }

    private fun initObservers() {
        initObserve()
    }

    private fun init() {
        // Must run before anything reads scenePermission; onViewCreated calls it right after
        // initObservers.
        scenePermission = grantPermission
        // Below Android 12 there is no separate BLE scan permission, so BLE scanning uses the
        // location scene.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            bleScenePermission = scenePermission
        }
    }

    // endregion

    companion object {
        /**
         * Delay before navigating to preview when the fragment manager has already saved its
         * state.
         */
        private const val LONG_DELAY_MS = 1200L

        /**
         * Accessors that let code outside the class read the fragment's private dialogs, view
         * models and login state.
         */
        fun getDeviceRepo(fragment: DeviceFragment): LoadingToastDialog = fragment.loadingDialog

        fun getLoginViewModel(fragment: DeviceFragment): LoginViewModel = fragment.loginViewModel

        fun getMainHandler(fragment: DeviceFragment): Handler = fragment.mainHandler

        /**
         * Logs in straight away with the row's data, skipping the Wi-Fi check done by
         * checkWifiBeforeConnect.
         */
        fun connectDevice(fragment: DeviceFragment, deviceInfoModel: DeviceInfoModel) =
            fragment.loginDevice(deviceInfoModel)

        fun getAuthLoginViewModel(fragment: DeviceFragment): AuthLoginViewModel = fragment.authLoginViewModel

        fun getConnectHelper(fragment: DeviceFragment): VerifyConfirmDialogFragment? = fragment.verifyDialog

        fun getLoginModel(fragment: DeviceFragment): DeviceLoginModel = fragment.loginModel

        fun getConnectDialog(fragment: DeviceFragment): CommonViewerDialogFragment? = fragment.connectDialog

        fun getGrantPermission(fragment: DeviceFragment): ScenePermission = fragment.grantPermission

        fun getDeviceViewModel(fragment: DeviceFragment): DeviceViewModel = fragment.deviceViewModel

        /** The device whose saved Wi-Fi the phone is on: auto-connect logs in to it. */
        fun getAutoConnectInfo(fragment: DeviceFragment): DeviceEntity = fragment.currentDevice

        fun setAutoConnectFlag(fragment: DeviceFragment, enabled: Boolean) = fragment.setDeviceSelected(enabled)

        /** Asks for the connect permissions first (GoToConnectCoroutine), then connects. */
        fun goToConnect(fragment: DeviceFragment, deviceInfoModel: DeviceInfoModel) =
            GoToConnectCoroutine(deviceInfoModel, fragment).run()

        /**
         * Goes through startConnectDevice, so a detached fragment does nothing.
         */
        fun connectDirect(fragment: DeviceFragment, deviceInfoModel: DeviceInfoModel) =
            fragment.startConnectDevice(deviceInfoModel)

        fun updateLocationStatus(fragment: DeviceFragment, enabled: Boolean) =
            fragment.requestLocationAccess(enabled)
    }

    // region 设备连接业务

    /**
     * 连接到指定设备
     *
     * @param deviceInfoModel 要连接的设备信息
     */
    private fun startConnectDevice(deviceInfoModel: DeviceInfoModel) {
        // 检查 Fragment 是否已添加
        if (!isAdded) {
            // A detached fragment has no context for the dialogs and view models the connect path
            // needs.
            return
        }

        // The coroutine only calls the non-suspending connect path; launching ties it to the
        // fragment lifecycle.
        lifecycleScope.launch {
            connectToDevice(deviceInfoModel, this@DeviceFragment)
        }
    }

    /**
     * 保存选中的设备信息，并根据设备类型导航到不同的配置页面：
     * - 类型为 "2"：导航到设备设置页面
     * - 其他类型：导航到设备配置页面
     *
     * @param deviceInfoModel 选中的设备信息
     */
    private fun navigateToDeviceConfig(deviceInfoModel: DeviceInfoModel) {
        // 将选中的设备信息保存，供后续页面使用
        ThermalSettings.setSelectedDeviceInfo(deviceInfoModel)

        // 根据设备类型判断导航目标
        if (deviceInfoModel.deviceType == "2") {
            // 导航到设备设置页面
            navigateDeepLink(
                "navGraphApp://deviceSettingFragment", false,
                NavOptions.Builder().setLaunchSingleTop(true).build()
            )
        } else {
            // 导航到设备配置页面
            navigateDeepLink(
                "hikthermalDeviceConfig://hikthermaldeviceconfigFragment/seriaNNlNo", false,
                NavOptions.Builder().setLaunchSingleTop(true).build()
            )
        }
    }

    /**
     * 查询设备在线升级
     *
     * 为每个设备生成升级检查请求，重启计时器后提交查询。
     *
     * @param deviceInfoModelList 需要检查升级的设备信息列表
     * @param needTryIPDirectConnectDeviceAfterQuery 查询后是否需要尝试IP直连设备
     */
    private fun queryOnlineUpgrade(
        deviceInfoModelList: List<DeviceInfoModel>,
        needTryIPDirectConnectDeviceAfterQuery: Boolean,
    ) {
        // One request per device, each carrying the firmware code and whether the phone uses a
        // Chinese locale.
        val list = CopyOnWriteArrayList<RequestUpgradeCheckModel>()
        for (model in deviceInfoModelList) {
            val result = requireContext().isChineseLocale()
            "查询设备在线升级:deviceFirmcode deviceInfoModelList.size=${deviceInfoModelList.size} ${model.firmwareCode} serialNo ${model.serialNumber}"
            list.add(RequestUpgradeCheckModel(model.firmwareCode, result, "517677910"))
        }
        // 查询在线升级
        deviceViewModel.stopTimer()
        // Stopping first restarts the timeout window for this batch; if it runs out, the
        // elapsed-time observer treats the batch as timed out.
        deviceViewModel.startTimer()
        deviceViewModel.getUpdateInfoList(
            list, needTryIPDirectConnectDeviceAfterQuery
        )
    }

    // endregion


    private fun initObserve() {
        // 观察认证支持状态
        authLoginViewModel.isSupportPhysicalAuth.observe(viewLifecycleOwner) { status ->
            when (status) {
                // Supported: check port 8000 with the model's credentials; the false flag selects
                // the non-activation variant of the check.
                CapabilityStatus.SUPPORT_AUTH -> {
                    // 设备支持认证，检查8000端口
                    authLoginViewModel.is8000PortOpen(
                        AuthLoginBean(
                            loginModel.ipAddress,
                            loginModel.username,
                            KeystoreCipher().decrypt(loginModel.passwd)
                        ), false
                    )
                }

                // Not supported: activate the module at its fixed address with the saved password;
                // the activation observer continues the chain.
                CapabilityStatus.NOT_SUPPORT_AUTH -> {
                    // 设备不支持认证，激活设备
                    val password = KeystoreCipher().decrypt(loginModel.passwd)
                    authLoginViewModel.activeDeviceByHttps("192.168.8.1", password)
                }

                else -> {
                    // 未知状态，设置不支持认证并直接登录设备
                    loginModel.isSupportPhysicalAuth = false
                    loginViewModel.loginDevice(loginModel)
                }
            }
        }
        // 观察物理认证结果
        authLoginViewModel.physicalVerify.observe(viewLifecycleOwner) { response ->
            val result = response ?: return@observe
            // A response with an empty user name is a failed authorisation and only gets logged.
            AppLogger.debug("DeviceFragment", "physicalVerify observe ${result.userName}")
            verifyDialog?.dismiss()
            if (result.userName.isNotEmpty()) {
                // 认证成功，更新用户名和密码
                loginModel.username = result.userName
                // Stored encrypted because every other reader of loginModel.passwd decrypts it.
                loginModel.passwd = KeystoreCipher().encrypt(result.password)
                authLoginViewModel.is8000PortOpen(
                    AuthLoginBean(
                        loginModel.ipAddress,
                        result.userName,
                        result.password
                    ), false
                )
            } else {
                AppLogger.debug("DeviceFragment", "physicalVerify error")
            }
        }
        // 监听设备激活结果
        authLoginViewModel.isActiveDeviceSuccess.observe(viewLifecycleOwner) {
            // For an IP-direct login a successful activation ends the chain here; a failed one, or
            // any non-IP-direct result, goes on to check the port at the fixed address with the
            // default account.
            AppLogger.debug("DeviceFragment", "isActiveDeviceSuccess result $it")
            // 需要IP直连登录且激活成功时结束当前流程
            if (loginModel.needIPDirectLogin) {
                if (it) return@observe
            }
            val password = loginModel.passwd
            val passwordDecrypt = KeystoreCipher().decrypt(password)
            authLoginViewModel.is8000PortOpen(
                AuthLoginBean(
                    "192.168.8.1",
                    ThermalSettings.getDefaultAccount(),
                    passwordDecrypt
                ), true
            )
        }
        // 监听8000端口状态（附带密码）
        authLoginViewModel.is8000PortWithPasswordOpen.observe(viewLifecycleOwner) { result ->
            loginModel.passwd = KeystoreCipher().encrypt(result.second)
            // The password from the check is written back first, so the login below and any later
            // login use it.
            when (result.first) {
                OpenStatus.OPEN -> {
                    // 端口已打开，执行设备登录
                    loginViewModel.loginDevice(loginModel)
                }

                // Not authorised: an IP-direct login clears the saved password, while a normal
                // login asks the user to confirm a four-digit code on the device.
                OpenStatus.NOT_AUTH -> {
                    if (loginModel.needIPDirectLogin) {
                        // IP直连登录未授权，清空登录密码
                        deviceViewModel.updateLoginPasswd(currentDevice.serialNumber, "")
                        return@observe
                    }
                    // 未授权，生成校验码并显示验证对话框
                    val checkCode = authLoginViewModel.getRandomFourDigitString()
                    verifyDialog = VerifyConfirmDialogFragment.newInstance(
                        checkCode,
                        requireContext().getString(R.string.HMInvalidConnectionAuthenticationFailed),
                        {
                            verifyDialog?.dismiss()
                            loadingDialog.dismiss()
                        })
                    verifyDialog?.let {
                        it.showWithTag(childFragmentManager, "VerifyConfirmDialogFragment")
                    }
                    // 获取物理认证
                    authLoginViewModel.getPhysicalAuth(
                        loginModel.ipAddress,
                        checkCode
                    )
                }

                else -> {
                    // Port closed: an IP-direct login stops here; otherwise the port is opened, at
                    // once if the user chose not to be asked again.
                    if (loginModel.needIPDirectLogin) {
                        return@observe
                    }
                    val passwd = KeystoreCipher().decrypt(loginModel.passwd)
                    val bean = AuthLoginBean(
                        loginModel.ipAddress,
                        loginModel.username,
                        passwd
                    )
                    // 已选择不再提示时直接打开端口，否则先提示用户
                    if (PrefsUtil.getBoolean2("NotOpen8000PortTips", false)) {
                        authLoginViewModel.open8000Port(bean)
                        return@observe
                    }
                    showOpenPortTips {
                        authLoginViewModel.open8000Port(bean)
                    }
                }
            }
        }
        // 监听打开端口成功
        authLoginViewModel.isOpenPortSuccess.observe(viewLifecycleOwner) {
            // The open-port signal starts the delayed login, which waits 500 ms before calling
            // loginDevice.
            lifecycleScope.launch {
                launchDelayedLogin()
            }
        }
        // 监听物理认证错误结果
        authLoginViewModel.physicalErrorResult.observe(viewLifecycleOwner) { result ->
            loadingDialog.dismiss()
            // Each of the four known failures closes the code dialog and shows the matching error
            // type; any other status only hides the loading dialog.
            when (result) {
                AuthStatus.USER_DENY -> {
                    verifyDialog?.dismiss()
                    val errorDialog = VerifyErrorDialog.newInstance(VerifyErrorDialog.TYPE_REJECTED_BY_DEVICE)
                    errorDialog.showWithTag(childFragmentManager, "VerifyErrorDialog")
                }

                AuthStatus.DEVICE_BUSY -> {
                    verifyDialog?.dismiss()
                    val errorDialog = VerifyErrorDialog.newInstance(VerifyErrorDialog.TYPE_BUSY)
                    errorDialog.showWithTag(childFragmentManager, "VerifyErrorDialog")
                }

                AuthStatus.TIME_OUT -> {
                    verifyDialog?.dismiss()
                    val errorDialog = VerifyErrorDialog.newInstance(VerifyErrorDialog.TYPE_TIMEOUT)
                    errorDialog.showWithTag(childFragmentManager, "VerifyErrorDialog")
                }

                AuthStatus.NETWORK_ERROR -> {
                    verifyDialog?.dismiss()
                    val errorDialog = VerifyErrorDialog.newInstance(VerifyErrorDialog.TYPE_EXCEPTION)
                    errorDialog.showWithTag(childFragmentManager, "VerifyErrorDialog")
                }

                else -> {
                }
            }
        }
        // True selects top placement and shows the dialog only when auto-upgrade is off; false
        // selects the other placement and shows it regardless.
        deviceViewModel.getUpdateAvailabilityLiveData().observe(viewLifecycleOwner) {
            if (it) {
                addDeviceDialog?.setGravityLocate(0)
                // A null addDeviceDialog skips showing, because `null == false` is false.
                // Analytics is switched on only when the dialog is actually shown, which also
                // requires that auto-upgrade is off.
                if (addDeviceDialog?.isAdded == false && !ThermalSettings.isAutoUpgrade()) {
                    addDeviceDialog?.show(childFragmentManager, "")
                    ThermalSettings.setAnalyticsEnabled(true)
                }
            } else {
                // The false branch has no auto-upgrade check and leaves analytics as they are.
                addDeviceDialog?.setGravityLocate(2)
                if (addDeviceDialog?.isAdded == false) {
                    addDeviceDialog?.show(childFragmentManager, "")
                }
            }
        }
        deviceViewModel.getUpgradeDeviceInfoLiveData().observe(viewLifecycleOwner) { model ->
            val aliasName = model.deviceAliasName.ifEmpty {
                model.deviceName
            }.ifEmpty {
                getString(R.string.UsbModuleDevice)
            }
            addDeviceDialog?.setConfirmListener {
                handleForcedUpgrade(model)
            }?.setTitleText(getString(R.string.HMDeviceForcedUpgradeTitle, aliasName))?.setTipText(
                getString(R.string.HSDeviceUpgradeNotice, aliasName)
            )
            // Requires bluetoothDialog to be non-null and not added, so the upgrade notice never
            // stacks on the Bluetooth prompt.
            if (bluetoothDialog?.isAdded == false) {
                if (addDeviceDialog?.isAdded == false) {
                    addDeviceDialog?.show(childFragmentManager, "")
                }
            }
        }
        // Every query config triggers a refresh; the scene-mode query is skipped for the two
        // return-to-screen tags, and onViewCreated posts the first of them.
        fragmentViewModel().queryConfig.observe(viewLifecycleOwner) { queryConfig ->
            val needSearch = queryConfig.needSearchDeviceAfterQuery
            val needTry = queryConfig.needTryIPDirectConnectDeviceAfterQuery
            val trigger = queryConfig.queryTag
            refreshByQuery(queryConfig)
            "initObserve: refreshDeviceList $needSearch $needTry 通知刷新"
            if (trigger != "回到Device 触发刷新" && trigger != "从flutter界面返回进行刷新") {
                loginViewModel.getSceneMode(ThermalSettings.getSelectedDeviceInfo().deviceModel)
            }
        }

        // Redraws from the adapter's own list without re-querying storage.
        fragmentViewModel().refresh.observe(viewLifecycleOwner) {
            refreshDeviceList(deviceRVAdapter.getDataList())
        }
        // Copies the firmware code of the current login into its stored record.
        fragmentViewModel().update.observe(viewLifecycleOwner) {
            val loginModel = ThermalSettings.getLoginModel()
            "refreshUpdateFirmwareCode:serialNo ${loginModel.serialNo} ${loginModel.buildVersion} ${loginModel.firmcode}"
            deviceViewModel.updateFirmwareCode(loginModel.serialNo, loginModel.firmcode)
        }

        // Removes the device left selected by another page when that page asks for a reload.
        fragmentViewModel().reload.observe(viewLifecycleOwner) {
            val selectedDeviceInfo = ThermalSettings.getSelectedDeviceInfo()
            handleSelectedDevice(selectedDeviceInfo)
        }


        // Each full query result rebuilds the list, restarts the login and upgrade flows and picks
        // the dialogs to show.
        deviceViewModel.getQueryAllLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is AResult.Success -> {
                    val (list, config) = it.data
                    val needSearch = config.needSearchDeviceAfterQuery
                    val needTry = config.needTryIPDirectConnectDeviceAfterQuery
                    val trigger = config.queryTag
                    "initObserve: queryAll observe ---- queryTag $trigger ---size ${list.size}"
                    // 1. 重置当前设备并重新分类设备列表
                    currentDevice = DeviceEntity()
                    // Rebuilt from this result only, so devices removed from storage drop out.
                    deviceEntityList.clear()
                    isPreviewPending = false
                    // Shared with every PermissionCheckAction below; its final value gates
                    // loginState 1.
                    val permissionChecked = Ref.BooleanRef()
                    var hasThermal = false
                    for (device in list) {
                        // Type "2" devices are skipped; type "5" entities are collected for the
                        // Wi-Fi module path and any other type counts as a thermal camera.
                        if (device.deviceType != "2") {
                            if (device.deviceType == "5") deviceEntityList.add(device) else hasThermal = true
                            showDialogForAutoConnect(device.deviceType, PermissionCheckAction(this@DeviceFragment, device, permissionChecked))
                        }
                    }

                    // 2. 请求位置权限（Wi-Fi 扫描需要）
                    val hasLoc = isFragmentPermissionGranted("android.permission.ACCESS_FINE_LOCATION")
                    // A record is written only when both the system and the scene permission are
                    // granted.
                    if (hasLoc && isScenePermissionGranted(grantPermission)) requestLocationAccess(hasLoc)

                    // 3. 根据密码状态决定登录流程
                    val maskedPassword = if (currentDevice.passwd.isEmpty()) "" else "******"
                    // The password is logged masked; only whether it is empty shows.
                    Logger.debug("DeviceFragment", "wifiModulePassoword:$maskedPassword  isWifiModuleConnect:$isWifiModuleConnect  wifiDeviceList.size:${deviceEntityList.size}  isThermalCamera:$hasThermal")
                    // Waiting for a password needs no saved password, at least one module entity,
                    // the permission flag and no finished upgrade check.
                    if (currentDevice.passwd.isEmpty() && deviceEntityList.isNotEmpty() && permissionChecked.element && !isUpgradeCheckDone) loginState = 1
                    // With a saved password the module is logged in to directly at its fixed
                    // address.
                    if (currentDevice.passwd.isNotEmpty()) startAutoLogin()

                    //  ========== 升级检测逻辑 ==========

                    // 1. 转换 Entity 为 DeviceInfoModel
                    val deviceInfoModelList = DeviceInfoConverter.toDeviceInfoList(list)
                    // Converted models are shown before the upgrade checks start; the
                    // launchWhenStarted block below defers the known-firmware check until the view
                    // is at least started.
                    refreshDeviceList(deviceInfoModelList)
                    // Shows or hides the empty placeholder according to the new list.
                    updateEmptyView()

                    // 2. 检查已有固件信息的设备
                    lifecycleScope.launchWhenStarted { checkUpgradeForList(deviceInfoModelList) }

                    // 3. 可搜索
                    if (needSearch) searchDeviceViewModel.startSearch()

                    // 4. 选网-bindToNetwork-设备列表页-手持升级检测（排除非F2V2、非F0的类型2设备）
                    val moduleIdList = ArrayList<DeviceInfoModel>()
                    // Keeps every non-"2" device plus type "2" devices whose module is F2V2 or F0;
                    // for example a type "2" F2 module is left out here and handled by the
                    // handheld block below.
                    for (item in deviceInfoModelList) {
                        val moduleId = FirmwareUpgradeHelper.getModuleIdFromDevice(item)
                        val moduleType = ModuleTypeResolver.getModuleType(moduleId)
                        val isF2V2 = moduleType == ModuleType.F2ModuleType.F2V2
                        val isF0 = moduleType == ModuleType.F2ModuleType.F0
                        "initObserve: mobileAssemblyList moduleId=$moduleId isF2V2=$isF2V2 isF0=$isF0"
                        if (!(item.deviceType == "2" && !isF2V2 && !isF0)) {
                            moduleIdList.add(item)
                        }
                    }
                    if (moduleIdList.isNotEmpty()) {
                        "initObserve: 选网-bindToNetwork-设备列表页-手持升级检测--$trigger"
                        // The network is bound before the online query so it can leave through the
                        // right interface.
                        NetworkManager.instance.connectNetwork()
                        checkUpgradeDevices(moduleIdList, needTry)
                        if (needSearch) {
                            ThermalSettings.getDeviceStatuses().forEach { serialNo, status ->
                                Logger.debug("DeviceFragment", "deviceStatus $serialNo $status")
                            }
                        }
                    }


                    // 5. 手持弹框逻辑
                    val mobileAssemblyList = ArrayList<DeviceEntity>()
                    // The complement of the block above among type "2" devices: those whose module
                    // is neither F2V2 nor F0.
                    for (item in list) {
                        val moduleId = FirmwareUpgradeHelper.getModuleId(item.firmwareVersion, item.hardwareVersion)
                        val moduleType = ModuleTypeResolver.getModuleType(moduleId)
                        val isF2V2 = moduleType == ModuleType.F2ModuleType.F2V2
                        val isF0 = moduleType == ModuleType.F2ModuleType.F0
                        "initObserve: mobileAssemblyList moduleId=$moduleId isF2V2=$isF2V2 isF0=$isF0"
                        if (item.deviceType == "2" && !isF2V2 && !isF0) {
                            mobileAssemblyList.add(item)
                        }
                    }
                    "initObserve: mobileAssemblyList=${mobileAssemblyList.size}"
                    if (mobileAssemblyList.isNotEmpty()) {
                        // With no login in progress the local USB module upgrade is checked;
                        // during a login only the forced-upgrade notice is shown.
                        if (!isLoginFlowActive) {
                            showMobileAssemblyDialog()
                        } else {
                            showCheckUpgradeDialog()
                        }
                    }

                }

                is AResult.Error -> {
                    // A failed query only stops the pull-to-refresh spinner; the list keeps its
                    // old content.
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                else -> {
                }
            }
        }



        deviceViewModel.getUnitLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is AResult.Success -> {
                    // After the stored devices are cleared, the list is re-queried without search
                    // or IP-direct login.
                    val queryConfig =
                        QueryConfig(false, false, "clearAll 触发刷新")
                    refreshByQuery(queryConfig)
                }

                else -> {
                }
            }
        }

        deviceViewModel.getLoginCheckLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is AResult.Success -> {
                    // The pair holds a flag and the stored entity; only the entity is used here.
                    val isSearchMode = it.data.first
                    val entity = it.data.second
                    val deviceInfoModel = DeviceInfoConverter.toDeviceInfoModel(entity)
                    AppLogger.debug("DeviceFragment", "initObserve: addOrUpdate success zzfq  DeviceManager.isNeedGoToPreview() ${DeviceManager.isNeedGoToPreview()}")
                    AppLogger.debug("DeviceFragment", "initObserve: addOrUpdate success zzfq  deviceInfoModel.deviceType ${deviceInfoModel.deviceType}")
                    // Scrolls to the top, where newly logged-in devices are placed.
                    binding.rvList.smoothScrollToPosition(0)
                    // Only USB modules jump to the settings page after being added, and only when
                    // DeviceManager asks for preview.
                    if (deviceInfoModel.deviceType == "2" && DeviceManager.isNeedGoToPreview()) {
                        showDeviceSettingAfterAdd(deviceInfoModel)
                    }
                }

                else -> {
                }
            }
        }


        deviceViewModel.getEntityLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is AResult.Success -> {
                    val entity = it.data
                    val deviceInfoModel = DeviceInfoConverter.toDeviceInfoModel(entity)
                    // A single stored update reloads the whole list rather than patching one row.
                    updateDeviceStatus(false, deviceInfoModel, "update 触发刷新")
                }

                else -> {
                }
            }
        }

        deviceViewModel.getSerialLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is AResult.Success -> {
                    val serial = it.data
                    // The index is computed only for the log; the list is re-queried in full.
                    val index = deviceRVAdapter.getDataList().indexOfFirst { model -> model.serialNumber == serial }
                    "initObserve:delete serialNo $serial pos $index size ${deviceRVAdapter.getDataList().size}"
                    val config = QueryConfig(false, false, "delete 触发刷新")
                    refreshByQuery(config)
                }

                else -> {
                }
            }
        }

        deviceViewModel.getElapsedTimeLiveData().observe(viewLifecycleOwner) {
            "initObserver: UpgradeCheckRepository getOnlineTimeout $it"
            // Timed out: the timer stops and the list is redrawn as if the check had finished
            // without packages.
            deviceViewModel.stopTimer()
            // The running flag is updated only when a saved module password exists.
            if (currentDevice.passwd.isNotEmpty()) isUpgradeCheckRunning = true
            isUpgradeCheckPending = false
            checkDeviceUpgrade(true, true, "设备升级检测超时后")
        }

        observeEvent(deviceViewModel.getPackageUpdateResult()) {
            val list = it.first
            // An empty package list is treated as a failed check and nothing is offered.
            if (list.isNotEmpty()) {
                deviceViewModel.stopTimer()
                showUpgradePackages(list)
                checkDeviceUpgrade(true, true, "设备升级检测成功后")
            } else {
                checkDeviceUpgrade(true, true, "设备升级检测失败后")
            }
            // The second element of the pair reports whether checking should continue.
            if (currentDevice.passwd.isNotEmpty()) isUpgradeCheckRunning = it.second
        }

        observeEvent(loginViewModel.activeRequestResult) {
            when (it.state) {
                Status.SUCCESS -> {
                    "initObserve: 激活成功后再继续执行登录 hasTryIPOld=$hasTryIPOld"
                    // After activation the login retries with the default password at the address
                    // that was tried, for example the older one when hasTryIPOld is true.
                    val password = ThermalSettings.getDefaultPassword2()
                    // 已尝试过旧IP时使用旧IP登录
                    if (hasTryIPOld) {
                        loginDevice("192.168.1.8", password)
                    } else {
                        loginDevice("192.168.8.1", password)
                    }
                }

                Status.ERROR -> {
                    "initObserve: ${it.error}"
                }

                else -> {

                }
            }
        }

        // These two observers only log, but they keep the SADP LiveData active so loginDevice can
        // read .value.
        searchDeviceViewModel.sadpState.observe(viewLifecycleOwner) {
            AppLogger.debug("DeviceFragment", "search state $it")
        }
        searchDeviceViewModel.deviceViewModelList.observe(viewLifecycleOwner) {
            AppLogger.debug("DeviceFragment", "device list $it")
        }

        loginViewModel.setDefenseAlarm.observe(viewLifecycleOwner) {
            "setDefenseAlarm $it"
            // A null level is drawn as 0 but, through setDefenseAlarmStatus, leaves the stored
            // battery level unchanged.
            val electricImage = ElectricImageTool.getElectricImage(it ?: 0)
            deviceRVAdapter.statusDrawableId = electricImage
            setDefenseAlarmStatus(it)
        }

        loginViewModel.getSceneMode.observe(viewLifecycleOwner) {
            if (it) {
                val title = AppContextHolder.getAppContext().getString(R.string.HMSceneFileManageTitle)
                // Declared first and assigned after, so the confirm lambda can dismiss the dialog
                // it belongs to.
                lateinit var conDialog: DialogFragment
                conDialog = CommonViewerDialogFragment(
                    dialogType = 4, confirmClick = {
                        val navOptions =
                            NavOptions.Builder().setLaunchSingleTop(true)
                                .build()
                        navigateDeepLink(
                            "hiksceneDevcie://hiksceneFragment",
                            false, navOptions
                        )
                        conDialog.dismiss()
                    }).setTitleText(title).setConfirmText(getString(R.string.HMSceneFileManageGoButton))
                conDialog.show(childFragmentManager, "")
            }
            Logger.info("DeviceFragment", "getSceneMode observer $it")
        }
        // getContentIfNotHandled lets each login result through once, so an observer attached
        // again after a view rebuild does not replay it.
        loginViewModel.loginDevice.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { response ->
                when (response.state) {
                    Status.SUCCESS -> {
                        val data = response.data
                        data?.let {
                            "initObserve: to addOrUpdate loginHandler ${data.loginHandler} ${data.deviceName} ${data.ipAddress} ${data.username} 登录成功 ${data.deviceLoginTag}"
                            val serialNo = data.serialNo
                            // A device that is no longer in the list, for example deleted during
                            // the login, stops the flow without being stored.
                            val isExist = deviceRVAdapter.getDataList().find {
                                it.serialNumber == serialNo
                            }
                            if (isExist == null) {
                                loadingDialog.dismiss()
                                return@observe
                            }
                            // A device flagged in preferences as deleted during an IP-direct login
                            // is likewise not stored.
                            if (PrefsUtil.getBoolean2("IP_DIRECT_LOGIN_IS_DEL_$serialNo")) {
                                loadingDialog.dismiss()
                                return@observe
                            }

                            // 登出上一次登录的设备
                            val lastLoginModel = ThermalSettings.getLoginModel()
                            // The previous login model is logged out and its status is reset to 0
                            // before ThermalSettings.getLoginModel() is replaced with the new data.
                            // In the opposite order, the new device would be logged out and reset
                            // instead.
                            loginViewModel.logoutDevice(lastLoginModel)
                            val lastSN: String = lastLoginModel.serialNo
                            // A missing status counts as 0.
                            val retryCount = (ThermalSettings.getDeviceStatus(lastSN) ?: 0)
                            val isDeleted = retryCount == 1
                            "initObserver: sjk add333 lastSN $lastSN"
                            ThermalSettings.saveDeviceStatus(lastSN, 0)

                            ThermalSettings.setLoginModel(data)

                            "initObserver: sjk add03 lastSN $lastSN $isDeleted serialNo $serialNo  "
                            val needUpdateLoginTimeStamp: Boolean
                            // Example: a second login to the same device whose status was 0 keeps
                            // the timestamp at 0, while any other device, or the same one with
                            // status 1, gets the current time.
                            if (lastSN == serialNo && !isDeleted) {
                                "initObserve: lastSN == $serialNo"
                                needUpdateLoginTimeStamp = false
                            } else {
                                needUpdateLoginTimeStamp = true
                            }

                            "initObserve: needUpdateLoginTimeStamp addOrUpdate $needUpdateLoginTimeStamp"
                            // The alias is read from preferences because the login data carries
                            // none.
                            val aliasName = PrefsUtil.getString3("ALIAS_NAME_$serialNo")

                            // 更新本地数据
                            deviceViewModel.addOrUpdate(DeviceEntity().apply {
                                this.serialNumber = data.serialNo
                                this.deviceName = data.deviceName
                                this.deviceAliasName = aliasName
                                this.deviceModel = data.deviceTypeAlias
                                this.firmwareVersion = data.buildVersion
                                this.firmwareCode = data.firmcode
                                this.loginTimeStamp =
                                    if (needUpdateLoginTimeStamp) System.currentTimeMillis() else 0L
                                this.deviceType =
                                    getLoggingDeviceType(data.deviceType)
                                this.supportAudioTalk = data.supportAudioTalk
                                this.supportRemoteGallery = data.supportRemoteGallery
                                // -1 is the value this file also writes for SADP-imported devices.
                                this.devType = -1
                                this.ipAddress = data.ipAddress
                                this.username = data.username
                                this.passwd = data.passwd
                                this.wifiSsid = data.wifiName
                                this.wifiPassword = data.wifiPassword
                            })
                            // Status 1 marks the device as logged in; refreshDeviceList reads it
                            // through isDeviceReady to put the device first.
                            ThermalSettings.saveDeviceStatus(serialNo, 1)

                            val deviceModel =
                                deviceRVAdapter.getDataList().firstOrNull { it.serialNumber == data.serialNo }

                            // The cached row object is changed in place so the redraw below shows
                            // the new password state.
                            deviceModel?.passwd = data.passwd

                            refreshDeviceList(deviceRVAdapter.getDataList())
                            "initObserve:登录成功 ${data.serialNo}"


                            // Only the Wi-Fi module reports its battery through the defense alarm.
                            if (data.deviceType == ThermalDeviceType.WIFI_MODEL_DEVICE) {
                                // 获取设备电量
                                loginViewModel.setDefenseAlarm()
                            }


                            // Only a login started from a row's Connect asks for the scene list
                            // and drops the pending upgrade flag.
                            if (autoConnectEnabled) {
                                // 获取设备场景列表
                                loginViewModel.getSceneMode(ThermalSettings.getSelectedDeviceInfo().deviceModel)
                                isUpgradeCheckPending = false
                            }
                        }
                        loadingDialog.dismiss()
                        // A working login hides the network-error banner through onConnectSuccess.
                        if (binding.llNetworkError.visibility == View.VISIBLE) {
                            onConnectSuccess()
                        }

                    }
                    Status.ERROR -> {
                        AppLogger.error("DeviceFragment", "loginDevice:error ${response.error} ")

                        // Only LOGIN errors are handled, and their extra is the DeviceLoginModel
                        // that failed.
                        if (response.error?.type == ErrorType.LOGIN) {
                            response.error?.extra?.let { extra ->
                                val errorModel = extra as DeviceLoginModel
                                val serialNo = errorModel.serialNo
                                // The IP-direct branch maps codes to retries and loginState values
                                // instead of showing dialogs.
                                if (errorModel.needIPDirectLogin) {
                                    // IP直连登录失败的处理
                                    when (response.error?.errorCode) {
                                        // Code 250 means the device is not activated; only the
                                        // Wi-Fi module path activates it, with the saved password.
                                        250 -> {
                                            // 设备未激活
                                            val ipAddress = errorModel.ipAddress
                                            "initObserve:loginDevice IP直连登录 设备未激活 $ipAddress"
                                            if (isWifiModuleConnect) {
                                                loginViewModel.active(
                                                    ipAddress,
                                                    KeystoreCipher().decrypt(currentDevice.passwd)
                                                )
                                            }
                                        }

                                        7 -> {
                                            // The first failure at the fixed address retries once
                                            // at the older address; a second failure gives up.
                                            if (!hasTryIPOld) {
                                                val defaultPassword =
                                                    ThermalSettings.getDefaultPassword2()
                                                loginDeviceByIp(
                                                    "192.168.1.8",
                                                    defaultPassword
                                                )
                                                ipDirectLoginPending = true
                                            } else {
                                                loginState = 2
                                                loadingDialog.dismiss()
                                            }
                                        }

                                        // Code 1 means the saved password was refused, so it is
                                        // cleared from the stored record.
                                        1 -> {
                                            deviceViewModel.updateLoginPasswd(
                                                currentDevice.serialNumber,
                                                ""
                                            )
                                            loginState = 3
                                        }

                                        else -> {
                                            // Any other code ends the IP-direct attempt.
                                            loginState = 4
                                            loadingDialog.dismiss()
                                        }

                                    }
                                } else {

                                    // The non-IP-direct branch covers logins started by
                                    // connectDevice and the hotspot retry.
                                    AppLogger.debug(
                                        "DeviceFragment",
                                        "hasTryInverseIsConnectedByAP $hasTryInverseIsConnectedByAP  isSafetyWithScreenDevice :$isSafetyWithScreenDevice isSupport: ${loginModel.isSupportPhysicalAuth}"
                                    )

                                    // Until hasTryInverseIsConnectedByAP is true, every
                                    // non-IP-direct login error is handled the same way: the
                                    // device is marked not activated and bluetoothPending is set.
                                    // A login from a row's Connect is tried once more through the
                                    // phone's hotspot, whose failure takes the error codes below.
                                    if (!hasTryInverseIsConnectedByAP) {
                                        markDeviceNotActivated(serialNo)
                                        bluetoothPending = true
                                        // Identity comparison: only the exact model set by
                                        // connectDevice earns the single hotspot retry.
                                        if (errorModel === loginViewModel.tempDeviceLoginModel) {
                                            hasTryInverseIsConnectedByAP = true
                                            loginViaPhoneHotspot(serialNo)
                                        }
                                        return@observe
                                    }
                                    // Reached only after the hotspot retry has started, so these
                                    // codes describe the final failure.
                                    when (response.error?.errorCode) {
                                        250 -> {
                                            // On a device with a screen that supports it, an
                                            // unactivated device is authorised by confirming a
                                            // code on the device instead of failing.
                                            if (isSafetyWithScreenDevice && loginModel.isSupportPhysicalAuth) {
                                                val checkCode =
                                                    authLoginViewModel.getRandomFourDigitString()
                                                verifyDialog = VerifyConfirmDialogFragment.newInstance(
                                                    checkCode,
                                                    requireContext().getString(R.string.HMInvalidConnectionAuthenticationFailed),
                                                    {
                                                        // 验证弹框取消
                                                        verifyDialog?.dismiss()
                                                        loadingDialog.dismiss()
                                                    })
                                                verifyDialog?.let {
                                                    it.showWithTag(childFragmentManager, "VerifyConfirmDialogFragment")
                                                }
                                                authLoginViewModel.getPhysicalAuth(
                                                    loginModel.ipAddress,
                                                    checkCode
                                                )
                                                return@observe
                                            }
                                            loadingDialog.dismiss()
                                            showDeviceConnectFailed(
                                                response.error?.errorCode,
                                                serialNo,
                                                errorModel
                                            )
                                        }

                                        7 -> {
                                            // For code 7 the port check runs first, with the
                                            // default value of its second argument.
                                            if (isSafetyWithScreenDevice && loginModel.isSupportPhysicalAuth) {
                                                authLoginViewModel.is8000PortOpen(
                                                    AuthLoginBean(
                                                        loginModel.ipAddress,
                                                        loginModel.username,
                                                        KeystoreCipher().decrypt(loginModel.passwd)
                                                    )
                                                )
                                                return@observe
                                            }
                                            showDeviceConnectFailed(
                                                response.error?.errorCode,
                                                serialNo,
                                                errorModel
                                            )
                                            loadingDialog.dismiss()
                                        }

                                        // Code 52 always shows the failure dialog.
                                        52 -> {
                                            showDeviceConnectFailed(
                                                response.error?.errorCode,
                                                serialNo,
                                                errorModel
                                            )
                                            loadingDialog.dismiss()
                                        }

                                        1 -> {
                                            // For code 1 the same physical authorisation is
                                            // offered; otherwise showDeviceConnectFailed offers a
                                            // password retry.
                                            if (isSafetyWithScreenDevice && loginModel.isSupportPhysicalAuth) {
                                                val checkCode =
                                                    authLoginViewModel.getRandomFourDigitString()
                                                verifyDialog = VerifyConfirmDialogFragment.newInstance(
                                                    checkCode,
                                                    requireContext().getString(R.string.HMInvalidConnectionAuthenticationFailed),
                                                    {
                                                        verifyDialog?.dismiss()
                                                        loadingDialog.dismiss()
                                                    })
                                                verifyDialog?.let {
                                                    it.showWithTag(childFragmentManager, "VerifyConfirmDialogFragment")
                                                }
                                                authLoginViewModel.getPhysicalAuth(
                                                    loginModel.ipAddress,
                                                    checkCode
                                                )
                                                return@observe
                                            }
                                            showDeviceConnectFailed(
                                                response.error?.errorCode,
                                                serialNo,
                                                errorModel
                                            )
                                            loadingDialog.dismiss()
                                        }

                                        else -> {
                                            // The readable message is built only for the log; the
                                            // dialog uses the raw code.
                                            val context = AppContextHolder.getAppContext()
                                            val errorMessage =
                                                NetErrorMessages.getErrorMessage(
                                                    context,
                                                    response.error?.errorCode ?: -1
                                                )
                                            "initObserve:loginDevice 非IP直连登录情况 其他错误 $errorMessage"

                                            showDeviceConnectFailed(
                                                response.error?.errorCode,
                                                serialNo,
                                                errorModel
                                            )
                                            loadingDialog.dismiss()
                                        }

                                    }
                                }
                            }
                        }
                    }
                    else -> {

                    }
                }
            }

        }

        // Only a successful upgrade result shows the notice and sets the flag; errors are ignored.
        deviceUpgradeViewModel.upgradeResult.observe(viewLifecycleOwner) {
            when (it) {
                is SResult.Success -> {
                    showCheckUpgradeDialog()
                    isUpgradeChecked = true
                }

                else -> {
                }
            }
        }
    }

    /**
     * Refreshes the network state and stores the selected device before opening the remote folder
     * list, which reads it.
     */
    private fun openRemoteAlbum(entry: DeviceInfoModel) {
        NetworkManager.instance.refreshState()
        ThermalSettings.setSelectedDeviceInfo(entry)
        findNavController().navigateSafely(
            R.id.action_deviceFragment_to_fendeTroFolderListFragment
        )
    }


    /**
     * Before opening a device, creates one spreadsheet for each test-recording mode enabled in
     * AppConfig, then opens the preview page that matches the device type.
     */
    @SuppressLint("SdCardPath")
    private fun exportDataAndOpen(entry: DeviceInfoModel) {
        // Create the spreadsheets for every enabled test-data recording mode
        if (AppConfig.isConnected) {
            // The file name starts with a timestamp, so every call while the mode is on creates a
            // new file.
            val timestamp = AppConfig.createTimestamp() + "离线测温数据.xls"
            ThermalSettings.setModelName(timestamp)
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
            // Each mode sets the shared storagePath just before its own sheet, so the order of
            // these blocks decides which folder each sheet goes to.
            ExcelExporter.storagePath = (
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).absolutePath + File.separator + "para"
            )
            ExcelExporter.createSheetWithColumns(timestamp, "二次测温一致性数据", headers)
        }
        // Runs only while maxSize is 0; copying startTime into it afterwards keeps later calls
        // from creating another sheet unless startTime is 0.
        if (AppConfig.isFrozen && AppConfig.maxSize == 0L) {
            val timestamp = AppConfig.createTimestamp() + "取流压测工具（设置）.xls"
            ThermalSettings.setFirmwareVersion(timestamp)
            val headers = arrayOf(
                "序号",
                "取流时间",
                "取流结果",
                "结束取流时间",
                "结束取流结果",
                "备注"
            )
            ExcelExporter.storagePath = (
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).absolutePath + File.separator + "flowPara"
            )
            ExcelExporter.createSheetWithColumns(timestamp, "模组取流压测数据（设置）", headers)
            AppConfig.maxSize = AppConfig.startTime
        }
        if (AppConfig.isSaved) {
            val timestamp = AppConfig.createTimestamp() + "取流压测工具（相册）.xls"
            ThermalSettings.setFirmwareVersion(timestamp)
            val headers = arrayOf(
                "序号",
                "取流时间",
                "取流结果",
                "结束取流时间",
                "结束取流结果",
                "备注"
            )
            ExcelExporter.storagePath = (
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).absolutePath + File.separator + "flowPara"
            )
            ExcelExporter.createSheetWithColumns(timestamp, "模组取流压测数据（相册）", headers)
            AppConfig.minSize = AppConfig.endTime
        }
        if (AppConfig.isReady) {
            val timestamp = AppConfig.createTimestamp() + "抓图压测数据.xls"
            ThermalSettings.setDeviceAddress(timestamp)
            val headers = arrayOf("序号", "抓图时间", "抓图结果", "备注")
            ExcelExporter.storagePath = (
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).absolutePath + File.separator + "capPara"
            )
            ExcelExporter.createSheetWithColumns(timestamp, "模组抓图压测数据", headers)
            AppConfig.averageSize = AppConfig.duration
        }
        if (AppConfig.isWarning) {
            val timestamp = AppConfig.createTimestamp() + "录像压测数据.xls"
            ThermalSettings.setDeviceGroup(timestamp)
            val headers = arrayOf("序号", "录像开始时间", "录像结束时间", "录像结果", "备注")
            ExcelExporter.storagePath = (
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).absolutePath + File.separator + "videoPara"
            )
            ExcelExporter.createSheetWithColumns(timestamp, "模组录像压测数据", headers)
            AppConfig.frameCount = AppConfig.lastUpdate
        }
        // The selection must be stored before navigating, because the destination pages read it.
        NetworkManager.instance.refreshState()
        ThermalSettings.setSelectedDeviceInfo(entry)

        if (entry.deviceType == "2") {
            // No preview opens while a USB upgrade is running.
            if (UpgradeConfig.started) {
                showToastMessage(
                    getString(R.string.HMVUSBPreviewError)
                )
                return
            }
            // Clears the other navigation stack first so the preview does not open on top of stale
            // pages.
            FlutterNavigationManager.instance.clearFlutterStack()

            val options = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .build()

            val stateSaved = parentFragmentManager.isStateSaved
            "onCreate: zzfq isStateSaved $stateSaved "
            // After state is saved a navigation could be lost, so it is posted 1200 ms later and
            // dropped if the fragment has been detached by then.
            if (stateSaved) {
                val fragment = this@DeviceFragment
                mainHandler.postDelayed({
                    if (!fragment.isAdded) return@postDelayed
                    fragment.findNavController().navigateDeepLink(
                        "navGraphViewer://previewFragment",
                        false,
                        options
                    )
                }, LONG_DELAY_MS)
            } else {
                // Resets the previewing flag before the preview page opens.
                DeviceManager.instance.setPreviewing(false)
                findNavController().navigateDeepLink(
                    "navGraphViewer://previewFragment",
                    false,
                    options
                )
            }
        } else if (entry.deviceType == "1" || entry.deviceType == "5") {
            // Types "1" and "5" share one page and types "3" and "4" another; any other type opens
            // nothing.
            findNavController().navigateSafely(
                R.id.action_deviceFragment_to_onlineReFragment
            )
        } else {
            if (entry.deviceType == "3" || entry.deviceType == "4") {
                findNavController().navigateSafely(
                    R.id.action_deviceFragment_to_acousticPreviewFragment
                )
            }
        }
    }

    private fun startUpgrade(entry: DeviceInfoModel) {
        val settings = ThermalSettings
        settings.setSelectedDeviceInfo(entry)
        // USB modules other than F2V2 and F0 upgrade from a local package, F2V2 and F0 online, and
        // other device types through the online network path.
        if (entry.deviceType == "2") {
            val moduleId = FirmwareUpgradeHelper.getModuleIdFromDevice(entry)
            val moduleType = ModuleTypeResolver.getModuleType(moduleId)
            val moduleTypeF2 = ModuleType.F2ModuleType.F2
            val F2 = ModuleType.F2ModuleType.F2
            val isF2v2 = moduleType == ModuleType.F2ModuleType.F2V2
            val isF0 = moduleType == ModuleType.F2ModuleType.F0
            if (!isF2v2 && !isF0) {
                // The loading state is cleared in each branch before the upgrade page opens.
                fragmentViewModel().setLoading(false)
                ViewerBaseDeviceUpgradeFragment.Companion.open(
                    this@DeviceFragment,
                    settings.getSelectedDeviceInfo().serialNumber,
                    UpdateType.Usb_local
                )
            } else {
                fragmentViewModel().setLoading(false)
                ViewerBaseDeviceUpgradeFragment.Companion.open(
                    this@DeviceFragment,
                    settings.getSelectedDeviceInfo().serialNumber,
                    UpdateType.Usb_online
                )
            }
        } else {
            fragmentViewModel().setLoading(false)
            ViewerBaseDeviceUpgradeFragment.Companion.open(
                this@DeviceFragment,
                settings.getSelectedDeviceInfo().serialNumber,
                UpdateType.HCNet_Online
            )
        }
    }

    /**
     * Imports the devices held in the session's SADP list into storage, naming each from the
     * matching session device info, and then empties both session lists so the next sync does not
     * import them again.
     */
    private fun syncDevices() {
        val business = BusinessCommon.Companion
        val sadpDevices: MutableList<SADPDevice> = business.getSession().getSadpDevices()
        val deviceInfos: MutableList<DeviceInfo> = business.getSession().getDeviceInfos()

        for (sadp in sadpDevices) {
            // Without a matching device info the alias is stored as empty.
            val info = deviceInfos.firstOrNull { it.serialNo == sadp.serialNo }
            val alias = info?.deviceName ?: ""
            PrefsUtil.putString2("ALIAS_NAME_" + sadp.serialNo, alias)
            val device = DeviceEntity()
            device.serialNumber = sadp.serialNo ?: ""
            device.deviceName = "THERMAL CAMERA"
            device.deviceAliasName = alias
            device.deviceModel = sadp.deviceTypeAlias ?: ""
            device.firmwareVersion = sadp.softwareVersion ?: ""
            device.firmwareCode = ""
            // Each import counts as a fresh login for sorting by timestamp.
            device.loginTimeStamp = System.currentTimeMillis()
            device.deviceType = getLoggingDeviceType(sadp.deviceType)
            device.supportAudioTalk = false
            device.supportRemoteGallery = false
            device.devType = -1
            device.ipAddress = sadp.iPV4Address
            device.username = sadp.userName
            device.passwd = sadp.password
            deviceViewModel.addOrUpdate(device)
        }
        business.getSession().setDeviceInfos(mutableListOf())
        business.getSession().setSadpDevices(mutableListOf())
    }

    /**
     * Wires the toolbar, dialogs, list adapter and entry buttons; onViewCreated runs it before any
     * observer so the adapter exists.
     */
    private fun setupViews() {

        // Below Android 12 the BLE scan scene falls back to location, as init() also does.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            bleScenePermission = grantPermission
        }

        // The flag asks the guide page to show its third way of fixing the network.
        binding.llNetworkError.setOnClickListener {
            val bundle = Bundle().apply {
                putBoolean("IS_SHOW_WAY_3", true)
            }
            findNavController().navigateSafely(R.id.action_deviceConnectEntryFragment_to_networkErrorGuideFragment, bundle)
        }


        // Starts in the connected state; onNetWorkChange shows the banner again if the network
        // check fails.
        onConnectSuccess()

        bluetoothDialog = CommonViewerDialogFragment(
            4,
            cancelClick = {
                bluetoothDialog?.dismiss()
            },
            confirmClick = {
                this.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                bluetoothDialog?.dismiss()
            },
        )
            .setTitleText(getString(R.string.BLEEnabled))
            .setConfirmText(getString(R.string.ToSetting))
            .showTopBackground()
            .setImageResId(R.drawable.remind_pic_bluetooth)
            .setCancelOnTouchOutside(false)

        hotspotDialog = CommonViewerDialogFragment(
            4,
            cancelClick = {
                hotspotDialog?.dismiss()
            },
            confirmClick = {
                this.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                hotspotDialog?.dismiss()
            }
        )
            .setTitleText(getString(R.string.HMEnsureWLANEnabled))
            .setConfirmText(getString(R.string.ToSetting))
            .showTopBackground()
            .setCancelOnTouchOutside(false)

        val c = binding

        fragmentViewModel().setBottomNavVisible(true)

        val thermalSettings = ThermalSettings

        // In this flavour the toolbar's back button leaves for the settings page hosted by
        // FlutterNavigationManager and hides the bottom bar.
        if(thermalSettings.isThgStartFlavor()) {
            // 左上角为返回按钮
            c.toolbar.setNavigationOnClickListener {
                fragmentViewModel().setBottomNavVisible(false)
                FlutterNavigationManager.instance.jumpToSettingFragment()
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
            true
        }
        // In login mode the extra action button is hidden because the toolbar menu covers the same
        // actions.
        if(BusinessCommon.getInstance().isLoginMode()){
            c.tvOverTheToolbarPopupAction.visibility = View.GONE
        }else {
            c.tvOverTheToolbarPopupAction.visibility = View.VISIBLE
            // 更多
            c.tvOverTheToolbarPopupAction.setThrottledClickListener {
                showPopupAction(c.tvOverTheToolbarPopupAction)
            }
        }
        // 意见反馈
        c.feedback.setOnClickListener {
            HomeEvents.enterHome()
        }
        // INVISIBLE rather than GONE keeps the layout space of the feedback entry.
        if(thermalSettings.isOverseas()) {
            c.feedback.visibility = View.VISIBLE
        } else {
            c.feedback.visibility = View.INVISIBLE
        }

        c.tvEmptyTip.paint.isFakeBoldText = true
        c.rvList.layoutManager = LinearLayoutManager(requireContext())
        c.rvList.itemAnimator = DefaultItemAnimator()
        c.rvList.addOnScrollListener(DeviceFragmentScrollListener())
        deviceRVAdapter = DeviceListAdapter()
        // Row actions run only in login mode; otherwise they show the confirm prompt instead.
        deviceRVAdapter.deleteListener = { _, position ->
            if (BusinessCommon.getInstance().isLoginMode()) {
                onListClick(deviceRVAdapter.getDataList()[position])
            } else {
                showRightButtonDialog()
            }
        }
        // Records the row as the current device and turns auto-connect on for the login result.
        deviceRVAdapter.connectListener = { _, position ->
            val data = deviceRVAdapter.getDataList()[position]
            if (BusinessCommon.getInstance().isLoginMode()) {
                selectDevice(data)
                setDeviceSelected(true)
            } else {
                showRightButtonDialog()
            }
        }
        deviceRVAdapter.previewListener = { _, position ->
            val data = deviceRVAdapter.getDataList()[position]
            onDeviceMenuClick(data)
        }
        deviceRVAdapter.galleryListener = { _, position ->
            val data = deviceRVAdapter.getDataList()[position]
            MediaEvents.enterRemoteAlbum()
            openDeviceSettings(data)
        }
        // Declared outside the listener so the dialog reference outlives one click.
        var batteryAlarmDialog: CommonOneButtonDialog? = null
        deviceRVAdapter.upgradeListener = { _, position ->
            val data = deviceRVAdapter.getDataList()[position]
            if (BusinessCommon.getInstance().isLoginMode()) {
                // A logged-in Wi-Fi module is checked for battery first: a level of 25 shows the
                // battery dialog, while 30 or more starts the upgrade.
                if(data.deviceType == "5" && thermalSettings.isDeviceReady(data.serialNumber)){
                    batteryAlarmDialog = CommonOneButtonDialog(getString(R.string.UpgradeElectricCheck), getString(R.string.UpgradeElectricDesctiption)) {
                    }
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
        deviceRVAdapter.registerListener = { _, position ->
            val data = deviceRVAdapter.getDataList()[position]
            FlutterNavigationManager.instance.checkDeviceRegister(data)
        }
        deviceRVAdapter.settingListener = { _, position ->
            val mItem = deviceRVAdapter.getDataList()[position]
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
        // A tap on a row that is not logged in only shows a type-specific hint; logged-in rows do
        // nothing here.
        deviceRVAdapter.onItemClickListener = { _, position ->
            val mItem = deviceRVAdapter.getDataList()[position]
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
        // A manual refresh also searches the network and tries IP-direct login afterwards.
        c.swipeRefreshLayout.setOnRefreshListener {
            refreshDevices(
                QueryConfig(
                    true,
                    true,
                    "手动下拉 触发刷新"
                )
            )
            bleScanRequested = false
        }
        // Outside login mode the same navigation waits for the user to confirm the prompt.
        binding.rlScaner.setOnClickListener {
            if (BusinessCommon.getInstance().isLoginMode()) {
                findNavController().navigateSafely(R.id.deviceFragment_to_scanDeviceFragment)
            } else {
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
                findNavController().navigateSafely(
                    R.id.action_deviceConnectEntryFragment_to_searchBLEDeviceFragment
                )
            } else {
                showRightButtonDialog {
                    findNavController().navigateSafely(
                        R.id.action_deviceConnectEntryFragment_to_searchBLEDeviceFragment
                    )
                }
            }
        }
        // The module guide opens in every mode.
        binding.mozuGuide.setOnClickListener {
            findNavController().navigateSafely(R.id.action_deviceConnectEntryFragment_to_addModuleFragment1)
        }
    }

    /**
     * Stops any BLE scan and logs in to the chosen device, preferring the address found by the
     * current SADP search over the stored one.
     */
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
        // With no search result at all the stored address is used.
        if (sadpDeviceList != null && sadpDeviceList.isNotEmpty()) {
            val sadpDevice =
                sadpDeviceList.find { device -> device.serialNo == toConnectSerialNumber }
            if (sadpDevice != null) {
                // Another logged-in device (other than the one to connect) has to be logged out first
                var hasHighLevelDevice: Boolean = false
                var hasHighLevelDeviceModel: DeviceInfoModel? = null
                // USB modules are ignored when looking for another device that is already logged
                // in.
                val deviceInfoModels = deviceRVAdapter.getDataList().filter {
                    it.deviceType != "2"
                }
                for (deviceInfoModel in deviceInfoModels) {
                    if (ThermalSettings.isDeviceReady(deviceInfoModel.serialNumber) && deviceInfoModel.serialNumber != toConnectSerialNumber) {
                        hasHighLevelDevice = true
                        hasHighLevelDeviceModel = deviceInfoModel
                        break
                    }
                }
                // Another logged-in device must be confirmed away before this one connects;
                // cancelling keeps the current connection.
                if (hasHighLevelDevice) {
                    StringBuilder()
                        .append("loginDevice  \u9700\u8981\u5148\u767b\u51fa\u5df2\u8fde\u63a5\u7684\u8bbe\u5907:")
                        .append(hasHighLevelDeviceModel)
                    val reason = AppContextHolder.getAppContext().getString(R.string.ConnectOtherDevice)
                    showTipDialog(reason, okClickListener = {
                        connectDevice(
                            toConnectSerialNumber,
                            sadpDevicePasswd,
                            sadpDevice.iPV4Address,
                            username
                        )
                    }, cancelClickListener = {
                    })
                    // The loading dialog is hidden while the tip waits for the user.
                    loadingDialog.dismiss()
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
                // A device missing from the search is still tried at its stored address, after a
                // toast.
                ToastUtils.showTextToast("\u641c\u7d22\u5217\u8868\u4e2d\u65e0\u8be5\u8bbe\u5907 ")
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
            // The toast appears only when no search is running.
            if (sadpState == SearchState.IDLE) {
                ToastUtils.showTextToast("\u6682\u65e0\u641c\u7d22\u5217\u8868--\u5f00\u59cb\u641c\u7d22startSearch ")
            }
        }
    }

    /**
     * Opens the first row, used on resume when a USB mode is on and the USB click count is above
     * zero.
     */
    private fun openFirstDevice() {
        if (!isAdded) {
            return
        }
        if (ThermalSettings.getUsbClickCount() > 0L) {
            deviceRVAdapter.getDataList().firstOrNull()?.let { exportDataAndOpen(it) }
        }
    }

    /**
     * Writes a location-permission record with equal start and end times, since the result is
     * already known.
     */
    private fun recordLocationPermission(isGrant: Boolean) {
        val record = PermissionRecord().apply {
            scenePermissionId = 2
            systemPermissionName = android.Manifest.permission.ACCESS_FINE_LOCATION
            startTime = System.currentTimeMillis()
            endTime = startTime
            status = isGrant
        }
        permissionViewModel.addRecord(record)
        permissionRecord = record
    }

    /**
     * Writes a granted BLE-scan record, naming the system permission that applies to this Android
     * release.
     */
    private fun recordBluetoothScanPermission() {
        val record = PermissionRecord().apply {
            bleScanRequested = true
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                scenePermissionId = 0
                systemPermissionName = android.Manifest.permission.BLUETOOTH_SCAN
            } else {
                scenePermissionId = 0
                systemPermissionName = android.Manifest.permission.ACCESS_FINE_LOCATION
            }
            startTime = System.currentTimeMillis()
            endTime = startTime
            status = true
        }
        permissionViewModel.addRecord(record)
        permissionRecord = record
    }

    /**
     * Splits the given list into logged-in and other devices, keeping their order within each
     * group, and rebuilds the shared serial-to-device map. For example [A off, B on, C on] becomes
     * [B, C, A].
     */
    internal fun refreshDeviceList(deviceInfoModelList: List<DeviceInfoModel>) {
        val loginedList = mutableListOf<DeviceInfoModel>()
        val notLoginedList = mutableListOf<DeviceInfoModel>()
        // The shared map is cleared first, so devices missing from this list disappear from it.
        ThermalSettings.getDeviceInfoMap().clear()

        for (deviceInfoModel in deviceInfoModelList) {
            StringBuilder().append("refreshDataList: deviceInfoModel ").append(deviceInfoModel.serialNumber).append(' ').append(
                deviceInfoModel.firmwareVersion)
            if (ThermalSettings.isDeviceReady(deviceInfoModel.serialNumber)) {
                loginedList.add(deviceInfoModel)
                if (deviceInfoModel.deviceType == "5") {
                    // Each logged-in Wi-Fi module asks for a fresh battery value.
                    loginViewModel.getElectricValue()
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
        // Any single add or update reloads everything, then schedules the empty-view check.
        refreshDevices(QueryConfig(false, false, queryTag))
        scheduleDelayedCheck()
    }

    /**
     * Restores the list scroll from values kept in ThermalSettings.
     */
    private fun restoreScrollPosition() {
        (binding.rvList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            ThermalSettings.getScanCount(), ThermalSettings.getRetryCount()
        )
    }

    /**
     * Code 1 with a known login model offers a password retry and returns; every other case shows
     * the connect-failure dialog, resets the device's status to 0 and redraws the list.
     */
    private fun showDeviceConnectFailed(
        errorCode: Int?,
        serialNumber: String?,
        deviceLoginModel: DeviceLoginModel?
    ) {
        StringBuilder().append("showDeviceConnectFailed errorCode:").append(errorCode).append(" serialNumber:")
            .append(serialNumber)
        loadingDialog.dismiss()
        val sadpDevice =
           searchDeviceViewModel.deviceViewModelList.value?.find { it.serialNo == serialNumber }
        // Without a model from the error, one is built from the SADP result on port 8000; if
        // neither exists, code 1 falls through to the generic failure.
        val loginModel = deviceLoginModel ?: sadpDevice?.run {
            DeviceLoginModel(
                ipAddress = iPV4Address,
                port = 8000,
                username = userName,
                passwd = password,
                deviceType = deviceType
            )
        }
        when (errorCode) {
            1 -> {
                // Wrong password: let the user retry the login
                if (loginModel != null) {
                    showRetryLoginDialog(loginModel)
                    return
                }
            }
        }

        // A placeholder SADP device built from the login model lets the failure dialog name the
        // device when the search did not find it.
        val deviceModel = sadpDevice ?: SADPDevice().apply {
            serialNo = deviceLoginModel?.serialNo
            deviceType = deviceLoginModel?.deviceType
            deviceTypeAlias = deviceLoginModel?.deviceTypeAlias
        }

        ConnectFailHelper.handleDeviceConnectFailed(
            fragment = this,
            errorCode = errorCode,
            sadpDevice = deviceModel,
            true
        )

        ThermalSettings.saveDeviceStatus(serialNumber.orEmpty(),0)
        refreshDeviceList(deviceRVAdapter.getDataList())
    }

    /**
     * Shows the password dialog with the device's lock support and remaining retry count.
     */
    private fun showRetryLoginDialog(deviceLoginModel: DeviceLoginModel) {
        val bySupportLock = deviceLoginModel.bySupportLock
        val byRetryLoginTime = deviceLoginModel.byRetryLoginTime
        Logger.d("DeviceFragment"," isSupportLock$bySupportLock  $byRetryLoginTime")
        // The ref lets the callback refer to the dialog before it is assigned; dismiss can only
        // run after the dialog has been created.
        val dialog = Ref.ObjectRef<DeviceLoginDialog>()
        dialog.element = DeviceLoginDialog(
            bySupportLock,
            byRetryLoginTime,
            PasswordInputAction(deviceLoginModel, this, dialog))

        dialog.element.show(childFragmentManager, "DeviceFragment")
    }

    /**
     * Reads the adapter's list, so it must run after the adapter has been filled.
     */
    internal fun updateEmptyView() {
        DeviceEmptyViewHelper.updateEmptyView(binding, deviceRVAdapter.getDataList().isEmpty())
    }

    /**
     * Shows the network-access dialog; the negative action reports false to the caller and cancel
     * leaves the app.
     */
    private fun showConfirmDialog(negativeCallback: (Boolean) -> Unit) {
        confirmDialog2 = NetAccessDialog().apply {
            setNegativeAction {
                negativeCallback.invoke(false)
            }
            setCancelAction {
                processExitGame()
            }
            if (!isVisible){
                show(childFragmentManager,this@DeviceFragment.tag)
            }
        }
    }

    /**
     * A one-shot flag: when set, the USB logic is retried if the camera permission is held, and
     * the flag is always cleared.
     */
    private fun checkCameraPermissionSetting() {
        StringBuilder().append("additionalLogicCheck_ToSystemSettingWhenHasNotCameraSystemPermission ")
            .append(ThermalSettings.isDebugEnabled())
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

    /**
     * Shows a confirm dialog whose buttons run the given callbacks.
     */
    private fun showTipDialog(
        tipStr: String,
        okClickListener: () -> Unit,
        cancelClickListener: () -> Unit
    ) {
        val title = AppContextHolder.getAppContext().getString(R.string.ConfirmVRJ8P15E)
        val okText = AppContextHolder.getAppContext().getString(R.string.UndoMerge)

        // While a tip dialog is still shown only its title is reset, so the new text and listeners
        // are not applied.
        if (tipDialog != null && !tipDialog?.isDismissed()!!) {
            tipDialog?.setTitle(title)
        } else {
            // The dialog reports true for its positive button and false for the negative one.
            tipDialog = ConfirmDialogFragment.newInstance(tipStr, title,okText) { isOk ->
                if (isOk) {
                    okClickListener()
                } else {
                    cancelClickListener()
                }
            }
            tipDialog?.showWithTag(
                this.childFragmentManager,
                "tipDialog"
            )
        }
    }
    /**
     * The domestic build also needs the scene permission; the overseas build checks only the
     * system permission.
     */
    private fun hasBluetoothScanPermission(): Boolean {
        return if (!ThermalSettings.isOverseas()) {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED &&
                    isScenePermissionGranted(bleScenePermission)
        } else {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
        }
    }
    /**
     * Starts a BLE scan only when there are Wi-Fi module entities and no saved module password,
     * and Bluetooth is on.
     */
    @SuppressLint("MissingPermission")
    private fun startScan(formFlag:Int) {
        Logger.d("DeviceFragment","startScan fromFlag:$formFlag")
        if (deviceEntityList.isNullOrEmpty() || currentDevice.passwd.isNotEmpty()) {
            return
        }
        bleDeviceList.clear()
        val scanSettings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setReportDelay(0L).build()
        val scanFilterList = mutableListOf<ScanFilter>()
        // A missing adapter skips only the on/off check and continues.
        getBluetoothAdapter()?.let {
            if (isBluetoothDisabled(it)) {
                return
            }
        }
        // The first request is made without a permission check because startBleScan asks for the
        // permission itself; later ones scan only when the permission is already held.
        if (!ThermalSettings.isOverseas()) {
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
                OverseasPermissionDialog(title,message,confirmClick={
                    startBleScan(scanFilterList, scanSettings)
                }).show(childFragmentManager,"")
            } else {
                if (hasBluetoothScanPermission()){
                    startBleScan(scanFilterList, scanSettings)
                }
            }
        }
    }

    /**
     * Checks the connected USB module against the local upgrade packages and stores whether it
     * needs an upgrade.
     */
    private fun checkMobileAssemblyDeviceUpgrade() {
        val usbModuleInfo: UsbModuleInfo = DeviceManager.getUsbModuleInfo()
        val firmwareVersion = usbModuleInfo.firmwareVersion
        val hardwareVersion = usbModuleInfo.hardwareVersion
        StringBuilder().append("checkMobileAssemblyDeviceUpgrade: ").append(
            firmwareVersion).append(' ').append(hardwareVersion)
        val usbModuleVersionUpgrade = FirmwareUpgradeHelper.findUpgradeFile(firmwareVersion,hardwareVersion)
        usbModuleVersionUpgrade?.apply {
            StringBuilder().append("usbModuleVersionUpgrade: ").append(this)
            ThermalSettings.saveDeviceNeedUpgrade(usbModuleInfo.serialNumber, true)
            // The row is replaced with itself so the adapter redraws it with the new upgrade mark.
            deviceRVAdapter.getDataList().find { it.serialNumber== usbModuleInfo.serialNumber }?.let {
                val index = deviceRVAdapter.getDataList().indexOfFirst { model -> model.serialNumber == it.serialNumber }
                deviceRVAdapter.replaceData(index,it)
            }
            val usbDeviceInfoModel =DeviceInfoModel()
            usbDeviceInfoModel.apply {
                serialNumber = usbModuleInfo.serialNumber
                deviceType = "2"
                deviceModel = usbModuleInfo.deviceName
                deviceAliasName = usbModuleInfo.deviceName
                this.firmwareVersion = usbModuleInfo.firmwareVersion
                this.hardwareVersion = usbModuleInfo.hardwareVersion
                firmwareCode = usbModuleInfo.firmwareCode
                supportAudioTalk = false
                supportRemoteGallery = false
                devType = usbModuleInfo.devType
                ipAddress = ""
                username = ""
                passwd = ""
            }
            // A device check is queued only for a module that is logged in.
            if (ThermalSettings.isDeviceReady(usbModuleInfo.serialNumber)) {
                deviceViewModel.checkDeviceUpdate(usbDeviceInfoModel)
            }
        } ?: ThermalSettings.saveDeviceNeedUpgrade(usbModuleInfo.serialNumber, false)
    }



    /**
     * Starts a normal (non-IP-direct) login: resets the status and retry flags, records the model
     * in loginViewModel and begins the chain with a capability query.
     */
    private fun connectDevice(serialNo: String, passwd: String, ipAddress: String, username: String) {
        ToastUtils.showTextToast("去登录 $serialNo $ipAddress")
        // Status 0 first, so the row shows as not logged in during the attempt.
        ThermalSettings.saveDeviceStatus(serialNo, 0)

        val tempDevice = deviceRVAdapter.getDataList().firstOrNull { it.serialNumber == serialNo }
        tempDevice?.let { item ->
            val index = deviceRVAdapter.getDataList().indexOfFirst { it.serialNumber == item.serialNumber }
            deviceRVAdapter.replaceData(index, item)
        }

        val tempLogin = DeviceLoginModel(
            ipAddress,
            8000,
            username,
            passwd
        )

        tempLogin.serialNo = serialNo
        // Kept in the view model so the error observer can recognise this attempt by identity and
        // retry it through the hotspot.
        loginViewModel.tempDeviceLoginModel = tempLogin
        // Allows a single hotspot retry for this attempt.
        hasTryInverseIsConnectedByAP = false
        NetworkManager.instance.apply {
            applyDefaults()
            refreshState()
        }

        tempLogin.deviceLoginTag = "点击连接按钮去登录"
        // A saved module password overrides the row's password.
        if (currentDevice.passwd.isNotEmpty()) {
            tempLogin.passwd = currentDevice.passwd
        }
        ipDirectLoginPending = true
        loginModel = tempLogin
        tempLogin.needIPDirectLogin = false
        // The capability result drives the rest of the chain through the observers in initObserve.
        authLoginViewModel.getCapabilities(ipAddress)
    }

    /**
     * Logs in at a given address with the default account, skipping the capability and port steps.
     */
    private fun loginWithIp(ip: String, passwd: String) {
        // Shadows the parameter with its encrypted form, which is what DeviceLoginModel carries.
        val passwd = KeystoreCipher().encrypt(passwd)
        val tempLogin = DeviceLoginModel(
            ip,
            8000,
            ThermalSettings.getDefaultAccount(),
            passwd
        )
        if (currentDevice.passwd.isNotEmpty()) {
            tempLogin.passwd = currentDevice.passwd
        }
        // Cleared so isLoginFlowActive depends only on the loading dialog during this login.
        ipDirectLoginPending = false
        loginModel = tempLogin
        loginViewModel.loginDevice(tempLogin)
    }

    /**
     * Stops only when the scan permission is held; otherwise nothing is stopped.
     */
    @SuppressLint("MissingPermission")
    private fun stopBleScan() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
            val bluetoothAdapter = getBluetoothAdapter()
            bluetoothAdapter?.bluetoothLeScanner?.stopScan(scanCallback)
            Logger.d("DeviceFragment", "startScan 结束蓝牙搜索")
        }
    }

    /**
     * Below Android 10 this always reports Wi-Fi as enabled.
     */
    private fun isWifiDisabled(): Boolean {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) &&
                !requireActivity().getSystemService(WifiManager::class.java).isWifiEnabled
    }

    /**
     * Reads the secure LOCATION_MODE setting.
     */
    private fun isLocationDisabled(): Boolean {
        return Settings.Secure.getInt(context?.contentResolver, Settings.Secure.LOCATION_MODE) ==
                Settings.Secure.LOCATION_MODE_OFF
    }


    /**
     * Queries storage again; the queryAll observer does the rest.
     */
    private fun refreshDevices(queryConfig: QueryConfig) {
        val needSearchDeviceAfterQuery = queryConfig.needSearchDeviceAfterQuery
        val needTryIPDirectConnectDeviceAfterQuery = queryConfig.needTryIPDirectConnectDeviceAfterQuery
        val queryTag = queryConfig.queryTag
        // A query that will try IP-direct login resets the auto-connect flags, so the new attempt
        // starts clean.
        if (needTryIPDirectConnectDeviceAfterQuery) {
            ipDirectTried = false
            autoConnectEnabled = false
            bluetoothChecked = false
        }
        isSearched = false
        deviceViewModel.queryAll(queryConfig)
    }

    /**
     * Decides whether the phone must join the device's Wi-Fi first. Example: phone SSID unknown,
     * device SSID and password stored leads to joining; SSID known but no password shows the
     * network error; matching SSIDs or nothing stored go straight to login.
     */
    private fun checkWifiBeforeConnect(deviceInfoModel: DeviceInfoModel) {
        val wifiSsid0 = requireContext().getWifiSsid()

        Logger.d(
            "DeviceFragment", "checkWifiBeforeConnect:wifiName:${deviceInfoModel.wifiSsid} " +
                "phoneGetSsid:${wifiSsid0}  ${wifiSsid0 == null}"
        )
        // Shown here and hidden by whichever branch ends the attempt.
        loadingDialog.show()
        val hasSsid: Boolean = !TextUtils.isEmpty(deviceInfoModel.wifiSsid)
        val hasPwd: Boolean = !TextUtils.isEmpty(deviceInfoModel.wifiPassword)
        if (wifiSsid0 == null && hasSsid && hasPwd) {
            connectWifiBeforeLogin(deviceInfoModel)
        } else if (wifiSsid0 == null && hasSsid && !hasPwd) {
            loadingDialog.dismiss()
            ConnectFailHelper.showNetworkErrorDialog(this, true)
        } else if (wifiSsid0 != null && TextUtils.equals(deviceInfoModel.wifiSsid, wifiSsid0)) {
            loginDevice(deviceInfoModel)
        } else if (wifiSsid0 != null && hasSsid && hasPwd) {
            connectWifiBeforeLogin(deviceInfoModel)
        } else {
            loginDevice(deviceInfoModel)
        }
    }

    /**
     * Joins the device's Wi-Fi with WPA, with a 30-second timeout.
     */
    private fun connectWifiBeforeLogin(deviceInfoModel: DeviceInfoModel) {
        val timeout = Ref.BooleanRef()

        val runnable = Runnable { dismissTimeoutDialog(timeout, this) }

        // The runnable and the shared flag are handed to the listener so it can cancel the timeout
        // or learn that it already fired.
        mainHandler.postDelayed(runnable, 30000L)

        WifiConnector.instance.connect(
            deviceInfoModel.wifiSsid, deviceInfoModel.wifiPassword, "WPA",
            WifiConnectListener(timeout, this, runnable, deviceInfoModel)
        )
    }

    /**
     * Retries the model set by connectDevice once over the phone's hotspot, after toggling
     * reachability.
     */
    private fun loginViaPhoneHotspot(deviceSerial: String) {
        loginViewModel.tempDeviceLoginModel?.let {
            NetworkManager.instance.apply {
                toggleReachability()
                refreshState()
            }

            it.deviceLoginTag = "点击连接按钮去登录失败后尝试连接手机热点再次登录"
            ipDirectLoginPending = true
            loginViewModel.loginDevice(it)
        }
    }


    /**
     * Updates the network-error banner 500 ms after a network change: hidden while logged in,
     * shown only when there is neither internet nor a device login.
     */
    private fun onNetWorkChange() {
        // Changes that arrive while the screen is not resumed are ignored; onResume runs this once
        // anyway.
        if (!isResumed) return
        lifecycleScope.launch {
            delay(500)
            val currentTimeMillis = System.currentTimeMillis()
            // A login handler other than -1 means a device is logged in.
            val hasConnected = ThermalSettings.getLoginModel().loginHandler != -1
            if (hasConnected) {
                binding.llNetworkError.tag = currentTimeMillis
                binding.llNetworkError.visibility = View.GONE
            } else {
                val canAccessGlobalInternet = NetworkTool.canAccessGlobalInternet()
                val hasConnected = ThermalSettings.getLoginModel().loginHandler != -1
                // The banner's tag holds the time of the last check, so only a newer check may
                // change it; for example a check at t=1000 does nothing after one at t=1200.
                if (currentTimeMillis > (binding.llNetworkError.tag as Long? ?: 0L) ) {
                    binding.llNetworkError.tag = currentTimeMillis
                    if (!canAccessGlobalInternet && !hasConnected) {
                        binding.llNetworkError.visibility = View.VISIBLE
                    } else {
                        binding.llNetworkError.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionTool = PermissionTool(this)

        var filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        // Registered here and unregistered in onDestroy, so it lives as long as the fragment, not
        // its view.
        requireContext().registerReceiver(bluetoothStateReceiver, filter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.instance.debug2("DeviceFragment", "devicefragment onCreateView: ")
        // Stores the binding before returning the root view.
        return FragmentDeviceBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        requireContext().unregisterReceiver(bluetoothStateReceiver)
    }

    /**
     * Stops the defense alarm and drops pending handler work so no callback touches the destroyed
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loginViewModel.closeDefenseAlarm()
        mainHandler.removeCallbacksAndMessages(null)
        cleanupHandler.removeCallbacksAndMessages(null)
        ipDirectTried = false
        AppLogger.instance.debug2("DeviceFragment", "deviceFragment onDestroyView")

    }

    /**
     * Unregisters this fragment from the login view model while it is paused.
     */
    override fun onPause() {
        super.onPause()
        loginViewModel.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The screen is locked to portrait.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        deviceViewModel.checkGooglePlayUpdate(requireContext())
        checkCameraPermissionSetting()
        restoreScrollPosition()
        // In the connected test mode the temperature buffers are cleared on each resume.
        if (AppConfig.isConnected) {
            ThermalSettings.run {
                getTemperatureHistory().clear()
                getCalibrationPoints().clear()
                getReferenceTemperatures().clear()
            }
        }

        if (AppConfig.isFrozen) {
            // Opens the first device one second after resuming while the frozen test mode is on.
            mainHandler.postDelayed({ loginFirstDeviceDelayed(this) }, 1000)
        }

        // An authorisation still on screen after coming back is cancelled and reported as
        // interrupted.
        if (verifyDialog?.isVisible == true) {
            authLoginViewModel.cancelPhysicalAuth()
            verifyDialog?.dismiss()
            VerifyErrorDialog.newInstance(VerifyErrorDialog.TYPE_INTERRUPTED)
                .showWithTag(childFragmentManager, "VerifyErrorDialog")
        }
        onNetWorkChange()
        // This flavour sets the system UI itself; otherwise the shared configurator does it.
        if (ThermalSettings.isThgStartFlavor()) {
            applySystemUi(0, false)
        } else {
            DeviceItemBinder.fragmentConfigurator.invoke(this)

        }

    }

    override fun onStop() {
        super.onStop()
        // Stops the upgrade timer and any scan while the screen is not visible.
        deviceViewModel.stopTimer()
        DeviceItemBinder.fragmentConfigurator.invoke(this)
        stopBleScan()

        // Cancels a pending physical authorisation, leaving the dialog for onResume to close and
        // report.
        if (verifyDialog?.isVisible == true) {
            authLoginViewModel.cancelPhysicalAuth()
        }
    }


    /**
     * Waits 100 ms so the adapter has been refreshed before the empty view reads it.
     */
    private fun scheduleDelayedCheck() {
        mainHandler.postDelayed(::updateEmptyView, 100)
    }

    /**
     * Queries every listed device and skips the IP-direct attempt.
     */
    private fun checkDeviceUpgrade() {
        checkUpgradeDevices(deviceRVAdapter.getDataList(), false)
    }

    /**
     * Scans only when the permission is granted, module entities exist, and the current login is
     * not a logged-in Wi-Fi module.
     */
    @SuppressLint("MissingPermission")
    private fun startBleScan(filters: List<ScanFilter>, settings: ScanSettings) {
        permissionTool.requestPermissionWithCallback(bleScenePermission) { isGranted ->
            if (!isGranted) return@requestPermissionWithCallback
            val settings1 = ThermalSettings
            val isDeviceReady = settings1.isDeviceReady(settings1.getLoginModel().serialNo)
            if (deviceEntityList.size > 0 && (settings1.getLoginModel().deviceType != ThermalDeviceType.WIFI_MODEL_DEVICE || !isDeviceReady)) {
                cleanupHandler.removeCallbacksAndMessages(null)
                AppLogger.debug("DeviceFragment", "startScan 开始蓝牙搜索")
                // Imports the session's SADP devices into storage before scanning.
                syncDevices()
                bluetoothAdapter?.bluetoothLeScanner?.startScan(filters, settings, scanCallback)
                // 10秒后停止扫描
                cleanupHandler.postDelayed({ stopBleScan() }, 10000L)
                AppLogger.debug("DeviceFragment", "deviceFragment start Scan")
            }
        }
    }

    override fun reconnectDevice(serialNo: String) {
    }

    /**
     * Order matters: setupViews creates the adapter, the view models must exist before
     * initObservers, and init() must run before scenePermission is read at the end.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d("DeviceFragment", "deviceFragment onViewCreated")
        setupViews()
        searchDeviceViewModel = ViewModelProvider(
            this,
            FactoryProvider.createLoginDeviceFactory()
        ).get(
            SearchDeviceViewModel::class.java
        )
        val deviceViewModelFactory = FactoryProvider.createDeviceFactory(
            FactoryProvider.createDeviceRepository(DeviceLocalDataSource())
        )

        scanViewModel = ViewModelProvider(
            requireActivity(),
            FactoryProvider.createEmptyFactory()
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
            LoginFactory.provideFactory(
                LoginFactory.provideRepository()
            )
        ).get(
            LoginViewModel::class.java
        )
        // Not kept in a ViewModelStore, so a rebuilt view starts with a new instance and observers
        // never see the old one's results.
        authLoginViewModel = AuthLoginViewModel(AuthLoginRepo())

        deviceUpgradeViewModel = ViewModelProvider(
            this, viewModelFactory { initializer { DeviceUpgradeViewModel(FpgaUpgradeRepository()) } }
        ).get(
            DeviceUpgradeViewModel::class.java
        )
        initObservers()
        init()

        fragmentViewModel().setBottomNavVisible(true)

        if (ThermalSettings.enableIntelligentVisitor) {
            ThermalSettings.intelligentVisitorAction.invoke()
        }
        // This first query tries IP-direct login without searching; its tag also skips the
        // scene-mode query.
        val queryConfig: QueryConfig =
            QueryConfig(false, true, "回到Device 触发刷新")
        fragmentViewModel().setQueryConfig(queryConfig)
        isBleScanRequested = false

        // Cannot be cancelled by back; only its buttons close it.
        confirmDialog = CommonViewerDialogFragment(
            dialogType = 4,
            confirmClick = {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                confirmDialog?.dismiss()
            },
            cancelClick = {
                confirmDialog?.dismiss()
            }).setTitleText(getString(R.string.LocationInfoEnabled))
            .setConfirmText(getString(R.string.ToSetting))
            .showTopBackground()
            .setImageResId(R.drawable.remind_pic_location)
            .setCancelEnable(false)

        // Built here with the app forced-upgrade texts; the device-upgrade observer reuses it.
        addDeviceDialog = CommonViewerDialogFragment(
            dialogType = 2,
            confirmClick = {
                AppUpdateGuidance.showAppUpdateGuidance(requireContext())
                addDeviceDialog?.dismiss()
            }
        ).setTitleText(getString(R.string.FindNewAppVersion))
            .setTipText(
                getString(
                    R.string.HMAppForcedUpgradeDetail,
                    getString(R.string.HikThermal)
                )
            )
            .setConfirmText(resources.getString(R.string.IKnowThe))
            .setTextAlignType(View.TEXT_ALIGNMENT_CENTER)
            .setCancelEnable(false)
            .setCancelOnTouchOutside(false)

        // Uses the app name in place of a device alias.
        connectDialog =
            CommonViewerDialogFragment(
                dialogType = 2,
                confirmClick = {

                }
            ).setTitleText(getString(R.string.HMDeviceForcedUpgradeTitle, getString(R.string.HikThermal)))
                .setTipText(
                    getString(
                        R.string.HSDeviceUpgradeNotice,
                        getString(R.string.HikThermal)
                    )
                )
                .setConfirmText(resources.getString(R.string.IKnowThe))
                .setTextAlignType(View.TEXT_ALIGNMENT_CENTER)
                .setCancelEnable(false)
                .setCancelOnTouchOutside(false)

        // 已有定位权限且尚未适配过时，只标记一次授权
        if (isScenePermissionGranted(scenePermission) && PrefsUtil.getBoolean2(
                "ADAPT_LOCATION",
                false
            ) == false
        ) {
            // The preference makes this run only once, marking the location scene as granted when
            // the permission is already held.
            PrefsUtil.putBoolean2("ADAPT_LOCATION", true)
            updateScenePermission(grantPermission.apply { isGrant = true })

        }
    }

    /**
     * Opens the page for adding a device.
     */
    private fun navigateToConnectEntry() {
        findNavController().navigateSafely(R.id.action_deviceFragment_to_DeviceConnectEntryFragment)
    }

    /**
     * Confirm runs the given event; cancel just closes the dialog.
     */
    private fun showConfirmDialog(rightBtnClickEvent: (() -> Unit)? = null) {
        // The left button only closes the dialog; the right one runs the event.
        ConfirmDialogFragment.newInstance(
            getString(R.string.Prompt),
            getString(R.string.Confirm),
            getString(android.R.string.cancel)
        ) { if (it) rightBtnClickEvent?.invoke() }.show(childFragmentManager, "ConfirmDialogFragment")
    }

    /**
     * 检查蓝牙是否可用
     */
    private fun BluetoothAdapter.isDisabled(): Boolean {
        // A Bluetooth adapter that is not enabled counts as disabled.
        return !isEnabled
    }

    private fun onFeedbackClick(view: View?) {
        // Opens help and feedback through FlutterNavigationManager.
        FlutterNavigationManager.instance.jumpToHelpAndFeedBack()
    }

}
