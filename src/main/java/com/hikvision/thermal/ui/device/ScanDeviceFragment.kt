/*
 * Drives scanning, Wi-Fi joining and login as a chain of steps gated by fragment state. The camera
 * analyzer passes frames to ScanDeviceViewModel only while scanning is on and loading is off.
 * decodeResults then leads to onQrCode, which stores the code's fields and, after the Wi-Fi and
 * location checks, reaches onPermissionGranted and the Wi-Fi connection. Login begins in
 * startLogin: without AP mode it goes straight to LoginViewModel, while in AP mode each
 * AuthLoginViewModel answer observed in observeLogin triggers the next request until
 * loginWithPassword runs. Helper jobs and actions receive the fragment and work through its public
 * setters and getters.
 */
package com.hikvision.thermal.ui.device

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.device.viewmodel.DeviceLoginDialog
import app.device.viewmodel.DeviceViewModel
import app.dialog.VerifyConfirmDialogFragment
import app.dialog6.LoadingToastDialog
import app.login.LoginFactory
import app.media.PrefsUtil
import app.thermal2.StyleResources
import app.thermal2.SystemUiFragment
import app.thermal2.ThermalSettings
import app.viewmodel2.DeviceInfoViewModelFactory
import app.viewmodel2.FactoryProvider
import app.wifi.WifiCodeResolver
import app.wifi.WifiConnector
import com.guardExpert.thgStart.R
import com.hikvision.mdns.bean.AuthLoginBean
import com.hikvision.mdns.data.AuthStatus
import com.hikvision.mdns.data.CapabilityStatus
import com.hikvision.mdns.data.OpenStatus
import com.hikvision.mdns.repository.AuthLoginRepo
import com.hikvision.mdns.viewmodel.AuthLoginViewModel
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.data.local.entry.DeviceEntity
import com.hikvision.thermal.databinding.FragmentScanDeviceBinding
import dialog.NetAccessDialog
import dialog.VerifyErrorDialog
import hik.common.app.businesscommon.permision.ScenePermission
import hik.common.businesscommon.utils.KeystoreCipher
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.login.LoginViewModel
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Adds a device by its Wi-Fi QR code: the camera's frames go to ScanDeviceViewModel, which reads
 * QR codes with ZXing; a small code is zoomed in on first. The code ("WIFI:T:..;S:..;P:..;" with
 * an optional IP) names the device's Wi-Fi (its serial number) and password: the phone joins it
 * and logs in at the code's IP, or, without one, at the module's own address 192.168.8.1 (AP
 * mode), activating the module, asking for physical authorisation or opening port 8000 first
 * where needed. A device that logged in is stored with the others and the device home shows it.
 */
class ScanDeviceFragment : SystemUiFragment() {

    companion object {
        /**
         * Names the log source, the child dialogs and the login requests made with loginViewModel.
         */
        private const val TAG = "ScanDeviceFragment"

        /** A code whose side is less than this share of the crop height is zoomed in on first. */
        private const val SMALL_CODE_RATIO = 0.2f
    }

    /**
     * This and the view models below are set in onCreateView and onViewCreated; reading them
     * earlier throws.
     */
    lateinit var binding: FragmentScanDeviceBinding

    lateinit var scanDeviceViewModel: ScanDeviceViewModel

    lateinit var loginViewModel: LoginViewModel

    lateinit var authLoginViewModel: AuthLoginViewModel

    private lateinit var deviceViewModel: DeviceViewModel

    /** Shown while the device is being logged in to. */
    val scanLoginDialog: LoadingToastDialog by lazy {
        // Created on first use, so the fragment must be attached by then.
        LoadingToastDialog(requireContext(), StyleResources.loadingDialog)
    }

    /** The password dialog, shown when the device refuses the code's password. */
    var loginDialog: DialogFragment? = null

    /** Shows the check code while the device waits for the user to confirm on its screen. */
    var physicalAuthSheet: VerifyConfirmDialogFragment? = null

