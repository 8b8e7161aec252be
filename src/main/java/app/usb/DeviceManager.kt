/*
 * Process-wide singleton holding the connected USB thermal module, how the app was launched,
 * upgrade and preview flags, model file paths and per-module preview settings.
 * setLastUsbModuleInfo stores the module info and caches its type, and the many info getters all
 * return that one stored object. The type getters other than getLastUsbModuleType query the first
 * attached USB device on every call. Some flags live only in memory and are lost with the process,
 * while others and every per-device value go through PrefsUtil, with per-device keys ending in a
 * serial number passed in or taken from the stored module info.
 */
package app.usb

import android.content.res.Resources
import android.util.Size
import app.context2.AppContextHolder
import app.media.PrefsUtil
import com.dalsabex.modulelib.UsbModuleInfo
import com.dalsabex.modulelib.bean.ThermometryBasicBean
import com.dalsabex.modulelib.bean.ThermometryRegionExpertBean
import com.dalsabex.viewercommon.data.bean.UsbModuleType
import streaminfo.StreamInfo
import usb.UsbDeviceFinder

/**
 * 当前 USB 模组与预览的共享状态：连接的模组信息、启动方式、升级/跳转标记、模型文件路径，
 * 以及按序列号保存的预览参数（发射率、告警、旋转角度等，保存在 app_update 偏好中）。
 */
object DeviceManager {

    /** The same object, for callers that write DeviceManager.instance. */
    val instance: DeviceManager
        get() = this

    // ---------- USB module ----------

    private var lastUsbModuleInfo = UsbModuleInfo()

    /** 最近一次连接成功的模组信息；拔出后重置为空信息 */
    fun getLastUsbModuleInfo(): UsbModuleInfo = lastUsbModuleInfo

    /**
     * Stores the info, then recomputes the cached type: an info with empty serial, module id and
     * device name gives NONE without querying USB, otherwise the type of whatever device is
     * attached right now, so a module unplugged in between also yields NONE.
     */
    fun setLastUsbModuleInfo(usbModuleInfo: UsbModuleInfo) {
        lastUsbModuleInfo = usbModuleInfo
        lastUsbModuleType = if (isEmpty(usbModuleInfo)) UsbModuleType.NONE else detectModuleType()
    }

    /**
     * Starts as NONE and changes only in setLastUsbModuleInfo, so it can lag behind the device
     * actually attached.
     */
    private var lastUsbModuleType: UsbModuleType = UsbModuleType.NONE

    /** 最近一次连接的模组类型；没有连接过（或已拔出）时为 NONE */
    fun getLastUsbModuleType(): UsbModuleType = lastUsbModuleType

    /**
     * One non-empty field is enough for the info to count as a connected module.
     */
    private fun isEmpty(info: UsbModuleInfo): Boolean =
        info.serialNumber.isEmpty() && info.moduleID.isEmpty() && info.deviceName.isEmpty()

    /** 当前连接的模组信息 */
    fun getUsbModuleInfo(): UsbModuleInfo = lastUsbModuleInfo

    /**
     * JvmName keeps the Java getter from clashing with getUsbModuleInfo(); the same holds for
     * deviceInfo and usbModuleType below.
     */
    @get:JvmName("usbModuleInfoValue")
    val usbModuleInfo: UsbModuleInfo
        get() = lastUsbModuleInfo

    /**
     * These aliases all return the stored info itself, without querying USB.
     */
    fun getDeviceInfo(): UsbModuleInfo = lastUsbModuleInfo

    @get:JvmName("deviceInfoValue")
    val deviceInfo: UsbModuleInfo
        get() = lastUsbModuleInfo

    fun getModuleInfo(): UsbModuleInfo = lastUsbModuleInfo

    fun getCurrentDevice(): UsbModuleInfo = lastUsbModuleInfo

    fun currentDevice(): UsbModuleInfo = lastUsbModuleInfo

    fun getDevice(): UsbModuleInfo = lastUsbModuleInfo

    fun getConnectedDevice(): UsbModuleInfo = lastUsbModuleInfo

