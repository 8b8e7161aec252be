/*
 * Scans for Bluetooth LE advertisements, turns each into a BLEDevice keyed by serial number and
 * lists them; tapping one asks before joining its Wi-Fi, and wifiConnectedListener then starts the
 * login. The login runs through LiveData observers registered once in observeLogin. The capability
 * answer picks activation or a port check. The port check logs in, opens the port or asks for a
 * password, and a successful login stores the device and offers its live view. wifiSsid and
 * wifiPassword are public state, read when the login model and the stored entity are built. The
 * scan is bounded by a handler timeout and stops on pause.
 */
package com.hikvision.thermal.ui.device

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.device.viewmodel.BleWifiPasswordViewModel
import app.device.viewmodel.DeviceLoginDialog
import app.device.viewmodel.SearchDeviceViewModel
import app.devicesearch.ui.BleDeviceAdapter
import app.dialog6.LoadingToastDialog
import app.thermal2.DeviceConnectFragment
import app.thermal2.StyleResources
import app.thermal2.ThermalSettings
import app.viewmodel2.FactoryProvider
import com.guardExpert.thgStart.R
import com.hikvision.mdns.bean.AuthLoginBean
import hik.common.yyrj.businesscommon.login.BLEDevice
import com.hikvision.mdns.data.CapabilityStatus
import com.hikvision.mdns.data.OpenStatus
import com.hikvision.mdns.repository.AuthLoginRepo
import com.hikvision.mdns.viewmodel.AuthLoginViewModel
import com.hikvision.thermal.data.local.entry.DeviceEntity
import com.hikvision.thermal.databinding.FragmentSearchBleDeviceBinding
import hik.common.businesscommon.utils.KeystoreCipher
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.login.LoginViewModel
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import hik.common.app.businesscommon.permision.ScenePermission
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import app.login.LoginFactory

/**
 * Adds a Wi-Fi thermal module through Bluetooth: the module advertises its serial number and its
 * encrypted Wi-Fi password, the user picks it from the list, the phone joins the module's Wi-Fi
 * (named after the serial number) and logs in at the module's fixed address 192.168.8.1 with
 * that password, activating the module first when it is new, opening the SDK port 8000 when it is
 * closed. A module that logged in is stored with the other devices and its live view opens.
 */
class SearchBLEDeviceFragment : DeviceConnectFragment() {

    companion object {
        private const val TAG = "SearchBLEDeviceFragment"

        /** The module's own address on the Wi-Fi that it opens. */
        private const val MODULE_IP = "192.168.8.1"

        /** A BLE scan stops after this long. */
        private const val SCAN_PERIOD_MS = 10_000L
    }

    /**
     * Not private because stopRefreshCoroutine, outside the class, clears the pull-to-refresh
     * spinner through it.
     */
    lateinit var binding: FragmentSearchBleDeviceBinding

    /**
     * Built directly in onViewCreated rather than through a ViewModelProvider, so each new view
     * gets its own instance and its own observers.
     */
    lateinit var authLoginViewModel: AuthLoginViewModel

    /**
     * Scoped to this fragment; its isBLEDeviceFound reaches the layout through data binding
     * (binding.deviceModel).
     */
    private lateinit var searchDeviceViewModel: SearchDeviceViewModel

    /**
     * Activity-scoped; it decodes the advertised bytes in onBleResult.
     */
    private lateinit var scanViewModel: BleWifiPasswordViewModel

    private lateinit var loginViewModel: LoginViewModel

    private lateinit var deviceViewModel: app.device.viewmodel.DeviceViewModel

    private lateinit var adapter: BleDeviceAdapter

    /**
     * Lazy because it needs requireContext(): it must first be touched only while the fragment is
     * attached.
     */
    val loadingDialog: LoadingToastDialog by lazy {
        LoadingToastDialog(requireContext(), StyleResources.loadingDialog)
    }

    /**
     * The password dialog shown when the module refuses the advertised password.
     */
    var pendingFragment: DialogFragment? = null

    /** The module's Wi-Fi name, which is its serial number. */
    var wifiSsid: String = ""

    /** The module's Wi-Fi password, which is also its admin password. */
    var wifiPassword: String = ""

    /**
     * Keyed by serial number. A module advertises many times, so a repeat replaces its own entry
     * instead of adding a row, and insertion order keeps the list in first-seen order. For
     * example, advertisements A, B, A give two rows, A then B.
     */
    private val bleDevices = linkedMapOf<String, BLEDevice>()

