/*
 * Holds process-wide upgrade settings and shared service objects, which the upgrade view models
 * read as constructor defaults. init must run once with the Application before those view models
 * are built. It sets up the file downloader, starts both native SDKs, keeps a weak reference to
 * the application context and marks the module initialized. setStoragePath stores the root and
 * derives the USB upgrade file location from it.
 */
package app.upgrade4

import android.app.Application
import android.content.Context
import app.upgrade5.UpgradeController
import app.upgrade5.UpgradeListener
import app.upgrade5.UpgradeRepository
import app.upgrade6.AlwaysOnlineNetworkApi
import app.upgrade6.DeviceInfoProvider
import app.upgrade6.EmptyUpgradeCallback
import com.dalsabex.f2module.F2UsbModuleHelper
import com.hikvision.deviceupgrade.entry.UpdateType
import com.hikvision.netsdk.HCNetSDK
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import java.io.File
import java.lang.ref.WeakReference

object UpgradeConfig {

    // 是否自动检测升级
    var autoCheck: Boolean = true

    // USB升级需要从assets中拷贝升级文件，这个变量用于是否拷贝成功
    var copyDone: Boolean = false

    // USB升级文件
    var upgradeFile: File = File("")

    // 设备信息接口
    var deviceInfoApi: UpgradeRepository = DeviceInfoProvider()

    // 网络配置接口
    var networkApi: UpgradeController = AlwaysOnlineNetworkApi()

    var usbUpgradeApi: UpgradeListener = EmptyUpgradeCallback()

    /**
     * Set only by init and exposed read-only through isInitialized.
     */
    private var initialized: Boolean = false

    val isInitialized get() = initialized

    /**
     * 是否选择USB升级
     */
    var updateType: UpdateType = UpdateType.Usb_local

    /**
     * USB升级用的bin文件名称
     */
    val upgradeFileName =
        "HM-TJ32-7RF_0953560101_UVC_APP_020020_20240306_FPGA_012102_0953560101.bin"

    /**
     * 下载文件读取内存大小
     */
    val bufferSize = 512

    /**
     * 上下文用于USB升级文件路径封装
     */
    lateinit var context: WeakReference<Context>

    /**
     * 是否已启动升级
     */
    var started = false

    /**
     * 升级文件存放的根目录
     */
    var storageRoot: String = ""

    /**
     * Example: path "/sdcard/up" gives storageRoot "/sdcard/up" and upgradeFile
     * "/sdcard/up/F2Upgrade".
     */
    fun setStoragePath(path: String) {
        storageRoot = path
        upgradeFile = File(path, "F2Upgrade")
    }

    /**
     * 是否海外版本
     */
    var overseasVersion: Boolean = false

    fun setOverseas(overseas: Boolean) {
        overseasVersion = overseas
    }

    /**
     * 初始化升级模块
     *
     * @param application 上下文
     */
    fun init(application: Application) {
        initHttpClient(application)
        initHikSdk()
        initUsbSdk()
        // UsbDeviceUpgradeViewModel reads this lateinit field in its default arguments, so
        // building that view model with defaults before init throws
        // UninitializedPropertyAccessException.
        context = WeakReference(application.applicationContext)
        initialized = true
    }

    private fun initHttpClient(application: Application) {
        // Connect and read timeouts are 15000 ms each, and every task's connection count is taken
        // from onNetEvent.
        FileDownloader.setupOnApplicationOnCreate(application).connectionCreator(
            FileDownloadUrlConnection.Creator(
                FileDownloadUrlConnection.Configuration()
                    .connectTimeout(15000)
                    .readTimeout(15000)
            )
        ).connectionCountAdapter { what: Int, session: String?, msg: String?, progress: Long ->
            onNetEvent(
                what,
                session,
                msg,
                progress
            )
        }.commit()
    }

    /**
     * Returns 1 for every task whatever its arguments, so the downloader fetches each file over a
     * single connection.
     */
    private fun onNetEvent(
        what: Int, session: String?, msg: String?, progress: Long
    ): Int {
        return 1
    }

    private fun initHikSdk() {
        HCNetSDK.getInstance().NET_DVR_Init()
    }

    private fun initUsbSdk() {
        F2UsbModuleHelper.USB_Init()
    }
}
