/*
 * A single process-wide object that holds the thermal app's shared state: build and flavor flags,
 * per-serial device status and upgrade flags, the selected device and login model, offline files,
 * and callbacks set by the host app. Emissivity settings go through PrefsUtil under keys built
 * from the serial number. Everything else lives only in fields of this object, starts from the
 * initializers on first access, and is lost when the process ends. Callers write through the
 * setters at startup, call init after setBuildType so the derived debug flag matches, and then
 * read through the getters. Many members are second names for one field, so a write through one
 * name shows through the others.
 */
package app.thermal2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dalsabex.thermallib.OlmtLib
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.entry.F1DeviceInfo
import hik.common.yyrj.businesscommon.entry.OfflineFileModel
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import app.media.PrefsUtil

/**
 * 红外检测：本地多设备、登录与离线状态汇聚入口。
 */
object ThermalSettings {

    /** The names that callers reach this one object by. */
    val instance: ThermalSettings get() = this

    /**
     * The getter of `instance` compiles to getInstance() on the JVM, so this property and the
     * function below take other JVM names to avoid a signature clash. All three names return this
     * same object.
     */
    @get:JvmName("instanceOf")
    val Instance: ThermalSettings get() = this

    /**
     * Kotlin callers write getInstance(), and Java callers see obtainInstance(). It returns the
     * same object as the two properties above.
     */
    @JvmName("obtainInstance")
    fun getInstance(): ThermalSettings = this

    /** 重试次数。 */
    private var retryCount = 0

    /** 是否开启调试模式。 */
    private var debugEnabled = false

    /** 默认账号。 */
    @get:JvmName("defaultAccountValue") @set:JvmName("defaultAccountAssign")
    var defaultAccount = OlmtLib.getInstance().accDefault

    /** 默认密码。 */
    @get:JvmName("defaultPasswordValue") @set:JvmName("defaultPasswordAssign")
    var defaultPassword = OlmtLib.getInstance().pwdDefault

    /** 第二默认密码。 */
    private var defaultPassword2 = OlmtLib.getInstance().pwd2Default

    /** 构建类型。 */
    private var buildType = "release"

    /** 是否是调试构建。 */
    private var debugBuild = false

    /** 是否支持多设备模式。 */
    private var multiDeviceMode = false

    /** 是否启用分析功能。 */
    private var analyticsEnabled = true

    /** 重置回调。 */
    @get:JvmName("resetActionValue") @set:JvmName("resetActionAssign")
    var resetAction: () -> Unit = {}

    /** 清理回调。 */
    private var clearAction: () -> Unit = {}

    /** 是否启用海外区域识别。 */
    private var overseasCheckEnabled = false

    /** 是否正在离线同步。 */
    private var offlineSyncing = false

    /** 是否自动升级。 */
    private var autoUpgrade = false

    /** 是否要求登录。 */
    private var loginRequired = false