    /**
     * On the main looper, so the scan timeout and stopScan run on the UI thread.
     */
    private val scanHandler = Handler(Looper.getMainLooper())

    /**
     * Lets startScan stop a running scan before starting another, and makes a second stopScan do
     * nothing.
     */
    private var isScanning = false

    /**
     * WifiConnector's result: 1 joined, 2 already joined, anything else failed. Once the phone is
     * on the module's Wi-Fi the login starts after a short wait for the network to settle.
     */
    val wifiConnectedListener: (Int) -> Unit = { result ->
        Logger.d(TAG, "connect module wifi result $result")
        if (result == 1 || result == 2) {
            // Launched in lifecycleScope, so the connect-and-login coroutine is cancelled if the
            // fragment is destroyed.
            lifecycleScope.launch { ShowLoadingAndConnectCoroutine(this@SearchBLEDeviceFragment).invoke(this) }
        } else {
            // The dialogs are posted to the UI thread, as this listener may be called from another
            // thread.
            requireActivity().runOnUiThread {
                loadingDialog.dismiss()
                showConnectFailedDialog()
            }
        }
    }

    /**
     * One instance for the fragment's life: stopScan must pass the same callback object that
     * startScan registered.
     */
    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            onBleResult(result)
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            results.forEach { onBleResult(it) }
        }

        // Going through stopScan clears isScanning and the pending timeout, so a later startScan
        // starts cleanly.
        override fun onScanFailed(errorCode: Int) {
            Logger.e(TAG, "ble scan failed $errorCode")
            stopScan()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchBleDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchDeviceViewModel = ViewModelProvider(this, FactoryProvider.createLoginDeviceFactory())
            .get(SearchDeviceViewModel::class.java)
        scanViewModel = ViewModelProvider(requireActivity(), FactoryProvider.createEmptyFactory())
            .get(BleWifiPasswordViewModel::class.java)
        deviceViewModel = ViewModelProvider(
            requireActivity(),
            FactoryProvider.createDeviceFactory(
                FactoryProvider.createDeviceRepository(com.hikvision.thermal.data.local.DeviceLocalDataSource())
            )
        ).get(app.device.viewmodel.DeviceViewModel::class.java)
        loginViewModel = ViewModelProvider(
            requireActivity(),
            LoginFactory.provideFactory(LoginFactory.provideRepository())
        ).get(LoginViewModel::class.java)
        // Not shared through the activity, unlike the login and device view models.
        authLoginViewModel = AuthLoginViewModel(AuthLoginRepo())

        binding.deviceModel = searchDeviceViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The view models must exist before these calls: the adapter, the observers and the scan
        // all use them. The observers are registered before the first scan can lead to a login.
        setupViews()
        observeLogin()
        startScan()
    }

    private fun setupViews() {
        binding.title.tvTitle.text = getString(R.string.BLEAddDevice)
        binding.title.ivClose.setOnClickListener { findNavController().navigateUp() }

        // A tap on a row only asks for confirmation; joining the module's Wi-Fi starts from that
        // dialog's confirm action.
        adapter = BleDeviceAdapter { device -> showConnectDialog(device) }
        binding.deviceBLEListRV.layoutManager = LinearLayoutManager(requireContext())
        binding.deviceBLEListRV.adapter = adapter

        binding.downBlePullUpdate.setOnRefreshListener {
            // The spinner stays until refreshDevices has cleared the list and restarted the scan.
            lifecycleScope.launch(block = stopRefreshCoroutine(this))
        }
        // Both buttons rescan without clearing the modules already listed; only pull-to-refresh
        // clears them.
        binding.tvReConnect.setOnClickListener { startScan() }
        binding.scanAddDevice.setOnClickListener { startScan() }
        binding.tvHotPointConnect.setOnClickListener {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        binding.btnConnectInfo.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Forgets the modules found so far and scans again.
     */
    fun refreshDevices() {
        // The map and the adapter are emptied together, so a module seen again is added back as a
        // new entry.
        bleDevices.clear()
        adapter.refreshDataList(emptyList())
        searchDeviceViewModel.isBLEDeviceFound.value = false
        startScan()
    }

    internal fun hasScanPermission(): Boolean {
        // From Android 12 (API 31) BLE scanning needs BLUETOOTH_SCAN; earlier versions need fine
        // location instead.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Manifest.permission.BLUETOOTH_SCAN
        } else {
            Manifest.permission.ACCESS_FINE_LOCATION
        }
        return ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Scans for modules for SCAN_PERIOD_MS when Bluetooth is on and the scan permission is
     * granted; without the permission the checklist asks for it and the scan starts once granted.
     */
    @SuppressLint("MissingPermission")
    fun startScan() {
        if (!hasScanPermission()) {
            // The refusal's tips, until the permission is granted and the scan's tip replaces them.
            binding.tvSearchingTip.text = getString(R.string.HMNoBLEPermission)
            binding.tvSearchingTipInfo.text = getString(R.string.BluetoothPermissionTips)
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Manifest.permission.BLUETOOTH_SCAN
            } else {
                Manifest.permission.ACCESS_FINE_LOCATION
            }
            // permissionRequestHandler(this) returns a function, which is called at once with the
            // scene and the permission for this Android version.
            permissionRequestHandler(this)(ScenePermission(ScenePermission.ID_BLE_SCAN, permission))
            return
        }
        // Clears the permission tip that a refused request left behind.
        binding.tvSearchingTipInfo.text = null
        val manager = requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        val scanner = manager?.adapter?.takeIf { it.isEnabled }?.bluetoothLeScanner
        if (scanner == null) {
            binding.tvSearchingTip.text = getString(R.string.BLEEnabled)
            return
        }
        // Restarting stops the running scan first, so the same callback is never registered twice.
        if (isScanning) stopScan()
        isScanning = true
        binding.tvSearchingTip.text = getString(R.string.BLESearchingDeviceTips)
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        // Passing null filters sends every advertisement to onBleResult, which drops the ones that
        // are not modules.
        scanner.startScan(null, settings, scanCallback)
        // Any earlier timeout is removed first, so the scan period counts from the latest start. A
        // start at 0 s followed by a restart at 4 s stops the scan at 14 s, not 10 s.
        scanHandler.removeCallbacksAndMessages(null)
        scanHandler.postDelayed({ stopScan() }, SCAN_PERIOD_MS)
    }

    @SuppressLint("MissingPermission")
    private fun stopScan() {
        // The timeout is removed even when no scan is running, so a stale stop cannot fire later.
        scanHandler.removeCallbacksAndMessages(null)
        if (!isScanning) return
        isScanning = false
        // Without the permission the scanner is not touched; isScanning is already false.
        if (!hasScanPermission()) return
        // Uses context? because stopScan also runs from onPause and from the timeout, when the
        // fragment may no longer be attached.
        val manager = context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        manager?.adapter?.bluetoothLeScanner?.stopScan(scanCallback)
    }

    /**
     * A module advertises manufacturer data that holds its serial number and the first part of
     * its encrypted Wi-Fi password; the rest of the password is its device name, in Base64.
     */
    @SuppressLint("MissingPermission")
    private fun onBleResult(result: ScanResult) {
        val record = result.scanRecord ?: return
        val manufacturerData = record.manufacturerSpecificData
        if (manufacturerData == null || manufacturerData.size() == 0) return
        // Only the first manufacturer entry is read.
        val manuArray = manufacturerData.valueAt(0) ?: return
        // An advertisement without a name is skipped, because the name holds the rest of the
        // password.
        val name = record.deviceName ?: result.device.name ?: return
        // Anything under 24 bytes is not parsed.
        if (manuArray.size < 24) return
        // If decoding the name or the bytes throws, the advertisement is logged and dropped, and
        // scanning goes on.
        val device = try {
            val rear = scanViewModel.base64(name)
            // The app flavor picks which of the two layouts the bytes are parsed with.
            if (ThermalSettings.isThgStartFlavor()) {
                scanViewModel.parseDeviceExtended(manuArray, rear)
            } else {
                scanViewModel.parseDevice(manuArray, rear)
            }
        } catch (e: Exception) {
            Logger.e(TAG, "parse ble device ${e.message}")
            return
        }
        // A result without a serial number is not listed, since the serial is the map key and the
        // Wi-Fi name.
        if (device.serialNumber.isEmpty()) return
        device.name = name
        bleDevices[device.serialNumber] = device
        // The adapter gets a fresh list of every module found, in first-seen order, on the UI
        // thread.
        requireActivity().runOnUiThread {
            adapter.refreshDataList(bleDevices.values.toList())
            searchDeviceViewModel.isBLEDeviceFound.value = true
        }
    }

    /**
     * Asks before joining the module's Wi-Fi.
     */
    private fun showConnectDialog(device: BLEDevice) {
        // The Ref lets the dialog's own click handlers dismiss the dialog that this same
        // expression creates.
        val dialogRef = Ref.ObjectRef<CommonViewerDialogFragment>()
        dialogRef.element = CommonViewerDialogFragment(
            dialogType = 4,
            confirmClick = ConnectWifiAction(this, device, dialogRef),
            cancelClick = { dialogRef.element?.dismiss() }
        ).setTitleText(getString(R.string.ConnectedDeviceHotspot))
            .setTipText(device.serialNumber)
            .setConfirmText(getString(R.string.ToOpen))
        dialogRef.element.show(childFragmentManager, TAG)
    }

    /**
     * True when Wi-Fi is off; the Wi-Fi settings are offered then.
     */
    fun isWifiDisabledAndPrompt(): Boolean {
        // Uses the application context to reach the Wi-Fi service.
        val wifiManager = requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (wifiManager.isWifiEnabled) return false
        val dialogRef = Ref.ObjectRef<CommonViewerDialogFragment>()
        dialogRef.element = CommonViewerDialogFragment(
            dialogType = 4,
            confirmClick = {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                dialogRef.element?.dismiss()
            },
            cancelClick = { dialogRef.element?.dismiss() }
        ).setTitleText(getString(R.string.HMEnsureWLANEnabled))
            .setConfirmText(getString(R.string.ToSetting))
        dialogRef.element.show(childFragmentManager, TAG)
        // True means the dialog is showing, and the caller should not go on with joining.
        return true
    }

    /**
     * Logs in to the module at ip with the admin account and the given password: its capability
     * decides whether the module is activated first.
     */
    fun loginWifiModule(ip: String, password: String) {
        // The password is stored before the capability query, because the open-port observer later
        // logs in with wifiPassword. Only the capability query uses ip; the later steps address
        // MODULE_IP.
        wifiPassword = password
        authLoginViewModel.getCapabilities(ip)
    }

    /**
     * Logs in by IP on port 8000 with the default account; the password is encrypted with
     * KeystoreCipher before it goes into the model.
     */
    private fun buildLoginModel(password: String): DeviceLoginModel =
        DeviceLoginModel(MODULE_IP, 8000, ThermalSettings.getDefaultAccount(), KeystoreCipher().encrypt(password)).apply {
            serialNo = wifiSsid
            needIPDirectLogin = true
            deviceLoginTag = "蓝牙添加Wi-Fi模组"
        }

    private fun observeLogin() {
        authLoginViewModel.isSupportPhysicalAuth.observe(viewLifecycleOwner) { status ->
            when (status) {
                // A module that cannot be asked on its screen is activated with the advertised
                // password, then its port is checked.
                CapabilityStatus.NOT_SUPPORT_AUTH -> lifecycleScope.launch { ActivateDeviceCoroutine(this@SearchBLEDeviceFragment).invoke(this) }
                CapabilityStatus.SUPPORT_AUTH -> lifecycleScope.launch { Check8000PortCoroutine(this@SearchBLEDeviceFragment).invoke(this) }
                else -> {
                    loadingDialog.dismiss()
                    showConnectFailedDialog()
                }
            }
        }
        authLoginViewModel.isActiveDeviceSuccess.observe(viewLifecycleOwner) {
            lifecycleScope.launch { Check8000PortCoroutine(this@SearchBLEDeviceFragment).invoke(this) }
        }
        // The port check returns the password it used, and that password is passed on to the login
        // or to the port opening.
        authLoginViewModel.is8000PortWithPasswordOpen.observe(viewLifecycleOwner) { (open, realPassword) ->
            when (open) {
                OpenStatus.OPEN -> loginViewModel.loginDevice(buildLoginModel(realPassword), TAG)
                OpenStatus.CLOSE -> authLoginViewModel.open8000Port(
                    AuthLoginBean(MODULE_IP, ThermalSettings.getDefaultAccount(), realPassword)
                )
                OpenStatus.NOT_AUTH -> {
                    loadingDialog.dismiss()
                    showPasswordDialog()
                }
                else -> {
                    loadingDialog.dismiss()
                    showConnectFailedDialog()
                }
            }
        }
        authLoginViewModel.isOpenPortSuccess.observe(viewLifecycleOwner) { opened ->
            if (opened) {
                // After the port opens, the login uses the stored wifiPassword rather than the
                // password from the port check.
                loginViewModel.loginDevice(buildLoginModel(wifiPassword), TAG)
            } else {
                loadingDialog.dismiss()
                showConnectFailedDialog()
            }
        }
        // Each login result is handled only once: a repeat delivery, for example to a recreated
        // view, returns null and is ignored.
        loginViewModel.loginDevice.observe(viewLifecycleOwner) { event ->
            val response = event.getContentIfNotHandled() ?: return@observe
            loadingDialog.dismiss()
            when (response.state) {
                Status.SUCCESS -> response.data?.let { onModuleLoggedIn(it) }
                Status.ERROR -> {
                    // Error code 1 is handled as a wrong password and asks for one; any other
                    // error shows the failure dialog.
                    if (response.error?.errorCode == 1) showPasswordDialog() else showConnectFailedDialog()
                }
                else -> {}
            }
        }
    }

    /**
     * Stores the module with the other devices and offers its live view.
     */
    private fun onModuleLoggedIn(model: DeviceLoginModel) {
        // The login model and the online status (1) are saved before the device row is written.
        ThermalSettings.setLoginModel(model)
        ThermalSettings.saveDeviceStatus(model.serialNo, 1)
        deviceViewModel.addOrUpdate(DeviceEntity().apply {
            // Falls back to the module's Wi-Fi name when the login returned no serial number.
            serialNumber = model.serialNo.ifEmpty { wifiSsid }
            deviceName = model.deviceName
            deviceModel = model.deviceTypeAlias
            firmwareVersion = model.buildVersion
            firmwareCode = model.firmcode
            loginTimeStamp = System.currentTimeMillis()
            deviceType = "5"
            ipAddress = MODULE_IP
            username = model.username
            passwd = model.passwd
            wifiSsid = this@SearchBLEDeviceFragment.wifiSsid
            wifiPassword = this@SearchBLEDeviceFragment.wifiPassword
        })
        val dialogRef = Ref.ObjectRef<CommonViewerDialogFragment>()
        dialogRef.element = CommonViewerDialogFragment(
            dialogType = 2,
            confirmClick = NavOnlineReAction(this, dialogRef)
        ).setTitleText(getString(R.string.DeviceConnected))
            .setConfirmText(getString(R.string.ToOpen))
        dialogRef.element.show(childFragmentManager, TAG)
    }

    /**
     * The module refused the password: the user enters it, or reads the help page.
     */
    private fun showPasswordDialog() {
        // The dialog is kept in pendingFragment so the confirm action can reach it after it is
        // shown.
        val dialog = DeviceLoginDialog(false, 0, ConnectWithPasswordAction(this))
        pendingFragment = dialog
        dialog.show(childFragmentManager, TAG)
    }

    private fun showConnectFailedDialog() {
        val dialogRef = Ref.ObjectRef<CommonViewerDialogFragment>()
        dialogRef.element = CommonViewerDialogFragment(
            dialogType = 4,
            confirmClick = NavLoginErrHelpAction(this, dialogRef),
            cancelClick = OpenPrivacyAction(this, dialogRef)
        ).setTitleText(getString(R.string.DeviceConnectFailedAndAdd))
        dialogRef.element.show(childFragmentManager, TAG)
    }

    override fun reconnectDevice(serialNumber: String) {
        Logger.d(TAG, "reconnectDevice $serialNumber")
    }

    override fun onPause() {
        super.onPause()
        // The scan stops whenever the page is paused. Returning to the page does not restart it;
        // only the buttons or pull-to-refresh do, unless the view is created again.
        stopScan()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending scan timeout, so stopScan is not run after the view is gone.
        scanHandler.removeCallbacksAndMessages(null)
    }
}

/**
 * @typealias StopRefreshCoroutine 停止刷新协程
 *
 * **使用** 调用刷新方法后结束下拉刷新动画
 */
typealias StopRefreshCoroutine = suspend CoroutineScope.() -> Unit

/**
 * Spinner is cleared only after refreshDevices returns, keeping it visible meanwhile.
 */
internal fun stopRefreshCoroutine(fragment: SearchBLEDeviceFragment): StopRefreshCoroutine = {
    fragment.refreshDevices()
    fragment.binding.downBlePullUpdate.isRefreshing = false
}
