/*
 * Runs login, activation, configuration and status operations against one connected device,
 * pairing native SDK calls with HTTP ISAPI requests to the device's address. SDK-backed methods
 * run their work on workerExecutor through invokeEventNetworkCall and return LiveData carrying an
 * Event-wrapped DataResource. The remaining methods either report through a callback from an
 * OkHttp callback thread or block the caller. Device address, channel and login handle are re-read
 * from ThermalSettings' current login model on every use, so a successful login must be stored
 * there before those methods are called. The battery alert stream shares longConnectHttpClient
 * with closeDefenseAlarm, which stops it.
 */
package hik.common.yyrj.businesscommon.login

import androidx.lifecycle.LiveData

import com.fasterxml.jackson.dataformat.xml.JacksonXmlModule
import com.fasterxml.jackson.dataformat.xml.XmlMapper
import com.google.gson.GsonBuilder
import com.dalsabex.hcnetlib.HCNetSDKByJNA
import com.dalsabex.hcnetlib.HCNetSDKJNAInstance
import com.hikvision.netsdk.HCNetSDK
import com.hikvision.netsdk.NET_DVR_ACTIVATECFG
import com.hikvision.netsdk.NET_DVR_DEVICECFG_V40
import com.hikvision.sadp.Sadp

import app.devicelogin.DeviceHosts
import app.logging3.AppLogger

import hik.common.yyrj.businesscommon.data.DataResource
import hik.common.yyrj.businesscommon.data.Error
import hik.common.yyrj.businesscommon.data.ErrorType
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Result
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.ktx.FirmwareCodeList
import hik.common.yyrj.businesscommon.login.deviceability.DeviceTime
import hik.common.yyrj.businesscommon.login.deviceability.ExportSceneFileCapWrapper
import hik.common.yyrj.businesscommon.login.deviceability.ExportSceneInput
import hik.common.yyrj.businesscommon.login.deviceability.HotSpotValue
import hik.common.yyrj.businesscommon.login.deviceability.ImportSceneFileCap
import hik.common.yyrj.businesscommon.login.deviceability.ResponseStatus
import hik.common.yyrj.businesscommon.login.deviceability.invokeEventNetworkCall
import hik.common.businesscommon.utils.DeviceLoginHelper
import hik.common.businesscommon.utils.requestStatusWithHandle
import hik.common.businesscommon.utils.requestStatusXml
import hik.common.businesscommon.utils.requestXmlObject

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.Executor

import logging.Logger

import network.HttpClientHolder

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import netsdk.NetSdkStringUtil

import app.thermal2.ThermalSettings

import thermal2.ThermometryDevice2

/**
 * Callers choose the thread per method: LiveData methods use workerExecutor, but setReset,
 * getHotSpotLevel and getElectric do their SDK or OkHttp execute() work on the calling thread,
 * which on Android must not be the main thread for network I/O.
 */
@Suppress("MemberVisibilityCanBePrivate")
class LoginRepository(private val workerExecutor: Executor) {
    /**
     * Custom getters rather than stored values, so each read follows whatever login model
     * ThermalSettings holds at that moment, not the one present when the repository was built.
     */
    private val ipAddress get() = ThermalSettings.instance.loginModel.ipAddress
    private val channelNo get() = ThermalSettings.instance.loginModel.channelNo
    private val userHandler get() = ThermalSettings.instance.loginModel.loginHandler

    /**
     * Login itself is done by DeviceLoginHelper; this method only moves it onto workerExecutor and
     * wraps the outcome in an Event for the observer.
     */
    fun loginDevice(deviceLoginModel: DeviceLoginModel): LiveData<Event<DataResource<DeviceLoginModel>>> {
        return invokeEventNetworkCall(workerExecutor) {
            DeviceLoginHelper.login(deviceLoginModel)
        }
    }

    /**
     * Same pattern as loginDevice: the helper call runs on workerExecutor and its result is
     * delivered as an Event.
     */
    fun getDeviceConfig(deviceLoginModel: DeviceLoginModel): LiveData<Event<DataResource<NET_DVR_DEVICECFG_V40>>> {
        return invokeEventNetworkCall(workerExecutor) {
         DeviceLoginHelper.getDeviceConfig(deviceLoginModel)
        }
    }