    /** EA 设备序列号列表。 */
    private val eaSerialNumbers = arrayOf("EA3863988", "EA3863989", "EA3863990", "EA3863991", "EA3863992", "EA3863993", "EA3863994", "EA3863995", "EA3863996", "EA3863997", "EA3863998", "EA3863999", "EA3864000", "EA3864001", "EA3864002", "EA3864003", "EA3864004", "EA3864005", "EA3864006", "EA3864007", "EA3864008", "EA3864009", "EA3864010", "EA3864011", "EA3864012", "EA3864013", "EA3864014", "EA3864015", "EA3864016", "EA3864017", "EA3864018", "EA3864019", "EA3864020", "EA3864021", "EA3864022", "EA3864023", "EA3864024", "EA3864025", "EA3864026", "EA3864027", "EA3864028", "EA3864029", "EA3864030", "EA3864031", "EA3864032", "EA3864033", "EA3864034", "EA3864035", "EA3864036", "EA3864037", "EA3864038", "EA3864039", "EA3864040", "EA3864041", "EA3864042", "EA3864043", "EA3864044", "EA3864045", "EA3864046", "EA3864047", "EA3864048", "EA3864049", "EA3864050", "EA3864051", "EA3864052", "EA3864053", "EA3864054", "EA3864055", "EA3864056", "EA3864057", "EA3864058", "EA3864059", "EA3864060", "EA3864061", "EA3864062", "EA3864063", "EA3864064", "EA3864065", "EA3864066", "EA3864067", "EA3864068", "EA3864069", "EA3864070", "EA3864071", "EA3864072", "EA3864073", "EA3864074", "EA3864075", "EA3864076", "EA3864077", "EA3864078", "EA3864079", "EA3864080", "EA3864081", "EA3864082", "EA3864083", "EA3864084", "EA3864085", "EA3864086", "EA3864087", "EA3864088", "EA3864089", "EA3864090", "EA3864091", "EA3864092", "EA3864093", "EA3864094", "EA3864095", "EA3864096", "EA3864097", "EA3864098", "EA3864099", "EA3864100", "EA3864101", "EA3864102", "EA3864103", "EA3864104", "EA3864105", "EA3864106", "EA3864107", "EA3864108", "EA3864109", "EA3864110", "EA3864111", "EA3864112", "EA3864113", "EA3864114", "EA3864115", "EA3864116", "EA3864117", "EA3864118", "EA3864119", "EA3864120", "EA3864121", "EA3864122", "EA3864123", "EA3864124", "EA3864125", "EA3864126", "EA3864127", "EA3864128", "EA3864129", "EA3864130", "EA3864131", "EA3864132", "EA3864133", "EA3864134", "EA3864135", "EA3864136", "EA3864137", "EA3864605", "EA3864606", "EA3864607", "EA3864608", "EA3864609", "EA3864610", "EA3864611", "EA3864612", "EA3864613", "EA3864614", "EA3864615", "EA3864616", "EA3864617", "EA3864618", "EA3864619", "EA3864620", "EA3864621", "EA3864622", "EA3864623", "EA3864624", "EA3864625", "EA3864626", "EA3864627", "EA3864628", "EA3864629", "EA3864630", "EA3864631", "EA3864632", "EA3864633", "EA3864634", "EA3864635", "EA3864636", "EA3864637", "EA3864638", "EA3864639", "EA3864640", "EA3864641", "EA3864642", "EA3864643", "EA3864644", "EA3864645", "EA3864646", "EA3864647", "EA3864648", "EA3864649", "EA3864650", "EA3864651", "EA3864652", "EA3864653", "EA3864654", "EA3864655", "EA3864656", "EA3864657", "EA3864658", "EA3864659", "EA3864660", "EA3864661", "EA3864662", "EA3864663", "EA3864664", "EA3864665", "EA3864666", "EA3864667", "EA3864668", "EA3864669", "EA3864670", "EA3864671", "EA3864672", "EA3864673", "EA3864674", "EA3864675", "EA3864676", "EA3864677", "EA3864678", "EA3864679", "EA3864680", "EA3864681", "EA3864682", "EA3864683", "EA3864684", "EA3864685", "EA3864686", "EA3864687", "EA3864688", "EA3864689", "EA3864690", "EA3864691", "EA3864692", "EA3864693", "EA3864694", "EA3864695", "EA3864696", "EA3864697", "EA3864698", "EA3864699", "EA3864700", "EA3864701", "EA3864702", "EA3864703", "EA3864704", "EA3864705", "EA3864706", "EA3864707", "EA3864708", "EA3864709", "EA3864710", "EA3864711", "EA3864712", "EA3864713", "EA3864714", "EA3864715", "EA3864716", "EA3864717", "EA3864718", "EA3864719", "EA3864720", "EA3864721", "EA3864722", "EA3864723", "EA3864724", "EA3864725", "EA3864726", "EA3864727", "EA3864728", "EA3864729", "EA3864730", "EA3864731", "EA3864732", "EA3864733", "EA3864734", "EA3864735", "EA3864736", "EA3864737", "EA3864738", "EA3864739", "EA3864740", "EA3864741", "EA3864742", "EA3864743", "EA3864744", "EA3864745", "EA3864746", "EA3864747", "EA3864748", "EA3864749", "EA3864750", "EA3864751", "EA3864752", "EA3864753", "EA3864754", "EA3864755", "EA3864756", "EA3864757", "EA3864758", "EA3864759", "EA3864760", "EA3864761", "EA3864762", "EA3864763", "EA3864764", "EA3864765", "EA3864766", "EA3864767", "EA3864768", "EA3864769", "EA3864770", "EA3864771", "EA3864772", "EA3864773", "EA3864774", "EA3864775", "EA3864776", "EA3864777", "EA3864778", "EA3864779", "EA3864780", "EA3864781", "EA3864782", "EA3864783", "EA3864784", "EA3864785", "EA3864786", "EA3864787", "EA3864788", "EA3864789", "EA3864790", "EA3864791", "EA3864792", "EA3864793", "EA3864794", "EA3864795", "EA3864796", "EA3864797", "EA3864798", "EA3864799", "EA3864800", "EA3864801", "EA3864802", "EA3864803", "EA3864804", "EA3864805", "EA3864806", "EA3864807", "EA3864808", "EA3864809", "EA3864810", "EA3864812", "EA3864813", "EA3864814", "EA3864815", "EA3864816", "EA3864818", "EA3864819", "EA3864820", "EA3864821", "EA3864823", "EA3864824", "EA3864825", "EA3864826", "EA3864827", "EA3864828", "EA3864829", "EA3864830", "EA3864831", "EA3864832", "EA3864833", "EA3864834", "EA3864835", "EA3864836", "EA3864837", "EA3864838", "EA3864840", "EA3864841", "EA3864842", "EA3864843", "EA3864844", "EA3864846", "EA3864847", "EA3864848", "EA3864849", "EA3864851", "EA3864853", "EA3864854", "EA3864855", "EA3864856", "EA3864857", "EA3864858", "EA3864859", "EA3864860", "EA3864862", "EA3864864", "EA3864865", "EA3864866", "EA3864867", "EA3864868", "EA3864869", "EA3864870", "EA3864871", "EA3864872", "EA3864873", "EA3864874", "EA3864875", "EA3864877", "EA3864878", "EA3864879", "EA3864880", "EA3864881", "EA3864882", "EA3864883", "EA3864884", "EA3864885", "EA3864886", "EA3864887", "EA3864890", "EA3864891", "EA3864892", "EA3864893", "EA3864894", "EA3864895", "EA3864896", "EA3864897", "EA3864898", "EA3864899", "EA3864900", "EA3864901", "EA3864902", "EA3864903", "EA3864904", "EA3864905", "EA3864906", "EA3864907", "EA3864908", "EA3864909", "EA3864910", "EA3864911", "EA3864912", "EA3864914", "EA3864915", "EA3864916", "EA3864917", "EA3864918", "EA3864920", "EA3864924", "EA3864925", "EA3864926", "EA3864927", "EA3864928", "EA3864930", "EA3864931", "EA3864932", "EA3864933", "EA3864934", "EA3864935", "EA3864936", "EA3864938", "EA3864939", "EA3864940", "EA3864941", "EA3864942", "EA3864943", "EA3864944", "EA3864947", "EA3864948", "EA3864949", "EA3864951", "EA3864952", "EA3864953", "EA3864954", "EA4786230", "EA4786235", "EA4786236", "EA4786238", "EA4786248", "EA4786259", "EA4786267", "EA4786299", "EA4786306", "EA4786315", "EA4786323", "EA4786324", "EA4786350", "EA4786356", "EA4786367", "EA4786368", "EA4786376", "EA4786394", "EA4786404", "EA4786411", "EA4786417", "EA4786422", "EA4786227", "EA4786228", "EA4786229", "EA4786230", "EA4786231", "EA4786232", "EA4786233", "EA4786234", "EA4786235", "EA4786236", "EA4786237", "EA4786238", "EA4786239", "EA4786240", "EA4786241", "EA4786242", "EA4786243", "EA4786244", "EA4786245", "EA4786246", "EA4786247", "EA4786248", "EA4786249", "EA4786250", "EA4786251", "EA4786252", "EA4786253", "EA4786254", "EA4786255", "EA4786256", "EA4786257", "EA4786258", "EA4786259", "EA4786260", "EA4786261", "EA4786262", "EA4786263", "EA4786264", "EA4786265", "EA4786266", "EA4786267", "EA4786268", "EA4786269", "EA4786270", "EA4786271", "EA4786272", "EA4786273", "EA4786274", "EA4786275", "EA4786276", "EA4786277", "EA4786278", "EA4786279", "EA4786280", "EA4786281", "EA4786282", "EA4786283", "EA4786284", "EA4786285", "EA4786286", "EA4786287", "EA4786288", "EA4786289", "EA4786290", "EA4786291", "EA4786292", "EA4786293", "EA4786294", "EA4786295", "EA4786296", "EA4786297", "EA4786298", "EA4786299", "EA4786300", "EA4786301", "EA4786302", "EA4786303", "EA4786304", "EA4786305", "EA4786306", "EA4786307", "EA4786308", "EA4786309", "EA4786310", "EA4786311", "EA4786312", "EA4786313", "EA4786314", "EA4786315", "EA4786316", "EA4786317", "EA4786318", "EA4786319", "EA4786320", "EA4786321", "EA4786322", "EA4786323", "EA4786324", "EA4786325", "EA4786326", "EA4786327", "EA4786328", "EA4786329", "EA4786330", "EA4786331", "EA4786332", "EA4786333", "EA4786334", "EA4786335", "EA4786336", "EA4786337", "EA4786338", "EA4786339", "EA4786340", "EA4786341", "EA4786342", "EA4786343", "EA4786344", "EA4786345", "EA4786346", "EA4786347", "EA4786348", "EA4786349", "EA4786350", "EA4786351", "EA4786352", "EA4786353", "EA4786354", "EA4786355", "EA4786356", "EA4786357", "EA4786358", "EA4786359", "EA4786360", "EA4786361", "EA4786362", "EA4786363", "EA4786364", "EA4786365", "EA4786366", "EA4786367", "EA4786368", "EA4786369", "EA4786370", "EA4786371", "EA4786372", "EA4786373", "EA4786374", "EA4786375", "EA4786376", "EA4786377", "EA4786378", "EA4786379", "EA4786380", "EA4786381", "EA4786382", "EA4786383", "EA4786384", "EA4786385", "EA4786386", "EA4786387", "EA4786388", "EA4786389", "EA4786390", "EA4786391", "EA4786392", "EA4786393", "EA4786394", "EA4786395", "EA4786396", "EA4786397", "EA4786398", "EA4786399", "EA4786400", "EA4786401", "EA4786402", "EA4786403", "EA4786404", "EA4786405", "EA4786406", "EA4786407", "EA4786408", "EA4786409", "EA4786410", "EA4786411", "EA4786412", "EA4786413", "EA4786414", "EA4786415", "EA4786416", "EA4786417", "EA4786418", "EA4786419", "EA4786420", "EA4786421", "EA4786422", "EA4786423", "EA4786424", "EA4786425", "EA4786426")