    /**
     * Runs the image analyzer off the main thread; it is shut down in onDestroy, not with the
     * view.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Null until the camera provider binds; torch and zoom are skipped while it is null.
     */
    private var camera: Camera? = null
    private var torchOn = false

    /**
     * Initialised with the context in onViewCreated; its listener is cleared when the view is
     * destroyed.
     */
    private val wifiConnector = WifiConnector()

    // The scan state: frames are decoded only while scanning and not loading.
    private var scanning = true
    private var loading = false
    private var connecting = false
    private var showingDialog = false
    private var loginInProgress = false
    /**
     * Set through setApMode; it selects the capability path in startLogin and the stored device
     * type.
     */
    private var apMode = false

    // What the last QR code said.
    private var deviceAddress: String? = null
    /**
     * The serial number serves both as the Wi-Fi name to join and as the stored SSID.
     */
    private var deviceSerial: String = ""
    private var devicePassword: String = ""
    /**
     * devicePassword can later be replaced by a typed password or one returned by physical
     * authorisation, while this keeps the code's own password.
     */
    private var wifiCodePassword: String = ""
    private var wifiSecurity: String = ""

    /**
     * Rebuilt on every startLogin; its ipAddress is where the authorisation calls and retries go.
     */
    private var loginModel = DeviceLoginModel()

