/*
 * Controls a networked thermal camera for ThermalCameraControl over two channels. JNA calls into
 * the native SDK, made under the login handle, cover the thermometry basic parameters, the preset
 * table, the PIP/fusion mode, the palette and the FFC trigger. OkHttp requests to the device's
 * HTTP paths cover capabilities, image settings, scene regions, recording and event streams.
 * Address, handle and channel come from ThermalSettings' login model on each use, except baseUrl,
 * which is fixed at construction. getThermometryInfo builds a ThermometryDevice2 by running the
 * load methods in sequence, and two of them leave state that later calls rely on: loadThermalMode
 * caches pipRegion for setThermalMode, and loadDistanceCapabilities fills distanceCapabilities for
 * isDistanceUnavailable.
 */
package app.preview

import com.fasterxml.jackson.dataformat.xml.JacksonXmlModule
import com.fasterxml.jackson.dataformat.xml.XmlMapper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dalsabex.hcnetlib.HCNetSDKByJNA
import com.dalsabex.hcnetlib.HCNetSDKJNAInstance
import com.sun.jna.ptr.IntByReference

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import hik.business.yyrj.offlinethermal.data.alarm.BlendingMode
import hik.common.yyrj.businesscommon.entry.TempColorDistribution
import hik.common.yyrj.businesscommon.entry.TempLevelType
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType
import hik.common.yyrj.businesscommon.login.deviceability.AutoAdjustResultValue
import hik.common.yyrj.businesscommon.login.deviceability.DeviceTime
import hik.common.yyrj.businesscommon.login.deviceability.DeviceTypeResultValue
import hik.common.yyrj.businesscommon.login.deviceability.DistanceCapabilities
import hik.common.yyrj.businesscommon.login.deviceability.HandLevelResultValue
import hik.common.yyrj.businesscommon.login.deviceability.ISRResuleValue
import hik.common.yyrj.businesscommon.login.deviceability.ImageParamResultValue
import hik.common.yyrj.businesscommon.login.deviceability.MicroMode
import hik.common.yyrj.businesscommon.login.deviceability.MultipleResultValue
import hik.common.yyrj.businesscommon.login.deviceability.Region
import hik.common.yyrj.businesscommon.login.deviceability.RegionCoordinates
import hik.common.yyrj.businesscommon.login.deviceability.ResponseResult
import hik.common.yyrj.businesscommon.login.deviceability.ResponseStatus
import hik.common.yyrj.businesscommon.login.deviceability.TempLevelResultValue
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import hik.common.yyrj.businesscommon.login.deviceability.ThermometryRegion
import hik.common.yyrj.businesscommon.login.deviceability.IxsavelScene
import hik.common.yyrj.businesscommon.login.deviceability.UtilConfig
import hik.common.businesscommon.utils.CaptureUtils
import hik.common.businesscommon.utils.NetErrorMessages
import hik.common.businesscommon.utils.requestStatusWithHandle
import hik.common.businesscommon.utils.requestStatusXml
import hik.common.businesscommon.utils.requestXmlConfigWithHandle

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

import org.json.JSONObject

import app.thermal2.ThermalSettings
import app.media.PrefsUtil
import app.voice.VoiceTalkManager
import thermal2.ThermometryDevice2
import thermal2.ThermometryPresetInfo2
import thermal2.ThermometryPresetInfoType2
import thermal2.ThermalPoint2
import thermal2.EditAction
import thermal2.FusionMode
import thermal2.Palette
import thermal2.ValueConverter
import app.thermal3.SdkErrorException
import app.thermal3.ErrorCodeException
import app.thermal3.CodedErrorException
import logging.Logger
import network.HttpClientHolder
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import app.devicelogin.DeviceHosts

class ThermalRepositoryImpl : ThermalCameraControl {
    private val logTag = "HcNetSDKThermalRepositoryImpl"
    /**
     * Read from the login model on every access, so the methods that build their URL from deviceIp
     * directly (getDistanceUnit, loadFusionCapability, setUnitConfig, setBlendingMode) always use
     * the current login's address.
     */
    private val deviceIp: String
        get() = ThermalSettings.instance.getLoginModel().ipAddress
    /**
     * Login handle passed to the handle-based request helpers; like deviceIp it is looked up anew
     * on each access rather than stored.
     */
    private val loginHandler2: Int
        get() = ThermalSettings.instance.getLoginModel().loginHandler

    /**
     * Channel number from the login model. Every SDK condition buffer and every channel path
     * segment in this class uses it, except setColorPaletteDefault, which takes its channel as an
     * argument.
     */
    private fun getChannelNo2(): Int {
        return ThermalSettings.instance.getLoginModel().channelNo
    }

    /**
     * Client for ordinary request/response calls, blocking or enqueued; clearAlarms cancels
     * everything queued or running on it.
     */
    private val httpClient: OkHttpClient = HttpClientHolder.instance.getClient()

    /**
     * Separate client for the open-ended multipart streams of setHandLevelListener and
     * getSerialNumber; stopPreview cancels only this client, so the short calls on httpClient are
     * left alone.
     */
    private val longConnClient: OkHttpClient = HttpClientHolder.instance.getLongConnectClient()

    /**
     * Prepares the three linked structures for a get of the thermometry basic parameters: the
     * parameter block as output buffer, a one-element int array holding the channel as condition,
     * and the standard config pointing at both. JNA copies Java fields to native memory only on
     * write(), so each structure is written before the caller hands the config pointer to the SDK.
     * After a successful get, callers read() the config, the block and the condition, change
     * fields, and reuse the same block and condition memory for the set.
     */
    private fun buildThermometryBasicParam(): Triple<HCNetSDKByJNA.NET_DVR_IXSAVEL_BASICPARAM, HCNetSDKByJNA.NET_DVR_STD_CONFIG, HCNetSDKByJNA.INT_ARRAY> {
        val struParam = HCNetSDKByJNA.NET_DVR_IXSAVEL_BASICPARAM()
        // dwsize must hold the structure's byte size before write(), so the native side receives
        // it with the buffer.
        struParam.dwsize = struParam.size()
        struParam.write()

        val byRes = HCNetSDKByJNA.INT_ARRAY(1)
        byRes.iValue[0] = getChannelNo2()

        val struSTDConfig = HCNetSDKByJNA.NET_DVR_STD_CONFIG()
        struSTDConfig.lpOutBuffer = struParam.getPointer()
        struSTDConfig.dwOutSize = struParam.size()
        struSTDConfig.lpInBuffer = null
        struSTDConfig.lpCondBuffer = byRes.getPointer()
        struSTDConfig.dwCondSize = byRes.size()
        byRes.write()
        struSTDConfig.write()

        // Returning all three structures, not only the config, keeps the buffers that the config's
        // pointers refer to reachable for as long as the caller uses them.
        return Triple(struParam, struSTDConfig, byRes)
    }

    /**
     * Wraps the SDK's last error code as it stands at the moment of the call. It must therefore
     * run directly after the failing SDK call, before any other SDK call can replace that code.
     */
    private fun createLastError(message: String?): SdkErrorException {
        return SdkErrorException(
            HCNetSDKJNAInstance.getInstance().NET_DVR_GetLastError(),
            message
        )
    }

    /**
     * 获取距离单位
     */
    override fun getDistanceUnit() {
        // Blocking GET of the unit configuration as JSON. The parsed temperature range and
        // distance unit are only logged; nothing is returned or stored. A null body, which fails
        // at the !!, or a parse error ends in the catch and is logged.
        val url = "${DeviceHosts.deviceUrl(deviceIp, "http")}/ISAPI/System/unitConfig?format=json"
        val  request = Request.Builder().url(url).get().build()
        try {
            val inputStream: InputStream? = httpClient.newCall(request).execute().body!!.byteStream()
            val body: ByteArray? = inputStream?.readBytes()
            if (body != null) {
                val responseString = String(body)
                val parseObject = Gson().fromJson(responseString, UtilConfig::class.java)
                Logger.i(logTag, "getDistanceUnit  ${parseObject.temperatureRange} ${parseObject.distanceUnit} ")
            }
        } catch (e: Exception) {
            Logger.i(logTag, "getDistanceUnit Exception ${e.message}")
        }
    }

