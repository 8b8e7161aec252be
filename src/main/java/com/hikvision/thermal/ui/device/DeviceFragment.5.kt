package com.hikvision.thermal.ui.device

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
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
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import adapter.DeviceListAdapter
import auth.PhysicalAuthDialogFragment
import app.thermal2.DeviceConnectFragment
import base.SharedDataManager
import app.thermal2.ToastUtils
import base.applySystemUi
import app.home.DeviceItemBinder
import com.hikvision.mdns.viewmodel.AuthLoginViewModel
import com.hikvision.thermal.data.local.entry.DeviceEntity
import com.hikvision.thermal.databinding.FragmentDeviceBinding
import app.valsavel.AppConfig
import dialog.VerifyErrorDialog
import app.android.ext.showWithTag
import ui.device.connectfail.ConnectFailHelper
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import hik.common.yyrj.businesscommon.data.bean.QueryConfig
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.login.LoginViewModel
import hik.common.app.businesscommon.permision.PermissionRecord
import hik.common.app.businesscommon.permision.PermissionTool
import hik.common.app.businesscommon.permision.ScenePermission
import hik.common.businesscommon.utils.NetworkManager
import hik.common.businesscommon.utils.NetworkTool
import hik.common.businesscommon.utils.PasswordEncryptor
import hik.common.businesscommon.utils.WifiUtils
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import logging.Logger
import app.logging3.AppLogger
import text.StringUtils
import viewmodel.DeviceViewModel
import app.wifi.WifiConnector

class DeviceFragment : DeviceConnectFragment() {
    private var connectHelper: PhysicalAuthDialogFragment? = null
    private lateinit var deviceRVAdapter: DeviceListAdapter
    private var ipDirectLoginPending = false
    private var ipDirectTried = false
    private var autoConnectEnabled = false
    private var bluetoothChecked = false
    private var isSearched = false
    private lateinit var binding: FragmentDeviceBinding
    lateinit var permissionTool: PermissionTool
    private lateinit var deviceViewModel: DeviceViewModel
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var authLoginViewModel: AuthLoginViewModel
    private var permissionRecord: PermissionRecord? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val cleanupHandler = Handler(Looper.getMainLooper())
    private var scenePermission: ScenePermission?= null
    private var currentDevice = DeviceEntity()
    private var loginModel: DeviceLoginModel? = null

    private fun connectDevice(serialNo: String, passwd: String, ipAddress: String, username: String) {
        ToastUtils.showTextToast("去登录 $serialNo $ipAddress")
        SharedDataManager.saveDeviceStatus(serialNo, 0)

        val tempDevice = deviceRVAdapter.dataList.firstOrNull { it.serialNumber == serialNo }
        // Re-sets the matching item at its own index so its row rebinds after the status change.
        // The item came from the list, so the index is never -1.
        tempDevice?.let { item ->
            val index = deviceRVAdapter.dataList.indexOfFirst { it.serialNumber == item.serialNumber }
            deviceRVAdapter.replaceData(index, item)
        }

        val tempLogin = DeviceLoginModel(
            ipAddress,
            8000,
            username,
            passwd
        )

        tempLogin.serialNo = serialNo
        loginViewModel.setTempDeviceLoginModel(tempLogin)
        NetworkManager.instance.apply {
            applyDefaults()
            refreshState()
        }

        tempLogin.deviceLoginTag = "点击连接按钮去登录"
        // A password already stored on currentDevice always overrides the one passed in.
        if (currentDevice.passwd.isNotEmpty()) {
            tempLogin.passwd = currentDevice.passwd
        }
        // Set before the capability request so the result handling knows a login is pending;
        // loginWithIp clears it.
        ipDirectLoginPending = true
        loginModel = tempLogin
        tempLogin.needIPDirectLogin = false
        authLoginViewModel.getCapabilities(ipAddress)
    }