    fun getFirmwareCode(deviceLoginModel: DeviceLoginModel): LiveData<Event<DataResource<FirmwareCodeList>>> {
        return invokeEventNetworkCall(workerExecutor) {
            DeviceLoginHelper.getFirmwareCode(deviceLoginModel)
        }
    }

    fun getThermometryDevice(deviceLoginModel: DeviceLoginModel): LiveData<Event<DataResource<ThermometryDevice2>>> {
        return invokeEventNetworkCall(workerExecutor) {
            DeviceLoginHelper.getThermometryConfig(deviceLoginModel)
        }
    }

    /**
     * tempUnitCode is passed to the helper unchanged; its meaning is decided there.
     */
    fun setThermometryUnit(deviceLoginModel: DeviceLoginModel, tempUnitCode: Int): LiveData<Event<DataResource<Int>>> {
        return invokeEventNetworkCall(workerExecutor) {
            DeviceLoginHelper.setThermometryUnit(deviceLoginModel, tempUnitCode)
        }
    }

    fun getDeviceTime(loginHandler: Int): LiveData<Event<DataResource<DeviceTime>>> {
        return invokeEventNetworkCall(workerExecutor) {
            try {
                // GETs the device time over ISAPI and maps the XML reply onto DeviceTime.
                requestXmlObject(
                        TAG,
                        "GET /ISAPI/System/time\r\n",
                        DeviceTime::class.java
                )
            } catch (e:Exception) {
                // Any exception from the request or the parsing becomes an XML_RESPONSE error
                // built from a ResponseStatus with errorCode 3, with a message of statusString, a
                // colon and subStatusCode.
                val state = ResponseStatus(errorCode = 3);
                Result(Error(ErrorType.XML_RESPONSE,state.statusCode,state.statusString+":"+state.subStatusCode))
            }
        }
    }

    fun setDeviceTime(deviceTime: DeviceTime): LiveData<Event<DataResource<ResponseStatus>>> {
        return invokeEventNetworkCall(workerExecutor) {
            // The values are concatenated into the XML without escaping, so timeMode, localTime
            // and timeZone must not contain characters such as < or & or the device receives
            // malformed XML.
            val deviceTimeXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                    "<Time version=\"2.0\" xmlns=\"http://www.isapi.org/ver20/XMLSchema\">\n" +
                    "    <timeMode>" + deviceTime.timeMode + "</timeMode>\n" +
                    "    <localTime>" + deviceTime.localTime + "</localTime>\n" +
                    "    <timeZone>" + deviceTime.timeZone + "</timeZone>\n" +
                    "</Time>"
            // The device's status reply to the PUT is what the LiveData carries as ResponseStatus.
            requestStatusXml(
                    TAG,
                    "PUT /ISAPI/System/time",
                    deviceTimeXml,
                    20000
            )
        }
    }

    fun closeAlarm(userHandler: Int): LiveData<Event<DataResource<Boolean>>> {
        return invokeEventNetworkCall(workerExecutor) {
            // JNA struct for the alarm setup: dwSize must equal the struct size, and write()
            // copies the Kotlin fields into native memory before its pointer is handed to the SDK.
            val request = HCNetSDKByJNA.NET_DVR_SETUPALARM_PARAM()
            request.dwSize = request.size()
            request.byAlarmInfoType = 0
            request.write()

            // The handle returned by NET_DVR_SetupAlarmChan_V41 goes straight into
            // NET_DVR_CloseAlarmChan_V30, so the outcome depends only on whether the close call
            // accepts that handle.
            if (HCNetSDKJNAInstance.getInstance()
                            .NET_DVR_CloseAlarmChan_V30(
                                    HCNetSDKJNAInstance.getInstance()
                                            .NET_DVR_SetupAlarmChan_V41(userHandler, request.getPointer())
                            )) {
                Result(true)
            } else {
                Logger.error(TAG, "lastError: ${HCNetSDK.getInstance().NET_DVR_GetLastError()}")
                // The SDK's last-error code travels in the Error so the observer can show or
                // branch on it.
                Result(Error(ErrorType.SDK_INVOKE, HCNetSDK.getInstance().NET_DVR_GetLastError()))
            }
        }
    }