    /**
     * 根据插入的 USB 设备判断模组类型：海康厂商号（0x2BDF）的是 F2 系列，其余白名单厂商的是 F1，
     * 没有插入设备时为 NONE。
     */
    fun detectModuleType(): UsbModuleType {
        // Only the first device the finder returns is checked; a null result ends the check with
        // NONE.
        val device = UsbDeviceFinder.findFirstDevice(AppContextHolder.getAppContext())
            ?: return UsbModuleType.NONE
        // Any vendor id other than VENDOR_ID_F2 is reported as F1.
        return if (device.vendorId == VENDOR_ID_F2) UsbModuleType.F2 else UsbModuleType.F1
    }

    /**
     * Each of these runs detectModuleType again, so the result can differ from
     * getLastUsbModuleType after a plug or unplug.
     */
    fun getUsbModuleType(): UsbModuleType = detectModuleType()

    @get:JvmName("usbModuleTypeValue")
    val usbModuleType: UsbModuleType
        get() = detectModuleType()

    fun getModuleType(): UsbModuleType = detectModuleType()

    fun getCurrentModuleType(): UsbModuleType = detectModuleType()

    /** 设备是否为 USB 模组 */
    fun isUsbSupported(): Boolean = detectModuleType() != UsbModuleType.NONE

    /** 统计用的设备种类："F0或空_厂商号_产品号"，没有设备时为空串 */
    fun getDeviceKind(): String {
        // With no device the result is an empty string and describeDevice is not called.
        val device = UsbDeviceFinder.findFirstDevice(AppContextHolder.getAppContext()) ?: return ""
        val info = UsbDeviceFinder.describeDevice(device)
        // The three parts are joined with underscores in order, e.g. parts F0, 11231 and 257 give
        // F0_11231_257.
        return "${info.first}_${info.second}_${info.third}"
    }

    // ---------- launch and USB flow ----------

    private var launchedByUsb = false
    /**
     * In-memory only: both USB flags start false and reset when the process restarts.
     */
    private var usbEnabled = false

    /** 本次启动是否由插入 USB 设备拉起 */
    fun setLaunchedByUsb(launchedByUsb: Boolean) {
        this.launchedByUsb = launchedByUsb
    }

    val isUsbEnabled: Boolean
        get() = usbEnabled

    fun setUsbEnabled(enabled: Boolean) {
        usbEnabled = enabled
    }

    /** 连接成功后是否跳转到预览；保存到偏好中，Activity 重建后可恢复 */
    fun setNeedGoToPreview(needGoToPreview: Boolean) {
        // Stored in preferences rather than a field, so the value outlives the process;
        // isNeedGoToPreview reads the same key.
        PrefsUtil.putBoolean2(KEY_NEED_GO_TO_PREVIEW, needGoToPreview)
    }

    fun isNeedGoToPreview(): Boolean = PrefsUtil.getBoolean2(KEY_NEED_GO_TO_PREVIEW)

    /** 首次启动（隐私同意）已完成 */
    fun setFirstLaunchDone(done: Boolean) {
        PrefsUtil.putBoolean2(KEY_FIRST_LAUNCH_DONE, done)
    }

    /**
     * Kept in memory only, so a pending retry is forgotten if the process dies before it runs.
     */
    private var usbRetryPending = false

    /** 隐私同意前插入的设备，需要在引导结束后重新走 USB 连接 */
    fun isUsbRetryPending(): Boolean = usbRetryPending

    fun setUsbRetryPending(pending: Boolean) {
        usbRetryPending = pending
    }

    /**
     * Memory-only; stays true after setUpgrading(true) until it is set back to false.
     */
    private var upgrading = false

    fun isUpgrading(): Boolean = upgrading

    fun setUpgrading(upgrading: Boolean) {
        this.upgrading = upgrading
    }

    private var upgradeFlag = false
    private var calibrationPending = false

    /** 固件升级已开始（升级后模组会重新枚举） */
    fun setUpgradeFlag(flag: Boolean) {
        upgradeFlag = flag
    }