    /**
     * Registered as a property, so it exists before the fragment starts, as the Activity Result
     * API requires. A refusal leaves the camera off and shows the permission tip.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startCamera() else binding.scanTopTip.text = getString(R.string.ScanCameraPermission)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScanDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ScanDeviceViewModel lives with this fragment, while the login and device view models are
        // shared through the activity.
        scanDeviceViewModel = ViewModelProvider(this, DeviceInfoViewModelFactory(LoginFactory.provideRepository()))
            .get(ScanDeviceViewModel::class.java)
        loginViewModel = ViewModelProvider(
            requireActivity(), LoginFactory.provideFactory(LoginFactory.provideRepository())
        ).get(LoginViewModel::class.java)
        deviceViewModel = ViewModelProvider(
            requireActivity(),
            FactoryProvider.createDeviceFactory(FactoryProvider.createDeviceRepository(DeviceLocalDataSource()))
        ).get(DeviceViewModel::class.java)
        // Built directly rather than through a ViewModelProvider, so each new view gets a fresh
        // instance.
        authLoginViewModel = AuthLoginViewModel(AuthLoginRepo())
        wifiConnector.init(requireContext())

        binding.tvScanDeviceTitle.text = getString(R.string.ScanToAddDevice)
        binding.scanTopTip.text = getString(R.string.ScanQRLoginTip)
        binding.ivClose.setOnClickListener { findNavController().navigateUp() }
        binding.tvEnterManualAdd.setOnClickListener { findNavController().navigateUp() }
        binding.ivEnterArr.setOnClickListener { findNavController().navigateUp() }
        binding.ivFlash.setOnClickListener {
            // torchOn and the button's selected state flip together; the torch itself changes only
            // once a camera is bound.
            torchOn = !torchOn
            camera?.cameraControl?.enableTorch(torchOn)
            binding.ivFlash.isSelected = torchOn
        }

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        observeScan()
        observeLogin()
        // With the permission already granted the camera starts at once; otherwise the request's
        // callback starts it.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    private fun startCamera() {
        val future = ProcessCameraProvider.getInstance(requireContext())
        // The provider arrives asynchronously on the main executor, and by then the view may be
        // gone, hence the check.
        future.addListener({
            if (view == null) return@addListener
            val provider = future.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.pv.surfaceProvider)
            // KEEP_ONLY_LATEST drops frames that arrive while one is being analysed, so no queue
            // builds up behind the analyzer.
            val analysis = ImageAnalysis.Builder()
                .setTargetResolution(Size(1280, 720))
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            // CameraX delivers no further frame until the current one is closed; frames not passed
            // to decodeQR are closed by CloseImageProxyJob.
            analysis.setAnalyzer(cameraExecutor) { imageProxy ->
                if (scanning && !loading) {
                    scanDeviceViewModel.decodeQR(imageProxy)
                } else {
                    lifecycleScope.launch { CloseImageProxyJob(imageProxy).run() }
                }
            }
            // Unbinding first keeps a repeated startCamera from binding the use cases twice;
            // binding to viewLifecycleOwner stops the camera with the view.
            provider.unbindAll()
            camera = provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun observeScan() {
        scanDeviceViewModel.decodeResults.observe(viewLifecycleOwner) { event ->
            val result = event.getContentIfNotHandled() ?: return@observe
            if (!scanning) return@observe
            val points = result.result.resultPoints
            val cropHeight = scanDeviceViewModel.cropHeight
            val control = camera?.cameraControl
            // A small code is read again after zooming in, so the user sees it large.
            if (!result.zoomOK && control != null && points != null && points.size >= 2 && cropHeight > 0) {
                // side is the larger of the vertical and horizontal distances between the first
                // two result points. Example: points (100, 200) and (160, 210) give 60; with a
                // crop height of 720 the limit is 720 × 0.2 = 144, so the camera zooms and the
                // result is posted again.
                val side = Math.abs(points[0].y - points[1].y).coerceAtLeast(Math.abs(points[0].x - points[1].x))
                if (side < cropHeight * SMALL_CODE_RATIO) {
                    // Loading pauses decoding and hides the scanner while the zoom runs; a result
                    // whose zoomOK is set skips this branch.
                    setLoading(true)
                    lifecycleScope.launch {
                        ZoomCameraJob(3, control, 1f, 0.5f).run()
                        PostZoomResultJob(result, this@ScanDeviceFragment).run()
                    }
                    return@observe
                }
            }
            onQrCode(result.result.text)
        }
        scanDeviceViewModel.unitEvents.observe(viewLifecycleOwner) { event ->
            lifecycleScope.launch { ObserveLoginEventJob(this@ScanDeviceFragment, event).run() }
        }
    }

    /**
     * A Wi-Fi QR code of a device: joins its Wi-Fi; any other code is refused.
     */
    private fun onQrCode(text: String) {
        Logger.d(TAG, "QR code read")
        // Any exception while parsing counts as an unknown code, as does text without the WIFI:
        // prefix or a code lacking required fields.
        val code = try {
            WifiCodeResolver(text).takeIf { text.startsWith("WIFI:") && it.hasRequiredFields() }
        } catch (e: Exception) {
            null
        }
        if (code == null) {
            showUnknownCodeDialog()
            return
        }
        // Scanning stops before the fields are stored, so results decoded later are dropped by the
        // observer instead of overwriting them.
        setScanning(false)
        deviceSerial = code.getSerial().orEmpty()
        devicePassword = code.getPassword().orEmpty()
        wifiCodePassword = devicePassword
        wifiSecurity = code.getToken().orEmpty()
        // Null when the code carried no IP, which selects the fallback address in
        // connectWithPassword.
        deviceAddress = code.getIpAddress()
        // With Wi-Fi off the flow stops here; the prompt's buttons turn scanning back on so the
        // code can be read again.
        if (isWifiDisabledAndPrompt()) return
        val permission = ScenePermission(ScenePermission.ID_WIFI_LOCATION_SCAN, Manifest.permission.ACCESS_FINE_LOCATION)
        if (ContextCompat.checkSelfPermission(requireContext(), permission.permission) == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted()
        } else {
            // Without the permission, LimitPermissionHandler is invoked with the fragment and the
            // permission.
            LimitPermissionHandler(this)(permission)
        }
    }

    /**
     * The location permission that reading the Wi-Fi name needs is granted: joins the device's
     * Wi-Fi; once on it the login starts (WifiConnectedNotifier).
     */
    fun onPermissionGranted() {
        setLoading(true)
        setConnecting(true)
        // Only results 1 and 2 count as joined. Any other value ends the attempt with the
        // connect-failed dialog on the UI thread, which is skipped if the fragment has no
        // activity.
        wifiConnector.connect(deviceSerial, devicePassword, wifiSecurity) { result ->
            Logger.d(TAG, "connect device wifi result $result")
            if (result == 1 || result == 2) {
                lifecycleScope.launch { notifyWifiConnected(this@ScanDeviceFragment) }
            } else {
                activity?.runOnUiThread {
                    setConnecting(false)
                    showConnectFailedDialog()
                }
            }
        }
    }