    /**
     * Runs synchronously. The callback receives the SDK's boolean before logging, so it fires
     * exactly once per call whatever the outcome.
     */
    fun setReset(funtion: (Boolean) -> Unit) {
        val resetInfo = HCNetSDKByJNA.NET_DVR_COMPLETE_RESTORE_INFO()
        // The channel comes from the current login model. write() must follow the field
        // assignments, or the native side reads stale memory.
        resetInfo.dwChannel = channelNo
        resetInfo.dwSize = resetInfo.size()
        resetInfo.write()
        // Uses the login handle stored in ThermalSettings, so a device must be logged in there
        // first.
        val resetResult = HCNetSDKJNAInstance.getInstance().NET_DVR_RemoteControl(ThermalSettings.instance.loginModel.loginHandler,
                 3420, resetInfo.pointer, resetInfo.size())
        funtion(resetResult)

        if (resetResult) {
            AppLogger.debug("DevUpgrade", "deviceReboot Success")
        } else{
            val lastError = HCNetSDK.getInstance().NET_DVR_GetLastError()
            AppLogger.debug("DevUpgrade", "deviceReboot Error $lastError")
        }
    }

    /**
     * Returns 2 only when the device reports rate "5GHz" and 1 in every other case, including
     * network and parse failures. For example, a reply with rate "2.4GHz" gives 1, and a timeout
     * gives 1.
     */
    fun getHotSpotLevel(): Int {
        val wifiApUrl = "${DeviceHosts.deviceUrl(ipAddress, "http")}/ISAPI/System/Network/interfaces/2/wirelessServer"

        return try {
            val request = Request.Builder().url(wifiApUrl).get().build()
            val response = HttpClientHolder.instance.getClient()
                    .newCall(request)
                    .execute()
            // response.use closes the body after reading. The bytes are cut at the first zero
            // byte, and the result is null if the body is missing, empty or starts with a zero
            // byte.
            val result = response.use { r -> getValidByte(r.body?.byteStream()?.readBytes())?.toString(Charsets.UTF_8) }
            val mapper = XmlMapper(JacksonXmlModule()) // 创建新的 mapper 实例
            Logger.error(TAG, "result:$result")
            val map = mapper.readValue(result, HotSpotValue::class.java)
            // The return inside apply is a non-local return from getHotSpotLevel, so the trailing
            // 1 is reached only when parsing yields null.
            map?.apply {
                return if (rate == "5GHz") 2 else 1
            }
            1
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
    }

    fun setHotSpotLevel(hotSpotLevel: Int, funtion: (Boolean) -> Unit) {
        // Mirrors getHotSpotLevel: 2 maps to "5GHz" and any other value to "2.4GHz", so a level
        // read from the device can be written back unchanged.
        val sellLevel = if (hotSpotLevel == 2){ "5GHz"} else { "2.4GHz"}
        val hotSpotLevelXml =
            "<root>\n" +
                    "<wifiApEnabled>true</wifiApEnabled>\n"+
                    "<rate>" + sellLevel + "</rate>\n" +
                    "</root>"

        // Authenticates with the login handle from ThermalSettings rather than a caller-supplied
        // one. The body always sets wifiApEnabled to true along with the rate.
        val smartLampResponse = requestStatusWithHandle(
                TAG,
                "PUT /ISAPI/System/Network/interfaces/2/wirelessServer",
                hotSpotLevelXml,
                20000,
                userHandler
        )

        // The callback receives only the response's isSuccess flag; the status details are
        // dropped.
        funtion(smartLampResponse.isSuccess)
    }

    // Returns the bytes before the first zero byte, or null if there are none.
    private fun getValidByte(byteArray: ByteArray?): ByteArray? {
        if (byteArray == null) return null

        // index counts bytes up to the first zero. For example, bytes 3C 61 00 00 stop the loop at
        // position 2, so index is 2 and two bytes are copied.
        var index = 0
        for (i in byteArray.indices) {
            if (byteArray[i].toInt() == 0) {
                break
            }
            index++
        }
        if (index == 0) return null

        Logger.info("DeviceAbilityRepoImpl", "xml lenght: $index")

        // A fresh array is returned, so later changes to the caller's buffer do not affect the
        // trimmed copy.
        var array = ByteArray(index)
        System.arraycopy(byteArray, 0, array, 0, index)
        return array
    }

    /**
     * Blocks the caller. The callback runs only when the trimmed body text parses with toInt(), so
     * the device must return a bare integer. For example, "85" yields 85, while any other text
     * throws inside the try and the callback is never called.
     */
    fun getElectric(function: (Int) -> Unit) {
        val hotSpotLevelUrl = "${DeviceHosts.deviceUrl(ipAddress, "http")}/ISAPI/System/SurplusPower?format=json"
        try {
            val request = Request.Builder().url(hotSpotLevelUrl).get().build()
            val response = HttpClientHolder.instance.getClient()
                    .newCall(request)
                    .execute()
            val result = response.use { r -> r.body?.byteStream()
                    ?.readBytes()
                    ?.run { getValidByte(this)?.let { String(it) } } }
            result?.let { function(it.toInt()) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shared between setDefenseAlarm and closeDefenseAlarm. Each setDefenseAlarm call replaces it,
     * so closeDefenseAlarm acts on the client of the most recent stream.
     */
    var longConnectHttpClient: OkHttpClient = HttpClientHolder.instance.getLongConnectClient()
    /**
     * Opens a long-lived alert stream and reads it line by line on OkHttp's callback thread.
     * funtion receives the battery percentage text each time it differs from the last value
     * reported on this stream.
     */
    fun setDefenseAlarm(funtion: (String) -> Unit) {
        val defaultAlarmUrl = "${DeviceHosts.deviceUrl(ipAddress, "http")}/ISAPI/Event/notification/alertStream\r\n"
        // These locals are captured by the callback and keep their values across every line of the
        // same stream, which the line-by-line state tracking depends on.
        var battaryType = ""
        var lastElectric = ""
        var tmpAlarmStr: List<String> = emptyList()

        val request = Request.Builder().url(defaultAlarmUrl).header("Connection", "keep-alive").get().build()
        longConnectHttpClient = HttpClientHolder.instance.getLongConnectClient()
        longConnectHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.error(TAG, "setDefenseAlarm e $e")

            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val inst = response.body?.byteStream()
                    Logger.info(TAG, "getLongConnect")
                    val bufferedReader = BufferedReader(InputStreamReader(inst))
                    // forEachLine blocks the callback thread until the stream ends or the call is
                    // cancelled.
                    bufferedReader.forEachLine {
                        // battaryType is sticky: after a line containing BatteryReportEvent, later
                        // lines keep being checked for batteryPercentage until a line containing
                        // batteryStatus switches the mode away.
                        if (it.contains("batteryStatus")) {
                            battaryType = "batteryStatus"
                        } else if (it.contains("BatteryReportEvent")) {
                            battaryType = "BatteryReportEvent"
                        }

                        if (battaryType == "BatteryReportEvent") {
                            if (it.contains("batteryPercentage")) {
                                // Tabs and commas are stripped before splitting on colons. For
                                // example, the line \t"batteryPercentage":\t85, becomes
                                // "batteryPercentage":85, and the second element, 85, is reported.
                                tmpAlarmStr = it.replace("\t", "").replace(",", "").split(":")

                                if (tmpAlarmStr.size >= 2) {
                                    // Identical consecutive readings are suppressed, so the
                                    // callback fires only on a change.
                                    if (lastElectric != tmpAlarmStr[1]) {
                                        funtion(tmpAlarmStr[1])
                                        lastElectric = tmpAlarmStr[1]
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions are swallowed, including the read failure that follows when
                    // closeDefenseAlarm cancels the call, so the stream simply ends without
                    // notice.
                    e.message
                }
            }
        })
    }

    fun closeDefenseAlarm() {
        // cancelAll stops every queued and running call on this client's dispatcher, not only the
        // alert stream.
        longConnectHttpClient.dispatcher.cancelAll()
    }

    /**
     * Asynchronous. function eventually receives the exported scene text from getSceneMode, which
     * is started once on HTTP 200 and again for each "all" entry in the capability list, so
     * function can run more than once per call.
     */
    fun getSceneEnable(function: (String) -> Unit) {
        val sceneUrl = "${DeviceHosts.deviceUrl(ipAddress, "http")}/ISAPI/Thermal/ExportSceneFile/capabilities?format=json"

        val request = Request.Builder().url(sceneUrl).get().build()
        HttpClientHolder.instance.getClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.error(TAG, "getSceneEnable catch Exception:${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    if (response.code == 200){
                        getSceneMode(function)
                    }
                    // The body is read after getSceneMode has already been started, and
                    // response.use closes it.
                    val result = response.use { r -> r.body?.byteStream()
                            ?.readBytes()
                            ?.run { getValidByte(this)?.let { String(it) } } }
                    val mapper = GsonBuilder().create() // 创建新的 mapper 实例
                    // Gson returns null for a null JSON string, so a missing or empty body skips
                    // the capability loop instead of throwing.
                    val map = mapper.fromJson(result, ExportSceneFileCapWrapper::class.java)
                    map?.apply {
                        for (type in this.ExportSceneFileCap.type.opt) {
                            if (type == "all"){
                                getSceneMode(function)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger.error(TAG, "getSceneEnable catch Exception:${e.message}")
                }
            }
        })
    }

    fun getSceneMode(function: (String) -> Unit) {
        val sceneUrl = "${DeviceHosts.deviceUrl(ipAddress, "http")}/ISAPI/Thermal/ExportSceneFile?format=json"

        // The request body is the JSON form of ExportSceneInput("all"). disableHtmlEscaping keeps
        // characters such as = and < literal in the serialized text.
        var xmlStr =  ExportSceneInput("all")
        val json: String = GsonBuilder().disableHtmlEscaping().create().toJson(xmlStr)
        val body = json.toRequestBody("application/json;charset=utf-8".toMediaType())
        val request = Request.Builder().url(sceneUrl).post(body).build()
        HttpClientHolder.instance.getClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.error(TAG, "getSceneMode catch Exception:${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val result = response.use { r -> r.body?.byteStream()
                            ?.readBytes()
                            ?.run { getValidByte(this)?.let { String(it) } } }
                    // The raw response text goes to function on OkHttp's callback thread, so UI
                    // updates inside it need to be posted to the main thread.
                    result?.let { function(it) }
                    Logger.error(TAG, "getSceneMode catch Exception: $result")
                } catch (e: Exception) {
                    Logger.error(TAG, "getSceneMode catch Exception:${e.message}")
                }
            }
        })
    }