    /** 升级后需要重新校准 */
    fun setCalibrationPending(pending: Boolean) {
        calibrationPending = pending
    }

    /**
     * Empty until setSdkLogDirPath runs; getLogPath returns whatever was last set.
     */
    private var sdkLogDirPath = ""

    fun setSdkLogDirPath(path: String) {
        sdkLogDirPath = path
    }

    /** SDK 日志目录 */
    fun getLogPath(): String = sdkLogDirPath

    // ---------- preview state ----------

    private var dialogShowing = false
    private var visibleLightOn = false
    private var frameReady = false
    private var frameDataSize = 0
    private var previewing = false
    private var reversePortrait = false
    private var gravity = 0
    /**
     * Null until setLastShowSize; getLastShowSize then reports a 0×0 size instead of null.
     */
    private var lastShowSize: Size? = null

    fun setDialogShowing(showing: Boolean) {
        dialogShowing = showing
    }

    fun setPreviewing(previewing: Boolean) {
        this.previewing = previewing
    }

    /** 可见光是否打开 */
    fun setVisibleLightOn(on: Boolean) {
        // isReady below returns this same flag, so turning visible light on is all that makes it
        // true.
        visibleLightOn = on
    }

    /** 可见光已就绪，可以做融合 */
    fun isReady(): Boolean = visibleLightOn

    /** 已收到第一帧码流 */
    fun setFrameReady(ready: Boolean) {
        frameReady = ready
    }

    fun setFrameDataSize(size: Int) {
        frameDataSize = size
    }

    fun setReversePortrait(reverse: Boolean) {
        reversePortrait = reverse
    }

    /** 手机界面倒置时图像翻转了 180 度 */
    fun isImageFlipped(): Boolean = reversePortrait

    /** 手机界面是否使用反向竖屏 */
    fun isPhoneUIReversePortrait(): Boolean = PrefsUtil.getBoolean2(KEY_PHONE_UI_REVERSE_PORTRAIT)

    /** 画中画的停靠位置 */
    fun getGravity(): Int = gravity

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun getLastShowSize(): Size = lastShowSize ?: Size(0, 0)

    fun setLastShowSize(size: Size) {
        lastShowSize = size
    }

    /** 屏幕尺寸（像素） */
    val screenSize: Size
        get() {
            // Uses system-wide display metrics, not an activity's, and builds a new Size on each
            // read.
            val metrics = Resources.getSystem().displayMetrics
            return Size(metrics.widthPixels, metrics.heightPixels)
        }

    /** 每列温度信息的条数，由水印信息构建时写入 */
    val tempCounts: MutableList<Int> = ArrayList()

    /**
     * testMode and testJson back both the test accessors and isCustomPalette/getCustomPaletteJson,
     * which return the same values.
     */
    private var testMode = false
    private var testJson = ""

    /** 自定义色带：打开后预览使用保存的色带 JSON */
    fun setTestMode(testMode: Boolean) {
        this.testMode = testMode
    }

    fun setTestJson(json: String) {
        testJson = json
    }

    fun getTestJson(): String = testJson

    fun isCustomPalette(): Boolean = testMode

    fun getCustomPaletteJson(): String = testJson

    /**
     * Nothing in this object writes these preference keys; it only reads them.
     */
    fun isLogoHidden(): Boolean = PrefsUtil.getBoolean2(KEY_LOGO_HIDDEN)

    fun isSuperResolutionEnabled(): Boolean = PrefsUtil.getBoolean2(KEY_SUPER_RESOLUTION)

    fun isAccuracyMode(): Boolean = PrefsUtil.getBoolean2(KEY_ACCURACY_MODE)

    fun isSightMode(): Boolean = PrefsUtil.getBoolean2(KEY_SIGHT_MODE)

    fun isTmDevice(): Boolean = PrefsUtil.getBoolean2(KEY_TM_DEVICE)

    /**
     * Unlike the other flags, passes true as the default when the key has never been stored.
     */
    fun isTempEnabled(): Boolean = PrefsUtil.getBoolean2(KEY_TEMP_ENABLED, true)

