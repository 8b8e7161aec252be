/*
 * Manages device login, logout, config fetch, connectivity checks, activation, scene-mode storage
 * and alarm/level queries for a view layer, all through a LoginRepository. Most requests follow
 * one pattern: a public method posts a model or IP into a private MutableLiveData, and a
 * switchMap-derived LiveData calls the repository, so the repository runs only while that derived
 * LiveData is observed. Login is different: it runs in a coroutine, may replace a successful
 * result with a not-supported error after checking firmware code and build version, and posts to
 * _loginDeviceResult. saveSceneMode merges a scene JSON into the stored scene list, keyed by the
 * logged-in device's serial number.
 */
package hik.common.yyrj.businesscommon.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import com.dalsabex.library.data.SingleMutableLiveData
import app.thermal3.currentDateTime
import hik.common.yyrj.businesscommon.data.DataResource
import hik.common.yyrj.businesscommon.data.Error
import hik.common.yyrj.businesscommon.data.ErrorType
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.businesscommon.utils.KeystoreCipher
import hik.common.businesscommon.utils.SharedPreferencesJsonListManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.logging3.AppLogger
import logging.Logger
import org.json.JSONObject
import app.media.PrefsUtil
import app.thermal2.AppConfig
import app.thermal2.ThermalSettings
import java.util.ArrayList
import java.util.regex.Pattern

class LoginViewModel(private val repository: LoginRepository) : ViewModel() {
    var checkDeviceDisconnectedTimes = 0

    /**
     * Removes only this fragment's getSceneMode observers; its observers on the other LiveData
     * stay attached.
     */
    fun unregister(fragment: Fragment) {
        getSceneMode.removeObservers(fragment)
    }

    /**
     * Posted true by saveSceneMode when a stored scene of a different serial number has the same
     * deviceType as the incoming scene.
     */
    private val _getSceneMode: MutableLiveData<Boolean> = SingleMutableLiveData<Boolean>()
    val getSceneMode : LiveData<Boolean> = _getSceneMode
    private val _loginDevice = MutableLiveData<DeviceLoginModel>()
    var tempDeviceLoginModel: DeviceLoginModel? = null
    /**
     * Builds a login model from a discovered device. Port is fixed at 8000, and the class name is
     * passed as the log tag `from`.
     */
    fun loginDeviceBySADP(sadpDevice : SADPDevice , _password : String  = "") {
        var password = _password
        if(_password.isEmpty()){
            password = ThermalSettings.instance.getDefaultPassword2()
            // A password stored under the serial prefix overrides the default, e.g. serial
            // "ABCDEFGHIJK" is looked up under key "ABCDEFGHI" (SHORT_SERIAL_NO_LENGTH = 9).
            if((sadpDevice.serialNo != null) && PrefsUtil.getString3(sadpDevice.serialNo!!.take(SHORT_SERIAL_NO_LENGTH),"").isNotEmpty())
                password = PrefsUtil.getString3(sadpDevice.serialNo!!.take(SHORT_SERIAL_NO_LENGTH),"");
        }
        // Explicit and fallback passwords alike are encrypted here, so the model always carries
        // the encrypted form.
        password = KeystoreCipher().encrypt(password)
        if (sadpDevice.userName?.isEmpty() == true || sadpDevice.userName == null)
            // Throws if the username is blank and defaultAccount is null.
            sadpDevice.userName =  ThermalSettings.instance.defaultAccount!!
        tempLoginDevice = sadpDevice
        val deviceLoginModel = DeviceLoginModel(sadpDevice.iPV4Address, 8000, sadpDevice.userName,
            password ,deviceType = sadpDevice.deviceType       )
        loginDevice(deviceLoginModel ,this::class.java.name)
    }
    var tempCheckDeviceConnectTag : String = ""
    var tempLoginDevice : SADPDevice ? = null
    private var loginJob: Job? = null
     fun loginDevice(deviceLoginModel: DeviceLoginModel ,  from : String = "DeviceFragment") {
        AppLogger.instance.debug2("DeviceConnect","Connect Entry $from")
        logd("loginDevice: deviceLoginModel ${deviceLoginModel.toString()}")
        // Cancelling the previous job means only the latest login request posts results;
        // collectLatest also drops handling of an older emission once a newer one arrives.
        loginJob?.cancel()
        loginJob = viewModelScope.launch {
            repository.loginDevice(deviceLoginModel).asFlow().collectLatest {
                var loginResult = it.peekContent()
                if(loginResult.state == Status.SUCCESS){
                    var firmCode = loginResult.data?.firmcode
                    var buildVersion =loginResult.data?.buildVersion
                    logd("loginDevice: firmcode $firmCode, buildVersion $buildVersion")
                    // With analytics disabled every success is forwarded unchanged. With it
                    // enabled, a false judgeDeviceDivide turns the success into a LOGIN error with
                    // code -1 that carries the requested model.
                    if(ThermalSettings.instance.isAnalyticsEnabled() && (!judgeDeviceDivide(firmCode, buildVersion))){
                        _loginDeviceResult.postValue(Event(DataResource(Status.ERROR,null, Error(
                            ErrorType.LOGIN,
                            ERROR_CODE_DEVICE_NOT_SUPPORT,
                            deviceLoginModel
                        )
                        )))
                    } else {
                        _loginDeviceResult.postValue(it)
                    }
                }else{
                    logd("loginDevice state:${loginResult.state} " +
                            "error:${loginResult?.error?.toString()} ")
                    _loginDeviceResult.postValue(it)
                }
            }
        }
    }