    private fun loginWithIp(ip: String, passwd: String) {
        // Shadows the parameter; only the encrypted form is sent.
        val passwd = PasswordEncryptor().encrypt(passwd)
        val tempLogin = DeviceLoginModel(
            ip,
            8000,
            SharedDataManager.defaultAccount,
            passwd
        )
        // Replaces even the freshly encrypted password when currentDevice has one.
        if (currentDevice.passwd.isNotEmpty()) {
            tempLogin.passwd = currentDevice.passwd
        }
        ipDirectLoginPending = false
        loginViewModel.loginDevice(tempLogin)
    }

    @SuppressLint("MissingPermission")
    private fun stopBleScan() {
        // The scan is stopped only when BLUETOOTH_SCAN is granted.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
            val bluetoothAdapter = getBluetoothAdapter()
            // stopScan must receive the same callback instance the scan was started with.
            bluetoothAdapter?.bluetoothLeScanner?.stopScan(scanCallback)
            Logger.d("DeviceFragment", "startScan 结束蓝牙搜索")
        }
    }

    /**
     * Results are only logged; nothing is added to the device list.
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

    private fun isWifiDisabled(): Boolean {
        // Below Android Q this always returns false.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) &&
                !requireActivity().getSystemService(WifiManager::class.java).isWifiEnabled
    }

    private fun isLocationDisabled(): Boolean {
        return Settings.Secure.getInt(context?.contentResolver, Settings.Secure.LOCATION_MODE) ==
                Settings.Secure.LOCATION_MODE_OFF
    }

    private var addDeviceDialog: CommonViewerDialogFragment? = null

    private fun refreshDevices(queryConfig: QueryConfig) {
        val needSearchDeviceAfterQuery = queryConfig.needSearchDeviceAfterQuery
        val needTryIPDirectConnectDeviceAfterQuery = queryConfig.needTryIPDirectConnectDeviceAfterQuery
        val queryTag = queryConfig.queryTag
        // IP-direct, auto-connect and Bluetooth flags are reset only when this query asks for an
        // IP-direct attempt. isSearched is reset on every query.
        if (needTryIPDirectConnectDeviceAfterQuery) {
            ipDirectTried = false
            autoConnectEnabled = false
            bluetoothChecked = false
        }
        isSearched = false
        deviceViewModel.queryAll(queryConfig)
    }

    private fun checkWifiBeforeConnect(deviceInfoModel: DeviceInfoModel) {
        val wifiSsid0 = WifiUtils.getWifiSsid(requireContext())

        Logger.d(
            "DeviceFragment", "checkWifiBeforeConnect:wifiName:${deviceInfoModel.wifiSsid} " +
                "phoneGetSsid:${wifiSsid0}  ${wifiSsid0 == null}"
        )
        getDeviceRepo().show()
        val hasSsid: Boolean = !StringUtils.isEmpty(deviceInfoModel.wifiSsid)
        val hasPwd: Boolean = !StringUtils.isEmpty(deviceInfoModel.wifiPassword)
        // No readable phone SSID but the device has one and a password: join the device's Wi-Fi
        // first. With an SSID but no password there is nothing to join with, so the dialog shown
        // above is dismissed and a network error is shown instead.
        if (wifiSsid0 == null && hasSsid && hasPwd) {
            connectWifiBeforeLogin(deviceInfoModel)
        } else if (wifiSsid0 == null && hasSsid && !hasPwd) {
            getDeviceRepo().dismiss()
            ConnectFailHelper.showNetworkErrorDialog(this, true)
        } else if (wifiSsid0 != null && StringUtils.equals(deviceInfoModel.wifiSsid, wifiSsid0)) {
            loginDevice(deviceInfoModel)
        } else if (wifiSsid0 != null && hasSsid && hasPwd) {
            connectWifiBeforeLogin(deviceInfoModel)
        } else {
            loginDevice(deviceInfoModel)
        }
    }

    private fun connectWifiBeforeLogin(deviceInfoModel: DeviceInfoModel) {
        val timeout = Ref.ObjectRef<Runnable>()

        val runnable = Runnable { dismissTimeoutDialog(timeout, this) }

        // The 30 s timeout is armed before connect starts. The same Runnable and Ref are handed to
        // the listener.
        mainHandler.postDelayed(runnable, 30000L)

        WifiConnector.getInstance().connect(
            deviceInfoModel.wifiSsid, deviceInfoModel.wifiPassword, "WPA",
            WifiConnectListener(timeout, this, runnable, deviceInfoModel)
        )
    }

    private fun loginViaPhoneHotspot(deviceSerial: String) {
        loginViewModel.tempDeviceLoginModel?.let {
            NetworkManager.instance.apply {
                toggleReachability()
                refreshState()
            }

            it.deviceLoginTag = "点击连接按钮去登录失败后尝试连接手机热点再次登录"
            // Marked pending before the retry so the result is handled as an IP-direct login.
            ipDirectLoginPending = true
            loginViewModel.loginDevice(it)
        }
    }

    private var bluetoothStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            onNetWorkChange()
        }
    }

    override fun onNetWorkChange() {
        super.onNetWorkChange()
        // The receiver outlives the view (registered in onCreate), so binding is only touched
        // while resumed.
        if (!isResumed) return
        lifecycleScope.launch {
            // Lets connectivity settle before the state is sampled.
            delay(500)
            val currentTimeMillis = System.currentTimeMillis()
            // A loginHandler of -1 means no device session; any other value hides the error banner
            // at once.
            val hasConnected = SharedDataManager.getLoginModel().loginHandler != -1
            if (hasConnected) {
                binding.llNetworkError.tag = currentTimeMillis
                binding.llNetworkError.visibility = View.GONE
            } else {
                val canAccessGlobalInternet = NetworkTool.canAccessGlobalInternet()
                // Read again because the internet check above may take a while and the login state
                // can change meanwhile.
                val hasConnected = SharedDataManager.getLoginModel().loginHandler != -1
                // The tag holds the time of the last visibility update. An older coroutine whose
                // delayed check finishes late cannot overwrite a newer result.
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
        requireContext().registerReceiver(bluetoothStateReceiver, filter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.instance.debug2("DeviceFragment", "devicefragment onCreateView: ")
        return FragmentDeviceBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onCreate, not with the view lifecycle.
        requireContext().unregisterReceiver(bluetoothStateReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loginViewModel.closeDefenseAlarm()
        // Drops pending Wi-Fi timeouts and the delayed first-device login so they cannot run
        // against a destroyed view.
        mainHandler.removeCallbacksAndMessages(null)
        cleanupHandler.removeCallbacksAndMessages(null)
        ipDirectTried = false
        AppLogger.instance.debug2("DeviceFragment", "deviceFragment onDestroyView")

    }

    override fun onPause() {
        super.onPause()
        loginViewModel.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Portrait is forced again on every resume.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        deviceViewModel.checkGooglePlayUpdate(requireContext())
        checkCameraPermissionSetting()
        restoreScrollPosition()
        // Cached temperature and calibration data is cleared whenever a device is connected.
        if (AppConfig.isConnected()) {
            SharedDataManager.run {
                temperatureHistory.clear()
                calibrationPoints.clear()
                referenceTemperatures.clear()
            }
        }

        if (AppConfig.isFrozen()) {
            mainHandler.postDelayed({ loginFirstDeviceDelayed(this) }, 1000)
        }

        // onStop cancels physical auth but leaves the dialog up. Seeing it still visible here
        // means the flow was interrupted, so it is closed and reported.
        if (connectHelper?.isVisible == true) {
            authLoginViewModel.cancelPhysicalAuth()
            connectHelper?.dismiss()
            VerifyErrorDialog.newInstance(VerifyErrorDialog.TYPE_INTERRUPTED)
                .showWithTag(childFragmentManager, "VerifyErrorDialogFragment")
        }
        onNetWorkChange()
        if (SharedDataManager.isThgStartFlavor()) {
            applySystemUi(0, false)
        } else {
            DeviceItemBinder.getFragmentConfigurator().invoke(this)

        }

    }

    override fun onStop() {
        super.onStop()
        deviceViewModel.stopTimer()
        DeviceItemBinder.getFragmentConfigurator().invoke(this)
        stopBleScan()

        if (connectHelper?.isVisible == true) {
            authLoginViewModel.cancelPhysicalAuth()
        }
    }

    companion object
}