    /** 配置是否已下发到模组（未就绪时设置失败需要提示） */
    fun isConfigReady(): Boolean = PrefsUtil.getBoolean2(KEY_CONFIG_READY)

    fun isConfigApplied(): Boolean = PrefsUtil.getBoolean2(KEY_CONFIG_APPLIED)

    // ---------- model files ----------

    /** 超分模型文件的路径（拷贝到外部文件目录后） */
    var realtimeModel: String = ""
    /**
     * Both start empty and are assigned from outside; getModelPathA and getModelPathB return them
     * unchanged.
     */
    var model_1DANG: String = ""
    var model_2DANG: String = ""

    fun getModelPath(): String = realtimeModel

    fun getModelPathA(): String = model_1DANG

    fun getModelPathB(): String = model_2DANG

    // ---------- per-device values (by serial number) ----------

    fun saveRotateDegree(serialNumber: String, degree: Int) {
        // The key is the prefix plus the serial, e.g. serial AB12 uses ROTATE_DEGREE_AB12, so each
        // module keeps its own angle.
        PrefsUtil.putInt2("ROTATE_DEGREE_$serialNumber", degree)
    }

    fun loadRotateDegree(serialNumber: String): Int = PrefsUtil.getInt2("ROTATE_DEGREE_$serialNumber")

    /** 告警类型：0 关闭，1 高温告警，2 低温告警 */
    fun setAlarmType(serialNumber: String?, alarmType: Int) {
        // A null serial is written into the key as the text null, so all calls with null share one
        // entry.
        PrefsUtil.putInt2("ALARM_TYPE_$serialNumber", alarmType)
    }

    /**
     * Reads the key setAlarmType writes, passing defaultValue on to PrefsUtil.
     */
    fun getAlarmTempStatus(serialNumber: String, defaultValue: Int): Int =
        PrefsUtil.getInt2("ALARM_TYPE_$serialNumber", defaultValue)

    fun setAlarmTempHigh(serialNumber: String?, temp: String) {
        PrefsUtil.putString2("ALARM_TEMP_HIGH_$serialNumber", temp)
    }

    fun setAlarmTempLow(serialNumber: String?, temp: String) {
        PrefsUtil.putString2("ALARM_TEMP_LOW_$serialNumber", temp)
    }

    fun getAlarmTempHigh(serialNumber: String?, defaultValue: String): String =
        PrefsUtil.getString2("ALARM_TEMP_HIGH_$serialNumber", defaultValue)

    fun getAlarmTempLow(serialNumber: String?, defaultValue: String): String =
        PrefsUtil.getString2("ALARM_TEMP_LOW_$serialNumber", defaultValue)

    /**
     * Falls back to DEFAULT_EMISSIVITY, 0.96, passed to PrefsUtil as the default.
     */
    fun getCustomEmissivity(serialNumber: String?): Float =
        PrefsUtil.getFloat2("CUSTOM_EMISSIVITY_$serialNumber", DEFAULT_EMISSIVITY)

    fun saveCustomEmissivity(serialNumber: String?, emissivity: Float) {
        PrefsUtil.putFloat2("CUSTOM_EMISSIVITY_$serialNumber", emissivity)
    }

    /**
     * Preset index and preset value use their own keys, separate from the custom emissivity.
     */
    fun getEmissivityPresetIndex(serialNumber: String?): Int =
        PrefsUtil.getInt2("EMISSIVITY_PRESET_INDEX_$serialNumber")

    fun saveEmissivityPresetIndex(serialNumber: String?, index: Int) {
        PrefsUtil.putInt2("EMISSIVITY_PRESET_INDEX_$serialNumber", index)
    }

    fun getEmissivityPresetValue(serialNumber: String?): Float =
        PrefsUtil.getFloat2("EMISSIVITY_PRESET_VALUE_$serialNumber", DEFAULT_EMISSIVITY)