    private val _loginDeviceResult = MutableLiveData<Event<DataResource<DeviceLoginModel>>>()
    val loginDevice: LiveData<Event<DataResource<DeviceLoginModel>>>
        get() = _loginDeviceResult


    private var _logoutDevice = MutableLiveData<DeviceLoginModel>()
    val logoutDevice = _logoutDevice.switchMap { loginModel ->
        return@switchMap repository.logoutDevice(loginModel)
    }

    fun logoutDevice(deviceLoginModel : DeviceLoginModel) {
        //用户未登录，不需要登出。
        if(deviceLoginModel.loginHandler < 0){
            logd("logoutDevice: loginHandler < 0  is ${deviceLoginModel.loginHandler}")
            return
        }
        // postValue delivers on the main thread; if several values are posted before delivery,
        // only the last reaches the switchMap.
        _logoutDevice.postValue(deviceLoginModel)
    }

    private val _getDeviceConfig = MutableLiveData<DeviceLoginModel>()
    val getDeviceConfig  = _getDeviceConfig.switchMap { deviceLoginModel ->
        return@switchMap repository.getDeviceConfig(deviceLoginModel)
    }
    fun getDeviceConfig(deviceLoginModel : DeviceLoginModel) {
        _getDeviceConfig.postValue(deviceLoginModel)
    }

    private val _checkDeviceConnect = MutableLiveData<DeviceLoginModel>()
    /**
     * Each new model replaces the previous repository LiveData, so only the latest check's result
     * reaches observers.
     */
    val checkDeviceConnect  = _checkDeviceConnect.switchMap { deviceLoginModel ->
        logd("checkDeviceConnect: ===start == serialNo=${deviceLoginModel.serialNo} username=${deviceLoginModel.username}")
        return@switchMap repository.checkDeviceConnect(deviceLoginModel)

    }

    fun checkDeviceConnect(deviceLoginModel : DeviceLoginModel) {
        _checkDeviceConnect.postValue(deviceLoginModel)
    }


    private val _activeRequest = MutableLiveData<String>()

    /**
     * Read by the activeRequestResult switchMap when _activeRequest changes, so it must be
     * assigned before the IP is set.
     */
    private var activePassword: String = ""
    val activeRequestResult = _activeRequest.switchMap { ipAddress ->
        return@switchMap repository.activeDeviceByIpAndPassword(ipAddress, activePassword)
    }

