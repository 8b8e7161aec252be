/*
 * Keeps app-wide choices and flags in the private SharedPreferences file named by PREFS_NAME,
 * reading them again through prefs on every access. Only the mode, the update-info list and the
 * Session's device lists live in memory alone. The companion's lazy instance is the single object,
 * and Session and State are inner classes bound to it, so their setters write the same file. Lists
 * are stored as Gson JSON strings through readList and writeList. Writes use apply(), which
 * updates the in-memory copy at once and writes to disk in the background.
 */
package hik.common.yyrj.businesscommon

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.context2.AppContextHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import hik.common.app.businesscommon.permision.ScenePermission
import hik.common.yyrj.businesscommon.entry.DeviceInfo
import hik.common.yyrj.businesscommon.entry.LocalDeviceUpdateInfo
import hik.common.yyrj.businesscommon.login.SADPDevice

/**
 * 业务公共库：应用级的配置与用户选择（隐私同意、引导、显示开关等），保存在 SharedPreferences
 * "business_common" 中，进程内共用一个实例。
 *
 * getInstance() / instance / getManager() all give the same instance; getSession() gives the
 * session view of the same store (consent, guide, login and the permission state).
 */
class BusinessCommon private constructor() {

    /**
     * Stays null until init or initialize runs; until then prefs falls back to the
     * AppContextHolder context, and both open the same file.
     */
    private var application: Application? = null