    /** 是否启用云端功能。 */
    @get:JvmName("cloudEnabledValue") @set:JvmName("cloudEnabledAssign")
    var cloudEnabled = false

    /** 传感器是否已校准。 */
    private var sensorCalibrated = false

    /** 登录事件。 */
    @get:JvmName("loginEventsValue")
    val loginEvents = MutableLiveData<Event<Boolean>>()

    /** 当前离线文件。 */
    @get:JvmName("offlineFileValue") @set:JvmName("offlineFileAssign")
    var offlineFile: OfflineFileModel? = null

    /** 帧数。 */
    private var frameCount = 0

    /** 扫描次数。 */
    private var scanCount = 0

    /** 当前已选设备信息。 */
    @get:JvmName("selectedDeviceInfoValue") @set:JvmName("selectedDeviceInfoAssign")
    var selectedDeviceInfo = DeviceInfoModel()

    /** 登录模型。 */
    @get:JvmName("loginModelValue") @set:JvmName("loginModelAssign")
    var loginModel = DeviceLoginModel()

    /** F1 设备模型。 */
    @get:JvmName("f1DeviceInfoValue") @set:JvmName("f1DeviceInfoAssign")
    var f1DeviceInfo = F1DeviceInfo()

    /** 设备温度历史。 */
    private var temperatureHistory = mutableListOf<Double>()

