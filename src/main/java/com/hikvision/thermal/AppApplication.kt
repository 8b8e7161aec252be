/*
 * Builds process-wide state at startup, in a fixed order inside onCreate. It stores the instance
 * and the application context, fills ThermalSettings with project identity and storage paths, and
 * loads the native sensor library. It then initializes Wi-Fi, shared business modules, HTTP,
 * storage, toasts, the SDK as a logged-in user or as a visitor, a cached Flutter engine with
 * FlutterBoost, and lifecycle logging. Values written early are read by later steps, such as the
 * context holder in isUsbPermissionCheckNeeded and the project name in configureModules. It ends
 * by deleting three log directories and recording the overseas flag.
 */
package com.hikvision.thermal

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import app.context2.AppContextHolder
import com.hikvision.thermal.ui.settings.FlutterNavigationManager
import com.hjq.toast.Toaster
import app.usb.DeviceManager
import app.diagnostics.FileIo
import environment.AppEnvironment
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.SdkLaterInit
import hik.common.yyrj.businesscommon.manager.ActivityTracker
import app.home.AppInitializer
import http.HttpClientHelper
import io.flutter.embedding.engine.FlutterEngine
import java.lang.reflect.Field
import java.lang.reflect.Method
import logging.Logger
import app.logging3.AppLogger
import app.media.AppInfo
import app.media.DeviceInfo2
import app.media.StorageUtil
import app.log3.PrefsStore
import app.media2.ScopedStorage
import app.thermal2.ThermalSettings
import app.thermal2.TokenStore
import app.upgrade4.UpgradeConfig
import usb.UsbDeviceFinder
import app.wifi.WifiConnector

class AppApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // INSTANCE is assigned first so code reached from the later steps can read it, and because
        // the property is lateinit, reading it before this line throws.
        INSTANCE = this

        // This must come before configureModules, because isUsbPermissionCheckNeeded gets its
        // context from AppContextHolder.
        AppContextHolder.init(this)

        // These values are set before configureModules, which passes ThermalSettings.projectName
        // to the USB permission check and branches on isThgStartFlavor.
        ThermalSettings.apply {
            setCacheName("2.4.7")
            setProjectName("com.guardExpert.thgStart")
            setProductFlavor("ThgStart")
        }
        // The platform maps the base name to libMicroSensorSDKJNI.so and throws
        // UnsatisfiedLinkError if the library is missing, which aborts startup.
        System.loadLibrary("MicroSensorSDKJNI")

        configureModules()
        disableHiddenApiWarning()
        val instance: WifiConnector = WifiConnector.instance
        instance.init(this)

        initCommonModules()
        initToasterAndLifecycle()
        initFlutterEngine()
        ActivityTracker.register(this,AppLifecycleLogger())
        AppInitializer.initialize(this)
        initAppServices()
        ThermalSettings.setOverseasVersion(BuildConfig.isOverseasVersion)
    }

    internal class AppLifecycleLogger : ActivityTracker.ForegroundListener {
        override fun onForeground() {
            AppLogger.debug("MobileA", "onAppForeground")
        }

        override fun onBackground() {
            AppLogger.debug("MobileA", "onAppBackground")
        }

        override fun onAllActivitiesClosed() {
            AppLogger.debug("MobileA", "onAppExiting")
        }
    }

    /**
     * 配置业务模块
     */
    private fun configureModules() {
        // A null path becomes an empty string, so the SDK log directory below would become
        // "/F2Module/SdkLog".
        val thermalRootPath = StorageUtil.getExternalFilesDirPath(this) ?: ""
        val cacheRootPath = StorageUtil.getExternalCacheDirPath(this) ?: ""

        // 配置 Thermal 模块
        ThermalSettings.apply {
            exportPath = cacheRootPath

            //  sessionToken  =>f1ModuleSdkDirPath
            sessionToken = StorageUtil.getRootDirPath() + "/thermal"
        }

        // 配置 USB 模块
        DeviceManager.setSdkLogDirPath("$thermalRootPath/F2Module/SdkLog")

        // 更新 UsbDeviceFinder
        val usbInstance: UsbDeviceFinder = UsbDeviceFinder
        // This is true only when the target SDK is above 27 and the device runs API 29.
        usbInstance.ready =
            isUsbPermissionCheckNeeded(ThermalSettings.projectName)

        if (ThermalSettings.isThgStartFlavor) {
            // Only the ThgStart flavor replaces the finder's vendor ID list with these three
            // values; other flavors leave it as it was.
            val vendorIds = arrayOf(0x2BDF, 0x20AF,0X37B4)
            usbInstance.vendorIds = vendorIds
        }

    }
    @SuppressLint("SoonBlockedPrivateApi", "PrivateApi", "DiscouragedPrivateApi")
    private fun disableHiddenApiWarning() {
        // This runs only on API 28 and later. The two try blocks are separate, so a failure in the
        // first does not skip the second.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // The constructor that is looked up is never used, because only the lookup and the
                // accessibility change take place, and any exception is printed.
                val vmRuntimeClass = Class.forName("android.content.pm.PackageParser\$Package")
                val constructor = vmRuntimeClass.getDeclaredConstructor(String::class.java)
                constructor.isAccessible = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val activityThreadClass = Class.forName("android.app.ActivityThread")
                val currentActivityThreadMethod: Method =
                    activityThreadClass.getDeclaredMethod("currentActivityThread")
                currentActivityThreadMethod.isAccessible = true
                // currentActivityThread is static, so invoke takes null as the receiver, and
                // setting mHiddenApiWarningShown to true on the returned object marks the warning
                // as already shown. Failures are ignored.
                val activityThread: Any? = currentActivityThreadMethod.invoke(null)
                val field: Field = activityThreadClass.getDeclaredField("mHiddenApiWarningShown")
                field.isAccessible = true
                field.setBoolean(activityThread, true)
            } catch (ignored: Exception) {
            }
        }
    }
    /**
     * 初始化公共模块
     */
    private fun initCommonModules() {
        // 初始化业务公共库
        BusinessCommon.getManager().init(this)
        BusinessCommon.getManager().setMode(0)
        PrefsStore.init(this, "", false)
        HttpClientHelper.init(this)
        // Scoped Storage
        ScopedStorage.getInstance().setContext(this)

        // Initialize Services
        TokenStore.init(this)
        UpgradeConfig.init(this)
    }

    /**
     * 初始化 Toaster 和 SDK
     */
    private fun initToasterAndLifecycle() {
        // UI Components
        Toaster.init(this)

        // SDK Initializer
        val sdkInit = SdkLaterInit.getInstance()
        sdkInit.application = this
        // Login state comes from BusinessCommon, so initCommonModules must run first: a logged-in
        // user gets full SDK setup, and anyone else gets visitor mode.
        if (BusinessCommon.getManager().isLoggedIn) {
            sdkInit.initSdk()
        } else {
            sdkInit.initAsVisitor()
        }
    }
    /**
     * 初始化flutter相关
     */
    private fun initFlutterEngine() {
        //初始化 flutterEngine
        AppEnvironment.getFlutterManager()
            .ensureEngine(this, FlutterNavigationManager.getChannelName()) {
                    // When the engine is created, the callback sets the initial route on it.
                    flutterEngine -> onFlutterEngineCreated(flutterEngine)
            }
        // FlutterBoost on the same cached engine: the pages' routes go to the navigation manager, its back channel is a plug-in.
        com.idlefish.flutterboost.FlutterBoost.instance().setup(this, FlutterNavigationManager.instance) { it.plugins.add(FlutterNavigationManager.instance) }
    }
    private fun isUsbPermissionCheckNeeded(
        packageName: String?
    ): Boolean {
        // 目标 SDK 高于 27 且运行在 Android 10 上时需要检测
        val context: Context = AppContextHolder.getAppContext()
        // For example, target 30 on API 29 gives true, while target 30 on API 30 gives false, and
        // target 27 on API 29 also gives false.
        val targetSdkVersion: Int = AppInfo.getTargetSdkVersion(context)
        val sdkVersion = DeviceInfo2.getSdkVersion()
        val isNeedCheckUsbPermissionManualDenied =
            targetSdkVersion > Build.VERSION_CODES.O_MR1 && sdkVersion == Build.VERSION_CODES.Q
        return isNeedCheckUsbPermissionManualDenied
    }


    companion object {
        lateinit var INSTANCE: AppApplication

        /**
         * The initial route is set only when an engine exists, and the engine, null or not, is
         * always logged.
         */
        private fun onFlutterEngineCreated(flutterEngine: FlutterEngine?) {
            if (flutterEngine != null) {
                flutterEngine.navigationChannel
                flutterEngine.navigationChannel.setInitialRoute(FlutterNavigationManager.getChannelName())
                flutterEngine.navigationChannel
            }
            Logger.log("AppApplication", "$flutterEngine")
        }
    }

    private fun initAppServices() {
        val settings = ThermalSettings
        val diag = settings.getDiagnossLogPath(this)
        val mobile = settings.getMobileLogPath(this)
        val handheld = settings.getHandheldLogPath(this)
        // All three log directories are cleared on every start, so logs from earlier runs do not
        // survive a relaunch.
        FileIo.deleteRecursively(diag)
        FileIo.deleteRecursively(mobile)
        FileIo.deleteRecursively(handheld)
    }
}
