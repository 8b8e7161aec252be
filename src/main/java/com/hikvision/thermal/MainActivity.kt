/*
 * Runs the app's main screen: a Navigation host for native pages and a Flutter container for
 * settings, switched by the bottom bar. A USB attach reaches usbPermissionCallback, which, once
 * the privacy policy is agreed, gets camera permission, checks the device and opens the module.
 * The module's info comes back through LiveData into dealDeviceInfo, an optional checkDeviceDivide
 * and dealDeviceAdd, which stores the device and posts a jump to the device page. A detach closes
 * the module and saves it as offline. State is shared through singletons such as DeviceManager,
 * CameraConfig and ThermalSettings, and onCreate must create the view models before it binds
 * observers.
 */
package com.hikvision.thermal

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.alarm.DeviceDisconnectDialog
import app.android.ext.isDismissed
import app.android.ext.isAutoRotationEnabled as isRotationEnabled
import app.android.ext.showWithSafeDefaultTag as showSafely
import app.usb.CameraConfig
import app.valsavel.ScreenshotSaver
import app.context2.AppContextHolder
import app.device.viewmodel.DeviceViewModel
import app.device2.FirmwareUpgradeHelper
import app.device2.ModuleTypeResolver
import app.dialog.MessageDialog
import flutter.setting.PrivacyPlugin
import app.home.MainViewModel
import app.logging3.AppLogger
import app.login.LoginFactory
import app.media.AppInfo
import app.media.PrefsUtil
import app.media2.ScopedStorage
import app.navext.findViewNavController
import navigation.ext.navigateDeepLink
import app.network.ApiServiceHolder
import app.dialog5.PrivacyAgreementDialog
import app.dialog5.PrivacyAgreementDialog2
import app.settings2.DefaultSettings
import thermal.api.OfflinePicListener
import app.thermal2.ThermalSettings
import app.thermal3.activityViewModel
import app.thermal3.createPermissionDialog
import app.thermal3.openAppSettings
import app.media.ToastUtil
import analytics.TrackerProvider
import app.ui.deselectItem
import bottomnav.ext.selectItemAt as selectItem
import app.upgrade3.DeviceUpgradeRepository
import app.upgrade3.LogAdapter
import app.upgrade3.UpgradeControllerImpl
import app.upgrade3.UpgradeTracker
import app.upgrade4.UpgradeConfig
import app.usb.DeviceManager
import app.usb.UsbModuleViewModel
import app.usb2.UsbModuleFactory
import app.view.TempLogViewModel
import app.viewmodel2.FactoryProvider
import com.guardExpert.thgStart.R
import com.dalsabex.modulelib.UsbModuleInfo
import com.dalsabex.modulelib.manager.UsbPermissionManager
import com.dalsabex.viewer.hikmob.presentation.online.OnlineMobileFragment
import com.dalsabex.viewer.ui.PreviewFragment
import com.dalsabex.viewercommon.data.SResult
import com.dalsabex.viewercommon.data.bean.UsbModuleType
import com.hikvision.album.ImageManagerFragment
import com.hikvision.album.albumhorizon.AlbumHorizontalForPreviewFragment
import com.hikvision.album.albumhorizon.AlbumHorizontalFragment
import com.hikvision.album.fendetro.fragment.FendeTroHorizontalFragment
import com.hikvision.album.fendetro.fragment.FendeTroManagerFragment
import com.hikvision.album.fendetro.viewmodel.RemoteAlbumSharedViewModel
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.data.local.entry.DeviceEntity
import com.hikvision.thermal.databinding.ActivityMainBinding
import com.hikvision.thermal.ui.device.DeviceFragment
import com.hikvision.thermal.ui.preview.OnlineReFragment
import com.hikvision.thermal.ui.privacy.PrivacyContentFragment
import hik.common.yyrj.businesscommon.ApiInitializer
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.data.SystemUI
import hik.common.yyrj.businesscommon.data.bean.QueryConfig
import hik.common.yyrj.businesscommon.login.LoginViewModel
import hik.common.yyrj.businesscommon.manager.FragLifecycleManager
import hik.common.app.businesscommon.permision.LimitManager
import hik.common.app.businesscommon.permision.PermissionRecord
import hik.common.app.businesscommon.permision.PermissionTool
import hik.common.app.businesscommon.permision.PermissionViewModel
import hik.common.app.businesscommon.permision.ScenePermission
import hik.common.businesscommon.utils.NetworkManager
import hik.common.businesscommon.utils.AimNetworkState
import hik.common.businesscommon.utils.OrientationManager
import hik.common.yyrj.uicommon.data.ModuleType
import app.dialog2.BaseDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import usb.UsbDeviceFinder
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