    /** 校准点。 */
    private var calibrationPoints = mutableListOf<Double>()

    /** 参考温度。 */
    private var referenceTemperatures = mutableListOf<Double>()

    /** 设备型号名称。 */
    private var modelName = ""

    /** 固件版本。 */
    private var firmwareVersion = ""

    /** 设备地址。 */
    private var deviceAddress = ""

    /** 设备分组。 */
    private var deviceGroup = ""

    /** 产品风味。 */
    private var productFlavor = "google"

    /** 缓存命名空间。 */
    private var cacheName = ""

    /** 当前项目名。 */
    @get:JvmName("projectNameValue") @set:JvmName("projectNameAssign")
    var projectName = ""

    /** 导出目录。 */
    @get:JvmName("exportPathValue") @set:JvmName("exportPathAssign")
    var exportPath = ""

    /** 当前会话令牌。 */
    @get:JvmName("sessionTokenValue") @set:JvmName("sessionTokenAssign")
    var sessionToken = ""

    /** 设备状态缓存。 */
    private val deviceStatuses = mutableMapOf<String, Int>()

    /** 设备信息缓存。 */
    @get:JvmName("deviceInfoMapValue")
    val deviceInfoMap = mutableMapOf<String, DeviceInfoModel>()

    /** 升级标记缓存。 */
    private val deviceNeedUpgradeMap = mutableMapOf<String, Boolean>()

    /** 离线文件列表。 */
    @get:JvmName("offlineFilesValue") @set:JvmName("offlineFilesAssign")
    var offlineFiles = mutableListOf<OfflineFileModel>()

    /**
     * retryCount starts at 0. In this object it changes only through setRetryCount, and nothing
     * here increments it.
     */
    fun getRetryCount(): Int {
        return retryCount
    }

    /**
     * Only one clear callback is held, so each call replaces the previous one. Until the first
     * call, getClearAction returns a lambda that does nothing.
     */
    fun setClearAction(action: () -> Unit) {
        clearAction = action
    }

    /**
     * The path is rebuilt on every call from the current projectName and is never cached. With
     * projectName "demo" it gives "<external cache>/demo/logs/HandheldLog". If getExternalCacheDir
     * returns null, the Kotlin template prints "null", so the result starts with "null/". An empty
     * projectName leaves a double slash before "logs".
     */
    fun getHandheldLogPath(context: Context): String {
        return "${context.getExternalCacheDir()}/${projectName}/logs/HandheldLog"
    }

    /**
     * The path is built the same way as the handheld log path, ending in MobileLog. For example,
     * projectName "demo" gives "<external cache>/demo/logs/MobileLog".
     */
    fun getMobileLogPath(context: Context): String {
        return "${context.getExternalCacheDir()}/${projectName}/logs/MobileLog"
    }

    /**
     * This does the same as assigning the public resetAction property, whose JVM setter is renamed
     * resetActionAssign so it does not clash with this function.
     */
    fun setResetAction(action: () -> Unit) {
        resetAction = action
    }

    /**
     * A new name affects every log path computed afterwards, because the four path getters read
     * projectName on each call.
     */
    fun setProjectName(value: String) {
        projectName = value
    }

    /**
     * This stores the name in a private field. No getter for it is declared in this object.
     */
    fun setCacheName(value: String) {
        cacheName = value
    }

    /**
     * The value is kept as given, and getDeviceAddress returns it unchanged.
     */
    fun setDeviceAddress(value: String) {
        deviceAddress = value
    }

    /**
     * This stores the reference, not a copy. getSelectedDeviceInfo, getDeviceInfo and
     * currentDevice all return the same instance, so later changes to its fields show through all
     * three.
     */
    fun setSelectedDeviceInfo(value: DeviceInfoModel) {
        selectedDeviceInfo = value
    }

    /**
     * The login model drives getDeviceTypeName and the loginHandler property, so replacing it
     * changes both on their next read.
     */
    fun setLoginModel(value: DeviceLoginModel) {
        loginModel = value
    }

    /**
     * This stores the given instance as is. getF1DeviceInfo returns this same reference.
     */
    fun setF1DeviceInfo(value: F1DeviceInfo) {
        f1DeviceInfo = value
    }