    private fun isWifiDisabledAndPrompt(): Boolean {
        val wifiManager = requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Returns false with no side effects when Wi-Fi is on; otherwise it pauses decoding, shows
        // the prompt and returns true.
        if (wifiManager.isWifiEnabled) return false
        setLoading(true)
        // The holder lets the click handlers reach the dialog that is built in the same
        // expression.
        val dialogRef = Ref.ObjectRef<CommonViewerDialogFragment?>()
        // Both buttons turn scanning back on; confirm also opens the system Wi-Fi settings.
        dialogRef.element = CommonViewerDialogFragment(
            dialogType = 4,
            confirmClick = {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                setScanning(true)
                DismissLoadingAndRecheck(dialogRef, this).invoke()
            },
            cancelClick = {
                setScanning(true)
                SetLoadingOffDismissAction(this, dialogRef).invoke()
            }
        ).setTitleText(getString(R.string.HMEnsureWLANEnabled))
            .setConfirmText(getString(R.string.ToSetting))
        dialogRef.element?.show(childFragmentManager, TAG)
        return true
    }

    /**
     * Null when the code had no IP address.
     */
    fun getDeviceAddress(): String? = deviceAddress

    fun getDevicePassword(): String = devicePassword

    /**
     * The flag is kept even without a view; only the scanner overlay depends on the view.
     */
    fun setLoading(loading: Boolean) {
        this.loading = loading
        if (view == null) return
        if (loading) binding.scanner.visibility = View.INVISIBLE else binding.scanner.visibility = View.VISIBLE
    }

    fun setScanning(scanning: Boolean) {
        this.scanning = scanning
    }

    fun setConnecting(connecting: Boolean) {
        this.connecting = connecting
    }

    fun setShowingDialog(showing: Boolean) {
        this.showingDialog = showing
    }

    fun setLoginInProgress(inProgress: Boolean) {
        this.loginInProgress = inProgress
    }

    fun setApMode(apMode: Boolean) {
        this.apMode = apMode
    }

    /**
     * Logs in at address: a module in AP mode is asked first what it supports (activation,
     * physical authorisation, port 8000); a device at the code's IP is logged in to at once.
     */
    fun startLogin(address: String) {
        // Uses port 8000, the default account and the current password encrypted;
        // needIPDirectLogin is true only outside AP mode.
        loginModel = DeviceLoginModel(address, 8000, ThermalSettings.getDefaultAccount(), KeystoreCipher().encrypt(devicePassword)).apply {
            serialNo = deviceSerial
            needIPDirectLogin = !apMode
            deviceLoginTag = "扫码添加设备"
        }
        // In AP mode the answer comes back through isSupportPhysicalAuth in observeLogin;
        // otherwise ShowAndLoginCoroutine receives the model through a holder.
        if (apMode) {
            authLoginViewModel.getCapabilities(address)
        } else {
            val ref = Ref.ObjectRef<DeviceLoginModel>()
            ref.element = loginModel
            lifecycleScope.launch { ShowAndLoginCoroutine(this@ScanDeviceFragment, ref).invoke() }
        }
    }

    /** The user entered the password that the device asked for. */
    fun connectWithPassword(deviceName: String, password: String) {
        Logger.d(TAG, "login $deviceName with the entered password")
        devicePassword = password
        setLoading(true)
        // Retries at the last model's address, else at the code's IP, else at the module default.
        // Example: before any login ipAddress is empty, so a code without an IP falls back to the
        // default.
        startLogin(loginModel.ipAddress.ifEmpty { deviceAddress ?: "192.168.8.1" })
    }

    private fun loginWithPassword(password: String) {
        // Only the password changes; the address, serial and flags of the last model stay, and the
        // answer arrives in the loginDevice observer, which closes the dialog.
        loginModel.passwd = KeystoreCipher().encrypt(password)
        scanLoginDialog.show()
        loginViewModel.loginDevice(loginModel, TAG)
    }