    /**
     * Replaces the whole region list of scene 1 with tempSceneList by sending it as XML in a PUT.
     * funtion gets true when the reply parses as a ResponseStatus, whatever its status code, and
     * false on a network failure or a parse exception.
     */
    override fun setThermometryRegions(tempSceneList: MutableList<ThermometryRegion>, funtion: (Boolean) -> Unit) {
        val scene = IxsavelScene()
        // Scene id 1 matches the ixsavel/1 resource the request is sent to.
        scene.id = 1
        scene.ixsavelRegion = tempSceneList
        val xmlMapper = XmlMapper(JacksonXmlModule())
        val xmlList = xmlMapper.writeValueAsString(scene)
        StringBuilder().append("setExpertTemp: xxxXml=").append(xmlList)
        val requestBody = RequestBody.create(
            "application/xml; charset=utf-8".toMediaType(),
            xmlList
        )
        val url ="$baseUrl/ISAPI/Thermal/channels/${getChannelNo2()}/ixsavel/1"
        val  request = Request.Builder().url(url).put(requestBody).build()
        val call = httpClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.e(logTag, "setExpertTemp e ${e}")
                funtion.invoke(false)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val responseBody = response.body
                    val inputStream: InputStream? = responseBody?.byteStream()
                    val body: ByteArray? = inputStream?.readBytes()
                    // The reply is cut at its first zero byte, as every XML reply in this class
                    // is, so trailing NUL bytes never reach the XML parser.
                    val trimmedBytes = trimXmlBytes(body)
                    val responseString = trimmedBytes?.let { String(it) }
                    val xmlMapper = XmlMapper(JacksonXmlModule())
                    Logger.e(logTag, "setExpertTemp result:$responseString")
                    val result = xmlMapper.readValue(responseString, ResponseStatus::class.java)
                    if (result != null) {
                        funtion.invoke(true)
                    }
                } catch (e: Exception) {
                    funtion.invoke(false)
                    Logger.e(logTag, "setExpertTemp e:$e")
                    e.printStackTrace()
                }
            }
        })
    }
    /**
     * Computed once when the repository is constructed, so the login model must already hold the
     * device address at that point, and a later change of address is not reflected here. Property
     * initializers run in declaration order, but baseUrl is only read inside method bodies, so
     * declaring it after the methods that use it has no effect.
     */
    private val baseUrl: String = DeviceHosts.deviceUrl(deviceIp, "http")

    /**
     * 设置智能超分状态
     */
    override  fun setOsdEnabled(isrValue: Boolean, funtion: (ResponseStatus) -> Unit) {
        // Sends {"enabled": isrValue} to the channel's SmartSuperResolution resource. funtion
        // receives the parsed status only when a body arrives and parses. On a network failure or
        // a parse error it is never called, so callers must not wait on it to learn that the
        // request finished.
        val jsonObject = JSONObject()
        jsonObject.put("enabled", isrValue)
        val jsonString = jsonObject.toString()
        val requestBody = RequestBody.create(
            "application/xml;charset=utf-8".toMediaType(),
            jsonString
        )
        val url ="$baseUrl/ISAPI/Image/channels/${getChannelNo2()}/SmartSuperResolution?format=json"
        val  request = Request.Builder().url(url).put(requestBody).build()
        val call = HttpClientHolder.instance.getClient().newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.e(logTag, "setISRSwitch e ${e}")
            }
            override fun onResponse(call: Call, response: Response) {
                try {
                    val responseBody=  response.body
                    val inputStream: InputStream? = responseBody?.byteStream()
                    val body: ByteArray? = inputStream?.readBytes()
                    if (body != null) {
                        val responseString = String(body)
                        Logger.e(logTag, "setISRSwitch result: $responseString")
                        val parseObject = Gson().fromJson(responseString, ResponseStatus::class.java)
                        funtion.invoke(parseObject)
                    }
                } catch (e: Exception) {
                    Logger.e(logTag, "setISRSwitch catch e ${e.message}")
                }
            }
        })
    }

    /**
     * Picture-in-picture polygon cached by loadThermalMode from the device's current setting;
     * setThermalMode copies it into every set request. Until loadThermalMode succeeds it is a
     * freshly built polygon that has never been filled.
     */
    private var pipRegion = HCNetSDKByJNA.NET_VCA_POLYGON()

    var alarmActive =false

    internal var lastStartTime =0L

    internal var lastStopTime:Long =0L


    /**
     * Blocking GET of the SmartSuperResolution state, whose enabled flag becomes the result.
     * Parsed JSON gives enabled == true, with null counting as false. An exception gives false,
     * and a missing body falls through to true.
     */
    override fun isDeviceOnline(): Boolean {
        val urll ="$baseUrl/ISAPI/Image/channels/${getChannelNo2()}/SmartSuperResolution?format=json"
        try {
            val  request = Request.Builder().url(urll).get().build()
            val  response = httpClient.newCall(request).execute()
            val responseBody=  response.body
            val inputStream: InputStream? = responseBody?.byteStream()
            val body: ByteArray? = inputStream?.readBytes()
            if (body != null) {
                val responseString = String(body)
                Logger.e(logTag, "getISRSwitch result:$responseString")
                val parseObject = Gson().fromJson(responseString, ISRResuleValue::class.java)
                return parseObject.enabled == true
            }
        } catch (e: Exception) {
            Logger.e(logTag, "getISRSwitch e:${e.message}")
            return false
        }
        return true
    }

    override fun clearAlarms() {

        Logger.i(logTag, "closeTempAlarm  last")
        // Cancels every queued and running call on httpClient's dispatcher, including unrelated
        // requests still in flight; the streams on longConnClient are not touched.
        httpClient.dispatcher.cancelAll()

    }

    /**
     * Blocking GET of the FFC setting. The result is true when the mode is "close", which is what
     * setAutoAdjust(true) writes through toFfcMode. A reply without a mode keeps the default true,
     * and any exception returns false.
     */
    override fun isTemperatureEnabled(): Boolean {
        var temperatureEnabled = true
        val urll ="$baseUrl/ISAPI/Image/channels/${getChannelNo2()}/FFC"
        try {
            val  request = Request.Builder().url(urll).get().build()
            val  response = httpClient.newCall(request).execute()
            val responseBody=  response.body
            val inputStream: InputStream? = responseBody?.byteStream()
            val body: ByteArray? = inputStream?.readBytes()
            val trimmedBytes = trimXmlBytes(body = body)
            val responseString = trimmedBytes?.let { String(it) }
            val xmlMapper = XmlMapper(JacksonXmlModule())
            Logger.e(logTag, "getAutoAdjust result:$responseString")
            val result = xmlMapper.readValue(responseString, AutoAdjustResultValue::class.java)
            result.mode?.let {
                temperatureEnabled =it=="close"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e(logTag, "getAutoAdjust e:${e.message}")
            return false
        }
        return temperatureEnabled
    }

    var handLevelValue =HandLevelResultValue()
        private set

    var fusionEnabled=false
    var visibleEnabled=false

    var distanceEnabled=false

    /** The camera's basic-parameter capabilities (loadDistanceCapabilities); null until read. */
    private var distanceCapabilities: DistanceCapabilities? = null

    var  sceneId ="0"

    var  streamId ="0"

    var  alarmId ="0"

    var levelLocked=false

    /**
     * Maps the hand temperature-level number used by setTempLevelRange: 1 automatic, 2 manual, 3
     * lowerLimit, and anything else (0, 4, negatives) upperLimit. This numbering differs from the
     * one tempLevelModeToInt returns: "manual" reads back as 1, while tempLevelToMode(1) gives
     * "automatic".
     */
    fun tempLevelToMode(tempLevel: Int): String {
        val mode = when (tempLevel) {
            1 -> "automatic"
            2 -> "manual"
            3 -> "lowerLimit"
            else -> "upperLimit"
        }
        return mode
    }
     /**
      * Stops the shared VoiceTalkManager when subscribed and always succeeds; none of the three
      * arguments are used.
      */
     override fun stopVoiceTalk(handler: Int, voiceTalkType: Int, channelNo: Int): Single<Boolean> {
        return Single.create { emitter ->
            Logger.i(logTag, "stopVoiceTalk")
            VoiceTalkManager.getInstance().stop()
            emitter.onSuccess(true)
        }
    }

    /**
     * Stops any current session first, then starts a new one. start receives the handler together
     * with the fixed values 1 and 0, so voiceTalkType and channelNo do not reach it. A false
     * result becomes an ErrorCodeException carrying the SDK's last error.
     */
    override fun startVoiceTalk(handler: Int, voiceTalkType: Int, channelNo: Int): Single<Boolean> {
        return Single.create { emitter ->
            VoiceTalkManager.getInstance().stop()
            val result = VoiceTalkManager.getInstance().start(handler, 1, 0)

            if (result) {
                emitter.onSuccess(true)
            } else {
                emitter.onError(ErrorCodeException( HCNetSDKJNAInstance.getInstance().NET_DVR_GetLastError()))
            }
        }
    }

    /**
     * Changes the fusion display mode through the PIP configuration in two SDK steps: a get with
     * 6768 of the current structure, then a set with 6769 of a newly built one. Only the fetched
     * distance is reused from the get. The region comes from pipRegion, so loadThermalMode should
     * already have run for this device; otherwise an unfilled polygon is written.
     */
    override  fun setThermalMode(
        userID: Int,
        thermalMode: FusionMode, fuseDistance: Float
    ): Completable {
        return Completable.create { emitter ->
            val pipParam = HCNetSDKByJNA.NET_DVR_THERMAL_PIP()
            pipParam.dwsize = pipParam.size()
            pipParam.write()

            val byRes = HCNetSDKByJNA.INT_ARRAY(1)
            byRes.iValue[0] = getChannelNo2()
            byRes.write()

            val struSTDConfig = HCNetSDKByJNA.NET_DVR_STD_CONFIG()
            struSTDConfig.lpOutBuffer = pipParam.getPointer()
            struSTDConfig.dwOutSize = pipParam.size()
            struSTDConfig.lpInBuffer = null
            struSTDConfig.lpCondBuffer = byRes.getPointer()
            struSTDConfig.dwCondSize = byRes.size()
            struSTDConfig.write()

            val getSTDSuccess = HCNetSDKJNAInstance.getInstance().NET_DVR_GetSTDConfig(
                userID,
                6768,
                struSTDConfig.getPointer()
            )
            // read() copies the native result back into the Java fields; without it,
            // pipParam.fDistance used below would still be the zero that was written.
            if (getSTDSuccess) {
                struSTDConfig.read()
                pipParam.read()
                Logger.i(logTag,"getISPCameraParam forSet success")
            } else {
                // Emits the error before logging; both read the same last-error code, because no
                // SDK call runs between them.
                emitter.onError(createLastError(null))
                logSdkError("getISPCameraParam forSet getSTDConfig")
                return@create
            }

            // A new structure is built instead of changing the fetched one, so every field not set
            // below goes to the device as zero.
            val pipParamSet = HCNetSDKByJNA.NET_DVR_THERMAL_PIP()
            pipParamSet.dwsize = pipParamSet.size()
            pipParamSet.byEnable = 1
            pipParamSet.struPipRegion.dwPointNum = pipRegion.dwPointNum
            // Copies every slot of the cached polygon, not only its first dwPointNum slots, so
            // unused slots carry whatever pipRegion holds.
            for (i in 0..<pipRegion.struPos.size) {
                val pos = pipParamSet.struPipRegion.struPos[i]
                pos.fX = pipRegion.struPos[i].fX
                pos.fY = pipRegion.struPos[i].fY
            }


            // The mapping is the inverse of loadThermalMode's: thermal is pipMode 2, fuse is 1
            // with overlap 1, PIP is 0 with overlap 1, and visible light is 0 with overlap 0.
            // MODE_THERMAL leaves fDistance and byOverlapType at zero. Any other FusionMode value
            // takes the else branch and sends pipMode 0 with overlap 0.
            when (thermalMode) {
                FusionMode.MODE_THERMAL -> {
                    pipParamSet.byPipMode = 2
                }

                FusionMode.MODE_FUSE -> {//双光谱


                    pipParamSet.byPipMode = 1
                    // fuseDistance only chooses where the distance comes from. Zero or negative
                    // keeps the distance just read from the device; a positive value sends the
                    // stored "FuseDistance" preference, read with default 1.0, and not
                    // fuseDistance itself. For example, fuseDistance 3.0 with a stored 2.5 sends
                    // 2.5.
                    pipParamSet.fDistance = if(fuseDistance <= 0f) pipParam.fDistance else PrefsUtil.getFloat2("FuseDistance",1.0f)
                    pipParamSet.byOverlapType = 1

                }

                FusionMode.MODE_PIP -> {//画中画
                    pipParamSet.byPipMode = 0
                    pipParamSet.fDistance = if(fuseDistance <= 0f) pipParam.fDistance else PrefsUtil.getFloat2("FuseDistance",1.0f)
                    pipParamSet.byOverlapType = 1
                }

                FusionMode.MODE_VISIBLE_LIGHT -> {//可见光
                    pipParamSet.byPipMode = 0
                    pipParamSet.fDistance = if(fuseDistance <= 0f) pipParam.fDistance else PrefsUtil.getFloat2("FuseDistance",1.0f)
                    pipParamSet.byOverlapType = 0
                }

                else -> {}
            }
            pipParamSet.write()

            // The condition buffer for the set is built anew with the same channel instead of
            // reusing the get's buffer.
            val byResSet = HCNetSDKByJNA.INT_ARRAY(1)
            byResSet.iValue[0] = getChannelNo2()
            byResSet.write()

            val struSetSTDConfig = HCNetSDKByJNA.NET_DVR_STD_CONFIG()
            // For a set, the structure travels in lpInBuffer and no output buffer is given.
            struSetSTDConfig.lpOutBuffer = null
            struSetSTDConfig.lpInBuffer = pipParamSet.getPointer()
            struSetSTDConfig.dwInSize = pipParamSet.size()
            struSetSTDConfig.lpCondBuffer = byResSet.getPointer()
            struSetSTDConfig.dwCondSize = byResSet.size()
            struSetSTDConfig.write()

            val success = HCNetSDKJNAInstance.getInstance().NET_DVR_SetSTDConfig(
                userID,
                6769,
                struSetSTDConfig.getPointer()
            )

            if (success) {
                emitter.onComplete()
                Logger.i(logTag, "setISPCameraParam success")
            } else {
                emitter.onError(createLastError(null))
                logSdkError("setISPCameraParam getSTDConfig")
            }
        }
    }

    /**
     * Logs msg together with the SDK's current last-error code. Like createLastError, it must
     * directly follow the failing call.
     */
    private fun logSdkError(msg: String) {
        Logger.e(
            logTag,
            msg + "-lastError: " + HCNetSDKJNAInstance.getInstance().NET_DVR_GetLastError()
        )
    }

    /**
     * Blocking GET of the stepless digital zoom. A reply without zoomRadio throws at the !!; that,
     * like a network or parse error, is swallowed and leaves multipleLevel unchanged.
     */
    fun loadDigitalZoom(thermometryDevice: ThermometryDevice2) {
        val url ="$baseUrl/ISAPI/Image/channels/${getChannelNo2()}/GetSteplessDigitalZoom?format=json"
        try {
            val  request = Request.Builder().url(url).get().build()
            val  response = httpClient.newCall(request).execute()
            val responseBody=  response.body
            val inputStream: InputStream? = responseBody?.byteStream()
            val body: ByteArray? = inputStream?.readBytes()
            if (body != null) {
                val responseString = String(body)
                val parseObject = Gson().fromJson(responseString, MultipleResultValue::class.java)
                val zoomRadio = parseObject.zoomRadio
                thermometryDevice.multipleLevel = zoomRadio!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * true (auto adjust) writes "close" and false writes "auto"; isTemperatureEnabled reads
     * "close" back as true.
     */
    private fun toFfcMode(isAutoAdjust: Boolean): String {
        return if (isAutoAdjust) "close" else "auto"
    }

    /**
     * 获取分辨率宽高
     */
    override fun getResolution(): Pair<Int, Int> {
        // The streaming capability path uses the channel number times 100: channel 1 queries
        // streaming channel 100, and channel 2 queries 200.
        val url ="$baseUrl/ISAPI/Streaming/channels/${getChannelNo2() * 100}/capabilities\r\n"
        try {
            val  request = Request.Builder().url(url).get().build()
            val  response = httpClient.newCall(request).execute()
            val responseBody=  response.body
            val inputStream: InputStream? = responseBody?.byteStream()
            val body: ByteArray? = inputStream?.readBytes()
            val trimmedBytes = trimXmlBytes(body = body)
            val responseString = trimmedBytes?.let { String(it) }
            Logger.e(logTag, "result:$responseString")
            // The lookbehind and lookahead pull out the opt attribute of the width and height
            // elements, a comma list such as "640,320".
            val xmlWidthRegex = Regex("(?<=<videoResolutionWidth opt=\").+.(?=\")")
            val xmlHeightRegex = Regex("(?<=<videoResolutionHeight opt=\").+.(?=\")")
            responseString?.let {
                val xmlWidthMatchResult = xmlWidthRegex.find(responseString)
                val xmlHeightMatchResult = xmlHeightRegex.find(responseString)
                if (xmlWidthMatchResult == null || xmlHeightMatchResult == null) {
                    return Pair(0, 0)
                } else {
                    val xmlWidthValue = xmlWidthMatchResult.value.split(",")
                    val xmlHeightValue = xmlHeightMatchResult.value.split(",")
                    // Trace: width opt "640,320" and height opt "512,256" have equal sizes but
                    // different first two entries, so this branch runs and returns (640, 512).
                    // Lists whose first two entries are equal skip the branch and end at (0, 0).
                    // When both lists have a single entry, reading index 1 throws and is caught,
                    // which also gives (0, 0).
                    if (xmlWidthValue.size != xmlHeightValue.size
                        || xmlWidthValue[0] != xmlWidthValue[1]
                        || xmlHeightValue[0] != xmlHeightValue[1]
                    ) {
                        // A one-entry list gives 0 for its side. For example, width "640" with
                        // height "512,256" has unequal sizes, enters the branch and returns (0,
                        // 512).
                        val xmlWidth: Int = if (xmlWidthValue.size == 1) {
                            0
                        } else {
                            xmlWidthValue[0].toInt()
                        }
                        val xmlHeight: Int = if (xmlHeightValue.size == 1) {
                            0
                        } else {
                            xmlHeightValue[0].toInt()
                        }
                        return Pair(xmlWidth, xmlHeight)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Pair(0, 0)
        }
        return Pair(0, 0)
    }

    /**
     * smart温度显示开关
     */
    override fun setTemperatureVisible(isrValue: Boolean, funtion: (Boolean) -> Unit) {
        // Sends {"enabled": isrValue} to the stream temperature parameters. funtion fires only
        // when isrValue is false, with true for statusCode 1. Enabling, network failures and parse
        // errors produce no callback.
        val jsonObject = JSONObject()
        jsonObject.put("enabled", isrValue)
        val jsonString = jsonObject.toString()
        val requestBody = RequestBody.create(
            "application/xml;charset=utf-8".toMediaType(),
            jsonString
        )
        val url ="$baseUrl/ISAPI/Thermal/channels/${getChannelNo2()}/StreamTemperatureParams?format=json"
        val  request = Request.Builder().url(url).put(requestBody).build()
        val call = HttpClientHolder.instance.getClient().newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.e(logTag, "setVisibleLimitsValue onFailure:${e.message}")
            }
            override fun onResponse(call: Call, response: Response) {
                try {
                    val responseBody = response.body
                    val inputStream: InputStream? = responseBody?.byteStream()
                    val body: ByteArray? = inputStream?.readBytes()
                    if (body != null) {
                        val responseString = String(body)
                        val result = Gson().fromJson(responseString, ResponseStatus::class.java)
                        if (!isrValue)
                            funtion.invoke(if (result.statusCode == 1) true else false)
                        Logger.e(logTag, "setVisibleLimitsValue e ${result.statusCode}")
                    }
                } catch (e: Exception) {
                    Logger.e(logTag, "setVisibleLimitsValue catch Exception:${e.message}")

                }
            }
        })
    }

    /**
     * Returns the bytes before the first zero byte: [0x3C, 0x61, 0x00, 0x00] gives [0x3C, 0x61],
     * and a body with no zero byte is copied whole. A null body, an empty body or one that starts
     * with a zero byte gives null, which callers turn into a null response string.
     */
    private fun trimXmlBytes(body: ByteArray?): ByteArray? {
        if (body == null) return null
        var length = 0
        for (b in body) {
            if (b == 0.toByte()) {
                break
            }
            length+=1
        }
        if (length == 0) return null
        Logger.i(
            "DeviceAbilityRepoImpl",
            "xml lenght: $length"
        )
        val arrays = ByteArray(length)
        System.arraycopy(body, 0, arrays, 0, length)
        return arrays
    }

    /**
     * Blocking GET of the thermometry basic parameters over HTTP. Only temperatureRange is used,
     * converted by ValueConverter.toTempLevel; errors are logged and leave thermometryLevel
     * unchanged.
     */
    fun loadTempLevel(thermometryDevice: ThermometryDevice2) {
        val url ="$baseUrl/ISAPI/Thermal/channels/${getChannelNo2()}/ixsavel/basicParam"
        try {
            val  request = Request.Builder().url(url).get().build()
            val  response = httpClient.newCall(request).execute()
            val responseBody=  response.body
            val inputStream: InputStream? = responseBody?.byteStream()
            val body: ByteArray? = inputStream?.readBytes()
            val trimmedBytes = trimXmlBytes(body = body)
            val responseString = trimmedBytes?.let { String(it) }
            val xmlMapper = XmlMapper(JacksonXmlModule())
            Logger.e(logTag, "getTempLevel result:$responseString")
            val result = xmlMapper.readValue(responseString, TempLevelResultValue::class.java)
            result.temperatureRange?.let {
                thermometryDevice.thermometryLevel = ValueConverter.toTempLevel(it)
            }
        } catch (e: Exception) {
            Logger.e(logTag, "getTempLevel e:${e.message}")
            e.printStackTrace()
        }
    }


    /**
     * 获取是否支持宏观模式
     */
    override fun isEnabled(): Boolean {
        // Blocking GET of the lens parameters. Returns microEnabled when it is present, and false
        // when it is absent, when the body is null or when the call fails.
        val url ="$baseUrl/ISAPI/Thermal/channels/${getChannelNo2()}/ThermalLensParams?format=json"
        val  request = Request.Builder().url(url).get().build()
        try {
            val  response = httpClient.newCall(request).execute()
            val responseBody=  response.body
            val inputStream: InputStream? = responseBody?.byteStream()
            val body: ByteArray? = inputStream?.readBytes()
            if (body != null) {
                val responseString = String(body)
                Logger.i(logTag, "getMacroMode $responseString")
                val parseObject = Gson().fromJson(responseString, MicroMode::class.java)
                parseObject.microEnabled?.let { return it }
            }
        } catch (e: Exception) {
            Logger.i(logTag, "getMacroMode ${e.message}")
            e.printStackTrace()
        }
        return false
    }

    /**
     * Unknown strings map to 2, the same number as "upperLimit".
     */
    fun tempLevelModeToInt(tempLevel: String): Int {
        return when (tempLevel) {
            "automatic" -> 0
            "manual" -> 1
            "upperLimit" -> 2
            "lowerLimit" -> 3
            else -> 2
        }
    }

    /**
     * Starts manual recording with an empty PUT. funtion receives the parsed status when the body
     * parses, and is not called on a network failure or a parse error.
     */
    override fun setResponseListener(funtion: (ResponseStatus) -> Unit) {
        val requestBody = RequestBody.create(
            "application/xml; charset=utf-8".toMediaType(),
            ""
        )
        val url ="$baseUrl/ISAPI/ContentMgmt/record/control/manual/start?format=json"
        val  request = Request.Builder().url(url).put(requestBody).build()
        Logger.i(logTag, "startRemeteRecordControl start: ${System.currentTimeMillis()}")

        val call = HttpClientHolder.instance.getClient().newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.e(logTag, "startRemeteRecordControl e $e")
            }
            override fun onResponse(call: Call, response: Response) {
                try {
                    val responseBody=  response.body
                    val inputStream: InputStream? = responseBody?.byteStream()
                    val body: ByteArray? = inputStream?.readBytes()
                    if (body != null) {
                        val responseString = String(body)
                        Logger.i(logTag, "startRemeteRecordControl result: $responseString")
                        val parseObject = Gson().fromJson(responseString, ResponseStatus::class.java)
                        funtion.invoke(parseObject)
                    }
                } catch (e: Exception) {
                    Logger.e(logTag, "startRemeteRecordControl e ${e.message}")
                }
            }
        })
    }

    /**
     * Read-modify-write of the basic parameters: a get with 3621, a change to byIxsavelUnit only,
     * and a set with 3622. Every other field therefore goes back to the device exactly as it was
     * returned.
     */
    override fun setTemperatureUnit(
        userID: Int,
        thermometryUnit: ThermometryUnitType
    ): Completable {
        return Completable.create { emitter ->
            val struParam = buildThermometryBasicParam()
            val struSTDConfig = struParam.second
            if (HCNetSDKJNAInstance.getInstance().NET_DVR_GetSTDConfig(
                    userID, 3621, struSTDConfig.getPointer())
                ) {
                struSTDConfig.read()
                struParam.first.read()
                struParam.third.read()
                struParam.first.byIxsavelUnit = thermometryUnit.value.toByte()
                struParam.first.write()

                // The set reuses the parameter and condition memory from the get; only a new
                // config structure is built, with the parameter block as its input buffer.
                val struSTDConfigSet = HCNetSDKByJNA.NET_DVR_STD_CONFIG()
                struSTDConfigSet.lpOutBuffer = null
                struSTDConfigSet.dwInSize = struParam.first.size()
                struSTDConfigSet.lpCondBuffer = struParam.third.getPointer()
                struSTDConfigSet.dwCondSize = struParam.third.size()
                struSTDConfigSet.lpInBuffer = struParam.first.getPointer()
                struSTDConfigSet.write()

                val success = HCNetSDKJNAInstance.getInstance().NET_DVR_SetSTDConfig(
                    userID, 3622, struSTDConfigSet.getPointer())
                if (success) {
                    Logger.i(logTag, "setIxsavelUnit setSTDConfig success")
                    emitter.onComplete()
                } else {
                    logSdkError("setIxsavelUnit setSTDConfig ")
                    emitter.onError(createLastError(null))
                }
            } else {
                logSdkError("setIxsavelUnit getSTDConfig")
                emitter.onError(createLastError(null))
            }
        }
    }

    /**
     * Asynchronous GET of the manual recording capabilities, parsed as a ResponseStatus and handed
     * to funtion. Only parse errors are caught here, and funtion is not called on a network
     * failure.
     */
    override fun setErrorListener(funtion: (ResponseStatus) -> Unit) {
        val url ="$baseUrl/ISAPI/ContentMgmt/record/control/manual/capabilities?format=json\r\n"
        val  request = Request.Builder().url(url).get().build()
        val call =  httpClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.e(logTag, "recordControlMmanualCcapabilities e $e")
            }
            override fun onResponse(call: Call, response: Response) {
                val responseBody = response.body
                val inputStream: InputStream? = responseBody?.byteStream()
                val body: ByteArray? = inputStream?.readBytes()
                if (body != null) {
                    try {
                        val responseString = String(body)
                        val parseObject =
                            Gson().fromJson(responseString, ResponseStatus::class.java)
                        funtion.invoke(parseObject)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Returns the raw reply of a GET on the channel's pip resource, made through the handle-based
     * helper with the current login handle.
     */
    override suspend fun queryFirmwareVersion(): String {
        val resourcePath = "GET /ISAPI/Thermal/channels/${getChannelNo2()}/pip"
        val content = ""
        return requestXmlConfigWithHandle(logTag, resourcePath, content, 20000, loginHandler2)
    }

    /**
     * timeMode, localTime and timeZone are inserted into the XML unescaped, so they must not
     * contain XML special characters. The status returned by requestStatusXml is not checked.
     */
    override fun setDeviceTime(deviceTime: DeviceTime) {

        val resourcePath ="PUT /ISAPI/System/time"
        val content = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                "<Time version=\"2.0\" xmlns=\"http://www.isapi.org/ver20/XMLSchema\">\n" +
                "    <timeMode>${deviceTime.timeMode}</timeMode>\n" +
                "    <localTime>${deviceTime.localTime}</localTime>\n" +
                "    <timeZone>${deviceTime.timeZone}</timeZone>\n" +
                "</Time>"
        requestStatusXml(
            logTag,
            resourcePath,
            content,
            20000
        )
    }

    /**
     * Blocking GET of the device time, which goes to funtion on success. On an exception the
     * callback runs only when isSaveImage is true, with an empty DeviceTime; otherwise a failure
     * produces no callback.
     */
    override fun getDeviceTime(isSaveImage: Boolean, funtion: (DeviceTime) -> Unit) {
        val urll ="$baseUrl/ISAPI/System/time"
        try {
            val  request = Request.Builder().url(urll).get().build()
            val  response = httpClient.newCall(request).execute()
            val responseBody=  response.body
            val inputStream: InputStream? = responseBody?.byteStream()
            val body: ByteArray? = inputStream?.readBytes()
            val trimmedBytes = body?.let { trimXmlBytes(body = it) }
            val responseString = trimmedBytes?.let { String(it) }
            val xmlModule = JacksonXmlModule()
            val xmlMapper = XmlMapper(xmlModule)
            Logger.e(logTag, "result:$responseString")
            val result = xmlMapper.readValue(responseString, DeviceTime::class.java)
            if (result != null) {
                funtion.invoke(result)
                Logger.i(logTag, "getDeviceTime localTime ${result.localTime}  $isSaveImage")
            }
        } catch (e: Exception) {
            if (isSaveImage) {
                funtion.invoke(DeviceTime("", "", ""))
            }
            e.printStackTrace()
        }
    }


    /**
     * Returns the same Single as getThermometryInfo.
     */
    override fun getAllDeviceInfo(userID: Int): Single<ThermometryDevice2> = getThermometryInfo(userID)

    /**
     * Builds a ThermometryDevice2 when subscribed. The SDK loaders for basic parameters, presets
     * and palette decide success: when one returns false, the Single fails with the SDK's last
     * error. The HTTP loaders in between mostly catch their own errors and leave their fields at
     * defaults. loadPseudoCapabilities does not catch, and RxJava delivers an exception thrown
     * inside Single.create as onError.
     */
    override fun getThermometryInfo(userID: Int): Single<ThermometryDevice2> {
        Logger.i(logTag, "getAllDeviceInfo before request")
        return Single.create { emitter ->
            Logger.i(logTag, "getAllDeviceInfo request")
            val thermometryDevice = ThermometryDevice2()
            // Disposal is checked once before any work starts; a disposal during the blocking
            // loaders below is not observed.
            if (emitter.isDisposed) {
                Logger.e(logTag, "getAllDeviceInfo isDisposed")
                return@create
            }
            if (!loadThermometryBasicParam2(userID, thermometryDevice)) {
                emitter.onError(createLastError(null))
                return@create
            }
            if (!loadThermometryPresets(userID, thermometryDevice)) {
                emitter.onError(createLastError(null))
                return@create
            }
            // Each loader below blocks on its own request, so the Single lasts as long as all of
            // them run in sequence and should be subscribed on a thread that may block.
            loadDeviceInfo(thermometryDevice = thermometryDevice)
            loadThermometryRegionCapabilities(thermometryDevice)
            loadPseudoCapabilities(thermometryDevice)
            loadTempLevel(thermometryDevice =thermometryDevice)
            loadColorDistribution(thermometryDevice =thermometryDevice)
            loadImageColor(thermometryDevice =thermometryDevice)
            loadDigitalZoom(thermometryDevice =thermometryDevice)
            loadHandTempRange(thermometryDevice =thermometryDevice)
            loadThermometryScene(thermometryDevice =thermometryDevice)
            loadDistanceCapabilities(thermometryDevice)
            loadFusionCapability(thermometryDevice)
            if (!loadPalette(userID, thermometryDevice)) {
                emitter.onError(createLastError(null))
                return@create
            }
            // loadPipSettings has no catch of its own, so its network errors are absorbed here and
            // the device is still emitted.
            try{
                loadPipSettings(thermometryDevice)
            }catch (e: Exception){
                e.printStackTrace()
            }
            // loadThermalMode also refreshes pipRegion for setThermalMode. It runs only when
            // isShowThermalModel is already true at this point, and a false result from it fails
            // the Single.
            if(thermometryDevice.isShowThermalModel) {
                try {
                if (!loadThermalMode(userID, thermometryDevice)) {
                    emitter.onError(createLastError(null))
                    return@create
                }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            emitter.onSuccess(thermometryDevice)
        }
    }

    /**
     * Blocking GET of the channel's image capabilities; parsePseudoColors adds the palette names
     * found in the text to paletteArray. Returns false only for a null body, and
     * getThermometryInfo does not check the result. Network exceptions are not caught here.
     */
    private fun loadPseudoCapabilities(thermometryDevice: ThermometryDevice2): Boolean {
        val urll ="$baseUrl/ISAPI/Image/channels/${getChannelNo2()}/capabilities\r\n"
        val  request = Request.Builder().url(urll).get().build()
        val  response = httpClient.newCall(request).execute()
        StringBuilder().append("loadPseudoCapabilities response ").append(response)
        val responseBody=  response.body
        val inputStream: InputStream? = responseBody?.byteStream()
        val body: ByteArray? = inputStream?.readBytes()
        body?:return false
        val responseString = String(body)
        parsePseudoColors(responseString, thermometryDevice)
        Logger.e(logTag, "getCapabilities $responseString")
        return true
    }


    /**
     * Blocking GET of scene 1, the same resource that setThermometryRegions and setTempPresets
     * write. The parsed scene replaces themScene, and any failure leaves themScene unchanged.
     */
    fun loadThermometryScene(thermometryDevice: ThermometryDevice2) {
        val urll ="$baseUrl/ISAPI/Thermal/channels/${getChannelNo2()}/ixsavel/1"
        try {
            val  request = Request.Builder().url(urll).get().build()
            val  response = httpClient.newCall(request).execute()
            val responseBody=  response.body
            val inputStream: InputStream? = responseBody?.byteStream()
            val body: ByteArray? = inputStream?.readBytes()
            val trimmedBytes = body?.let { trimXmlBytes(body = it) }
            val responseString = trimmedBytes?.let { String(it) }
            val xmlModule = JacksonXmlModule()
            val xmlMapper = XmlMapper(xmlModule)
            val result = xmlMapper.readValue(responseString, IxsavelScene::class.java)
            result?.let {
                thermometryDevice.themScene = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * isSupportDistanceShareDistance is true only when the element is present with the exact text
     * true. It is false when the element is absent or the body is null, and an exception leaves
     * the field as it was.
     */
    private  fun loadFusionCapability(thermometryDevice: ThermometryDevice2)
    {
        val urll ="${DeviceHosts.deviceUrl(deviceIp, "http")}/ISAPI/Thermal/capabilities"
        try {
            val request = Request.Builder().url(urll).get().build()
            val inputStream: InputStream? = httpClient.newCall(request).execute().body!!.byteStream()
            val body: ByteArray? = inputStream?.readBytes()
            body ?: kotlin.run {
                thermometryDevice.isSupportDistanceShareDistance = false
                return
            }
            val responseString = String(body)
            if (responseString.contains("<isSupportFusionAndIxsavelShareDistance>")) {
                thermometryDevice.isSupportDistanceShareDistance =
                    responseString.contains("<isSupportFusionAndIxsavelShareDistance>true</isSupportFusionAndIxsavelShareDistance>")
            } else {
                thermometryDevice.isSupportDistanceShareDistance = false
            }
            Logger.e(logTag, "getCapabilities $responseString")
        } catch (e: Exception) {
            Logger.e(logTag, "catch error ${e.message}")
        }
    }


    /**
     * Region mode is shown when the capabilities list a maxRegionNum other than 0:
     * <maxRegionNum>4</maxRegionNum> gives true and <maxRegionNum>0</maxRegionNum> gives false. No
     * element or no body gives false, and exceptions leave the field untouched.
     */
    private fun loadThermometryRegionCapabilities(thermometryDevice: ThermometryDevice2) {
        val urll ="$baseUrl/ISAPI/Thermal/channels/${getChannelNo2()}/ixsavel/0/capabilities\r\n"
        val  request = Request.Builder().url(urll).get().build()
        try {
            val  response = HttpClientHolder.instance.getClient().newCall(request).execute()
            val body: ByteArray? = response.body!!.byteStream().readBytes()
            body ?: kotlin.run {
                thermometryDevice.isShowThermalRegionModel = false
                return
            }
            val responseString = String(body)
            if (responseString.contains("<maxRegionNum>")) {
                thermometryDevice.isShowThermalRegionModel =
                    !responseString.contains("<maxRegionNum>0</maxRegionNum>")
            } else {
                thermometryDevice.isShowThermalRegionModel = false
            }
            Logger.e(logTag, "getCapabilities $responseString")
        } catch (e: Exception) {
            StringBuilder().append("loadIxsavelRegionCapabilities try error ").append(e.message).toString()
        }
    }

    private fun loadDistanceCapabilities(thermometryDevice: ThermometryDevice2) {
        // Cleared first, so a failed read leaves isDistanceUnavailable reporting true instead of
        // answering from an earlier read.
        distanceCapabilities = null
        val  urll ="$baseUrl/ISAPI/Thermal/channels/${getChannelNo2()}/ixsavel/basicParam/capabilities\r\n"
        try {
            val  request = Request.Builder().url(urll).get().build()
            val  response = httpClient.newCall(request).execute()
            val responseBody=  response.body
            val inputStream: InputStream? = responseBody?.byteStream()
            val body: ByteArray? = inputStream?.readBytes()
            val trimmedBytes = body?.let { trimXmlBytes(body = it) }
            val responseString = trimmedBytes?.let { String(it) }
            val xmlModule = JacksonXmlModule()
            val xmlMapper = XmlMapper(xmlModule)
            Logger.e(logTag, "result:$responseString")
            val result = xmlMapper.readValue(responseString, DistanceCapabilities::class.java)
            distanceCapabilities = result
            result?.let {
                // Matches the text "100~450" anywhere in the string form of temperatureRange.
                thermometryDevice.is450TemperatureRange = it.temperatureRange.toString().contains("100~450")
            }
        } catch (e: Exception) {
            Logger.e(logTag, "loadCapabilitiesByISAPI ${e.message}")
        }
    }
    /**
     * Copies the basic parameters from the SDK into thermometryDevice: the three display flags,
     * emissivity, distance, ambient temperature and both units. When the get fails it logs the
     * last error and returns false, and getThermometryInfo then fails the whole load.
     */
    private fun loadThermometryBasicParam2(loginHandler: Int, thermometryDevice: ThermometryDevice2): Boolean {
        /**
         *
         * 加载红外测温的基础参数
         */
        Logger.i(
            logTag,
            "loadIxsavelBasicParam() called with: userID = [ $loginHandler ], ixsavelDevice = [ $thermometryDevice ]"
        )
        val struParam = buildThermometryBasicParam()
        val struSTDConfig = struParam.second
        if (HCNetSDKJNAInstance.getInstance().NET_DVR_GetSTDConfig(
                loginHandler,
                3621,
                struSTDConfig.getPointer()
            )
        ) {
            struSTDConfig.read()
            struParam.first.read()
            struParam.third.read()
            thermometryDevice.enableCenterTem =
                struParam.first.byDisplayCentreTemperatureEnabled.toInt() == 1
            thermometryDevice.enableHighTem =
                struParam.first.byDisplayMaxTemperatureEnabled.toInt() == 1
            thermometryDevice.enableLowTem =
                struParam.first.byDisplayMinTemperatureEnabled.toInt() == 1
            thermometryDevice.emissivity = struParam.first.fEmissivity
            if (struParam.first.byDistanceUnit.toInt() == 2) {
                // wDistance is a 16-bit field read as unsigned. With byDistanceUnit 2 it holds
                // hundredths, so a raw 150 becomes 1.5. Any other unit uses the raw value, so
                // 40000, stored as the signed short -25536, reads as 40000.0.
                val unsigned = struParam.first.wDistance.toUShort().toInt()
                thermometryDevice.distance = unsigned.toFloat() / 100
            } else {
                val unsigned = struParam.first.wDistance.toUShort().toInt()
                thermometryDevice.distance = unsigned.toFloat()
            }
            thermometryDevice.environmentTemperature = struParam.first.iEnviroTemperature
            thermometryDevice.thermometryUnit =
                ValueConverter.toThermometryUnit(struParam.first.byIxsavelUnit.toInt())
            thermometryDevice.distanceUnit = struParam.first.byDistanceUnit.toInt()
            Logger.i(logTag,"getIxsavelBasicParam success tempUnit${thermometryDevice.thermometryUnit}  distanceUnit  ${thermometryDevice.distanceUnit}")
            return true
        } else {
            logSdkError("getIxsavelBasicParam")
            return false
        }
    }

    /**
     * Rebuilds presetInfoArray from the SDK preset table, using a get with 3624 whose condition
     * carries the channel. Only enabled entries of rule type 1 become frame presets, each with its
     * polygon points; type 0 and other types are skipped. The table index i is kept as
     * presetIndex, which applyPresetRegions later uses to address the scene's region list.
     */
    private fun loadThermometryPresets(loginHandler: Int, thermometryDevice: ThermometryDevice2): Boolean {
        // Cleared before the call, so a failed get leaves the list empty rather than stale.
        thermometryDevice.presetInfoArray.clear()
        val struParam = HCNetSDKByJNA.NET_DVR_IXSAVEL_PRESETINFO()
        struParam.dwsize = struParam.size()
        struParam.write()

        val struParam2 = HCNetSDKByJNA.NET_DVR_IXSAVEL_COND()
        struParam2.dwsize = struParam2.size()
        struParam2.dwChannel = getChannelNo2()
        struParam2.write()

        val struSTDConfig = HCNetSDKByJNA.NET_DVR_STD_CONFIG()
        struSTDConfig.lpOutBuffer = struParam.getPointer()
        struSTDConfig.dwOutSize = struParam.size()
        struSTDConfig.lpInBuffer = null
        struSTDConfig.lpCondBuffer = struParam2.getPointer()
        struSTDConfig.dwCondSize = struParam2.size()
        struSTDConfig.write()


        val success =
            HCNetSDKJNAInstance.getInstance().NET_DVR_GetSTDConfig(loginHandler, 3624, struSTDConfig.getPointer())
        if (success) {
            struParam.read()
            // Walks every slot of the fixed-size table and keeps the gaps left by disabled slots:
            // enabled slots 0 and 2 produce presets with indices 0 and 2.
            for (i in 0..<struParam.struPresetInfo.size) {
                if (struParam.struPresetInfo[i].byEnabled.toInt() == 1) {
                    when (struParam.struPresetInfo[i].byRuleCalibType.toInt()) {
                        0 -> {}
                        1 -> {
                            val thermalRange = ArrayList<ThermalPoint2>()
                            // Only the first dwPointNum positions of the polygon are taken as
                            // points.
                            for (j in 0..<struParam.struPresetInfo[i].struRegion.dwPointNum) {
                                val point = struParam.struPresetInfo[i].struRegion.struPos[j]
                                thermalRange.add(ThermalPoint2(point.fX, point.fY))
                            }
                            val presetInfo = ThermometryPresetInfo2(
                                i, presetType = ThermometryPresetInfoType2.IxsavelPresetInfoTypeFrame, point = null, thermalRange = thermalRange
                            )
                            presetInfo.presetIndex = i
                            thermometryDevice.presetInfoArray.add(presetInfo)
                        }
                    }
                }
            }
            Logger.i("presetInfoArray", "presetInfoArraySIze: ${thermometryDevice.presetInfoArray.size}")
            return true
        } else {
            logSdkError("getIxsavelPresetInfo getSTDConfig")
            return false
        }
    }


    /**
     * Reads the PIP capabilities as plain text. A null body marks PIP as supported and returns
     * false; a reply containing "statusCode" marks it unsupported; and "blending" anywhere in the
     * reply enables blending. The whole text is kept in allString.
     */
    private fun loadPipSettings(thermometryDevice: ThermometryDevice2): Boolean {/**
     *
     *  获取红外图像融合信息
     */
        val urll = "$baseUrl/ISAPI/Thermal/channels/${getChannelNo2()}/pip/capabilities\r\n"
        val request = Request.Builder().url(urll).get().build()
        val response = httpClient.newCall(request).execute().body
        val inputStream: InputStream? = response?.byteStream()
        val body: ByteArray? = inputStream?.readBytes()

        if (body == null) {
            thermometryDevice.pipSupported = true
            return false
        }

        val responseString = String(body)

        thermometryDevice.pipSupported =  !responseString.contains("statusCode")
        thermometryDevice.blendingEnable =  responseString.contains("blending")
        thermometryDevice.allString = responseString
        return true
    }

    /**
     * Gets the current PIP structure with 6768, caches its region in pipRegion, and maps mode and
     * overlap back to a FusionMode: 0/0 is visible light, 0/1 PIP, 1 fuse and 2 thermal. Other
     * combinations leave thermalMode unchanged, as does a failed get, which returns false.
     */
    private fun loadThermalMode(loginHandler: Int, deviceInfo: ThermometryDevice2): Boolean {
        val struParam = HCNetSDKByJNA.NET_DVR_THERMAL_PIP()
        struParam.dwsize = struParam.size()
        struParam.write()

        val byRes = HCNetSDKByJNA.INT_ARRAY(1)
        byRes.iValue[0] = getChannelNo2()
        byRes.write()

        val struSTDConfig = HCNetSDKByJNA.NET_DVR_STD_CONFIG()
        struSTDConfig.lpOutBuffer = struParam.getPointer()
        struSTDConfig.dwOutSize = struParam.size()
        struSTDConfig.lpInBuffer = null
        struSTDConfig.lpCondBuffer = byRes.getPointer()
        struSTDConfig.dwCondSize = byRes.size()
        struSTDConfig.write()


        val success = HCNetSDKJNAInstance.getInstance().NET_DVR_GetSTDConfig(
            loginHandler, 6768, struSTDConfig.getPointer())
        if (success) {
            struSTDConfig.read()
            struParam.read()
            // pipRegion now refers to the polygon nested in struParam, so it keeps the values from
            // this read.
            pipRegion = struParam.struPipRegion
            when (struParam.byPipMode.toInt()) {
                0 -> when (struParam.byOverlapType.toInt()) {
                    0 -> deviceInfo.thermalMode = FusionMode.MODE_VISIBLE_LIGHT
                    1 -> deviceInfo.thermalMode = FusionMode.MODE_PIP
                }

                1 -> deviceInfo.thermalMode = FusionMode.MODE_FUSE
                2 -> deviceInfo.thermalMode = FusionMode.MODE_THERMAL
            }
            Logger.i(logTag, "getISPCameraParam loadThermalMode success")
            return true
        } else {
            logSdkError("getISPCameraParam loadThermalMode getSTDConfig")
            return false
        }
    }

    /**
     * Reads the camera parameter block with GetDVRConfig 3368 and uses only byPaletteMode from it.
     * Returns false on an SDK failure, which fails getThermometryInfo.
     */
    private fun loadPalette(loginHandler: Int, thermometryDevice: ThermometryDevice2): Boolean {
        Logger.i(logTag, "loadPseudo() called with: userID = [ $loginHandler ], ixsavelDevice = [ $thermometryDevice ]")
        val refParam = HCNetSDKByJNA.NET_DVR_CAMERAPARAMCFG_EX()
        val bytesReturned = IntByReference(0)
        val success = HCNetSDKJNAInstance.getInstance().NET_DVR_GetDVRConfig(loginHandler, 3368, getChannelNo2(), refParam.getPointer(), refParam.size(), bytesReturned)
        if (success) {
            Logger.i(logTag, "getValriRel success")
            refParam.read()
            // byPaletteMode is mapped through ValueConverter, the inverse of Palette.value used in
            // setPalette.
            thermometryDevice.palette = ValueConverter.toPalette(refParam.byPaletteMode.toInt())
            return true
        } else {
            logSdkError("setValriRel getDVRConfig")
            return false
        }
    }


    /**
     * Adds one Palette for each name found by substring search, in the fixed order of these
     * checks, so paletteArray follows this order and not the order of the reply. Entries are
     * appended rather than replaced, so calling this twice on the same device adds duplicates.
     */
    private fun parsePseudoColors(responseString: String, thermometryDevice: ThermometryDevice2) {
        if (responseString.contains("WhiteHot")) {
            thermometryDevice.paletteArray.add(Palette.HotWhite)
        }
        if (responseString.contains("BlackHot")) {
            thermometryDevice.paletteArray.add(Palette.HotBlack)
        }
        if (responseString.contains("Fusion1")) {
            thermometryDevice.paletteArray.add(Palette.Fuse1)
        }
        if (responseString.contains("Rainbow")) {
            thermometryDevice.paletteArray.add(Palette.Rainbow)
        }
        if (responseString.contains("Fusion2")) {
            thermometryDevice.paletteArray.add(Palette.Fuse2)
        }
        if (responseString.contains("Ironbow1")) {
            thermometryDevice.paletteArray.add(Palette.IronRed1)
        }
        if (responseString.contains("Ironbow2")) {
            thermometryDevice.paletteArray.add(Palette.IronRed2)
        }
        if (responseString.contains("Sepia")) {
            thermometryDevice.paletteArray.add(Palette.Puce)
        }
        if (responseString.contains("Color1")) {
            thermometryDevice.paletteArray.add(Palette.Color1)
        }
        if (responseString.contains("Color2")) {
            thermometryDevice.paletteArray.add(Palette.Color2)
        }
        if (responseString.contains("IceFire")) {
            thermometryDevice.paletteArray.add(Palette.IceFire)
        }
        // "Rain," includes the comma so that a listed "Rainbow" does not also add Palette.Rain.
        if (responseString.contains("Rain,")) {
            thermometryDevice.paletteArray.add(Palette.Rain)
        }
        if (responseString.contains("RedHot")) {
            thermometryDevice.paletteArray.add(Palette.HotRed)
        }
        if (responseString.contains("GreenHot")) {
            thermometryDevice.paletteArray.add(Palette.HotGreen)
        }
        if (responseString.contains("DeepBlue")) {
            thermometryDevice.paletteArray.add(Palette.DeepBlue)
        }
        // These last three names are written in lower case, and contains is case-sensitive.
        if (responseString.contains("blueRed")) {
            thermometryDevice.paletteArray.add(Palette.BlueRed_online)
        }

        if (responseString.contains("greenYellow")) {
            thermometryDevice.paletteArray.add(Palette.GreenYellow)
        }

        if (responseString.contains("blueYellow")) {
            thermometryDevice.paletteArray.add(Palette.BlueYellow)
        }
    }


    /**
     * Stops manual recording with an empty PUT. The parsed status goes to funtion, which is
     * skipped on a network failure or a parse error.
     */
    override fun setStatusListener(funtion: (ResponseStatus) -> Unit) {
        val requestBody = RequestBody.create(
            "application/xml;charset=utf-8".toMediaType(),
            ""
        )
        val url ="$baseUrl/ISAPI/ContentMgmt/record/control/manual/stop?format=json"
        val  request = Request.Builder().url(url).put(requestBody).build()
        Logger.i(
            logTag,
            "stopRemeteRecordControl start: ${System.currentTimeMillis()}"
        )
        val  call = HttpClientHolder.instance.getClient().newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.e(logTag, "stopRemeteRecordControl e ${e}")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val responseBody = response.body
                    val inputStream: InputStream? = responseBody?.byteStream()
                    val body: ByteArray? = inputStream?.readBytes()
                    if (body != null) {
                        val responseString = String(body)
                        Logger.i(
                            logTag,
                            "stopRemeteRecordControl result: $responseString"
                        )
                        val parseObject =
                            Gson().fromJson(responseString, ResponseStatus::class.java)
                        funtion.invoke(parseObject)
                    }
                } catch (e: Exception) {
                    Logger.e(logTag, "stopRemeteRecordControl e ${e.message}")
                }
            }
        })
    }


    var presetIndex = 0

    /**
     * Writes the FFC mode through the handle-based helper and reports isSuccess on the calling
     * thread once the helper returns.
     */
    override fun setAutoAdjust(isAutoAdjust: Boolean, funtion: (Boolean) -> Unit) {
        val resourcePath = "PUT /ISAPI/Image/channels/${getChannelNo2()}/FFC"
        val content = "<root>\n" +
                "<mode>${toFfcMode(isAutoAdjust)}</mode>\n" +
                "</root>"

        val  result = requestStatusWithHandle(
            logTag,
            resourcePath,
            content,
            20000,
            loginHandler2
        )

        funtion.invoke( result.isSuccess)
    }
    /**
     * Writes the AGC mode derived from colorValue: 1 sends the linear distribution's value, and 2
     * or any other number sends the histogram one.
     */
    override fun setColorPalette(colorValue: Int, funtion: (Boolean) -> Unit) {
        val resourcePath = "PUT /ISAPI/image/channels/${getChannelNo2()}/AGC"
        val content = "<root>\n" +
                "<AGCMode>${toColorDistribution(colorValue).value}</AGCMode>\n" +
                "</root>"

        val  result = requestStatusWithHandle( logTag, resourcePath, content, 20000, loginHandler2)
        funtion.invoke( result.isSuccess)
    }


    /**
     * loadColorDistribution reads back only "linear" versus anything else, which matches this
     * two-way choice.
     */
    private fun toColorDistribution(colorValue: Int): TempColorDistribution {
        return when (colorValue) {
            1 -> TempColorDistribution.TEMP_LEVEL_LINEAR
            2 -> TempColorDistribution.TEMP_LEVEL_HISTOGRAM
            else -> TempColorDistribution.TEMP_LEVEL_HISTOGRAM
        }
    }

    /**
     * Triggers a snapshot with an empty PUT and passes the parsed status to funtion. Its log lines
     * use their own tag and include the URL.
     */
    override fun setResultListener(funtion: (ResponseStatus) -> Unit) {
        val requestBody = RequestBody.create(
            "application/xml;charset=utf-8".toMediaType(),
            ""
        )
        val url ="$baseUrl/ISAPI/ContentMgmt/ManualTriggerFendeTroSnapshot?format=json"
        val  request = Request.Builder().url(url).put(requestBody).build()
        Logger.i("ManualTriggerFendeTroSnapshot", "start: ${System.currentTimeMillis()}")
        val call = HttpClientHolder.instance.getClient().newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.e("ManualTriggerFendeTroSnapshot", "$url e $e")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val inputStream: InputStream? = response.body?.byteStream()
                    val body: ByteArray? = inputStream?.readBytes()
                    if (body != null) {
                        val responseString = String(body)
                        Logger.i("ManualTriggerFendeTroSnapshot", "result: $responseString")
                        val parseObject =
                            Gson().fromJson(responseString, ResponseStatus::class.java)
                        funtion.invoke(parseObject)
                    }
                } catch (e: Exception) {
                    Logger.e("ManualTriggerFendeTroSnapshot", "$url e ${e.message}")
                }
            }
        })
    }

    /**
     * Sends zoomRadio as JSON. funtion gets true only for statusCode 1 and is not called on a
     * network failure or a parse error. loadDigitalZoom reads the same value back into
     * multipleLevel.
     */
    override fun setZoomMultiple(multipleValue: Int, funtion: (Boolean) -> Unit) {
        val jsonObject = JSONObject()
        jsonObject.put("zoomRadio", multipleValue)
        val jsonString = jsonObject.toString()
        val body = RequestBody.create(
            "application/xml;charset=utf-8".toMediaType(),
            jsonString
        )
        val url ="$baseUrl/ISAPI/Image/channels/${getChannelNo2()}/ControlSteplessDigitalZoom?format=json"
        val  request = Request.Builder().url(url).put(body).build()
        val call =  HttpClientHolder.instance.getClient().newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.e(logTag, "setColorDistribution e ${e}")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val responseBody = response.body
                    val inputStream: InputStream? = responseBody?.byteStream()
                    val body: ByteArray? = inputStream?.readBytes()
                    if (body != null) {
                        val responseString = String(body)
                        Logger.e(logTag, "setMultiple result: $responseString")
                        val parseObject =
                            Gson().fromJson(responseString, ResponseStatus::class.java)
                        funtion.invoke(parseObject.statusCode == 1)
                    }
                } catch (e: Exception) {
                    Logger.e(logTag, "setMultiple catch e $e")
                }
            }
        })

    }

    /**
     * Performs one blocking GET of scene 1 on the calling thread and passes the parsed scene to
     * funtion once; failures are only printed.
     */
    override fun setSceneListener(funtion: (IxsavelScene) -> Unit) {
        val urll ="$baseUrl/ISAPI/Thermal/channels/${getChannelNo2()}/ixsavel/1"
        try {
            val  request = Request.Builder().url(urll).get().build()
            val  response = httpClient.newCall(request).execute()
            val responseBody=  response.body
            val inputStream: InputStream? = responseBody?.byteStream()
            val body: ByteArray? = inputStream?.readBytes()
            val trimmedBytes = body?.let { trimXmlBytes(body = it) }
            val responseString = trimmedBytes?.let { String(it) }
            val xmlModule = JacksonXmlModule()
            val xmlMapper = XmlMapper(xmlModule)
            val result = xmlMapper.readValue(responseString, IxsavelScene::class.java)
            result?.let {
                funtion.invoke(result)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read-modify-write of the basic parameters that sets the special-point mask and the three
     * display flags from center, high and low; all other fields go back as they were read.
     */
    override fun setTempAlarmLevels(
        userID: Int,
        center: Boolean,
        high: Boolean,
        low: Boolean
    ): Completable {
        return Completable.create { emitter ->
            if (emitter.isDisposed) {
                Logger.e(logTag, "switchIxsavel isDisposed")
                return@create
            }
            val struParam = buildThermometryBasicParam()

            if (HCNetSDKJNAInstance.getInstance().NET_DVR_GetSTDConfig(
                    userID,
                    3621,
                    struParam.second.getPointer()
                )
            ) {
                struParam.second.read()
                struParam.first.read()
                struParam.third.read()
                // The mask starts from zero, so bits set before are dropped. low adds 0x4, high
                // 0x2 and center 0x1: center with low gives 0x5, and none gives 0.
                struParam.first.bySpecialPointThermType = 0x0.toByte()
                if (low) {
                    struParam.first.bySpecialPointThermType =
                        (struParam.first.bySpecialPointThermType.toInt() or 0x4).toByte()
                }
                if (high) {
                    struParam.first.bySpecialPointThermType =
                        (struParam.first.bySpecialPointThermType.toInt() or 0x2).toByte()
                }
                if (center) {
                    struParam.first.bySpecialPointThermType =
                        (struParam.first.bySpecialPointThermType.toInt() or 0x1).toByte()
                }
                // The display flags mirror the same three choices as 1 or 0;
                // loadThermometryBasicParam2 reads them back into enableLowTem, enableHighTem and
                // enableCenterTem.
                struParam.first.byDisplayMinTemperatureEnabled =
                    (if (low) 1 else 0)
                struParam.first.byDisplayMaxTemperatureEnabled =
                    (if (high) 1 else 0)
                struParam.first.byDisplayCentreTemperatureEnabled =
                    (if (center) 1 else 0)
                struParam.first.write()

                val struSTDConfigSet = HCNetSDKByJNA.NET_DVR_STD_CONFIG()
                struSTDConfigSet.lpOutBuffer = null
                struSTDConfigSet.dwInSize = struParam.first.size()
                struSTDConfigSet.lpCondBuffer = struParam.third.getPointer()
                struSTDConfigSet.dwCondSize = struParam.third.size()
                struSTDConfigSet.lpInBuffer = struParam.first.getPointer()
                struSTDConfigSet.write()

                val success = HCNetSDKJNAInstance.getInstance().NET_DVR_SetSTDConfig(
                    userID,
                    3622,
                    struSTDConfigSet.getPointer()
                )
                if (success) {
                    Logger.i(logTag,"switchIxsavel setSTDConfig success")
                    emitter.onComplete()
                } else {
                    logSdkError("switchIxsavel setSTDConfig ")
                    emitter.onError(createLastError(null))
                }
            } else {
                logSdkError("switchIxsavel getSTDConfig")
                emitter.onError(createLastError(null))
            }
        }
    }

    /**
     * 0 gives brightness, 1 contrast, and any other number sharpness.
     */
    fun paramTypeName(paramType: Int): String {
        return when (paramType) {
            0 -> "brightnessLevel"
            1 -> "contrastLevel"
            else -> "sharpnessLevel"
        }
    }

    /**
     * Writes one image level by element name: setParam(1, 60) sends
     * <contrastLevel>60</contrastLevel>. The request's status is ignored.
     */
    override fun setParam(paramType: Int, paramValue: Int) {
        val name = paramTypeName(paramType)
        val resourcePath = "PUT /ISAPI/image/channels/${getChannelNo2()}/color"
        val content = "<root>\n" +
                "<$name>${paramValue}</$name>\n" +
                "</root>"
        requestStatusWithHandle(
            logTag,
            resourcePath,
            content,
            20000,
            loginHandler2
        )
    }

    /**
     * The Boolean and the float threshold are inserted with Kotlin's toString: true and 45.5 give
     * <alarmEnabled>true</alarmEnabled> and <alarm>45.5</alarm>. The status is ignored.
     */
    override fun setHighTempAlarm(highTempAlarm: Boolean, alarmThreshold: Float) {
        val resourcePath = "PUT /ISAPI/Thermal/channels/${getChannelNo2()}/ixsavel/basicParam"
        val content = "<root>\n" +
                "<alarmEnabled>$highTempAlarm</alarmEnabled>\n" +
                "<alarm>$alarmThreshold</alarm>\n" +
                "</root>"
        requestStatusWithHandle(logTag, resourcePath, content, 20000, loginHandler2)
    }

    /**
     * The mode comes from tempLevelToMode, so haneTempLevel 2 with 40.0 and 20.0 sends manual with
     * those two limits. The status is ignored.
     */
    override fun setTempLevelRange(haneTempLevel: Int, upperTemp: Float, lowerTemp: Float) {
        val mode = tempLevelToMode(haneTempLevel)
        val resourcePath = "PUT /ISAPI/Image/channels/${getChannelNo2()}/tempRange"
        val content = "<root>\n" +
                "<mode>$mode</mode>\n" +
                "<temperatureUpperLimit>$upperTemp</temperatureUpperLimit>\n" +
                "<temperatureLowerLimit>$lowerTemp</temperatureLowerLimit>\n" +
                "</root>"
        requestStatusWithHandle(logTag, resourcePath, content, 20000, loginHandler2)
    }

    /**
     * Closes the live streams of the long-connection client (real-time thermometry and alarms).
     */
    override fun stopPreview() {
        // Cancelling breaks off the blocked line reads in those streams; their catch blocks only
        // log, so no callback reports that the stream ended.
        longConnClient.dispatcher.cancelAll()
    }

    /**
     * Opens a long-lived multipart stream of real-time thermometry rules on longConnClient and
     * calls funtion once for each part whose content is JSON. The stream runs until the server
     * closes it or stopPreview cancels it.
     */
    override fun setHandLevelListener(funtion: (HandLevelResultValue) -> Unit) {
        val url ="$baseUrl/ISAPI/Thermal/channels/${getChannelNo2()}/ixsavel/realTimethermometry/rules?format=json\r\n"
        val  request = Request.Builder().url(url).header("Connection", "keep-alive").get().build()
        val call = longConnClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.e(logTag, "getTempAlarm e $e")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val responseBody = response.body
                    val inputStream: InputStream? = responseBody?.byteStream()
                    val incomingReader = BufferedReader(InputStreamReader(inputStream))
                    var temString = ""
                    var paramList: List<String> = emptyList()
                    // Each part of the multipart stream ends at the next boundary line
                    incomingReader.forEachLine { line ->
                        if (line.contains("--boundary")) {
                            // Trace: a part made of "Content-Type: application/json",
                            // "Content-Length: 40", an empty line and one JSON line loses the
                            // header and blank lines and leaves only the JSON. A JSON body spread
                            // over several lines is joined without separators.
                            paramList = temString.split("\r\n")
                            val json = paramList.filter { it.isNotBlank() && !it.startsWith("Content-") }
                                .joinToString("")
                            // Parts that do not start with a brace, such as the text before the
                            // first boundary, are skipped. A malformed part is printed and the
                            // stream continues.
                            if (json.startsWith("{")) {
                                try {
                                    val resultValue = Gson().fromJson(json, HandLevelResultValue::class.java)
                                    funtion.invoke(resultValue)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            temString = ""
                        } else {
                            temString += "$line\r\n"
                        }
                    }
                    incomingReader.close()
                    inputStream?.close()
                } catch (e: Exception) {
                    Logger.i(logTag, "getTempAlarm ${e.message}")
                }
            }
        })
    }

    /**
     * Opens the event alert stream on longConnClient and passes each part to funtion as raw text:
     * the part's lines, headers included, joined without separators. lastMessage belongs to this
     * call, so each new stream starts with no history.
     */
    override fun getSerialNumber(funtion: (String) -> Unit) {
        var lastMessage: String? = null
        val url ="$baseUrl/ISAPI/Event/notification/alertStream\r\n"
        val request = Request.Builder().url(url).header("Connection", "keep-alive").get().build()
        val call = longConnClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.e(logTag, "setDefenseAlarm e $e")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    Logger.i(logTag, "wifiModule getLongConnect")
                    val responseBody = response.body
                    val inputStream: InputStream? = responseBody?.byteStream()
                    var temString = ""
                    // Each alert event ends at the next boundary line
                    BufferedReader(InputStreamReader(inputStream)).forEachLine { line ->
                        if (line.contains("--boundary")) {
                            // Blank parts are skipped, and a part identical to the last one
                            // delivered is not delivered again.
                            if (temString.isNotBlank() && temString != lastMessage) {
                                lastMessage = temString
                                funtion.invoke(temString)
                            }
                            temString = ""
                        } else {
                            temString += line
                        }
                    }
                } catch (e: Exception) {
                    Logger.i(logTag, "setDefenseAlarm ${e.message}")
                }
            }
        })
    }

    /**
     * Returns the distance range from the basic-parameter capabilities in the form "<max>__<min>";
     * a missing distance gives "null__null", and any failure gives an empty string.
     */
    override fun getFirmwareVersion(): String {
        val  urll ="$baseUrl/ISAPI/Thermal/channels/${getChannelNo2()}/ixsavel/basicParam/capabilities\r\n"
        try {
            val  request = Request.Builder().url(urll).get().build()
            val  response = httpClient.newCall(request).execute()
            val responseBody=  response.body
            val inputStream: InputStream? = responseBody?.byteStream()
            val body: ByteArray? = inputStream?.readBytes()
            val trimmedBytes = body?.let { trimXmlBytes(body = it) }
            val responseString = trimmedBytes?.let { String(it) }
            val xmlModule = JacksonXmlModule()
            val xmlMapper = XmlMapper(xmlModule)
            Logger.e(logTag, "result:$responseString")
            val result = xmlMapper.readValue(responseString, DistanceCapabilities::class.java)
            return  "${result.distance?.max}__"+ "${result.distance?.min}"

        } catch (e: Exception) {

        }
        return  ""
    }

    /**
     * Reads the hand temperature range: the mode goes through tempLevelModeToInt, so unknown
     * strings become 2, and both limits are copied as parsed. A failure before these assignments
     * leaves the device's fields unchanged.
     */
    fun loadHandTempRange(thermometryDevice: ThermometryDevice2) {
        val urll ="$baseUrl/ISAPI/Image/channels/${getChannelNo2()}/tempRange"
        try {
            val  request = Request.Builder().url(urll).get().build()
            val  response = httpClient.newCall(request).execute()
            val responseBody=  response.body
            val inputStream: InputStream? = responseBody?.byteStream()
            val body: ByteArray? = inputStream?.readBytes()
            val trimmedBytes = trimXmlBytes(body = body)
            val responseString = trimmedBytes?.let { String(it) }
            val xmlMapper = XmlMapper(JacksonXmlModule())
            Logger.e(logTag, "getHandTemp result:$responseString")
            val result = xmlMapper.readValue(responseString, HandLevelResultValue::class.java)
            val mode = result.mode
            if (mode != null) {
                thermometryDevice.handTempMode = tempLevelModeToInt(mode)
            }
            thermometryDevice.upperTemp = result.temperatureUpperLimit
            thermometryDevice.lowerTemp = result.temperatureLowerLimit


        } catch (e: Exception) {
            Logger.e(logTag, "getHandTemp e:${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Writes temperatureRange from tempLevelType.value and reports isSuccess on the calling
     * thread; loadTempLevel reads the same element back.
     */
    override fun setTempLevelType(tempLevelType: TempLevelType, funtion: (Boolean) -> Unit) {

        val resourcePath = "PUT /ISAPI/Thermal/channels/${getChannelNo2()}/ixsavel/basicParam"

        val content = "<root>\n" +
                "<temperatureRange>${tempLevelType.value}</temperatureRange>\n" +
                "</root>"

        val result = requestStatusWithHandle(logTag, resourcePath,  content, 20000, loginHandler2)
        funtion.invoke(result.isSuccess)
    }

    /**
     * Read-modify-write of wDistance. In unit 2 the value is stored in hundredths, so 1.5 becomes
     * 150; in any other unit it is truncated, so 12.9 becomes 12.
     */
    override fun setObjectDistance(userID: Int, distance: Float): Completable {
        return Completable.create { emitter ->
            val struParam = buildThermometryBasicParam()
            val struSTDConfig = struParam.second

            if (HCNetSDKJNAInstance.getInstance().NET_DVR_GetSTDConfig(
                    userID,
                    3621,
                    struSTDConfig.getPointer()
                )
            ) {
                struSTDConfig.read()
                struParam.first.read()
                struParam.third.read()
                if (struParam.first.byDistanceUnit.toInt() == 2) {
                    // Values above 327.67 exceed the signed short: 400.0 gives 40000, stored as
                    // -25536, which loadThermometryBasicParam2 reads back as unsigned and turns
                    // into 400.0.
                    struParam.first.wDistance = (distance * 100).toInt().toShort()
                } else {
                    struParam.first.wDistance = distance.toInt().toShort()
                }
                struParam.first.write()

                val struSTDConfigSet = HCNetSDKByJNA.NET_DVR_STD_CONFIG()
                struSTDConfigSet.lpOutBuffer = null
                struSTDConfigSet.dwInSize = struParam.first.size()
                struSTDConfigSet.lpCondBuffer = struParam.third.getPointer()
                struSTDConfigSet.dwCondSize = struParam.third.size()
                struSTDConfigSet.lpInBuffer = struParam.first.getPointer()
                struSTDConfigSet.write()

                val success = HCNetSDKJNAInstance.getInstance().NET_DVR_SetSTDConfig(
                    userID,
                    3622,
                    struSTDConfigSet.getPointer()
                )
                if (success) {
                    Logger.i(logTag,"setUiDistance setSTDConfig success")
                    emitter.onComplete()
                } else {
                    logSdkError("setUiDistance setSTDConfig ")
                    emitter.onError(createLastError(null))
                }
            } else {
                logSdkError("setUiDistance getSTDConfig")
                emitter.onError(createLastError(null))
            }
        }
    }

    /**
     * Read-modify-write that changes only fEmissivity. Disposal is checked once, before the SDK
     * calls.
     */
    override fun setEmissivity(userID: Int, emissivity: Float): Completable {
        return Completable.create { emitter ->
            if (emitter.isDisposed) {
                Logger.e(logTag, "setUiEmissivity isDisposed")
                return@create
            }
            val struParam = buildThermometryBasicParam()
            val struSTDConfig = struParam.second

            if (HCNetSDKJNAInstance.getInstance().NET_DVR_GetSTDConfig(
                    userID,
                    3621,
                    struSTDConfig.getPointer()
                )
            ) {
                struSTDConfig.read()
                struParam.first.read()
                struParam.third.read()
                struParam.first.fEmissivity = emissivity
                struParam.first.write()

                val struSTDConfigSet = HCNetSDKByJNA.NET_DVR_STD_CONFIG()
                struSTDConfigSet.lpOutBuffer = null
                struSTDConfigSet.dwInSize = struParam.first.size()
                struSTDConfigSet.lpCondBuffer = struParam.third.getPointer()
                struSTDConfigSet.dwCondSize = struParam.third.size()
                struSTDConfigSet.lpInBuffer = struParam.first.getPointer()
                struSTDConfigSet.write()

                val success = HCNetSDKJNAInstance.getInstance().NET_DVR_SetSTDConfig(
                    userID,
                    3622,
                    struSTDConfigSet.getPointer()
                )
                if (success) {
                    Logger.i(logTag,"setUiEmissivity setSTDConfig success")
                    emitter.onComplete()
                } else {
                    logSdkError("setUiEmissivity setSTDConfig ")
                    emitter.onError(createLastError(null))
                }
            } else {
                logSdkError("setUiEmissivity getSTDConfig")
                emitter.onError(createLastError(null))
            }
        }
    }


    /**
     * Sends the manual FFC command through NET_DVR_RemoteControl with the channel in the parameter
     * block. Success emits true; failure emits the SDK's last error.
     */
    override fun triggerFfcManual(userID: Int): Single<Boolean> {

        return Single.create { emitter ->
            val param = HCNetSDKByJNA.NET_DVR_FFC_MANUAL_INFO()
            param.dwChannel = getChannelNo2()
            param.dwSize = param.size()
            param.write()

            val success = HCNetSDKJNAInstance.getInstance().NET_DVR_RemoteControl(
                userID,
                3411,
                param.getPointer(),
                param.size()
            )
            if (success) {
                emitter.onSuccess(true)
            } else {
                emitter.onError(createLastError(null))
            }
        }
    }

    /**
     * Read-modify-write of the camera parameter block: a get with 3368, byPaletteMode replaced
     * with palette.value, and a set with 3369. dwSize is refreshed before write() so that the set
     * carries this structure's size.
     */
    override fun setPalette(userID: Int, palette: Palette): Completable {
        return Completable.create { emitter ->
            val refParam = HCNetSDKByJNA.NET_DVR_CAMERAPARAMCFG_EX()
            val bytesReturned = IntByReference(0)
            if (HCNetSDKJNAInstance.getInstance().NET_DVR_GetDVRConfig(userID, 3368, getChannelNo2(), refParam.getPointer(), refParam.size(), bytesReturned)) {
                Logger.i(logTag, "getValriRel success")
                refParam.read()
                refParam.dwSize = refParam.size()
                refParam.byPaletteMode = palette.value.toByte()
                refParam.write()
                if (!HCNetSDKJNAInstance.getInstance().NET_DVR_SetDVRConfig(userID, 3369, getChannelNo2(), refParam.getPointer(), refParam.size())) {
                    logSdkError("setValriRel setDVRConfig")
                    emitter.onError(createLastError(null))
                } else {
                    emitter.onComplete()
                }
                Logger.i(logTag, "setValriRel success")
            } else {
                logSdkError("setValriRel getDVRConfig")
                emitter.onError(createLastError(null))
            }
        }
    }

    /**
     * Sets raw pipMode and overlapType values without going through FusionMode: 0 and 1 give what
     * loadThermalMode reads as MODE_PIP. One config structure serves both steps. After the get,
     * its output buffer is cleared and the block becomes the input, while the channel condition
     * stays in place.
     */
    override fun setFuseModeDefault(userID: Int, pipMode: Int, overlapType: Int): Single<Boolean> {
        return Single.create { emitter ->
            val pipParam = HCNetSDKByJNA.NET_DVR_THERMAL_PIP()
            pipParam.dwsize = pipParam.size()
            pipParam.write()
            val byRes = HCNetSDKByJNA.INT_ARRAY(1)
            byRes.iValue[0] = getChannelNo2()
            byRes.write()
            val struSTDConfig = HCNetSDKByJNA.NET_DVR_STD_CONFIG()
            struSTDConfig.lpOutBuffer = pipParam.getPointer()
            struSTDConfig.dwOutSize = pipParam.size()
            struSTDConfig.lpCondBuffer = byRes.getPointer()
            struSTDConfig.dwCondSize = byRes.size()
            struSTDConfig.write()
            if (!HCNetSDKJNAInstance.getInstance().NET_DVR_GetSTDConfig(userID, 6768, struSTDConfig.getPointer())) {
                logSdkError("setFuseModeDefault getSTDConfig")
                emitter.onError(createLastError(null))
                return@create
            }
            pipParam.read()
            // Only the mode fields change; region and distance stay as the device keeps them.
            pipParam.byPipMode = pipMode.toByte()
            pipParam.byOverlapType = overlapType.toByte()
            pipParam.write()
            struSTDConfig.lpOutBuffer = null
            struSTDConfig.dwOutSize = 0
            struSTDConfig.lpInBuffer = pipParam.getPointer()
            struSTDConfig.dwInSize = pipParam.size()
            struSTDConfig.write()
            if (HCNetSDKJNAInstance.getInstance().NET_DVR_SetSTDConfig(userID, 6769, struSTDConfig.getPointer())) {
                emitter.onSuccess(true)
            } else {
                logSdkError("setFuseModeDefault setSTDConfig")
                emitter.onError(createLastError(null))
            }
        }
    }

    /**
     * Works like setPalette, but with a raw paletteMode and the caller's channel instead of the
     * login model's. Every failure, in the get or the set, falls through to the shared logging and
     * onError below.
     */
    override fun setColorPaletteDefault(userID: Int, paletteMode: Int, channel: Int): Single<Boolean> {
        return Single.create { emitter ->
            val refParam = HCNetSDKByJNA.NET_DVR_CAMERAPARAMCFG_EX()
            val bytesReturned = IntByReference(0)
            if (HCNetSDKJNAInstance.getInstance().NET_DVR_GetDVRConfig(userID, 3368, channel, refParam.getPointer(), refParam.size(), bytesReturned)) {
                refParam.read()
                refParam.dwSize = refParam.size()
                refParam.byPaletteMode = paletteMode.toByte()
                refParam.write()
                if (HCNetSDKJNAInstance.getInstance().NET_DVR_SetDVRConfig(userID, 3369, channel, refParam.getPointer(), refParam.size())) {
                    emitter.onSuccess(true)
                    return@create
                }
            }
            logSdkError("setColorPaletteDefault")
            emitter.onError(createLastError(null))
        }
    }

    /** Unavailable unless the camera's capabilities list a distance. */
    override fun isDistanceUnavailable(): Boolean = distanceCapabilities?.distance == null

    /**
     * Reads only the palette and returns it in a new ThermometryDevice2, whose other fields keep
     * their constructor defaults.
     */
    override fun getThermalDeviceConfig(userID: Int): Single<ThermometryDevice2> {
        return Single.create { emitter ->
            val refParam = HCNetSDKByJNA.NET_DVR_CAMERAPARAMCFG_EX()
            val bytesReturned = IntByReference(0)
            if (HCNetSDKJNAInstance.getInstance().NET_DVR_GetDVRConfig(userID, 3368, getChannelNo2(), refParam.getPointer(), refParam.size(), bytesReturned)) {
                Logger.i(logTag, "getValriRel success")
                refParam.read()
                emitter.onSuccess(ThermometryDevice2(palette = ValueConverter.toPalette(refParam.byPaletteMode.toInt())))
            } else {
                logSdkError("setValriRel getDVRConfig")
                emitter.onError(createLastError(null))
            }
        }
    }

    /**
     * Hands the emitter to CaptureUtils together with the current login model; completing the
     * Single is left to that call.
     */
    override fun captureImage(isThermalImage: Boolean): Single<ByteArray> {
        return Single.create { emitter: SingleEmitter<ByteArray> ->
            val loginModel = ThermalSettings.instance.getLoginModel()
            CaptureUtils.getInstance().capture(loginModel, emitter, isThermalImage)
        }
    }

    /**
     * Sends unitConfig as JSON built with HTML escaping disabled, so characters such as '<', '>',
     * '=' and '&' stay literal instead of becoming unicode escapes. The reply's status code is
     * only logged.
     */
    override fun setUnitConfig(unitConfig: UtilConfig) {
        val sendData = GsonBuilder().disableHtmlEscaping().create().toJson(unitConfig)
        val requestBody = RequestBody.create(
            "application/xml; charset=utf-8".toMediaType(),
            sendData
        )
        val url = "${DeviceHosts.deviceUrl(deviceIp, "http")}/ISAPI/System/unitConfig?format=json"
        val request = Request.Builder().url(url).put(requestBody).build()
        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.i(logTag, "setDistanceUnit onfailer")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val inputStream: InputStream? = response.body!!.byteStream()
                    val body: ByteArray? = inputStream?.readBytes()
                    if (body != null) {
                        val responseString = String(body)
                        val result = Gson().fromJson(responseString, ResponseResult::class.java)
                        Logger.i(logTag, "setDistanceUnit ${result.statusCode} ")
                    }
                } catch (e: Exception) {
                    Logger.i(logTag, "setDistanceUnit Exception ${e.message}")
                }
            }
        })
    }

    /**
     * Sends a PUT selecting blending mode with visiblePercent and blocks until the reply arrives.
     * Returns true only when the reply parses with statusCode 1. A null body or a parse error
     * throws to the caller, since nothing is caught here.
     */
    override suspend fun setBlendingMode(blendingMode: BlendingMode): Boolean {
        val url = "${DeviceHosts.deviceUrl(deviceIp, "http")}/ISAPI/Thermal/channels/${getChannelNo2()}/pip"
        val content = "<root>\n" +
                "<pipMode>blending</pipMode>\n" +
                "<visiblePercent>${blendingMode.visiblePercent}</visiblePercent>\n" +
                "</root>"
        val requestBody = RequestBody.create("application/xml; charset=utf-8".toMediaType(), content)
        val request = Request.Builder().url(url).put(requestBody).build()
        val trimmedBytes = trimXmlBytes(httpClient.newCall(request).execute().body!!.byteStream().readBytes())
        val responseString = trimmedBytes?.let { String(it) }
        val xmlMapper = XmlMapper(JacksonXmlModule())
        Logger.e(logTag, "setBlendMode result:$responseString")
        if (xmlMapper.readValue(responseString, ResponseStatus::class.java).statusCode != 1) {
            return false
        }
        return true
    }

    /**
     * Writes only the distance element of the pip resource through the handle-based helper;
     * isSetFuseMode does not change the request.
     */
    override suspend fun setFuseDistance(fuseDistance: Float, isSetFuseMode: Boolean): Boolean {
        val resourcePath = "PUT /ISAPI/Thermal/channels/${getChannelNo2()}/pip"
        val content = "<root>\n" +
                "<distance>$fuseDistance</distance>\n" +
                "</root>"
        return requestStatusWithHandle(logTag, resourcePath, content, 20000, loginHandler2).isSuccess
    }

    /**
     * Any reply text containing "linear" selects the linear distribution, and everything else, a
     * null reply included, selects histogram. Only an exception from the request leaves the field
     * unchanged.
     */
    fun loadColorDistribution(thermometryDevice: ThermometryDevice2) {
        val urll ="$baseUrl/ISAPI/image/channels/${getChannelNo2()}/AGC"
        try {
            val request = Request.Builder().url(urll).get().build()
            val response = httpClient.newCall(request).execute()
            val responseBody = response.body
            val inputStream: InputStream? = responseBody?.byteStream()
            val body: ByteArray? = inputStream?.readBytes()
            val trimmedBytes = body?.let { trimXmlBytes(body = it) }
            val responseString = trimmedBytes?.let { String(it) }
            val xmlModule = JacksonXmlModule()
            val xmlMapper = XmlMapper(xmlModule)
            Logger.e(logTag, "getColorDistribution result:$responseString")
            if (responseString != null && responseString.contains("linear")) {
                thermometryDevice.tempColorDistribution = TempColorDistribution.TEMP_LEVEL_LINEAR
            } else {
                thermometryDevice.tempColorDistribution = TempColorDistribution.TEMP_LEVEL_HISTOGRAM
            }

        } catch (e: Exception) {
            Logger.e(logTag, "getColorDistribution e:${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Copies brightness, contrast and sharpness in that order, and a null among them throws at its
     * !!. For example, a null contrast keeps the new brightness but leaves contrast and sharpness
     * as they were.
     */
    fun loadImageColor(thermometryDevice: ThermometryDevice2) {
        val urll ="$baseUrl/ISAPI/image/channels/${getChannelNo2()}/color?parameterType=<parameterType>"
        try {
            val request = Request.Builder().url(urll).get().build()
            val response = httpClient.newCall(request).execute()
            val responseBody = response.body
            val inputStream: InputStream? = responseBody?.byteStream()
            val body: ByteArray? = inputStream?.readBytes()
            val trimmedBytes = body?.let { trimXmlBytes(body = it) }
            val responseString = trimmedBytes?.let { String(it) }
            val xmlMapper = XmlMapper(JacksonXmlModule())
            Logger.e(logTag, "getBrightness result:$responseString")
            val result = xmlMapper.readValue(responseString, ImageParamResultValue::class.java)
            if (result != null) {
                thermometryDevice.brightnessLevel = result.brightnessLevel!!
                thermometryDevice.contrastLevel = result.contrastLevel!!
                thermometryDevice.sharpnessLevel = result.sharpnessLevel!!
            }
        } catch (e: Exception) {
            Logger.e(logTag, "getBrightness e:${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Marks Wi-Fi module cameras from the deviceType text. Only a match changes shared state, by
     * setting the login model's deviceType to WIFI_MODEL_DEVICE; any other type only clears
     * isWifiModule and leaves the login model as it was.
     */
    fun loadDeviceInfo(thermometryDevice: ThermometryDevice2) {
        val urll ="$baseUrl/ISAPI/System/deviceInfo"
        try {
            val request = Request.Builder().url(urll).get().build()
            val response = httpClient.newCall(request).execute()
            val responseBody = response.body
            val inputStream: InputStream? = responseBody?.byteStream()
            val body: ByteArray? = inputStream?.readBytes()
            val trimmedBytes = body?.let { trimXmlBytes(body = it) }
            val responseString = trimmedBytes?.let { String(it) }
            val xmlMapper = XmlMapper(JacksonXmlModule())
            Logger.e(logTag, "result:$responseString")
            val deviceType = xmlMapper.readValue(responseString, DeviceTypeResultValue::class.java).deviceType
            if (deviceType != null) {
                if (deviceType == "wifiModuleThermalCamera") {
                    ThermalSettings.instance.getLoginModel().deviceType = ThermalDeviceType.WIFI_MODEL_DEVICE
                    thermometryDevice.isWifiModule = true
                } else {
                    thermometryDevice.isWifiModule = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Edits scene 1 in three steps on the subscribing thread: it GETs the region list, applies the
     * add, modify and delete actions through applyPresetRegions, and PUTs the whole list back. It
     * then reloads presetInfoArray through the SDK, so thermometryDevice reflects what the device
     * holds.
     */
    override fun setTempPresets(
        userID: Int,
        temPresetInfos: List<ThermometryPresetInfo2>,
        thermometryDevice: ThermometryDevice2
    ): Single<ThermometryDevice2> {
        /**
         *
         *获取核心检测场景中的所有场景，并进行修改，修改后重新写入，重新获取核心检查场景
         *
         */
        return Single.create { emitter ->
            var tempSceneList: MutableList<ThermometryRegion> = mutableListOf()
            val urll ="$baseUrl/ISAPI/Thermal/channels/${getChannelNo2()}/ixsavel/1"
            try {
                val request = Request.Builder().url(urll).get().build()
                val response = httpClient.newCall(request).execute()
                val responseBody = response.body
                val inputStream: InputStream? = responseBody?.byteStream()
                val body: ByteArray? = inputStream?.readBytes()
                val trimmedBytes = body?.let { trimXmlBytes(body = it) }
                val responseString = trimmedBytes?.let { String(it) }
                val xmlModule = JacksonXmlModule()
                val xmlMapper = XmlMapper(xmlModule)
                val result = xmlMapper.readValue(responseString, IxsavelScene::class.java)
                // An empty or unparsed region list leaves tempSceneList empty. ADD then finds no
                // free slot, and MODIFY or DELETE index out of range and end in the catch.
                result?.let {
                    it.ixsavelRegion?.let { markRules ->
                        tempSceneList = markRules.toMutableList()
                    }
                }
                val result2 = applyPresetRegions(temPresetInfos, tempSceneList)
                val scene = IxsavelScene()
                scene.id = 1
                scene.ixsavelRegion = result2
                val setExpertXml = XmlMapper(JacksonXmlModule()).writeValueAsString(scene)
                val requestBody = RequestBody.create(
                    "application/xml; charset=utf-8".toMediaType(),
                    setExpertXml
                )
                val setRequest = Request.Builder().url(urll).put(requestBody).build()
                val setResponseBody = httpClient.newCall(setRequest).execute().body
                val setInputStream: InputStream? = setResponseBody?.byteStream()
                val setBody: ByteArray? = setInputStream?.readBytes()
                val setTrimmedBytes = setBody?.let { trimXmlBytes(body = it) }
                val setResponseString = setTrimmedBytes?.let { String(it) }
                val setResult = XmlMapper(JacksonXmlModule()).readValue(setResponseString, ResponseResult::class.java)
                // A status other than 1 emits a CodedErrorException. The reload and onSuccess
                // below still run, but a Single delivers only its first terminal signal, so the
                // subscriber sees the error.
                if (setResult != null && setResult.statusCode != 1) {
                    emitter.onError(
                        CodedErrorException(
                            setResult.statusCode,
                            NetErrorMessages.getDefaultErrorMessage(setResult.statusCode)
                        )
                    )
                }
                // The reload reads the SDK table, not the HTTP reply, so presetInfoArray shows the
                // device's state after the PUT; if the reload fails, the Single errors with the
                // last SDK code.
                if (!loadThermometryPresets(userID, thermometryDevice)) {
                    emitter.onError(createLastError(null))
                    return@create
                }
            } catch (e: Exception) {
                emitter.onError(e)
                Logger.e(logTag, "operateIxsavelPresetInfo  ${e.message}")
            }
            emitter.onSuccess(thermometryDevice)
        }
    }

    /**
     * Applies each preset edit in order to the regions in tempSceneList, changing the
     * ThermometryRegion objects in place and returning the same list. ADD takes the first disabled
     * region and enables it as type "region" with id index+1; MODIFY and DELETE address the region
     * at presetIndex. Every edit uses the first four points of thermalRange.
     */
    private fun applyPresetRegions(
        temPresetInfos: List<ThermometryPresetInfo2>, tempSceneList: List<ThermometryRegion>
    ): List<ThermometryRegion> {
        Logger.d(logTag, " region indices ${tempSceneList.indices}")
        /**
         *
         * 选择和应用多个预设区域，
         *
         */
        for (preInfo in temPresetInfos) {
            when (preInfo.presetInfoActionType) {
                EditAction.ADD -> {
                    for (i in tempSceneList.indices) {
                        if (tempSceneList[i].enabled==false) {
                            tempSceneList[i].enabled = true
                            tempSceneList[i].id = i+1
                            tempSceneList[i].type="region"
                            // Normalised points become integers from 0 to 1000 with y flipped: x
                            // 0.25 and y 0.1 give positionX 250 and positionY 900.
                            tempSceneList[i].Region=Region(listOf(
                                RegionCoordinates(positionX = (preInfo.thermalRange[0].x * 1000).toInt(), positionY = 1000 - (preInfo.thermalRange[0].y * 1000).toInt()),
                                RegionCoordinates(positionX = (preInfo.thermalRange[1].x * 1000).toInt(), positionY = 1000 - (preInfo.thermalRange[1].y * 1000).toInt()),
                                RegionCoordinates(positionX = (preInfo.thermalRange[2].x * 1000).toInt(), positionY = 1000 - (preInfo.thermalRange[2].y * 1000).toInt()),
                                RegionCoordinates(positionX = (preInfo.thermalRange[3].x * 1000).toInt(), positionY = 1000 - (preInfo.thermalRange[3].y * 1000).toInt())
                            ))
                            // Stops at the first free slot, so one ADD fills exactly one region;
                            // when no region is disabled, the ADD changes nothing.
                            break
                        }

                    }

                }

                EditAction.MODIFY -> {
                    // presetIndex must be a valid index into tempSceneList; an out-of-range index
                    // throws and ends setTempPresets in its catch.
                    tempSceneList[preInfo.presetIndex].enabled=true
                    tempSceneList[preInfo.presetIndex].Region=
                        Region(listOf(
                            RegionCoordinates(positionX = (preInfo.thermalRange[0].x * 1000).toInt(), positionY = 1000 - (preInfo.thermalRange[0].y * 1000).toInt()),
                            RegionCoordinates(positionX = (preInfo.thermalRange[1].x * 1000).toInt(), positionY = 1000 - (preInfo.thermalRange[1].y * 1000).toInt()),
                            RegionCoordinates(positionX = (preInfo.thermalRange[2].x * 1000).toInt(), positionY = 1000 - (preInfo.thermalRange[2].y * 1000).toInt()),
                            RegionCoordinates(positionX = (preInfo.thermalRange[3].x * 1000).toInt(), positionY = 1000 - (preInfo.thermalRange[3].y * 1000).toInt())
                        ))
                }

                EditAction.DELETE ->{
                    // DELETE only disables the region. Its points and id stay, and the slot
                    // becomes one that a later ADD can reuse.
                    tempSceneList[preInfo.presetIndex].enabled=false
                }
                else -> {}
            }
        }
        return tempSceneList
    }
}