    /**
     * This does the same as assigning sessionToken directly. The property setter is renamed
     * sessionTokenAssign on the JVM to avoid clashing with this function.
     */
    fun setSessionToken(value: String) {
        sessionToken = value
    }

    /**
     * This follows the same layout as the other log paths. For example, projectName "demo" gives
     * "<external cache>/demo/logs/Diagnoss".
     */
    fun getDiagnossLogPath(context: Context): String {
        return "${context.getExternalCacheDir()}/${projectName}/logs/Diagnoss"
    }

    /**
     * This is built like the Diagnoss path but ends in its own folder, so the two never share a
     * directory.
     */
    fun getDiagnossWithoutGaiaLogPath(context: Context): String {
        return "${context.getExternalCacheDir()}/${projectName}/logs/DiagnossWithoutGaiaLog"
    }

    /**
     * The version is kept in memory only, and getFirmwareVersion returns it.
     */
    fun setFirmwareVersion(value: String) {
        firmwareVersion = value
    }

    /**
     * The key is the fixed prefix joined to the serial, so serial "ABC" reads
     * "EMISSIVITY_TYPE_ABC". Each device keeps its own setting. The value for an unsaved serial is
     * whatever PrefsUtil.getInt2 returns for a missing key.
     */
    fun getEmissivityType(serialNo: String): Int {
        return PrefsUtil.getInt2("EMISSIVITY_TYPE_${serialNo}")
    }

    /**
     * The float is read under "EMISSIVITY_VALUE_<serial>", the same key that saveEmissivityValue
     * writes.
     */
    fun getEmissivityValue(serialNo: String): Float {
        return PrefsUtil.getFloat2("EMISSIVITY_VALUE_${serialNo}")
    }

    fun setExportPath(value: String) {
        exportPath = value
    }

    /**
     * This does not update debugBuild by itself. isDebugBuild changes only after refreshDebugBuild
     * or init runs.
     */
    fun setBuildType(value: String) {
        buildType = value
    }

    fun setModelName(value: String) {
        modelName = value
    }

    /**
     * The flavor starts as "google". Every flavor check below compares with exact, case-sensitive
     * string equality, so "Google" makes isGoogleFlavor false.
     */
    fun setProductFlavor(product: String) {
        productFlavor = product
    }

    /**
     * This is true only when a status was stored for the serial and it equals 1. An unknown serial
     * (null) or any other status, such as 0 or 2, gives false.
     */
    fun isDeviceReady(serialNumber: String): Boolean {
        val result: Boolean
        val integer = deviceStatuses.get(serialNumber)
        if (integer != null && integer.toInt() == 1) {
            result = true
        } else {
            result = false
        }
        return result
    }

    /**
     * The second parameter is the value to store despite its name. It goes under
     * "CUSTOMIZE_EMISSIVITY_<serial>", a separate key from the one saveEmissivityValue writes.
     */
    fun saveCustomEmissivity(serialNo: String, emissivityType: Float) {
        PrefsUtil.putFloat2("CUSTOMIZE_EMISSIVITY_${serialNo}", emissivityType)
    }

    fun saveDeviceNeedUpgrade(serialNumber: String, needUpgrade: Boolean) {
        // An empty serial is dropped before the map is touched, so no flag is ever stored under
        // the empty key through this method.
        if (serialNumber.isEmpty()) {
            "saveDeviceNeedUpgrade: isEmpty needUpgrade ${needUpgrade}"
            return
        }
        "saveDeviceNeedUpgrade: serialNumber ${serialNumber} needUpgrade ${needUpgrade}"
        // A repeated serial overwrites its earlier flag. isDeviceNeedUpgrade reads the latest
        // value.
        deviceNeedUpgradeMap.put(serialNumber, needUpgrade)
    }

    fun saveDeviceStatus(serialNumber: String, deviceStatus: Int) {
        // An empty serial is ignored the same way as in saveDeviceNeedUpgrade.
        if (serialNumber.isEmpty()) {
            "saveDeviceStatus: isEmpty deviceStatus ${deviceStatus}"
            return
        }
        "saveDeviceStatus: serialNumber ${serialNumber} deviceStatus ${deviceStatus}"
        // The last status saved for a serial wins. isDeviceReady treats only the value 1 as ready.
        deviceStatuses.put(serialNumber, deviceStatus)
    }

    /**
     * This writes the key that getEmissivityType reads. For example, serial "ABC" stores under
     * "EMISSIVITY_TYPE_ABC".
     */
    fun saveEmissivityType(serialNo: String, emissivityType: Int) {
        PrefsUtil.putInt2("EMISSIVITY_TYPE_${serialNo}", emissivityType)
    }

    /**
     * This reads back what saveCustomEmissivity wrote for the same serial.
     */
    fun getCustomEmissivity(serialNo: String): Float {
        return PrefsUtil.getFloat2("CUSTOMIZE_EMISSIVITY_${serialNo}")
    }

    /**
     * The float goes under "EMISSIVITY_VALUE_<serial>", the key that getEmissivityValue reads.
     */
    fun saveEmissivityValue(serialNo: String, emissivityType: Float) {
        PrefsUtil.putFloat2("EMISSIVITY_VALUE_${serialNo}", emissivityType)
    }