    /**
     * A getter rather than a cached field: each read calls getSharedPreferences again, so it
     * switches to the Application as soon as init stores it.
     */
    private val prefs: SharedPreferences
        get() = (application ?: AppContextHolder.getAppContext())
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** 0 = login mode (the app's start sets it), 1 = visitor mode */
    private var mode: Int = MODE_VISITOR

    /**
     * Only stores the reference, so a second call just replaces it.
     */
    fun init(application: Application) {
        this.application = application
    }

    fun initialize(application: Application) {
        init(application)
    }

    /**
     * Held only in memory and never written to prefs, so each new process starts at MODE_VISITOR
     * until this is called; any int is accepted.
     */
    fun setMode(mode: Int) {
        this.mode = mode
    }

    /**
     * True only for exactly MODE_LOGIN (0); 1 or any other stored int counts as not login mode.
     */
    fun isLoginMode(): Boolean = mode == MODE_LOGIN

    /** 已登录（登录后保存的用户令牌存在） */
    val isLoggedIn: Boolean
        get() = prefs.getBoolean(KEY_LOGGED_IN, false)

    /**
     * Alias with the same result as isLoggedIn.
     */
    val isLogin: Boolean
        get() = isLoggedIn

    // ---------- privacy ----------

    /** 用户是否同意了隐私协议 */
    var isPrivacyAgreed: Boolean
        /**
         * JvmName gives the accessors the Java names getPrivacyAgreedFlag and
         * setPrivacyAgreedFlag; without them the getter would take the JVM name isPrivacyAgreed()
         * and clash with the function of that name below.
         */
        @JvmName("getPrivacyAgreedFlag") get() = prefs.getBoolean(KEY_PRIVACY_AGREED, false)
        @JvmName("setPrivacyAgreedFlag") set(value) = prefs.edit().putBoolean(KEY_PRIVACY_AGREED, value).apply()

    /**
     * The bare name here reads the property above, not this function, so it does not recurse.
     */
    fun isPrivacyAgreed(): Boolean = isPrivacyAgreed

    fun isPrivacyPolicyAgreed(): Boolean = isPrivacyAgreed

    /**
     * Another alias that writes the same privacy_agreed key, as saveAgreePrivacy and the Session
     * setters also do.
     */
    var privacyAgreed: Boolean
        get() = isPrivacyAgreed
        set(value) {
            isPrivacyAgreed = value
        }

    fun saveAgreePrivacy(agree: Boolean) {
        isPrivacyAgreed = agree
    }

    fun setPrivacyShown(shown: Boolean) {
        prefs.edit().putBoolean(KEY_PRIVACY_SHOWN, shown).apply()
    }

    /** 服务器上隐私协议的版本（登录用户同步） */
    var privacyVersion: Long
        get() = prefs.getLong(KEY_PRIVACY_VERSION, 0L)
        set(value) = prefs.edit().putLong(KEY_PRIVACY_VERSION, value).apply()

    fun getPrivacyVer(): Long = privacyVersion

    /** 最新的隐私协议版本 */
    var latestPrivacyVersion: Long
        get() = prefs.getLong(KEY_LATEST_PRIVACY_VERSION, 0L)
        set(value) = prefs.edit().putLong(KEY_LATEST_PRIVACY_VERSION, value).apply()

    /** 用户同意过的隐私协议版本，-1 表示从未同意 */
    var agreedPrivacyVersion: Long
        get() = prefs.getLong(KEY_AGREED_PRIVACY_VERSION, -1L)
        set(value) = prefs.edit().putLong(KEY_AGREED_PRIVACY_VERSION, value).apply()

    /** 扩展服务是否已同意 */
    val isExtendedServiceAgreed: Boolean
        get() = prefs.getBoolean(KEY_EXTENDED_SERVICE_AGREED, false)

    /** 隐私/协议链接是否用应用内的内容页打开 */
    fun usesPrivacyContentPage(): Boolean = isPrivacyAgreed

    // ---------- first run ----------

    /** 引导页已看完，应用已启动过 */
    fun appLaunched(launched: Boolean) {
        prefs.edit().putBoolean(KEY_APP_LAUNCHED, launched).apply()
    }

    /**
     * Defaults to false, so a fresh install reports not launched until appLaunched(true);
     * Session.guideShown reads this same key.
     */
    fun isAppLaunched(): Boolean = prefs.getBoolean(KEY_APP_LAUNCHED, false)

    /** 是否已添加过设备 */
    fun hasDevice(): Boolean = prefs.getBoolean(KEY_HAS_DEVICE, false)

    // ---------- permissions ----------

    var requestedPermissions: MutableList<String>
        get() = readList(KEY_REQUESTED_PERMISSIONS, object : TypeToken<MutableList<String>>() {})
        set(value) = writeList(KEY_REQUESTED_PERMISSIONS, value)

    /**
     * Defaults to true when the key was never written, unlike most flags here; isSpImportEnabled
     * and isShowLogo do the same.
     */
    fun isUsbModuleEnabled(): Boolean = prefs.getBoolean(KEY_USB_MODULE_ENABLED, true)

    fun isSpImportEnabled(): Boolean = prefs.getBoolean(KEY_SP_IMPORT_ENABLED, true)

    // ---------- gallery / preview display ----------

    var isShowInfo: Boolean
        get() = prefs.getBoolean(KEY_SHOW_INFO, false)
        set(value) = prefs.edit().putBoolean(KEY_SHOW_INFO, value).apply()

    /**
     * Reads the same show_info key as isShowDetail, so toggling either one changes both.
     */
    fun isInfoEnabled(): Boolean = isShowInfo

    /** The gallery viewer's info button: the same setting that the pages' info panels read (isInfoEnabled). */
    fun isShowDetail(): Boolean = isShowInfo

    fun setShowDetail(show: Boolean) {
        isShowInfo = show
    }

    fun isShowLogo(): Boolean = prefs.getBoolean(KEY_SHOW_LOGO, true)

    /** 相册筛选类型：0 全部，1 图片，2 视频 */
    fun getFilterType(): Int = prefs.getInt(KEY_FILTER_TYPE, 0)

    fun isSavePicTipClosed(): Boolean = prefs.getBoolean(KEY_SAVE_PIC_TIP_CLOSED, false)

    fun setSavePicTipClosed(closed: Boolean) {
        prefs.edit().putBoolean(KEY_SAVE_PIC_TIP_CLOSED, closed).apply()
    }

    /** 交给离线分析的图片列表（JSON） */
    fun setPicInfoJson(json: String) {
        // Stores the string as given, with no check that it parses; savePicInfoJson writes the
        // same key.
        prefs.edit().putString(KEY_PIC_INFO_JSON, json).apply()
    }

    fun savePicInfoJson(json: String) {
        setPicInfoJson(json)
    }

    /**
     * Gives the empty default when nothing was saved; the elvis only turns the nullable platform
     * return into a non-null String.
     */
    fun getLastIp(): String = prefs.getString(KEY_LAST_IP, "") ?: ""

    fun setLastIp(ip: String) {
        prefs.edit().putString(KEY_LAST_IP, ip).apply()
    }

    /**
     * Handed out by reference, so any caller that adds or removes entries changes the one list
     * every caller sees. It starts empty in each new process.
     */
    private val localDeviceUpdateInfoList: MutableList<LocalDeviceUpdateInfo> = ArrayList()

    /** 本地已下载的设备升级包信息（进程内共享的列表） */
    fun getLocalDeviceUpdateInfoList(): MutableList<LocalDeviceUpdateInfo> = localDeviceUpdateInfoList

    /**
     * Returns a new empty list when the key is missing, when the JSON is the literal null or when
     * parsing throws, so a damaged entry reads as empty instead of crashing. Each call parses
     * afresh: requestedPermissions.add("x") changes only that copy, and nothing is stored until
     * the list is assigned back.
     */
    private fun <T> readList(key: String, type: TypeToken<MutableList<T>>): MutableList<T> {
        val json = prefs.getString(key, null) ?: return ArrayList()
        return try {
            Gson().fromJson<MutableList<T>>(json, type.type) ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }
    }

    /**
     * Serialises the whole list and replaces the previous string stored under the key.
     */
    private fun writeList(key: String, list: List<*>) {
        prefs.edit().putString(key, Gson().toJson(list)).apply()
    }

    /**
     * The session view: consent and guide state of this run and the stored permission state.
     */
    inner class Session {

        /**
         * Created once for each Session, bound to the same outer instance, so it reads and writes
         * the same prefs.
         */
        val state = State()

        val isPrivacyAccepted: Boolean
            get() = isPrivacyAgreed

        /**
         * Qualified with this@BusinessCommon, because a bare isLoggedIn here would resolve to this
         * Session property and call itself forever.
         */
        val isLoggedIn: Boolean
            get() = this@BusinessCommon.isLoggedIn

        /** 引导页是否已显示过 */
        fun guideShown(): Boolean = isAppLaunched()

        fun setPrivacyAgreed(agreed: Boolean) {
            isPrivacyAgreed = agreed
        }

        fun setConsentGranted(granted: Boolean) {
            isPrivacyAgreed = granted
        }

        /** 是否允许使用（同意隐私后允许使用应用的联网功能） */
        fun setUsageAllowed(allowed: Boolean) {
            prefs.edit().putBoolean(KEY_USAGE_ALLOWED, allowed).apply()
        }

        /**
         * share_enabled and sharing_enabled are separate keys, so setting one leaves the other
         * unchanged.
         */
        fun setShareEnabled(enabled: Boolean) {
            prefs.edit().putBoolean(KEY_SHARE_ENABLED, enabled).apply()
        }

        fun setSharingEnabled(enabled: Boolean) {
            prefs.edit().putBoolean(KEY_SHARING_ENABLED, enabled).apply()
        }

        /**
         * Writes the outer privacyVersion key, the same one getPrivacyVer reads.
         */
        fun setPrivacyVersion(version: Long) {
            privacyVersion = version
        }

        fun setAutoLogin(autoLogin: Boolean) {
            prefs.edit().putBoolean(KEY_AUTO_LOGIN, autoLogin).apply()
        }

        fun setKeepAlive(keepAlive: Boolean) {
            prefs.edit().putBoolean(KEY_KEEP_ALIVE, keepAlive).apply()
        }

        /**
         * Kept only in this Session object, not in prefs. The setter stores the caller's list
         * itself, so later changes the caller makes to that list show through getDeviceInfos;
         * sadpDevices works the same way.
         */
        private var deviceInfos: MutableList<DeviceInfo> = ArrayList()

        fun getDeviceInfos(): MutableList<DeviceInfo> = deviceInfos

        fun setDeviceInfos(infos: MutableList<DeviceInfo>) {
            deviceInfos = infos
        }

        private var sadpDevices: MutableList<SADPDevice> = ArrayList()

        fun getSadpDevices(): MutableList<SADPDevice> = sadpDevices

        fun setSadpDevices(devices: MutableList<SADPDevice>) {
            sadpDevices = devices
        }
    }

    /** 权限申请记录与场景权限，保存在 SharedPreferences 中 */
    inner class State {
        /**
         * Each read parses a new list, so a change counts only after the changed list is assigned
         * back, which rewrites the JSON.
         */
        var recordedPermissions: MutableList<String>
            get() = readList(KEY_RECORDED_PERMISSIONS, object : TypeToken<MutableList<String>>() {})
            set(value) = writeList(KEY_RECORDED_PERMISSIONS, value)

        /**
         * A parse failure of the stored JSON reads as an empty list, following readList.
         */
        var scenePermissions: MutableList<ScenePermission>
            get() = readList(KEY_SCENE_PERMISSIONS, object : TypeToken<MutableList<ScenePermission>>() {})
            set(value) = writeList(KEY_SCENE_PERMISSIONS, value)

        var scenePermissionsSynced: Boolean
            get() = prefs.getBoolean(KEY_SCENE_PERMISSIONS_SYNCED, false)
            set(value) = prefs.edit().putBoolean(KEY_SCENE_PERMISSIONS_SYNCED, value).apply()
    }

    /**
     * The key strings are the names stored on disk, so renaming one leaves values saved under the
     * old string unread and the getter falls back to its default.
     */
    companion object {
        private const val PREFS_NAME = "business_common"
        const val MODE_LOGIN = 0
        const val MODE_VISITOR = 1

        private const val KEY_LOGGED_IN = "logged_in"
        private const val KEY_PRIVACY_AGREED = "privacy_agreed"
        private const val KEY_PRIVACY_SHOWN = "privacy_shown"
        private const val KEY_PRIVACY_VERSION = "privacy_version"
        private const val KEY_LATEST_PRIVACY_VERSION = "latest_privacy_version"
        private const val KEY_AGREED_PRIVACY_VERSION = "agreed_privacy_version"
        private const val KEY_EXTENDED_SERVICE_AGREED = "extended_service_agreed"
        private const val KEY_APP_LAUNCHED = "app_launched"
        private const val KEY_HAS_DEVICE = "has_device"
        private const val KEY_REQUESTED_PERMISSIONS = "requested_permissions"
        private const val KEY_RECORDED_PERMISSIONS = "recorded_permissions"
        private const val KEY_SCENE_PERMISSIONS = "scene_permissions"
        private const val KEY_SCENE_PERMISSIONS_SYNCED = "scene_permissions_synced"
        private const val KEY_USB_MODULE_ENABLED = "usb_module_enabled"
        private const val KEY_SP_IMPORT_ENABLED = "sp_import_enabled"
        private const val KEY_SHOW_INFO = "show_info"
        private const val KEY_SHOW_LOGO = "show_logo"
        private const val KEY_FILTER_TYPE = "filter_type"
        private const val KEY_SAVE_PIC_TIP_CLOSED = "save_pic_tip_closed"
        private const val KEY_PIC_INFO_JSON = "pic_info_json"
        private const val KEY_LAST_IP = "last_ip"
        private const val KEY_USAGE_ALLOWED = "usage_allowed"
        private const val KEY_SHARE_ENABLED = "share_enabled"
        private const val KEY_SHARING_ENABLED = "sharing_enabled"
        private const val KEY_AUTO_LOGIN = "auto_login"
        private const val KEY_KEEP_ALIVE = "keep_alive"

        /**
         * JvmName makes the Java getter instanceRef(), which avoids a clash with the getInstance()
         * function below, whose JVM name would otherwise be the same; lazy is synchronized by
         * default, so one instance is built.
         */
        @get:JvmName("instanceRef")
        val instance: BusinessCommon by lazy { BusinessCommon() }

        @JvmStatic
        fun getInstance(): BusinessCommon = instance

        @JvmStatic
        fun getManager(): BusinessCommon = instance

        /**
         * Built lazily from instance, so there is one Session per process, bound to the singleton;
         * JvmName avoids a clash with getSession().
         */
        @get:JvmName("sessionRef")
        val session: Session by lazy { instance.Session() }

        @JvmStatic
        fun getSession(): Session = session
    }
}