    private fun observeLogin() {
        // Capabilities decide the route: support for authorisation goes straight to opening port
        // 8000, no support activates the device over HTTPS first, and any other status logs in
        // with the current password.
        authLoginViewModel.isSupportPhysicalAuth.observe(viewLifecycleOwner) { status ->
            when (status) {
                CapabilityStatus.SUPPORT_AUTH -> open8000PortForDefaultAccount(this)
                CapabilityStatus.NOT_SUPPORT_AUTH -> authLoginViewModel.activeDeviceByHttps(loginModel.ipAddress, devicePassword)
                else -> loginWithPassword(devicePassword)
            }
        }
        // After a successful activation the flow continues where a supporting device starts, at
        // opening port 8000.
        authLoginViewModel.isActiveDeviceSuccess.observe(viewLifecycleOwner) {
            open8000PortForDefaultAccount(this)
        }
        authLoginViewModel.is8000PortWithPasswordOpen.observe(viewLifecycleOwner) { (open, realPassword) ->
            val bean = AuthLoginBean(loginModel.ipAddress, ThermalSettings.getDefaultAccount(), realPassword)
            when (open) {
                OpenStatus.OPEN -> loginWithPassword(realPassword)
                OpenStatus.NOT_AUTH -> {
                    // The same random four-digit code is shown in the sheet and sent with the
                    // authorisation request.
                    val checkCode = authLoginViewModel.getRandomFourDigitString()
                    physicalAuthSheet = VerifyConfirmDialogFragment.newInstance(
                        checkCode,
                        getString(R.string.HMInvalidConnectionAuthenticationFailed),
                        CancelPhysicalAuthAction(this)
                    )
                    physicalAuthSheet?.show(childFragmentManager, "VerifyConfirmDialogFragment")
                    authLoginViewModel.getPhysicalAuth(loginModel.ipAddress, checkCode)
                }
                else -> {
                    // With the NotOpen8000PortTips preference set, the port is opened without
                    // asking; otherwise NetAccessDialog asks first, and its negative button runs
                    // Open8000PortAction through WifiStateReporter.
                    if (PrefsUtil.getBoolean2("NotOpen8000PortTips", false)) {
                        authLoginViewModel.open8000Port(bean)
                    } else {
                        val dialog = NetAccessDialog()
                        dialog.setNegativeAction(WifiStateReporter(Open8000PortAction(this, bean), dialog))
                        dialog.setCancelAction(SetLoadingOffCancelAction(this))
                        dialog.show(childFragmentManager, "NetAccessDialog")
                    }
                }
            }
        }
        authLoginViewModel.physicalVerify.observe(viewLifecycleOwner) { response ->
            val result = response ?: return@observe
            physicalAuthSheet?.dismiss()
            // An empty user name ends the flow with only the sheet closed; otherwise the returned
            // password is kept and the port is checked again with the returned credentials.
            if (result.userName.isNotEmpty()) {
                devicePassword = result.password
                authLoginViewModel.is8000PortOpen(AuthLoginBean(loginModel.ipAddress, result.userName, result.password), false)
            }
        }
        authLoginViewModel.physicalErrorResult.observe(viewLifecycleOwner) { status ->
            physicalAuthSheet?.dismiss()
            setLoading(false)
            // Each known failure maps to its own error dialog type, and anything else shows the
            // exception type.
            val type = when (status) {
                AuthStatus.USER_DENY -> VerifyErrorDialog.TYPE_REJECTED_BY_DEVICE
                AuthStatus.DEVICE_BUSY -> VerifyErrorDialog.TYPE_BUSY
                AuthStatus.TIME_OUT -> VerifyErrorDialog.TYPE_TIMEOUT
                else -> VerifyErrorDialog.TYPE_EXCEPTION
            }
            VerifyErrorDialog.newInstance(type, SetLoadingOffOkAction(this))
                .show(childFragmentManager, "VerifyErrorDialog")
        }
        authLoginViewModel.isOpenPortSuccess.observe(viewLifecycleOwner) {
            // A successful port opening hands over to LoginDelayJob with 1000 ms.
            lifecycleScope.launch { LoginDelayJob(1000L, this@ScanDeviceFragment).run() }
        }
        loginViewModel.loginDevice.observe(viewLifecycleOwner) { event ->
            val response = event.getContentIfNotHandled() ?: return@observe
            scanLoginDialog.dismiss()
            when (response.state) {
                // Only a success with data stores the device. Error code 1 asks for a password,
                // other errors show the connect-failed dialog, and other states are ignored.
                Status.SUCCESS -> response.data?.let { onDeviceLoggedIn(it) }
                Status.ERROR -> {
                    if (response.error?.errorCode == 1) {
                        val dialog = DeviceLoginDialog(false, 0, LoginWithPasswordAction(this, deviceSerial), SetLoadingOffBackAction(this))
                        loginDialog = dialog
                        dialog.show(childFragmentManager, TAG)
                    } else {
                        showConnectFailedDialog()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Stores the device with the others and goes back to the device home, which lists it.
     */
    private fun onDeviceLoggedIn(model: DeviceLoginModel) {
        setLoading(false)
        ThermalSettings.setLoginModel(model)
        ThermalSettings.saveDeviceStatus(model.serialNo, 1)
        deviceViewModel.addOrUpdate(DeviceEntity().apply {
            // An empty serial in the response falls back to the one from the QR code.
            serialNumber = model.serialNo.ifEmpty { deviceSerial }
            deviceName = model.deviceName
            deviceModel = model.deviceTypeAlias
            firmwareVersion = model.buildVersion
            firmwareCode = model.firmcode
            loginTimeStamp = System.currentTimeMillis()
            // The stored type depends only on AP mode: "5" with it and "1" without it.
            deviceType = if (apMode) "5" else "1"
            ipAddress = model.ipAddress
            username = model.username
            passwd = model.passwd
            wifiSsid = deviceSerial
            // The code's own password is stored for the Wi-Fi, not a typed or authorisation
            // password.
            wifiPassword = wifiCodePassword
        })
        findNavController().navigateUp()
    }

    private fun showUnknownCodeDialog() {
        // Loading pauses decoding while the dialog is up; scanning itself stays on, and confirming
        // clears loading and closes the dialog.
        setLoading(true)
        val dialogRef = Ref.ObjectRef<CommonViewerDialogFragment?>()
        dialogRef.element = CommonViewerDialogFragment(
            dialogType = 2,
            confirmClick = SetLoadingOffDismissAction(this, dialogRef)
        ).setTitleText(getString(R.string.QRCodeCannotBeRecognizedRescan))
            .setTipText(getString(R.string.HMVErrorQRCodeHelpTip))
            .setConfirmText(getString(R.string.ScanToAddDevice))
        dialogRef.element?.show(childFragmentManager, TAG)
    }

    private fun showConnectFailedDialog() {
        // Scanning is turned back on, but decoding still waits until loading is cleared.
        setScanning(true)
        val dialogRef = Ref.ObjectRef<CommonViewerDialogFragment?>()
        dialogRef.element = CommonViewerDialogFragment(
            dialogType = 4,
            onDismissListener = StopScanActionA(this),
            confirmClick = OpenLoginErrHelpAction(this, dialogRef),
            cancelClick = OpenPrivacyRestoreAction(this, dialogRef)
        ).setTitleText(getString(R.string.DeviceConnectFailedAndAdd))
        dialogRef.element?.show(childFragmentManager, TAG)
    }

    override fun onStop() {
        super.onStop()
        // Pending physical authorisation is cancelled only once a sheet has been created.
        physicalAuthSheet?.let { authLoginViewModel.cancelPhysicalAuth() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops Wi-Fi callbacks from reaching a fragment whose view is gone.
        wifiConnector.clearListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The analyzer thread outlives the view and ends only here.
        cameraExecutor.shutdown()
    }
}