    /**
     * This is the same field that setReplacedOfflineFile and the offlineFile property write. null
     * clears it for all of them.
     */
    fun setOfflineFile(value: OfflineFileModel?) {
        offlineFile = value
    }

    fun setScanCount(value: Int) {
        scanCount = value
    }

    fun setRetryCount(value: Int) {
        retryCount = value
    }

    fun setFrameCount(value: Int) {
        frameCount = value
    }

    fun setCloudEnabled(value: Boolean) {
        cloudEnabled = value
    }

    fun setLoginRequired(value: Boolean) {
        loginRequired = value
    }

    fun setMultiDeviceMode(value: Boolean) {
        multiDeviceMode = value
    }

    fun setDebugEnabled(value: Boolean) {
        debugEnabled = value
    }

    fun setDeviceGroup(value: String) {
        deviceGroup = value
    }

    /**
     * Only a login model whose deviceType equals WIFI_MODEL_DEVICE gives
     * "WifiModuleThermalCamera". Any other type, including the one in a freshly built
     * DeviceLoginModel, gives "ThermalCamera".
     */
    fun getDeviceTypeName(): String {
        val result: String
        if (loginModel.deviceType == ThermalDeviceType.WIFI_MODEL_DEVICE) {
            result = "WifiModuleThermalCamera"
        } else {
            result = "ThermalCamera"
        }
        return result
    }

    fun getModelName(): String {
        return modelName
    }

    /**
     * This returns the array itself, not a copy. getWhitelist returns the same array, so a caller
     * that writes into it changes both views.
     */
    fun getEaSerialNumbers(): Array<String> {
        return eaSerialNumbers
    }

    /**
     * This returns the callback last passed to setClearAction without calling it. The caller
     * decides when to invoke it.
     */
    fun getClearAction(): () -> Unit {
        return clearAction
    }

    fun getResetAction(): () -> Unit {
        return resetAction
    }

    fun isDebugEnabled(): Boolean {
        return debugEnabled
    }

    fun getDeviceGroup(): String {
        return deviceGroup
    }

    /**
     * Any buildType other than exactly "release" counts as a debug build. For example, "debug",
     * "test" and "Release" all set debugBuild to true.
     */
    fun refreshDebugBuild() {
        debugBuild = buildType != "release"
    }

    /**
     * The match is exact. "baseline" in lower case gives false.
     */
    fun isBaseLineFlavor(): Boolean {
        val result: Boolean
        if (productFlavor == "baseLine") {
            result = true
        } else {
            result = false
        }
        return result
    }

    fun isAnalyticsEnabled(): Boolean {
        return analyticsEnabled
    }

    fun isCloudEnabled(): Boolean {
        return cloudEnabled
    }

    /**
     * This is true while the flavor keeps its default, because productFlavor starts as "google".
     */
    fun isGoogleFlavor(): Boolean {
        return productFlavor == "google"
    }

    /**
     * This is the same LiveData object that getOfflineFileUpdate returns, so observers of either
     * name receive the same events.
     */
    fun getLoginEvents(): MutableLiveData<Event<Boolean>> {
        return loginEvents
    }

    fun isSensorCalibrated(): Boolean {
        return sensorCalibrated
    }

    fun isLoginRequired(): Boolean {
        return loginRequired
    }

    /**
     * Both flags must be true: the one written by setOverseasVersion and
     * AppConfig.isOverseasVersion. For example, setOverseasVersion(true) with the AppConfig flag
     * false still gives false.
     */
    fun isOverseas(): Boolean {
        val result: Boolean
        if (overseasCheckEnabled && AppConfig.isOverseasVersion) {
            result = true
        } else {
            result = false
        }
        return result
    }

    fun isMultiDeviceMode(): Boolean {
        return multiDeviceMode
    }

    fun isDebugBuild(): Boolean {
        return debugBuild
    }

    fun isThgStartFlavor(): Boolean {
        val result: Boolean
        if (productFlavor == "ThgStart") {
            result = true
        } else {
            result = false
        }
        return result
    }

    fun isYnFlavor(): Boolean {
        val result: Boolean
        if (productFlavor == "YN") {
            result = true
        } else {
            result = false
        }
        return result
    }

    /**
     * This uses the same exact-match rule as the other flavor checks, against "partner".
     */
    fun isPartnerFlavor(): Boolean = productFlavor == "partner"

    fun getProjectName(): String {
        return projectName
    }

    fun isAutoUpgrade(): Boolean {
        return autoUpgrade
    }

    fun getDeviceAddress(): String {
        return deviceAddress
    }

    /**
     * This returns the live list. The list has no setter, so its contents change only through
     * callers that mutate the returned reference.
     */
    fun getTemperatureHistory(): MutableList<Double> {
        return temperatureHistory
    }

    /**
     * The value comes from OlmtLib once, when this object is first initialized. After that it
     * changes only when the defaultAccount property is assigned.
     */
    fun getDefaultAccount(): String {
        return defaultAccount
    }

    /**
     * This is read from OlmtLib at initialization and has no setter, so it keeps that first value.
     */
    fun getDefaultPassword2(): String {
        return defaultPassword2
    }

    fun setAutoUpgrade(value: Boolean) {
        autoUpgrade = value
    }