    /**
     * function only ever receives true: once for HTTP 200, and once more for each filePathType
     * option found in checkList. A failure produces no call at all.
     */
    fun ImportSceneEnable(function: (Boolean) -> Unit) {
        val sceneUrl = "${DeviceHosts.deviceUrl(ipAddress, "http")}/ISAPI/Thermal/ImportSceneFile/capabilities?format=json"

        val request = Request.Builder().url(sceneUrl).get().build()

        HttpClientHolder.instance.getClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.error(TAG, "getSceneEnable catch Exception:${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    if (response.code == 200){
                        function(true)
                    }
                    val result = response.use { r -> r.body?.byteStream()
                            ?.readBytes()
                            ?.run { getValidByte(this)?.let { String(it) } } }
                    val mapper = GsonBuilder().create() // 创建新的 mapper 实例
                    val map = mapper.fromJson(result, ImportSceneFileCap::class.java)
                    map?.apply {
                        // Any one of these path types in the device's capability list counts as
                        // import support.
                        var checkList= listOf("URL","binary","localPath","simpleStorage","multipart")
                        for (type in this.filePathType.opt) {
                            if (checkList.contains(type) ){
                                function(true)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger.error(TAG, "ImportSceneEnable catch Exception:${e.message}")
                }
            }
        })
    }

    /**
     * Activates an unactivated device through the SDK. Host and port are both derived from ip by
     * DeviceHosts.
     */
    fun activeDeviceByIpAndPassword(ip: String, password: String): LiveData<Event<DataResource<Boolean>>> {
        return invokeEventNetworkCall(workerExecutor) {
            Logger.info(TAG, "active device params :$ip")
            val lpSetupParamV40 = NET_DVR_ACTIVATECFG()
            val telphoneByte = password.toByteArray(Charsets.UTF_8)
            // The password's UTF-8 bytes are copied into the fixed sPassword array, so their
            // length must not exceed that array or arraycopy throws.
            System.arraycopy(telphoneByte, 0, lpSetupParamV40.sPassword, 0, telphoneByte.size)
            val activeResult = HCNetSDK.getInstance().NET_DVR_ActivateDevice(DeviceHosts.deviceHost(ip), DeviceHosts.devicePort(ip, 8000), lpSetupParamV40)
            if (!activeResult) {
                Logger.info(TAG, "active device error :${HCNetSDK.getInstance().NET_DVR_GetLastError()}")
                Result(Error(ErrorType.SDK_INVOKE, HCNetSDK.getInstance().NET_DVR_GetLastError()))
            } else {
                Result(true)
            }
        }
    }

    /**
     * On success the same model is returned. On failure the SDK error code is paired with the
     * model so the observer knows which device failed to log out.
     */
    fun logoutDevice(deviceLoginModel: DeviceLoginModel): LiveData<Event<DataResource<DeviceLoginModel>>> {
        return invokeEventNetworkCall(workerExecutor) {
            Logger.debug(TAG, "正执行登出操作 serialNo:${deviceLoginModel.serialNo} loginHandler ${deviceLoginModel.loginHandler}")
            val isExitSuccess = HCNetSDK.getInstance().NET_DVR_Logout_V30(deviceLoginModel.loginHandler)
            if (isExitSuccess) {
                Logger.debug(TAG, "登出结果 is success = $isExitSuccess")
                Result(deviceLoginModel)
            } else {
                val errorCode = HCNetSDK.getInstance().NET_DVR_GetLastError()
                Result(Error(ErrorType.SDK_INVOKE, errorCode, deviceLoginModel))
            }
        }
    }

    fun activeDevice(password: String, deviceSerial: String): LiveData<Event<DataResource<Boolean>>> {
        return invokeEventNetworkCall(workerExecutor) {
            // SADP activation is addressed by serial number, not IP. A return of 1 is treated as
            // success and any other value reads SADP_GetLastError.
            val callResult = Sadp.getInstance().SADP_ActivateDevice(deviceSerial, password)
            if (callResult == 1) {
                Result(true)
            } else {
                Logger.error(TAG, "activeDevice sadpError: ${Sadp.getInstance().SADP_GetLastError()}")
                Result(Error(ErrorType.SADP, Sadp.getInstance().SADP_GetLastError()))
            }
        }
    }

    /**
     * Checks that the logged-in handle still reaches the same device by fetching its config and
     * comparing the reported serial number with the model's serialNo.
     */
    fun checkDeviceConnect(deviceLoginModel: DeviceLoginModel): LiveData<Event<DataResource<DeviceLoginModel>>> {
        return invokeEventNetworkCall(workerExecutor) {
            // This default is read before the config call and is returned when the call succeeds
            // but yields no config object.
            var errorResult: Result<DeviceLoginModel> = Result(Error(ErrorType.SDK_INVOKE, HCNetSDK.getInstance().NET_DVR_GetLastError()))
            val result = DeviceLoginHelper.getDeviceConfig(deviceLoginModel)
            if (result.isSuccess) {
                val deviceConfig = if (result.isError) null else result.value as NET_DVR_DEVICECFG_V40?
                if (deviceConfig != null) {
                    // The serial number comes as a byte array; it is converted to a string and
                    // trailing nulls are trimmed before the comparison.
                    val currentSerialNo = NetSdkStringUtil.trimNull(NetSdkStringUtil.bytesToString(deviceConfig.sSerialNumber))
                    // A reachable device with a different serial is reported as an SDK_INVOKE
                    // error carrying the model. For example, model serial A with device serial B
                    // yields an error instead of the model.
                    errorResult = if (currentSerialNo == deviceLoginModel.serialNo) {
                        Result(deviceLoginModel)
                    } else {
                        val errorCode = if (result.isError) (result.value as Error).errorCode else 0
                        Result(Error(ErrorType.SDK_INVOKE, errorCode, deviceLoginModel))
                    }
                }
            } else {
                // A failed config fetch reuses the helper's error code when its value is an Error,
                // and 0 otherwise.
                val errorCode = if (result.isError) (result.value as Error).errorCode else 0
                errorResult = Result(Error(ErrorType.SDK_INVOKE, errorCode, deviceLoginModel))
            }
            errorResult
        }
    }

    companion object {
        /**
         * Tag for this class's log lines; it is also passed to the ISAPI request helpers.
         */
        const val TAG = "LoginRepository"
    }
}