    fun active(ipAddress: String, password: String = "") {
        activePassword = if(password.isEmpty()) ThermalSettings.instance.getDefaultPassword2() else password
        // setValue rather than postValue, so active must be called on the main thread;
        // activePassword is already set when the switchMap runs.
        _activeRequest.value = ipAddress
    }

     /**
      * The second brace group of sceneStringAll must hold a JSON body with at least sceneFile and
      * deviceType. Requires ThermalSettings.loginModel to be non-null.
      */
     fun saveSceneMode(sceneStringAll: String , aliasName : String) {
         val sceneStringListArray = extractContentByRegex(sceneStringAll)
         var sceneModeObject = JSONObject()
         var exist = false
         try {
             // Only the second brace group is parsed. With fewer than two groups the index error
             // is caught and nothing is saved.
             if (sceneStringListArray!=null ) sceneModeObject = JSONObject("{"+sceneStringListArray[1]+"}")
         } catch (e: java.lang.Exception)
         {
             e.printStackTrace()
             return
         }
        // Read twice from storage: the loop reads oldScenes and writes into newScenes at the same
        // index, relying on both reads returning the same order.
        val oldScenes = SharedPreferencesJsonListManager.getSceneModes()
        val newScenes = SharedPreferencesJsonListManager.getSceneModes()
        val deviceSerial = ThermalSettings.instance.loginModel!!.serialNo
         Logger.log("LoginViewModel","DeviceSN: $deviceSerial  $aliasName")
        val length = oldScenes.length()
        for (index in 0 until length){
            val scene = oldScenes.getJSONObject(index)
            val version = scene.getString("version")
            val deviceType = scene.getString("deviceType")
            val sceneString = scene.getString("sceneFile")
            if(deviceSerial == scene.getString("serialNO")) {
                // The time stamp is refreshed only when the scene content changed; the sceneFile
                // is rewritten either way.
                if(sceneModeObject.get("sceneFile") != sceneString){
                    newScenes.getJSONObject(index).put("time", currentDateTime())
                }
                newScenes.getJSONObject(index).put("sceneFile", sceneModeObject.get(
                    "sceneFile") )
                // Saved inside the loop, once for each entry whose serial matches.
                SharedPreferencesJsonListManager.saveSceneModes(newScenes)
                exist = true
            } else if (deviceType == sceneModeObject.get("deviceType")){
                _getSceneMode.postValue(true)
            }
        }
        // No entry matched the serial, so the parsed scene is appended with serial, time and alias
        // and the old list is saved.
        if (!exist){
             sceneModeObject.put("serialNO", deviceSerial)
             sceneModeObject.put("time",currentDateTime())
             sceneModeObject.put("alise_name",ThermalSettings.instance.selectedDeviceInfo.deviceAliasName)
            oldScenes.put(sceneModeObject)
            SharedPreferencesJsonListManager.saveSceneModes(oldScenes)
        }
    }