    /**
     * This returns the field that the public defaultPassword property reads and writes under its
     * renamed JVM accessors.
     */
    fun getDefaultPassword(): String {
        return defaultPassword
    }

    fun getSelectedDeviceInfo(): DeviceInfoModel {
        return selectedDeviceInfo
    }

    /**
     * This is the live map, so callers add and remove entries directly. The object does not check
     * the keys.
     */
    fun getDeviceInfoMap(): MutableMap<String, DeviceInfoModel> {
        return deviceInfoMap
    }

    fun setAnalyticsEnabled(value: Boolean) {
        analyticsEnabled = value
    }

    fun getLoginModel(): DeviceLoginModel {
        return loginModel
    }

    /**
     * The live map is exposed here. Writing to it directly skips the empty-serial check in
     * saveDeviceStatus.
     */
    fun getDeviceStatuses(): MutableMap<String, Int> {
        return deviceStatuses
    }

    fun isDeviceNeedUpgrade(serialNumber: String): Boolean {
        val bValue: Boolean
        // A serial that was never saved returns null from the map, and the lines below turn that
        // into false.
        val needUpgrade = deviceNeedUpgradeMap.get(serialNumber)
        if (needUpgrade != null) {
            bValue = needUpgrade
        } else {
            bValue = false
        }
        return bValue
    }

    /**
     * Unlike isDeviceReady, this returns the raw status or null for an unknown serial, so callers
     * can tell "never reported" apart from "not ready".
     */
    fun getDeviceStatus(serialNumber: String): Int? {
        return deviceStatuses.get(serialNumber)
    }

    /**
     * This returns the live list, and callers fill it themselves. The same holds for
     * getCalibrationPoints.
     */
    fun getReferenceTemperatures(): MutableList<Double> {
        return referenceTemperatures
    }

    fun getCalibrationPoints(): MutableList<Double> {
        return calibrationPoints
    }

    fun getF1DeviceInfo(): F1DeviceInfo {
        return f1DeviceInfo
    }

    fun getSessionToken(): String {
        return sessionToken
    }

    fun getScanCount(): Int {
        return scanCount
    }

    fun getFirmwareVersion(): String {
        return firmwareVersion
    }

    fun getExportPath(): String {
        return exportPath
    }

    fun getOfflineFile(): OfflineFileModel? {
        return offlineFile
    }

    /**
     * Assigning the offlineFiles property swaps in a new list. References taken earlier keep
     * pointing to the old list.
     */
    fun getOfflineFiles(): MutableList<OfflineFileModel> {
        return offlineFiles
    }

    fun isOfflineSyncing(): Boolean {
        return offlineSyncing
    }

    /**
     * This writes the same flag as the isOfflineSyncing property setter.
     */
    fun setOfflineSyncing(value: Boolean) {
        offlineSyncing = value
    }

    fun setSensorCalibrated(value: Boolean) {
        sensorCalibrated = value
    }

    /** 是否为海外版本（由应用启动时写入）。 */
    fun setOverseasVersion(value: Boolean) {
        // This sets only the local flag, not AppConfig. isOverseas still needs the AppConfig flag
        // to be true as well.
        overseasCheckEnabled = value
    }

    /**
     * This is a second name for isOverseas with the same two-flag rule.
     */
    fun isOverseasVersion(): Boolean = isOverseas()

    /** 运行环境："release" 或 "test"。 */
    private var environment = "release"

    /**
     * The environment starts as "release". Only the exact string "test" makes isTestEnvironment
     * true.
     */
    fun setEnvironment(value: String) {
        environment = value
    }

    fun isTestEnvironment(): Boolean = environment == "test"

    /** Start-time refresh of the values derived from the build settings. */
    fun init() {
        // This is the only step here that derives a value. Call it after setBuildType, because
        // calling it earlier leaves debugBuild matching the default "release", which is false.
        refreshDebugBuild()
    }

    /** 是否启用白名单（白名单内序列号跳过设备区域校验）。 */
    private var whitelistEnabled = false

    fun isWhitelistEnabled(): Boolean = whitelistEnabled

    /** The whitelist is the EA serial list. */
    fun getWhitelist(): Array<String> = eaSerialNumbers

    /** 是否启用设备区域校验。 */
    private var deviceDivideEnabled = false

    fun isDeviceDivideEnabled(): Boolean = deviceDivideEnabled

    /** 是否作为嵌入应用运行。 */
    private var embedApp = false

    fun isEmbedApp(): Boolean = embedApp

    /** 是否抓取设备日志。 */
    private var logCaptureEnabled = false

    fun isLogCaptureEnabled(): Boolean = logCaptureEnabled

    /** 仅查看模式（相册不可编辑）。 */
    private var onlyViewWorkMode = false

    fun isOnlyViewWorkMode(): Boolean = onlyViewWorkMode

    /** 页面停止时是否恢复系统栏。 */
    private var resetSystemUiOnStop = false

    fun isResetSystemUiOnStop(): Boolean = resetSystemUiOnStop

    /** USB 设备点击次数。 */
    private var usbClickCount = 0L

    fun getUsbClickCount(): Long = usbClickCount

    /** 智能访客入口。 */
    var enableIntelligentVisitor = false
    /**
     * The entry callback defaults to a lambda that does nothing, and the host app replaces it by
     * assigning the property.
     */
    var intelligentVisitorAction: () -> Unit = {}