/**
 * onDestroy ends the whole process with exitProcess(0), so singleton state such as DeviceManager
 * lives only as long as this activity.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Set in onCreate right after super.onCreate; reading it earlier throws
     * UninitializedPropertyAccessException, which also holds for the other lateinit fields below.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * These lateinit view models are created in initViewModels; initObserver and the USB callbacks
     * read them, so both must run only after initViewModels.
     */
    private lateinit var deviceViewModel: DeviceViewModel
    private lateinit var viewerViewModel: TempLogViewModel
    lateinit var permissionViewModel: PermissionViewModel
    private lateinit var usbModuleViewModel: UsbModuleViewModel
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Lazy, activity-scoped view models built with the default factory on first access; copyModel
     * in onCreate is the first access of mainViewModel.
     */
    internal val mainViewModel by viewModels<MainViewModel>()
    private val albumSharedViewModel by viewModels<RemoteAlbumSharedViewModel>()

    /**
     * Only one disconnect dialog is kept. showDisconnected updates this dialog's text while it is
     * still showing and creates a new one only after it has been dismissed, so repeated timeouts
     * do not stack dialogs.
     */
    private var tipDialog: DeviceDisconnectDialog? = null
    private var loadingDialog: BaseDialogFragment? = null

    /**
     * 是否手动取消了Usb授权
     */
    private var manualDenied = false

    /**
     * The navigation posted by dealDeviceAdd(UsbModuleInfo). It is kept so that a newer add can
     * remove it from the handler before posting its own, and onDestroy clears it.
     */
    private var needGoToPreviewRunnable: Runnable? = null

    /**
     * Main-looper handler for the posted navigation; onDestroy removes every callback and message
     * on it.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Single-thread scheduler owned by scheduldatlyLog. closeScheduleLogWriteTask shuts it down
     * and sets it to null, so null means no periodic task exists.
     */
    private var scheduledExecutor: ScheduledExecutorService? = null

    /**
     * Scene id 0 matches the camera PermissionRecord that checkAttachedUsbDevice creates after a
     * grant, which also uses scenePermissionId 0.
     */
    private val cameraScenePermission = ScenePermission(0, Manifest.permission.CAMERA, true)
    /**
     * Created in onCreate, before any path that reaches checkAttachedUsbDevice.
     */
    lateinit var permissionTool: PermissionTool

    /**
     * Built with this activity when the field initializes, which is before onCreate. Its handlers
     * touch usbModuleViewModel and permissionTool, which exist only once onCreate has run
     * initViewModels.
     */
    private val usbPermissionCallback = object : UsbPermissionManager(this@MainActivity) {
        override fun onUsbDeviceEvent(usbPermissionAction: String) {
            "onUsbDeviceAction: $usbPermissionAction".logD()
            // While the USB module feature is disabled, both attach and detach events are dropped
            // here, so no flag, dialog or device record changes.
            if (!BusinessCommon.getInstance().isUsbModuleEnabled()) {
                return
            }
            when (usbPermissionAction) {
                UsbManager.ACTION_USB_DEVICE_ATTACHED -> {
                    // Attach marks CameraConfig as attached and clears UpgradeConfig.started;
                    // disconnectUsbModule clears that same flag on detach.
                    CameraConfig.setAttached(true)
                    UpgradeConfig.started = false
                    AppLogger.debug1("MobileA", "ACTION_USB_DEVICE_ATTACHED start")
                    // SM_DeviceKind joins the first USB device's three description parts with
                    // underscores, e.g. parts a, b and c give a_b_c. If no device is found the key
                    // is left out, but the insert event is still sent.
                    TrackerProvider.getTracker().let { tracker ->
                        val context = this@MainActivity
                        val bundle = Bundle()
                        val usbDevice =
                            UsbDeviceFinder.findFirstDevice(context)
                        usbDevice?.let {
                            val usbDeviceInfo = UsbDeviceFinder.describeDevice(usbDevice)
                            val deviceName =
                                "${usbDeviceInfo.first}_${usbDeviceInfo.second}_${usbDeviceInfo.third}"
                            bundle.putString("SM_DeviceKind", deviceName)
                        }
                        tracker.trackEvent("Home_SmartphoneModule_Insert", bundle)
                    }
                    val activityViewModel = activityViewModel()
                    // The removed flag is cleared before the privacy check, so it resets even when
                    // the flow stops at the agreement dialog.
                    activityViewModel.setUsbModuleRemoved(false)
                    // Without agreement the attach only shows the agreement dialog and returns. No
                    // permission request or device check happens, and needGoToPreview is left as
                    // it was.
                    if (!BusinessCommon.getInstance().isPrivacyPolicyAgreed()) {
                        PrivacyAgreementDialog2.show2(supportFragmentManager, {
                        }, {
                        })
                        return
                    }
                    // Setting needGoToPreview before the check lets dealDeviceAdd() jump to the
                    // device page once the module's info has been accepted.
                    DeviceManager.setNeedGoToPreview(true)
                    checkAttachedUsbDevice()
                    AppLogger.debug1("MobileA", "ACTION_USB_DEVICE_ATTACHED end")
                }

                UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                    // disconnectUsbModule sets the detach flags, then stops early if the privacy
                    // policy is not agreed.
                    disconnectUsbModule()
                }
            }
        }

        // Runs once the manager has registered. With the policy already agreed, a module that was
        // plugged in before launch is checked at once through initUsbLogic.
        override fun onRegistered() {
            "onCreate: privacyPolicyAgree ${BusinessCommon.getInstance().isPrivacyPolicyAgreed()}".logD()
            if (BusinessCommon.getInstance().isPrivacyPolicyAgreed()) {
                initUsbLogic()
            }
        }

        override fun onCameraChecked(manual: Boolean) {
            AppLogger.debug1("MobileA", "usbPermissionDenied manual=$manual")
            // A manual refusal only sets manualDenied, which later shows up in the timeout
            // dialog's message as MD=true. Any other denial is tracked with the phone model and
            // shows the update-required dialog from showAlreadyUpgrade.
            if (manual) {
                manualDenied = true
            } else {
                TrackerProvider.getTracker().trackEventWithParam(
                    "Home_Android_Jump",
                    "PhoneKind",
                    Build.MODEL
                )
                showAlreadyUpgrade {
                }
            }
        }

        override fun onCameraGranted() {
            AppLogger.debug1("MobileA", "usbPermissionGranted")
            // The grant is ignored unless the policy is agreed and the USB module feature is on.
            if (!BusinessCommon.getInstance().isPrivacyPolicyAgreed() || !BusinessCommon.getInstance().isUsbModuleEnabled()) {
                return
            }
            val context: Context = AppContextHolder.getAppContext()
            AppLogger.debug1("MobileA", "app " + "versionCode=" + AppInfo.getVersionName(context) + " versionCode=" + AppInfo.getVersionCode(context))
            AppLogger.debug1("MobileA", "app " + "targetSdkVersion=" + AppInfo.getTargetSdkVersion(context) + " packageName=" + AppInfo.getPackageName(context))
            AppLogger.debug1("MobileA", "usbPermissionGranted openUsbModule")
            // The open result arrives through getDeviceState in initObserver; the module info
            // follows later, when onPreviewStop calls getUsbModuleInfo.
            usbModuleViewModel.openUsbModule()
        }

        override fun onPermissionDeniedPermanently(usesPermission: String) {
            AppLogger.debug1("MobileA", "onDeniedAndNeedGoToSettings usesPermission=$usesPermission")
            // A permanent camera denial sends non-overseas builds straight to the app settings
            // page. Overseas builds first show a camera explainer dialog whose action opens those
            // settings.
            if (!BuildConfig.isOverseasVersion) openAppSettings()
            else {
                this@MainActivity.createPermissionDialog(
                    R.drawable.permission_camera,
                    getString(R.string.RequestCameraPermission),
                    { this@MainActivity.openAppSettings() }
                ).show(supportFragmentManager, "")
            }
        }

        override fun onPermissionDenied(usesPermission: String) {
            AppLogger.debug1("MobileA", "onDeniedAndShouldShowTips usesPermission=$usesPermission")
        }
    }

    /**
     * Handed to the USB repository in initViewModels. It forwards offline-picture and preview
     * events into the shared view model returned by activityViewModel().
     */
    private val usbModuleCallback = object : OfflinePicListener {

        override fun onOfflinePicReady(picInfoData: ByteArray) {
            activityViewModel().setOfflinePic(picInfoData)
        }

        override fun onPreviewStart() {
            activityViewModel().onOfflinePicFinished()
        }

        override fun onPreviewStateChanged(loading: Boolean) {
            activityViewModel().setLoading(loading)
        }

        // The module APIs report their device info ready (after opening) as onPreviewStop.
        override fun onPreviewStop() {
            AppLogger.debug1("MobileA", "onUsbModuleInfoReady")
            // The info is delivered through usbModuleInfoLive and handled in initObserver.
            usbModuleViewModel.getUsbModuleInfo()
        }
    }

    /**
     * Order matters here. Upgrade and settings singletons are configured before the layout is
     * inflated, the nav host must exist from setContentView before setupBottomNavigationView, and
     * initViewModels must precede initObserver because the observers read the lateinit view
     * models.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initThirdPartyService()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On a recreated activity, the needGoToPreview flag is read back from preferences under
        // KEY_f2ModuleNeedGoToPreview, so a pending jump to the device page is not lost.
        if (savedInstanceState != null) {
            val b = PrefsUtil.getBoolean2("KEY_f2ModuleNeedGoToPreview")

            "onCreate: needGoToPreview f2ModuleNeedGoToPreview ${b}".logD()
            DeviceManager.setNeedGoToPreview(b)
        }
        // Fragment lifecycle tracking is registered only in debuggable builds.
        if (AppInfo.isDebuggable(this)) {
            FragLifecycleManager.register(this)
        }
        permissionTool = PermissionTool(this)
        initViewModels()
        setupBottomNavigationView()
        initNetworkListener()
        initBottomTabs()
        initObserver()
        // Page 0 is the device tab, which is the same index that onBackPressed and dealDeviceAdd()
        // select.
        activityViewModel().setSelectedPage(0)
        // Without agreement no OrientationManager is created here, so the album pages get no
        // rotation handling from this activity.
        if (BusinessCommon.getInstance().isPrivacyPolicyAgreed()) {

            initOrientation()
        }
        mainViewModel.copyModel()
        LimitManager.init(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        "keyCode: $keyCode   event: $event".logD()
        // Volume-up acts as a capture key on the two preview screens. ACTION_DOWN sends a
        // broadcast with action onlineMobileFragment and type getPic and consumes the key, so the
        // volume does not change. ACTION_UP, other screens and other keys fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (event?.action == KeyEvent.ACTION_DOWN) {
                if (currentFragment() is PreviewFragment) {
                    val intent = Intent("onlineMobileFragment")
                    intent.putExtra("type", "getPic")
                    this.sendBroadcast(intent)
                    return true
                } else if (currentFragment() is OnlineMobileFragment) {
                    val intent1 = Intent("onlineMobileFragment")
                    intent1.putExtra("type", "getPic")
                    this.sendBroadcast(intent1)
                    return true
                }
            } else if (event?.action == KeyEvent.ACTION_UP) {

            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The device view model gets a factory around a repository over DeviceLocalDataSource. The USB
     * view model's repository receives usbModuleCallback, which wires module events back into this
     * activity. Every view model here is scoped to this activity as owner.
     */
    private fun initViewModels() {
        val userLocalDataSource = DeviceLocalDataSource()
        val factory = FactoryProvider.createDeviceFactory(FactoryProvider.createDeviceRepository(userLocalDataSource))
        deviceViewModel = ViewModelProvider(this, factory)[DeviceViewModel::class.java]

        viewerViewModel = ViewModelProvider(this)[TempLogViewModel::class.java]
        permissionViewModel = ViewModelProvider(this)[PermissionViewModel::class.java]
        usbModuleViewModel =
            ViewModelProvider(
                this,
                UsbModuleFactory.createViewModelFactory(
                    UsbModuleFactory.createRepository(usbModuleCallback)
                )
            ).get(UsbModuleViewModel::class.java)
        loginViewModel =
            ViewModelProvider(
                this,
                LoginFactory.provideFactory(
                    LoginFactory.provideRepository()
                )
            )[LoginViewModel::class.java]
    }

    private fun setupBottomNavigationView() {
        // 得到NavController
        val navController =
            (supportFragmentManager.findFragmentById(R.id.navHostFragmentContainerView) as NavHostFragment).navController
        binding.bottomNavView.setOnItemSelectedListener { item ->

            if (binding.bottomNavView.selectedItemId == item.itemId) {

                // item is already selected
                "setOnItemSelectedListener: 已经是当前页面了= ${item.itemId}".logD()
                return@setOnItemSelectedListener true
            }

            when (item.itemId) {
                R.id.BottomNavItemDevice -> {
                    // If Flutter is showing over a device page that is still current, only the
                    // container switch below is needed. Otherwise the top entry is popped and the
                    // device page is opened single-top with saved state restored. Navigation
                    // errors are printed and swallowed, and the tab still switches.
                    if (binding.navFlutterFragmentContainerView.visibility == View.VISIBLE && navController.currentDestination?.id == R.id.deviceFragment) {

                    } else {
                        val navOptions = NavOptions.Builder()
                            .setLaunchSingleTop(true)
                            .setRestoreState(true)
                            .build()

                        navController.popBackStack()
                        try {
                            navController.navigate(
                                R.id.deviceFragment,
                                null,
                                navOptions
                            )

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    }
                    // Coming back to the device tab publishes a QueryConfig so the device page can
                    // refresh.
                    refreshQueryConfig()
                    changeFlutterViewVisible(false)
                }

                R.id.BottomNavItemGallery -> {
                    // Both branches pop and navigate the same way; the only difference is that,
                    // while Flutter is showing, an image manager page that is already current is
                    // left in place.
                    if (binding.navFlutterFragmentContainerView.visibility == View.VISIBLE) {

                        if (navController.currentDestination?.id == R.id.imageManagerFragment) {

                        } else {
                            val navOptions = NavOptions.Builder()
                                .setLaunchSingleTop(true)
                                .setRestoreState(true)
                                .build()

                            navController.popBackStack()
                            try {
                                navController.navigate(
                                    R.id.imageManagerFragment,
                                    null,
                                    navOptions
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }


                        }
                    } else {
                        val navOptions = NavOptions.Builder()
                            .setLaunchSingleTop(true)
                            .setRestoreState(true)
                            .build()

                        navController.popBackStack()
                        try {
                            navController.navigate(
                                R.id.imageManagerFragment,
                                null,
                                navOptions
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    changeFlutterViewVisible(false)
                }

                R.id.BottomNavItemSettings -> {
                    // The settings tab has no native destination. It routes the Flutter container
                    // to its settings page, shows that container over the nav host and refreshes
                    // NetworkManager's state.
                    com.hikvision.thermal.ui.settings.FlutterNavigationManager.getInstance().jumpToSettingFragment()
                    changeFlutterViewVisible(true)
                    NetworkManager.getInstance().refreshState()
                }
            }
            true
        }
        // The Flutter root is attached to the container view, and ThermalSettings gets the same
        // view id.
        com.hikvision.thermal.ui.settings.FlutterNavigationManager.getInstance()
            .initFlutterRoot(this, binding.navFlutterFragmentContainerView.id) // 设置设置界面的 FlutterView
        ThermalSettings.setFlutterContainerId(binding.navFlutterFragmentContainerView.id)
        val viewExtra = binding.bottomNavView
        // Returning true consumes long presses on each tab, so no tooltip or other long-click
        // handling runs.
        viewExtra.findViewById<View>(R.id.BottomNavItemDevice).setOnLongClickListener {
            true
        }
        viewExtra.findViewById<View>(R.id.BottomNavItemGallery).setOnLongClickListener {
            true
        }
        viewExtra.findViewById<View>(R.id.BottomNavItemSettings).setOnLongClickListener {
            true
        }
    }

    private fun initNetworkListener() {
        // A failed init is printed and onCreate carries on without network listening.
        try {
            NetworkManager.getInstance().init(applicationContext, AimNetworkState.NETWORK)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs at the start of onCreate. It gives UpgradeConfig its storage root and API
     * implementations, sets ThermalSettings to the release environment and initializes it, and
     * then derives the upgrade config's overseas flag and its auto-check from those settings.
     */
    private fun initThirdPartyService() {
        val config = UpgradeConfig
        config.setStoragePath(ScopedStorage.getInstance().getRootDir())
        config.deviceInfoApi = DeviceUpgradeRepository
        config.networkApi = UpgradeControllerImpl()
        config.usbUpgradeApi = UpgradeTracker()
        ApiServiceHolder.apiService = LogAdapter() // 配置请求日志输出适配器
        val mThermalSettings = ThermalSettings

        mThermalSettings.setEnvironment("release")
        mThermalSettings.init()
        config.setOverseas(mThermalSettings.isOverseasVersion())
        // Auto-check is the inverse of the whitelist flag, e.g. with the whitelist on, autoCheck
        // is false.
        config.autoCheck = !mThermalSettings.isWhitelistEnabled()

        mThermalSettings.setShowPrivacyDialogAction {
            PrivacyAgreementDialog2.show2(supportFragmentManager, {
            }, {
            })
        }
        mThermalSettings.setPrivacyRevokeAction {
            // lifecycleScope launches on the main dispatcher, so the dialog is shown on the main
            // thread, and the coroutine is cancelled if the activity is destroyed first.
            lifecycleScope.launch {
                PrivacyAgreementDialog2.show2(supportFragmentManager, {
                }, {
                })
            }
        }
        // In both plugin handlers the first dialog callback answers the Flutter caller with false
        // and the second with true, and each answer completes that call's result.
        PrivacyPlugin.setUserPrivacyAlertHandler { result ->
            PrivacyAgreementDialog2.show2(supportFragmentManager, {
                result.success(false)
            }, {
                result.success(true)
            })
        }
        PrivacyPlugin.setExtendedServiceHandler { result ->
            PrivacyAgreementDialog.showDialog(
                supportFragmentManager,
                {
                    //不同意
                    result.success(false)
                },
                {
                    //同意
                    result.success(true)
                })
        }
    }

    /**
     * Undoes an attach. It closes the module of the last known type, saves that module as an
     * offline device entry, sets its status to 0 with no upgrade needed, clears the last module
     * info, closes the open camera permission record and may capture a screenshot one second
     * later. The detach event calls it, and so does onResume when a module type is still
     * remembered but no USB device is present.
     */
    private fun disconnectUsbModule() {
        CameraConfig.setDetached(true)
        UpgradeConfig.started = false
        AppLogger.debug1("MobileA", "ACTION_USB_DEVICE_DETACHED start")
        // The detach flags above are set before this check, so they change even when the rest of
        // the method is skipped.
        if (!BusinessCommon.getInstance().isPrivacyPolicyAgreed()) {
            return
        }
        usbModuleViewModel.closeUsbModule(DeviceManager.getLastUsbModuleType())
        val lastUsbModuleInfo = DeviceManager.getLastUsbModuleInfo()
        val firmwareVersion = lastUsbModuleInfo.firmwareVersion
        val fpgaVersionDesc = lastUsbModuleInfo.hardwareVersion

        // Yn模组隔离
        var deviceName = AppContextHolder.getAppContext().getString(R.string.UsbModuleDevice)
        if (ThermalSettings.isYnFlavor()) {
            deviceName = AppContextHolder.getAppContext().getString(R.string.HMVThermalImager)
        }
        val serialNumber = lastUsbModuleInfo.serialNumber
        // The alias uses the same key scheme as dealDeviceAdd, e.g. serial ABC reads
        // ALIAS_NAME_ABC; the saved entry keeps the user's name for the device.
        val usbModuleName = PrefsUtil.getString3("ALIAS_NAME_" + serialNumber)

        // During an upgrade the stored entry is not touched. Otherwise it is rewritten from the
        // last info with loginTimeStamp 0, while dealDeviceAdd stamps the current time.
        if (!DeviceManager.isUpgrading()) {
            val entity = DeviceEntity()
            entity.serialNumber = lastUsbModuleInfo.serialNumber
            entity.deviceName = deviceName
            entity.deviceAliasName = usbModuleName
            entity.deviceModel = lastUsbModuleInfo.deviceName
            entity.deviceType = "2"
            entity.firmwareCode = lastUsbModuleInfo.firmwareCode
            entity.firmwareVersion = firmwareVersion
            entity.hardwareVersion = fpgaVersionDesc
            entity.loginTimeStamp = 0L
            entity.supportAudioTalk = false
            entity.supportRemoteGallery = false
            entity.devType = lastUsbModuleInfo.devType
            entity.ipAddress = ""
            entity.username = ""
            entity.passwd = ""
            deviceViewModel.updateDevice(entity)
        }

        // Status 0 here is the counterpart of the status 1 that dealDeviceAdd saves for the same
        // serial.
        ThermalSettings.saveDeviceStatus(serialNumber, 0)
        ThermalSettings.saveDeviceNeedUpgrade(serialNumber, false)
        "onCreate: saveDis 005 lastUsbModuleType=${DeviceManager.getLastUsbModuleType()}".logD()
        // The last info is replaced with an empty UsbModuleInfo, so a later detach without a new
        // attach reads empty fields.
        DeviceManager.setLastUsbModuleInfo(UsbModuleInfo())
        // Ends the camera record that was opened after the grant in checkAttachedUsbDevice, then
        // drops it so onDestroy does not update it a second time.
        cameraPermissionRecord?.apply {
            endTime = System.currentTimeMillis()
            permissionViewModel.updateRecord(this)
            cameraPermissionRecord = null
        }
        dismissLoading()
        AppLogger.debug1("MobileA", "ACTION_USB_DEVICE_DETACHED end")
        // With capture-on-detach enabled, the delayed check captures only if the module is still
        // detached and a capture is pending one second later. Both flags are cleared before the
        // capture, so one detach gives at most one screenshot.
        if (CameraConfig.isCaptureOnDetach()) Handler(Looper.getMainLooper()).postDelayed({
            if (CameraConfig.isDetached() && CameraConfig.isCapturePending()) {
                CameraConfig.setDetached(false)
                CameraConfig.setCapturePending(false)
                ScreenshotSaver.captureScreenshot(this)
                Toast.makeText(this, "拔出截图", Toast.LENGTH_SHORT).show()
            }
        }, 1000)
    }

    /**
     * The open camera permission record. It is created after a non-overseas grant and finished
     * with an end time on detach or destroy; null means none is open.
     */
    private var cameraPermissionRecord: PermissionRecord? = null
    private fun initObserver() {
        // getContentIfNotHandled returns the content only on its first read, so ApiInitializer
        // runs once per event even if the LiveData delivers that event again.
        activityViewModel().unitEvent.observe(this) {
            it.getContentIfNotHandled()?.let {
                initApi()
            }
        }
        activityViewModel().bottomNavVisible.observe(this) { isShow ->
            binding.bottomNavView.isVisible = isShow
        }
        activityViewModel().showUsbCompatibility().observe(this) {
            PrivacyContentFragment.start(this, "campatibility.usb")
        }

        // Each action is a pair of tab index and flag: true selects that tab and false deselects
        // it.
        activityViewModel().action.observe(this) {
            val index = it.first
            val isSelect = it.second
            if (isSelect) {
                binding.bottomNavView.selectItem(index)
            } else {
                binding.bottomNavView.deselectItem(index)
            }
        }

        // sn carries a serial number to delete, and snName a pair of serial number and new alias,
        // both applied to the stored devices.
        activityViewModel().sn.observe(this) {
            "initObserver: 删除手持 sn $it".logD()
            deviceViewModel.deleteDevice(it)
        }
        activityViewModel().snName.observe(this) {
            val sn = it.first
            val alias = it.second

            "initObserver: updateN sn ${sn} name $alias".logD()
            deviceViewModel.updateDeviceName(sn, alias)
        }

        // Result of openUsbModule. Success only marks the module as opened, because the device
        // info arrives later through onPreviewStop. Error marks it closed, shows the reinsert
        // toast and tracks a failed event with the error message and device kind. Other results
        // are ignored.
        usbModuleViewModel.getDeviceState().observe(this) { result ->
            when (result) {
                is SResult.Success -> {
                    val deviceName = result.data
                    AppLogger.debug1("MobileA", "openUsbModule 打开成功 $deviceName ${result.msg}")
                    "打开成功 : $deviceName ${result.msg}".logD()
                    activityViewModel().setUsbModuleOpened(true)
                }

                is SResult.Error -> {
                    activityViewModel().setUsbModuleOpened(false)
                    ToastUtil.show(
                        this,
                        AppContextHolder.getAppContext()
                            .getString(R.string.TheDeviceCannotConnectedInsertAndRemoveTheDevice),
                        0
                    )
                    "打开失败: ${result.code} ${result.msg}".logD()
                    AppLogger.debug1("MobileA", "openUsbModule 打开失败 ${result.code} ${result.msg}")
                    TrackerProvider.getTracker().let { tracker ->
                        val context = this@MainActivity
                        val bundle = Bundle()
                        bundle.putString("SM_Inert_ErrorReason", result.msg)
                        bundle.putString("SM_Inert_State", "failed")
                        val usbDevice =
                            UsbDeviceFinder.findFirstDevice(context)
                        usbDevice?.let {
                            val usbDeviceInfo = UsbDeviceFinder.describeDevice(usbDevice)
                            val deviceName =
                                "${usbDeviceInfo.first}_${usbDeviceInfo.second}_${usbDeviceInfo.third}"
                            bundle.putString("SM_DeviceKind", deviceName)
                        }
                        tracker.trackEvent("Home_SmartphoneModule_Failed", bundle)
                    }
                }

                else -> {}
            }
        }

        // Accepting module info stops the viewer timer, may schedule log capture, and lets
        // dealDeviceInfo fill or reject the info. A serial on the enabled whitelist skips the
        // divide check; otherwise the check runs only when it is enabled and the module is F2 or
        // the flavor is Yn.
        usbModuleViewModel.usbModuleInfoLive.observe(this) { result ->

            when (result) {
                is SResult.Success -> {
                    val usbModuleInfo = result.data
                    AppLogger.debug1("MobileA", "getUsbModuleInfo 设备信息获取成功 ${result.msg}")
                    // Stops the timer that toCheckAttachedDevice starts for F2 modules.
                    viewerViewModel.stopTimer()
                    toCatchDocumentsOnDevice()
                    if (!dealDeviceInfo(usbModuleInfo)) {
                        return@observe
                    }
                    ThermalSettings.run {
                        if (isWhitelistEnabled()) {
                            val serialNumber = usbModuleInfo.serialNumber
                            "checkDeviceDivide: serialNumber=$serialNumber".logD()
                            // A serial found in the whitelist is added at once, and the return
                            // skips the divide rules below.
                            if (getWhitelist().contains(serialNumber)) {
                                dealDeviceAdd(usbModuleInfo)
                                return@observe
                            }
                        }
                        if (isDeviceDivideEnabled()) {
                            if (isF2ModuleDevice() || isYnFlavor()) {
                                // A rejected module gets the not-supported toast and is not added,
                                // so no navigation is posted for it.
                                checkDeviceDivide(usbModuleInfo) { isDeviceCanWork, msg ->
                                    if (isDeviceCanWork) {
                                        dealDeviceAdd(usbModuleInfo)
                                    } else {
                                        ToastUtil.show(this@MainActivity, getString(R.string.DeviceNotSupported), 0)
                                        msg.logD()
                                    }
                                }
                            } else {
                                dealDeviceAdd(usbModuleInfo)
                            }
                        } else {
                            dealDeviceAdd(usbModuleInfo)
                        }
                    }

                }

                is SResult.Error -> {
                    AppLogger.debug1("MobileA", "getUsbModuleInfo 设备信息获取失败 ${result.code} ${result.msg}")
                    TrackerProvider.getTracker().let { tracker ->
                        val context = this@MainActivity
                        val bundle = Bundle()
                        // The reason string joins its parts with underscores, e.g. code 5 with
                        // message timeout gives UVC_getUsbModuleInfo_5_timeout.
                        bundle.putString(
                            "SM_Inert_ErrorReason",
                            "UVC_getUsbModuleInfo_" + "${result.code}_" + result.msg
                        )
                        bundle.putString("SM_Inert_State", "failed")
                        val usbDevice =
                            UsbDeviceFinder.findFirstDevice(context)
                        usbDevice?.let {
                            val usbDeviceInfo = UsbDeviceFinder.describeDevice(usbDevice)
                            val deviceName =
                                "${usbDeviceInfo.first}_${usbDeviceInfo.second}_${usbDeviceInfo.third}"
                            bundle.putString("SM_DeviceKind", deviceName)
                        }
                        tracker.trackEvent("Home_SmartphoneModule_Failed", bundle)
                    }
                }

                else -> {}
            }
        }

        // True shows the disconnect dialog, or updates its text if one is already showing, with a
        // message such as UsbConnectTimeout:MD=true after a manual refusal; false dismisses it.
        viewerViewModel.showLiveData.observe(this) { isShowUsbFailedDialog ->
            if (isShowUsbFailedDialog) {
                viewerViewModel.stopTimer()
                showDisconnected(
                    AppContextHolder.getAppContext()
                        .getString(R.string.TheDeviceCannotConnectedInsertAndRemoveTheDevice),
                    "UsbConnectTimeout:MD=$manualDenied",
                    {
                    })
            } else {
                dismissDisconnected()
            }
        }

        // Applies the requested bar colors, fits the decor to the system windows only when
        // fitSystemUI is true, and sets light or dark bar icons. Outside embedded mode it also
        // resets the bottom bar's padding to zero.
        activityViewModel().systemUi.observe(this) {
            "initObserver: systemUiEvent ${it.fitSystemUI}".logD()
            window.statusBarColor = it.statusBarColor
            window.navigationBarColor = it.navigationBarColor

            val insetsController: WindowInsetsControllerCompat =
                WindowCompat.getInsetsController(window, binding.root)

            WindowCompat.setDecorFitsSystemWindows(window, it.fitSystemUI)
            insetsController.run {
                isAppearanceLightStatusBars = it.lightStatusBars
                isAppearanceLightNavigationBars = it.lightNavigationBars
            }
            if (!ThermalSettings.isEmbedApp()) {
                binding.bottomNavView.setPadding(0, 0, 0, 0)
            }
        }
        initDialogObserver()
    }

    private fun initDialogObserver() {
        // These observers turn requests from the shared view model into Flutter page actions
        // through FlutterNavigationManager.
        activityViewModel().pairEvent.observe(this) {
            com.hikvision.thermal.ui.settings.FlutterNavigationManager.getInstance().showReportExportPage(it.first, it.second)
        }

        activityViewModel().listener.observe(this) {
            com.hikvision.thermal.ui.settings.FlutterNavigationManager.getInstance().showGasLeakageConfig(it)
        }

        activityViewModel().resetPage.observe(this) {
            handleSettingsReset(it)
        }

        activityViewModel().bundle.observe(this) {
            com.hikvision.thermal.ui.settings.FlutterNavigationManager.getInstance().showPdfFragment(it)
        }

        // back from the PDF page (and the settings' back to the main screen): the report's pages close
        activityViewModel().back.observe(this) {
            com.hikvision.thermal.ui.settings.FlutterNavigationManager.getInstance().clearFlutterStack()
            changeFlutterViewVisible(false)
            activityViewModel().setBottomNavVisible(true)
        }

        activityViewModel().privacyDisabledEvent().observe(this) {
            PrivacyAgreementDialog2.show2(supportFragmentManager, {
            }, {
            })
        }

        // Clears the Flutter pages and shows the native container first, because
        // showImageDetailDialog acts only when the image manager is the current fragment.
        activityViewModel().imageDetailEvent().observe(this) {
            com.hikvision.thermal.ui.settings.FlutterNavigationManager.getInstance().clearFlutterStack()
            changeFlutterViewVisible(false)
            showImageDetailDialog()
        }

        // Storage access is recorded as scene 1 with equal start and end times and status true; no
        // request is made here.
        activityViewModel().storagePermissionEvent().observe(this) {
            val record = PermissionRecord()
            record.apply {
                scenePermissionId = 1
                systemPermissionName = Manifest.permission.WRITE_EXTERNAL_STORAGE
                startTime = System.currentTimeMillis()
                endTime = startTime
                status = true
            }.also {
                permissionViewModel.addRecord(record)
            }
        }

        activityViewModel().settingsStopEvent().observe(this) {
        }
    }

    private fun initBottomTabs() {
        // A null tint list leaves the menu icons in their own colors. Embedded builds hide the
        // settings tab, so only device and gallery can be selected.
        binding.bottomNavView.itemIconTintList =
            null  // 使用菜单图标的原始颜色
        if (ThermalSettings.isEmbedApp()) {
            binding.bottomNavView.menu.findItem(R.id.BottomNavItemSettings).isVisible =
                false
        }
    }

    fun initApi() {
        ApiInitializer.getInstance().init()
    }

    /**
     * Starts the attach chain only if a USB device is already present, e.g. a module inserted
     * before the app launched; with none, nothing happens. toRetryUsbLogic re-enters this method.
     */
    private fun initUsbLogic() {
        val usbDevice = UsbDeviceFinder.findFirstDevice(AppContextHolder.getAppContext())
        "initUsbLogic: usbDevice=$usbDevice".logD()
        usbDevice?.let {
            checkAttachedUsbDevice()
        }
    }

    fun toRetryUsbLogic() {
        initUsbLogic()
    }

    private fun refreshQueryConfig() {
        // Both flags are false; the string is the reason text carried with the refresh.
        val queryConfig = QueryConfig(false, false, "从flutter界面返回进行刷新")

        activityViewModel().setQueryConfig(queryConfig)
    }

    /**
     * 展示图片预览
     */
    fun showImageDetailDialog() {
        // Acts only when the image manager is on top of the nav stack; on any other page the
        // request is dropped. generatePDF follows the same rule.
        if (currentFragment() is ImageManagerFragment) {
            val imageManagerFragment =
                currentFragment() as ImageManagerFragment
            imageManagerFragment.showImageDetailDialog()
        }
    }

    /**
     * 生成PDF文档
     */
    fun generatePDF() {
        if (currentFragment() is ImageManagerFragment) {
            val imageManagerFragment =
                currentFragment() as ImageManagerFragment
            imageManagerFragment.generatePdf()
        }
    }

    /**
     * 页面返回
     */
    fun settingBackMain() {
        // the tab of the page that the settings leave for is marked, so a tap on Setting opens them again
        binding.bottomNavView.menu.findItem(if (currentFragment() is ImageManagerFragment) R.id.BottomNavItemGallery else R.id.BottomNavItemDevice).isChecked = true
        // Only the device page gets the back-to-main flag and system UI. Embedded builds get a
        // transparent first color with the third flag false, others get color #F7F7F7 with it
        // true.
        if (currentFragment() is DeviceFragment) {
            activityViewModel().setBackMain(true)
            val systemUI = if (ThermalSettings.isEmbedApp()) {
                SystemUI(Color.TRANSPARENT, Color.WHITE, false, true, true)
            } else {
                SystemUI(Color.parseColor("#F7F7F7"), Color.WHITE, true, true, true)
            }
            activityViewModel().setSystemUi(systemUI)
        }
    }


    /**
     * 切换 Flutter 视图与原生视图的显示
     */
    fun changeFlutterViewVisible(isFlutterViewVisible: Boolean) {
        // Exactly one of the two containers is visible after this call, and the shared view model
        // gets the same flag.
        activityViewModel().setFlutterViewVisible(isFlutterViewVisible)
        if (isFlutterViewVisible) {
            binding.navHostFragmentContainerView.visibility = View.GONE
            binding.navFlutterFragmentContainerView.visibility = View.VISIBLE
        } else {
            binding.navFlutterFragmentContainerView.visibility = View.GONE
            binding.navHostFragmentContainerView.visibility = View.VISIBLE
        }
    }

    /**
     * 当前导航栈顶的 Fragment
     */
    private fun currentFragment(): Fragment {
        // Assumes the first fragment of the activity is the NavHostFragment and that it has at
        // least one child. first() and last() throw on an empty list, and a different first
        // fragment throws ClassCastException.
        val navHostFragment = supportFragmentManager.fragments.first() as NavHostFragment
        return navHostFragment.childFragmentManager.fragments.last()
    }

    override fun onBackPressed() {
        AppLogger.debug("MainActivity", "OnBackPressed")
        // Back is handled in order: the Flutter stack first; then a visible bar on any tab other
        // than device goes back to the device tab instead of leaving; then, on the remote content
        // destination, the remote album manager; otherwise the default handling runs.
        if (com.hikvision.thermal.ui.settings.FlutterNavigationManager.getInstance().isDealStackBack()) {
            return
        }
        if (binding.bottomNavView.visibility == View.VISIBLE && binding.bottomNavView.selectedItemId != R.id.BottomNavItemDevice) {
            // 返回键拦截 ，底部导航传递 选中设备
            binding.bottomNavView.selectItem(0)
        } else {
            val mNavHost =
                supportFragmentManager.findFragmentById(R.id.navHostFragmentContainerView) as NavHostFragment
            val isCurrentPlaylist =
                mNavHost.navController.currentDestination?.id == R.id.get_remote_content
            if (isCurrentPlaylist) {
                val fragment = mNavHost.childFragmentManager.primaryNavigationFragment
                if (fragment is FendeTroManagerFragment) {
                    fragment.onBackPressed()
                    return
                }
            }
            super.onBackPressed()
        }
    }


    /**
     * Pins the font scale to 1.0 so the system font size does not change layouts. For example, a
     * scale of 1.3 builds a configuration context at 1.0, and this happens again on each call
     * while the scale differs.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        return if (resources.configuration.fontScale == 1.0f) {
            resources
        } else {
            resources.configuration.fontScale = 1.0f
            createConfigurationContext(resources.configuration).resources
        }
    }

    override fun attachBaseContext(newBase: Context?)
    {
        // The base context gets the same 1.0 font scale, so resources resolved through it match
        // getResources.
        if (newBase != null) {
            val config: Configuration = newBase.resources.configuration
            config.fontScale = 1.0f
            super.attachBaseContext(newBase.createConfigurationContext(config))
        } else {
            super.attachBaseContext(newBase)
        }
    }

    override fun onResume() {
        super.onResume()

        // If no USB device is found while a module type is still remembered, the detach steps are
        // run here, which also resets that remembered state.
        val usbDevice = UsbDeviceFinder.findFirstDevice(AppContextHolder.getAppContext())
        if (usbDevice == null) {
            if (DeviceManager.getLastUsbModuleType() != UsbModuleType.NONE) {
                AppLogger.debug1("MainActivity", "onresume initUsbLogic: usbDevice=$usbDevice  ${DeviceManager.getLastUsbModuleType()}")
                disconnectUsbModule()
            }
        }
    }

    private var orientationManager: OrientationManager? = null

    @SuppressLint("SourceLockedOrientationActivity")
    fun initOrientation() {
        // The callback receives the previous and current orientation in degrees. Preview, online
        // and remote horizontal pages are left alone. On the preview album, with reverse-portrait
        // UI on, 0 degrees sets reverse portrait to true and any other angle sets it to false.
        orientationManager = OrientationManager(
            lifecycle,
        ) { lastOrientation: Int?, currentOrientation: Int ->
            when (currentFragment()) {
                is PreviewFragment -> {}
                is OnlineReFragment -> {}
                is FendeTroHorizontalFragment -> {}
                is AlbumHorizontalForPreviewFragment -> {
                    "initOrientation:isPhoneUIReversePortrait  ${DeviceManager.isPhoneUIReversePortrait()} current $currentOrientation".logD()
                    if (DeviceManager.isPhoneUIReversePortrait()) {
                        if (currentOrientation == 0) {
                            DeviceManager.setReversePortrait(true)
                        } else {
                            DeviceManager.setReversePortrait(false)
                        }
                    }
                }

                is AlbumHorizontalFragment -> {
                    // On the album page, with auto-rotation off the screen is held in portrait.
                    // Otherwise 0 gives portrait, 180 gives reverse portrait, and 90 or 270 give
                    // sensor rotation while this page is still current.
                    if (!isRotationEnabled()) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        return@OrientationManager
                    }
                    requestedOrientation = when (currentOrientation) {
                        0 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        90 -> if (currentFragment() is AlbumHorizontalFragment) ActivityInfo.SCREEN_ORIENTATION_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        180 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                        270 -> {
                            if (currentFragment() is AlbumHorizontalFragment) ActivityInfo.SCREEN_ORIENTATION_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }

                        else -> {
                            Log.d(TAG, "do nothing...")
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Pending navigation is dropped and the camera record is given an end time before the
        // Flutter manager is reset and log capture is stopped. super.onDestroy runs before
        // exitProcess ends the process.
        needGoToPreviewRunnable = null
        handler.removeCallbacksAndMessages(null)
        cameraPermissionRecord?.apply {
            endTime = System.currentTimeMillis()
            permissionViewModel.updateRecord(this)
        }
        com.hikvision.thermal.ui.settings.FlutterNavigationManager.getInstance().reset()
        if (ThermalSettings.isLogCaptureEnabled()) {
            closeScheduleLogWriteTask()
        }
        super.onDestroy()
        exitProcess(0)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // The platform call is skipped when the value already matches, so repeated sensor
        // callbacks with the same result do not reapply the orientation.
        if (this.requestedOrientation != requestedOrientation) {
            super.setRequestedOrientation(requestedOrientation)
        }
    }

    /**
     * F2 模组时每 20 秒在 IO 线程执行一次任务
     */
    private fun toCatchDocumentsOnDevice() {
        // Runs only when log capture is enabled and the current module is F2, using the 20-second
        // schedule of scheduldatlyLog.
        if (ThermalSettings.isLogCaptureEnabled() && isF2ModuleDevice()) {
            scheduldatlyLog {
                lifecycleScope.launch(Dispatchers.IO) {
                }
            }
        }
    }

    private fun scheduldatlyLog(action: () -> Unit) {
        // Any earlier task is closed first, so at most one periodic task exists. The first run
        // starts at once and then repeats every 20 seconds on one thread.
        closeScheduleLogWriteTask()

        if (scheduledExecutor == null) {
            scheduledExecutor = Executors.newScheduledThreadPool(1)
        }

        scheduledExecutor?.scheduleAtFixedRate({
            runnableTask(action)
        }, 0, 20, TimeUnit.SECONDS)
    }

    private fun closeScheduleLogWriteTask() {
        // shutdownNow interrupts a running task. A shut-down executor takes no new tasks, so the
        // field is set to null and the next schedule builds a fresh one.
        scheduledExecutor?.shutdownNow()
        scheduledExecutor = null
    }

    private fun runnableTask(action: () -> Unit) {
        action()
    }

    /**
     * Last step of an attach. It saves status 1 for the serial, keeps the info as the last module
     * for a later detach, stores the device with the current login time, resolves the module type
     * from the two versions for analytics, and then queues the navigation.
     */
    internal fun dealDeviceAdd(usbModuleInfo: UsbModuleInfo) {
        val firmwareVersionDesc = usbModuleInfo.firmwareVersion
        val fpgaVersionDesc = usbModuleInfo.hardwareVersion
        val serialNumber = usbModuleInfo.serialNumber

        ThermalSettings.saveDeviceStatus(serialNumber, 1)
        DeviceManager.setLastUsbModuleInfo(usbModuleInfo)

        // Yn模组隔离
        var deviceName = AppContextHolder.getAppContext().getString(R.string.UsbModuleDevice)
        if (ThermalSettings.isYnFlavor()) {
            deviceName = AppContextHolder.getAppContext().getString(R.string.HMVThermalImager)
        }
        val usbModuleName = PrefsUtil.getString3("ALIAS_NAME_" + serialNumber)

        val entity = DeviceEntity()
        entity.serialNumber = usbModuleInfo.serialNumber
        entity.deviceName = deviceName
        entity.deviceAliasName = usbModuleName
        entity.deviceModel = usbModuleInfo.deviceName
        entity.deviceType = "2"
        entity.firmwareCode = usbModuleInfo.firmwareCode
        entity.firmwareVersion = firmwareVersionDesc
        entity.hardwareVersion = fpgaVersionDesc
        entity.loginTimeStamp = System.currentTimeMillis()
        entity.supportAudioTalk = false
        entity.supportRemoteGallery = false
        entity.devType = usbModuleInfo.devType
        entity.ipAddress = ""
        entity.username = ""
        entity.passwd = ""
        deviceViewModel.addDevice(entity)
        val rawModuleId = FirmwareUpgradeHelper.getModuleId(
            firmwareVersionDesc, fpgaVersionDesc
        )
        val moduleType = ModuleTypeResolver.getModuleType(rawModuleId)
        "dealDeviceAdd: moduleType $moduleType".logD()
        AppLogger.debug1("MainActivity", "dealDeviceAdd: moduleType $moduleType")
        TrackerProvider.getTracker().let { tracker ->
            val bundle = Bundle()
            bundle.putString("SM_DeviceKind", moduleType.toString())
            bundle.putString("FirmwareVersion", firmwareVersionDesc)
            bundle.putString("SM_Inert_State", "connected")
            tracker.trackEvent("Home_SmartphoneModule_Connected", bundle)
        }
        // Navigation runs on a later main-looper message, at the front of the queue: the add above
        // may have queued its result already, and a home that took that result before this jump
        // opened the settings page only for the jump to pop it. onDestroy removes all handler
        // callbacks, so a pending navigation is dropped.
        needGoToPreviewRunnable?.let { handler.removeCallbacks(it) }
        // The runnable calls the no-argument dealDeviceAdd, which navigates only while
        // needGoToPreview is set.
        needGoToPreviewRunnable = Runnable {
            dealDeviceAdd()
        }
        handler.postAtFrontOfQueue(needGoToPreviewRunnable!!)
        AppLogger.debug1("MainActivity", " onCreate: zzfq  已發送 needGoToPreviewRunnable")

    }

    private fun showDisconnected(tip: String, msg: String, listener: () -> Unit) {
        val dialog = tipDialog
        // A dialog that is still showing only gets its text updated, so the message argument and
        // the listener of a second call are not used.
        if (dialog != null && !dialog.isDismissed()) {
            tipDialog?.updateTip(tip)
        } else {
            tipDialog = DeviceDisconnectDialog.newInstance(tip, msg, listener)
            tipDialog?.showSafely(supportFragmentManager)
        }
    }

    private fun dismissDisconnected() {
        // The dialog reference stays set, so the next showDisconnected finds it dismissed and
        // creates a new one.
        tipDialog?.dismissAllowingStateLoss()
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    private fun showAlreadyUpgrade(action: () -> Unit) {
        // A non-cancelable update prompt; only the confirm button runs the action.
        val title = getString(R.string.CurrentVersionUnavailable)
        val body = getString(R.string.PlzUpdateVersion)
        val cancel = getString(R.string.UndoMerge)
        val confirm = getString(R.string.ToUpdate)
        MessageDialog.DefaultMessageBuilder()
            .setTitle(title)
            .setContent(body)
            .setCancelText(cancel)
            .setConfirmText(confirm)
            .setCancelable(false)
            .setConfirmListener(action)
            .build()
            .showSafely(supportFragmentManager)
    }

    // 设备是否能正常工作验证
    private fun checkDeviceDivide(usbModuleInfo: UsbModuleInfo, deviceCanWorkBack: (isDeviceCanWork: Boolean, msg: String) -> Unit) {
        // Rules are applied in order. The Yn flavor first requires the exact OEM code compared
        // below. F2 and F23 pass. F2V2 must have assemble type 1, the required manufacturer, a
        // language match unless embedded or Yn, and device class 2. F0 passes in a coroutine, and
        // any other type passes.
        val deviceAssembleType = usbModuleInfo.deviceAssembleType // 设备组装类型

        val manufacturer = usbModuleInfo.manufacturer // 标配/基线

        val languageType = usbModuleInfo.languageType // 语言

        val deviceClass = usbModuleInfo.deviceClass // 设备类型

        val firmwareCode = usbModuleInfo.firmwareCode
        // Only codes of at least 48 characters yield the 8 characters at indexes 40–47; a shorter
        // code gives "". Example: a 50-character code gives characters 40 to 47.
        // With "", the Yn check below always rejects.
        val oemcode = if (firmwareCode.length >= 48) firmwareCode.substring(40, 48) else ""

        "checkDeviceDivide: deviceAssembleType=$deviceAssembleType".logD()
        "checkDeviceDivide: manufacturer=$manufacturer".logD()
        "checkDeviceDivide: languageType=$languageType".logD()
        "checkDeviceDivide: deviceClass=$deviceClass".logD()
        "checkDeviceDivide: firmwareCode=$firmwareCode".logD()
        "checkDeviceDivide: oemCode=$oemcode".logD()

        val moduleId: String = usbModuleInfo.moduleID

        val moduleType = ModuleTypeResolver.getModuleType(moduleId)
        val isF2Module = moduleType == ModuleType.F2ModuleType.F2
        val isF23Module = moduleType == ModuleType.F2ModuleType.F23
        val isF2V2Module = moduleType == ModuleType.F2ModuleType.F2V2
        val isF0Module = moduleType == ModuleType.F2ModuleType.F0

        // With the Yn flavor, any code other than the exact string compared here is rejected
        // before any module type is checked.
        if (ThermalSettings.isYnFlavor() && oemcode != "00000075") {
            deviceCanWorkBack(false,"YN模组隔离：oemcode不为117 隔离 不支持")
            return
        }
        if (isF2Module) {
            deviceCanWorkBack(true,"F2隔离：不隔离-支持")
            return
        } else if (isF23Module) {
            deviceCanWorkBack(true,"F23隔离：不隔离-支持")
            return
        } else if (isF2V2Module) {

            if (deviceAssembleType != 1) {
                deviceCanWorkBack(false,"F2 v2隔离：设备组装类型 非整机 不支持")
                return
            }
            when{
                ThermalSettings.isYnFlavor() ->{
                    if (manufacturer != 2) {
                        deviceCanWorkBack(false,"F2 v2隔离：标配/基线 基线-不支持")
                        return
                    }
                }
                ThermalSettings.isEmbedApp() ->{
                    if (manufacturer != 2) {
                        deviceCanWorkBack(false,"F0隔离：标配/基线 基线-不支持")
                        return
                    }
                }
                else -> {
                    if (manufacturer != 1) {
                        deviceCanWorkBack(false,"F2 v2隔离：标配/基线 中性-不支持")
                        return
                    }
                }
            }
            // Overseas builds need languageType 2 and other builds need 1. Example: a
            // non-overseas, non-embedded, non-Yn build with assemble type 1, manufacturer 1,
            // languageType 1 and class 2 passes, and the same device with languageType 2 is
            // rejected here.
            val english = if (BuildConfig.isOverseasVersion) languageType == 2 else languageType == 1
            if (ThermalSettings.isEmbedApp().not() && ThermalSettings.isYnFlavor().not() && english.not()) {

                deviceCanWorkBack(false,"F2 v2隔离：语言-不支持")
                return
            }
             if (deviceClass != 2) {
                deviceCanWorkBack(false,"F2 v2隔离：设备类型 非测温设备 不支持")
                return
            }
            deviceCanWorkBack(true,"F2 v2隔离：不隔离-支持")
            return
        } else if (isF0Module) {
            // The F0 callback runs inside a coroutine on Dispatchers.IO, after this method has
            // already returned.
            lifecycleScope.launch(Dispatchers.IO) {
                "checkDeviceDivide: F0 deviceAssembleType=$deviceAssembleType manufacturer=$manufacturer languageType=$languageType deviceClass=$deviceClass".logD()
                deviceCanWorkBack(true, "F0隔离：不隔离-支持")
            }
            return
        }
        deviceCanWorkBack(true,"其他隔离：不隔离-支持")


    }

    /**
     * 校验并补全 USB 模组信息
     *
     * @param usbModuleInfo 设备信息
     * @return true 表示支持
     */
    private fun dealDeviceInfo(usbModuleInfo: UsbModuleInfo): Boolean {
        // Returns false only when an F2 module's versions are not supported. Every other path
        // fills gaps in the info, using placeholders where needed, and returns true.
        var firmwareVersionDesc = usbModuleInfo.firmwareVersion
        var fpgaVersionDesc = usbModuleInfo.hardwareVersion
        "dealDeviceInfo: 设备信息获取成功 firmwareVersionDesc=$firmwareVersionDesc".logD()
        "dealDeviceInfo: 设备信息获取成功 fpgaVersionDesc=$fpgaVersionDesc".logD()
        AppLogger.debug1("MainActivity", "dealDeviceInfo: 设备信息获取成功 firmwareVersionDesc=$firmwareVersionDesc")
        AppLogger.debug1("MainActivity", "dealDeviceInfo: 设备信息获取成功 fpgaVersionDesc=$fpgaVersionDesc")

        try {
            // Formatting is needed unless both strings already contain an underscore. When only
            // one does, formatVersion rewrites just the other.
            val needFormat = !(firmwareVersionDesc.contains("_") && fpgaVersionDesc.contains("_"))
            if (isF2ModuleDevice() && needFormat) {
                val formatted = formatVersion(firmwareVersionDesc, fpgaVersionDesc, "0953560101")
                firmwareVersionDesc = formatted.first
                fpgaVersionDesc = formatted.second
                // After formatting, missing F2 fields get fixed default values, and a toast with
                // the F2UpgradeFailed1 text is shown.
                if (usbModuleInfo.deviceID.isEmpty()) {
                    usbModuleInfo.deviceID =
                        "P20Max20220912AACH" + "X53579691"
                }
                if (usbModuleInfo.deviceName.isEmpty()) {
                    usbModuleInfo.deviceName = "P20Max"
                }

                usbModuleInfo.firmwareVersion = firmwareVersionDesc
                usbModuleInfo.hardwareVersion = fpgaVersionDesc
                if (usbModuleInfo.serialNumber.isEmpty())
                    usbModuleInfo.serialNumber = "X53579691"
                if (usbModuleInfo.moduleID.isEmpty())
                    usbModuleInfo.moduleID = "0953560101"
                ToastUtil.show(this, AppContextHolder.getAppContext().getString(R.string.F2UpgradeFailed1), 1)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (usbModuleInfo.moduleID.isEmpty()) {
            // An empty module id is taken from the upgrade file matched by the versions. Five
            // specific ids also set a fixed device name; any other id keeps the current name, and
            // no match leaves the id empty.
            val firmArray = FirmwareUpgradeHelper.findUpgradeFile(firmwareVersionDesc, fpgaVersionDesc)
            if (firmArray != null) {
                usbModuleInfo.moduleID = firmArray.moduleId
                if (firmArray.moduleId == "0953560101"){
                    usbModuleInfo.deviceName = "P20Max"
                }
                else if(firmArray.moduleId == "0953560102"){
                    usbModuleInfo.deviceName = "E20"
                }
                else if(firmArray.moduleId == "0953560103"){
                    usbModuleInfo.deviceName = "E20Plus"
                }
                else if(firmArray.moduleId == "0953560104"){
                    usbModuleInfo.deviceName = "P20"
                }
                else if(firmArray.moduleId == "0953560105"){
                    usbModuleInfo.deviceName = "P20R"
                }
            }

        } else {
            val firmArrayT = FirmwareUpgradeHelper.findUpgradeFile(firmwareVersionDesc, fpgaVersionDesc)
            // When the matched upgrade file belongs to another module, the hardware version is
            // rebuilt, e.g. file FPGA version 2.0 with module id M gives FPGA_2.0_M.
            if (firmArrayT != null && firmArrayT.moduleId != usbModuleInfo.moduleID) {
                val prefix = "FPGA_"
                fpgaVersionDesc = prefix + firmArrayT.fpgaVersion + "_" + usbModuleInfo.moduleID
                usbModuleInfo.hardwareVersion = fpgaVersionDesc
            }
        }

        // Support is checked with the versions as possibly rewritten above, not with the raw
        // values from the device.
        val firmArray = FirmwareUpgradeHelper.isSupported(
            firmwareVersionDesc, fpgaVersionDesc
        )

        if (isF2ModuleDevice() && !firmArray) {
            ToastUtil.show(this, AppContextHolder.getAppContext().getString(R.string.DeviceNotSupported), 1)
            return false
        }
        if (isF1ModuleDevice()) {
            // For F1 modules the name is taken from deviceType, and CameraConfig gets a
            // DefaultSettings provider.
            usbModuleInfo.deviceName = usbModuleInfo.deviceType
            CameraConfig.setProvider(DefaultSettings())
        }
        // Placeholders keep later keys non-empty; an empty serial number also shows a warning
        // toast.
        if (usbModuleInfo.serialNumber.isEmpty()) {
            usbModuleInfo.serialNumber = "emptySerialNumber"
            ToastUtil.show(this, getString(R.string.USBModuleSerialNumberIsEmpty), 1)
        }
        if (usbModuleInfo.deviceName.isEmpty()) {
            usbModuleInfo.deviceName = "emptyDeviceName"
        }
        return true
    }

    /**
     * 将版本描述统一为 "前缀_版本号_尾段" 格式，版本号为 5 位时补 0
     */
    private fun formatVersion(
        firmwareVersionDesc: String,
        fpgaVersionDesc: String,
        moduleId: String
    ): Pair<String, String> {
        var firmware = firmwareVersionDesc
        if (!firmwareVersionDesc.contains("_")) {
            firmware = firmwareVersionDesc.replace("BUILD", "").replace(" ", "_").replace("__", "_")
        }
        var fpga = fpgaVersionDesc
        if (!fpgaVersionDesc.contains("_")) {
            fpga = fpgaVersionDesc.replace("BUILD", "").replace(" ", "_").replace("__", "_")
        }
        val firmVersion = firmware.split("_")
        val fpgaVersion = fpga.split("_")
        // Example: "V1.2 BUILD 20301 A" becomes "V1.2_20301_A"; its five-character middle part
        // gets a leading 0, giving "V1.2_020301_A". The FPGA string's third part is replaced by
        // moduleId. Strings with fewer than three parts are returned only cleaned.
        if (firmVersion.size >= 3 && fpgaVersion.size >= 3) {
            var firmversionMiddle = firmVersion[1]
            if (firmversionMiddle.length == 5) {
                firmversionMiddle = "0$firmversionMiddle"
            }
            var fpgaversionLast = fpgaVersion[1]
            if (fpgaversionLast.length == 5) {
                fpgaversionLast = "0$fpgaversionLast"
            }
            firmware = firmVersion[0] + "_" + firmversionMiddle + "_" + firmVersion[2]
            fpga = fpgaVersion[0] + "_" + fpgaversionLast + "_" + moduleId
        }
        return Pair(firmware, fpga)
    }

    /**
     * Both checks read DeviceManager's current module type, not the last remembered one.
     */
    private fun isF1ModuleDevice() = DeviceManager.getUsbModuleType() == UsbModuleType.F1

    private fun isF2ModuleDevice() = DeviceManager.getUsbModuleType() == UsbModuleType.F2

    private fun toCheckAttachedDevice() {
        // For F2 modules a viewer timer is started as well, and a module info result stops it.
        usbPermissionCallback.checkAttachedDevice()
        if (isF2ModuleDevice()) {
            viewerViewModel.startTimer()
        }
    }

    internal fun checkAttachedUsbDevice() {
        AppLogger.debug1("MainActivity", "checkAttachedUsbDevice:")
        // Overseas builds show the custom camera dialog and continue from its second callback
        // without creating a record. Other builds make the system request and, only on a grant,
        // continue and open a camera PermissionRecord. A refusal in either path stops the attach
        // here.
        val isOverseasVersion = BuildConfig.isOverseasVersion
        if (isOverseasVersion) {
            permissionTool.showCameraPermissionDialog(
                this,
                supportFragmentManager,
                {
                },
                {
                    AppLogger.debug1("MainActivity", "toCheckAttachedDevice: isOverseasVersion")
                    toCheckAttachedDevice()
                })
        } else
            permissionTool.requestPermissionWithCallback(cameraScenePermission) { isGranted ->
                AppLogger.debug1("MainActivity", "toCheckAttachedDevice: isGrant $isGranted")
                if (isGranted) {
                    toCheckAttachedDevice()
                    cameraPermissionRecord = PermissionRecord().apply {
                        scenePermissionId = 0
                        systemPermissionName = Manifest.permission.CAMERA
                        startTime = System.currentTimeMillis()
                        endTime = startTime
                        status = true
                    }.also {
                        permissionViewModel.addRecord(it)
                    }
                }
            }

    }

    private fun dealDeviceAdd() {
        AppLogger.debug1(
            "MainActivity",
            "dealDeviceAdd needGoToPreview ShareDataManager.needGoToPreview " + DeviceManager.isNeedGoToPreview()
        )
        // Acts only while needGoToPreview is set, either on attach or restored in onCreate; this
        // method does not clear the flag.
        if (DeviceManager.isNeedGoToPreview()) {

            val bottomNavView = binding.bottomNavView
            bottomNavView.selectItem(0)

            if (DeviceManager.isUpgrading()) {
                DeviceManager.setUpgrading(false)
            }
            // Popping up to the device page inclusive before the deep link leaves a single, fresh
            // device page on top.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.deviceFragment, true)
                .build()

            val navController = binding.navHostFragmentContainerView.findViewNavController()
            navController.navigateDeepLink("navGraphApp://deviceFragment", false, navOptions)
        }
    }

    companion object {
        /**
         * The log tag used by initOrientation.
         */
        const val TAG = "MainActivity"
    }
}

// 调试日志占位，不输出
private fun String.logD() {
}