    fun saveEmissivityPresetValue(serialNumber: String?, emissivity: Float) {
        PrefsUtil.putFloat2("EMISSIVITY_PRESET_VALUE_$serialNumber", emissivity)
    }

    /** 测温参数（当前设备）：告警开关、告警温度、测温档位 */
    fun saveAlarmEnable(enable: Boolean) {
        // These take the serial from the stored module info at call time, so calls made before
        // setLastUsbModuleInfo, or after a reset, land on another key than calls for the connected
        // module.
        PrefsUtil.putBoolean2("ALARM_ENABLE_" + lastUsbModuleInfo.serialNumber, enable)
    }

    fun saveAlarm(alarm: String) {
        PrefsUtil.putString2("ALARM_" + lastUsbModuleInfo.serialNumber, alarm)
    }

    fun saveTemperatureRange(temperatureRange: Int) {
        PrefsUtil.putInt2("TEMPERATURE_RANGE_" + lastUsbModuleInfo.serialNumber, temperatureRange)
    }

    /** 当前设备的测温档位 */
    fun getTempMode(): Int = PrefsUtil.getInt2("TEMPERATURE_RANGE_" + lastUsbModuleInfo.serialNumber)

    // ---------- module parameters last read or written ----------

    private var thermometryBasic: ThermometryBasicBean? = null
    /**
     * Starts as an empty list, so getRegionExpertList never returns null.
     */
    private var regionExpertList: List<ThermometryRegionExpertBean> = emptyList()
    private var streamInfo: StreamInfo? = null

    /** 测温基本参数：最近一次读取或下发的值 */
    fun saveThermometryBasic(thermometryBasic: ThermometryBasicBean) {
        // Keeps the reference as given; no copy is made.
        this.thermometryBasic = thermometryBasic
    }

    /**
     * Alias of the save method for callers that use the cache name, as
     * setThermometryRegionExpertCache is below.
     */
    fun setThermometryBasicCache(thermometryBasic: ThermometryBasicBean) = saveThermometryBasic(thermometryBasic)

    fun getThermometryBasic(): ThermometryBasicBean? = thermometryBasic

    /** 专家测温规则：最近一次读取或下发的列表 */
    fun saveRegionExpertList(list: List<ThermometryRegionExpertBean>) {
        regionExpertList = list
    }

    fun setThermometryRegionExpertCache(list: List<ThermometryRegionExpertBean>) = saveRegionExpertList(list)

    fun getRegionExpertList(): List<ThermometryRegionExpertBean> = regionExpertList

    /** 最近一帧码流附带的温度信息 */
    fun setStreamInfo(streamInfo: StreamInfo?) {
        // Accepts null, which clears the last stream info.
        this.streamInfo = streamInfo
    }

    fun getStreamInfo(): StreamInfo? = streamInfo

    /**
     * Vendor id that detectModuleType maps to F2.
     */
    private const val VENDOR_ID_F2 = 0x2BDF
    /**
     * Default for both getCustomEmissivity and getEmissivityPresetValue.
     */
    private const val DEFAULT_EMISSIVITY = 0.96f

    /**
     * Preference keys; renaming one makes previously saved values unreachable.
     */
    private const val KEY_NEED_GO_TO_PREVIEW = "KEY_f2ModuleNeedGoToPreview"
    private const val KEY_FIRST_LAUNCH_DONE = "KEY_firstLaunchDone"
    private const val KEY_PHONE_UI_REVERSE_PORTRAIT = "KEY_phoneUIReversePortrait"
    private const val KEY_LOGO_HIDDEN = "KEY_logoHidden"
    private const val KEY_SUPER_RESOLUTION = "KEY_superResolution"
    private const val KEY_ACCURACY_MODE = "KEY_accuracyMode"
    private const val KEY_SIGHT_MODE = "KEY_sightMode"
    private const val KEY_TM_DEVICE = "KEY_tmDevice"
    private const val KEY_TEMP_ENABLED = "KEY_tempEnabled"
    private const val KEY_CONFIG_READY = "KEY_configReady"
    private const val KEY_CONFIG_APPLIED = "KEY_configApplied"
}