    /** 隐私弹窗与撤回隐私同意时的回调。 */
    private var showPrivacyDialogAction: () -> Unit = {}
    /**
     * Both privacy callbacks start as lambdas that do nothing. Each setter below replaces the
     * stored one.
     */
    private var privacyRevokeAction: () -> Unit = {}

    /**
     * Each call overwrites the previous dialog callback. Only the last one set is kept.
     */
    fun setShowPrivacyDialogAction(action: () -> Unit) {
        showPrivacyDialogAction = action
    }

    /**
     * Like the dialog callback, only the most recent revoke callback is held.
     */
    fun setPrivacyRevokeAction(action: () -> Unit) {
        privacyRevokeAction = action
    }

    /** 设置页 Flutter 容器的视图 id。 */
    private var flutterContainerId = 0

    /**
     * The view id is stored as given. It starts at 0 until this is called.
     */
    fun setFlutterContainerId(value: Int) {
        flutterContainerId = value
    }

    /** The selected device, under the names its callers use. */
    fun getDeviceInfo(): DeviceInfoModel = selectedDeviceInfo

    /**
     * This returns the same instance as getSelectedDeviceInfo, so setSelectedDeviceInfo changes
     * what all three names return.
     */
    fun currentDevice(): DeviceInfoModel = selectedDeviceInfo

    /** 当前登录句柄。 */
    val loginHandler: Int get() = loginModel.loginHandler

    /** The offline results that the analysis hands to the gallery, under the gallery's names. */
    fun getOfflineFileUpdate(): MutableLiveData<Event<Boolean>> = loginEvents

    /**
     * This returns the same list as getOfflineFiles and the offlineFiles property.
     */
    fun getInsertedOfflineFiles(): MutableList<OfflineFileModel> = offlineFiles

    /**
     * This reads the single offlineFile field, the one set by setOfflineFile.
     */
    fun getReplacedOfflineFile(): OfflineFileModel? = offlineFile

    /**
     * This writes the same field as setOfflineFile, so the last write through either name wins.
     */
    fun setReplacedOfflineFile(value: OfflineFileModel?) {
        offlineFile = value
    }

    /** Property forms of the checks above, for the callers that read them so. */
    @get:JvmName("thgStartFlavor") val isThgStartFlavor: Boolean get() = isThgStartFlavor()
    /**
     * A property named isYnFlavor would compile to a JVM getter isYnFlavor(), which clashes with
     * the function of the same name. The getter is renamed, and each property form just delegates
     * to its function.
     */
    @get:JvmName("ynFlavor") val isYnFlavor: Boolean get() = isYnFlavor()
    @get:JvmName("overseas") val isOverseas: Boolean get() = isOverseas()
    @get:JvmName("analyticsEnabled") val isAnalyticsEnabled: Boolean get() = isAnalyticsEnabled()
    @get:JvmName("sensorCalibrated") val isSensorCalibrated: Boolean get() = isSensorCalibrated()
    /**
     * The accessors are renamed so they don't collide with isOfflineSyncing() and
     * setOfflineSyncing(). Both pairs read and write the one offlineSyncing field.
     */
    @get:JvmName("offlineSyncing") @set:JvmName("offlineSyncingAssign")
    var isOfflineSyncing: Boolean
        get() = offlineSyncing
        set(value) { offlineSyncing = value }
    /**
     * A property named deviceTypeName would compile to getDeviceTypeName(), which clashes with the
     * function above, hence the renamed getter.
     */
    @get:JvmName("deviceTypeNameValue") val deviceTypeName: String get() = getDeviceTypeName()

    /** 产品风味判断（与 productFlavor 精确匹配）。 */
    fun isAlternateFlavor(): Boolean = productFlavor == "alternate"
    /**
     * Each check here compares the whole productFlavor string with one literal, case-sensitively.
     * At most one check in this group is true at a time.
     */
    fun isAnotherFlavor(): Boolean = productFlavor == "another"
    fun isRFlavor(): Boolean = productFlavor == "R"
    /**
     * This is a second name for isRFlavor, true only when the flavor is exactly "R".
     */
    fun isFlavorR(): Boolean = isRFlavor()
    fun isOemFlavor(): Boolean = productFlavor == "oem"
    /**
     * This matches "oemRestricted" exactly. A flavor of "oem" makes isOemFlavor true and this
     * check false.
     */
    fun isOemRestrictedFlavor(): Boolean = productFlavor == "oemRestricted"
    fun isRegionalFlavor(): Boolean = productFlavor == "regional"
    fun isStatusBarFlavor(): Boolean = productFlavor == "statusBar"
    fun isThermalImagerFlavor(): Boolean = productFlavor == "thermalImager"
    fun isAltStyle(): Boolean = productFlavor == "altStyle"
    fun isViewerAppFlavor(): Boolean = productFlavor == "viewerApp"
    fun isApkDownloadFlavor(): Boolean = productFlavor == "apkDownload"
    /**
     * Like every flavor check here, this is false for the default flavor "google".
     */
    fun isDownloadPageFlavor(): Boolean = productFlavor == "downloadPage"
}