    /**
     * Returns the text inside each {...} without the braces, in order; an input with no braces
     * gives an empty list. Because [^}]* stops at the first '}', nested braces are not matched as
     * a whole, e.g. "{a{b}c}" yields only "a{b".
     */
    fun extractContentByRegex(input: String): MutableList<String> {
        // 定义正则表达式模式
        val regex = "\\{([^}]*)\\}"
        val pattern = Pattern.compile(regex)
        // 创建一个匹配器
        val matcher = pattern.matcher(input)

        // 用于存储匹配到的结果
        val matches = ArrayList<String>()

        // 遍历匹配到的所有结果
        while (matcher.find()) {
            matches.add(matcher.group(1)!!)
        }

        return matches
    }

//  通过ViewModel获取电量信息
    fun getElectricValue() {
        // The callback's value is posted into setDefenseAlarm, so observers of that LiveData get
        // both this level value and alarm results with no way to tell them apart.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getElectric {
                setDefenseAlarm.postValue(it)
            }
        }
    }
   var setDefenseAlarm = MutableLiveData<Int?>()

    /**
     * Runs close, set, then getElectric in that order off the main thread. All callbacks post to
     * the same LiveData, so a value posted just before the next one may never reach observers.
     */
    fun setDefenseAlarm() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.closeDefenseAlarm()
            repository.setDefenseAlarm{
                setDefenseAlarm.postValue(it.toInt())
            }
            repository.getElectric {
                setDefenseAlarm.postValue(it)
            }
        }
    }

    fun closeDefenseAlarm(){
        // Runs on the caller's thread, unlike setDefenseAlarm.
        repository.closeDefenseAlarm()
    }
    fun getSceneMode(aliasName : String){
    }

    /**
     * Converts a string like "V5.5.61 build 1234" to "050561": split on " build ", drop the first
     * character, pad each dotted part to two digits. Any other shape, or fewer than three dotted
     * parts, returns the input unchanged.
     */
    private fun convertToNum (buildVersion : String): String {
        var buildVersion1 = buildVersion
        try {

            var versions = buildVersion.split(" build ")
            if (versions.size != 2){
                return buildVersion1
            }
           versions = versions[0].substring(1).split(".")
           buildVersion1 = versions[0].padStart(2,'0') +
                   versions[1].padStart(2,'0') +versions[2].padStart(2,'0')
        }
        catch (e: Exception){
        }
        return buildVersion1
    }
    private fun isBaseLineDevice(firmCode : String?) : Boolean{
        try {
            val settings = ThermalSettings.instance
            if (!settings.isAlternateFlavor() && !settings.isThgStartFlavor())
                return firmCode?.subSequence(48,56) == "00000002"
            return firmCode?.subSequence(48,56) == "00000001"
        }
        catch (e : Exception){
            return false
        }
    }
    private fun isOverseaDevice(firmCode : String?) : Boolean{
        try {
            if (ThermalSettings.instance.isThgStartFlavor()) return true
            return firmCode?.subSequence(32,40) == "00000001"
        }
        catch (e : Exception){
            return false
        }
    }
    // 判断是不是低版本设备
    private fun isLow050561(buildVersion1 : String) : Boolean {
        val numVersion = convertToNum(buildVersion1)
        logd("judgeDeviceDivide: numVersion $numVersion")
        val versions = numVersion.chunked(2)
        for (version in versions) {
            v("isLow050551: $version")
        }
        val major = versions[0].toInt()
        val minor = versions[1].toInt()
        val patch = versions[2].toInt()
        return major<5 || (major==5 && ( minor <5 ||
                    (minor ==5  && (patch <= 61) )))
    }
    //判断是不是差分设备
     fun judgeDeviceDivide(firmCode : String?, buildVersion: String?) : Boolean{
        if(buildVersion == null || firmCode == null){
            return false
        }
        try {
            val isVersionH = firmCode.subSequence(48,56) == "00000001"
            val isOversea = firmCode.subSequence(32,40) == "00000001"
            // H devices pass only with the ThgStart flavor; every other H case falls through to
            // false.
            if(isVersionH && ThermalSettings.instance.isThgStartFlavor())
                return true
            if (!isVersionH){
                if (isLow050561(buildVersion)) {
                    if (ThermalSettings.instance.isThgStartFlavor() )  return true
                    return (AppConfig.isOverseasVersion == isOversea)
                }
                // For newer non-H devices the ThgStart flavor is rejected, and other flavors need
                // a matching overseas region.
                if (!ThermalSettings.instance.isThgStartFlavor())
                    return (AppConfig.isOverseasVersion == isOversea)
            }
        }
        catch (e : Exception){
        }
        return false
    }

    companion object {
        private const val TAG = "LoginViewModel"

        /**
         * Error code loginDevice posts when judgeDeviceDivide rejects a successful login.
         */
        const val ERROR_CODE_DEVICE_NOT_SUPPORT = -1
        const val SHORT_SERIAL_NO_LENGTH = 9

        private fun logd(msg: String) = Logger.d(TAG, msg)
        private fun v(msg: String) = Logger.v(TAG, msg)
    }

}
