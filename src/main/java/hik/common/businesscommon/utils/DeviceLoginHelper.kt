/*
 * Logs in to a thermal device through the native network SDK, then fills a DeviceLoginModel with
 * what the device reports. login is the entry point. It decrypts the stored password, opens a
 * session whose handle it keeps in model.loginHandler, and classifies the device from its
 * configuration block. It then gates the device on its deviceInfo XML and runs a fixed sequence of
 * capability, firmware and thermometry queries. Every later query uses that handle and the channel
 * number login derives. The thermometry helpers read the same parameter block by channel, and
 * setThermometryUnit rewrites only its unit field.
 */
package hik.common.businesscommon.utils

import app.logging3.AppLogger
import com.fasterxml.jackson.dataformat.xml.JacksonXmlModule
import com.fasterxml.jackson.dataformat.xml.XmlMapper
import com.dalsabex.hcnetlib.HCNetSDKByJNA
import com.dalsabex.hcnetlib.HCNetSDKByJNA.BYTE_ARRAY
import com.dalsabex.hcnetlib.HCNetSDKByJNA.INT_ARRAY
import com.dalsabex.hcnetlib.HCNetSDKByJNA.NET_DVR_STD_CONFIG
import com.dalsabex.hcnetlib.HCNetSDKByJNA.NET_DVR_IXSAVEL_BASICPARAM
import com.dalsabex.hcnetlib.HCNetSDKByJNA.NET_DVR_XML_CONFIG_INPUT
import com.dalsabex.hcnetlib.HCNetSDKByJNA.NET_DVR_XML_CONFIG_OUTPUT
import com.dalsabex.hcnetlib.HCNetSDKJNAInstance
import com.hikvision.netsdk.HCNetSDK
import com.hikvision.netsdk.NET_DVR_DEVICECFG_V40
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30
import app.context2.AppContextHolder
import app.devicelogin.DeviceHosts
import okhttp3.Request
import hik.common.yyrj.businesscommon.R
import hik.common.yyrj.businesscommon.data.Error
import hik.common.yyrj.businesscommon.data.ErrorType
import hik.common.yyrj.businesscommon.data.Result
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.ktx.FirmwareCodeList
import hik.common.yyrj.businesscommon.login.SADPDevice
import hik.common.yyrj.businesscommon.login.SadpDeviceStatus
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import logging.Logger
import netsdk.NetSdkStringUtil
import hik.common.businesscommon.utils.KeystoreCipher
import network.HttpClientHolder
import app.player2.HikRealPlayer as LivePlayer
import app.media.PrefsUtil
import app.thermal2.ThermalSettings
import thermal2.ThermometryDevice2
import thermal2.ValueConverter
import java.io.ByteArrayInputStream
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.stream.FactoryConfigurationError

/**
 * Stateless helpers keyed on model.loginHandler; only getDeviceConfig checks for a negative handle
 * before calling the SDK, the other queries pass the handle through unchecked.
 */
object DeviceLoginHelper {
    private var defaultHandle = -1

    /**
     * Unpacks packed integers into a version label: the top, second and lowest bytes of
     * buildVersion give the three numbers, and the three low bytes of buildDate give year, month
     * and day. For example, 0x05070003 and 0x170A05 give "V5.7.3 build 231005".
     */
    private fun formatVersion(buildVersion: Int, buildDate: Int): String {
        val v1 = buildVersion shr 24 and 0xff
        val v2 = buildVersion shr 16 and 0xff
        val v3 = buildVersion and 0xff
        val year = buildDate shr 16 and 0xff
        val month = buildDate shr 8 and 0xff
        val day = buildDate and 0xff
        // Each part is masked to 0..255, so it is never negative; values below 10 get one leading
        // zero, and 100 or more print three digits.
        fun pad(value: Int): String =
            if (value >= 10) String.format("%d", value) else String.format("0%d", value)
        return String.format(
            "V%d.%d.%d build %s%s%s",
            v1, v2, v3, pad(year), pad(month), pad(day)
        )
    }

    /**
     * Reads the ISAPI capabilities XML over the session and returns whether remote album search is
     * supported. As a side effect, it stores the manual-record and manual-snapshot flags in
     * preferences for other screens.
     */
    private fun querySupportCapabilities(model: DeviceLoginModel): Boolean {
        val size = 20000
        var xmlResult = requestXmlConfigWithHandle(
            "HCNetHelper", "GET /ISAPI/System/capabilities\r\n", "", size, model.loginHandler
        )
        // An empty reply is retried once with the same request; a second empty reply means no
        // support, and no preference is written in that case.
        if (xmlResult.isEmpty()) {
            xmlResult = requestXmlConfigWithHandle(
                "HCNetHelper", "GET /ISAPI/System/capabilities\r\n", "", size, model.loginHandler
            )
            if (xmlResult.isEmpty()) {
                return false
            }
        }
        // Entity references are not expanded, so the device's XML cannot pull in external or
        // nested entity content while it is parsed.
        val builder = DocumentBuilderFactory.newInstance().apply { isExpandEntityReferences = false }
            .newDocumentBuilder()
        val doc = builder.parse(ByteArrayInputStream(xmlResult.toByteArray()))
        val root = doc.documentElement
        val remoteAlbumNodes = root.getElementsByTagName("isSupportSearchFendeTro")
        // Only the first matching element counts. parseBoolean is true only for the text "true" in
        // any letter case, so a missing tag or any other text reads as false.
        val supportRemoteAlbum = if (remoteAlbumNodes != null && remoteAlbumNodes.length != 0) {
            val value = remoteAlbumNodes.item(0).firstChild.nodeValue
            java.lang.Boolean.parseBoolean(value)
        } else {
            false
        }
        val manualRecordNodes = root.getElementsByTagName("isSupportManualRecord")
        val supportManualRecord = if (manualRecordNodes != null && manualRecordNodes.length != 0) {
            val value = manualRecordNodes.item(0).firstChild.nodeValue
            java.lang.Boolean.parseBoolean(value)
        } else {
            false
        }
        val snapshotNodes = root.getElementsByTagName("isSupportManualTriggerFendeTroSnapshot")
        val supportSnapshot = if (snapshotNodes != null && snapshotNodes.length != 0) {
            val value = snapshotNodes.item(0).firstChild.nodeValue
            java.lang.Boolean.parseBoolean(value)
        } else {
            false
        }
        // These writes replace any values stored for a device checked earlier, because the keys do
        // not include the device.
        PrefsUtil.putBoolean("isSupportManualRecord", supportManualRecord)
        PrefsUtil.putBoolean("isSupportManualTriggerFendeTroSnapshot", supportSnapshot)
        return supportRemoteAlbum
    }

    /**
     * Fires the HTTP capability request and returns at once. SdkCapCallback sets
     * model.isSupportPhysicalAuth on an OkHttp thread, possibly after login has already returned
     * the model.
     */
    private fun requestSupportCapabilitiesAsync(model: DeviceLoginModel) {
        val url = DeviceHosts.deviceUrl(model.ipAddress) + "/SDK/capabilities"
        val request = Request.Builder().url(url).get().build()
        val call = HttpClientHolder.instance.getClient().newCall(request)
        call.enqueue(SdkCapCallback(model))
    }

    /**
     * Returns true only when the hardware ability XML reports an AudioTalkNum above zero; an SDK
     * failure or any parse error yields false.
     */
    private fun querySupportAudioTalk(model: DeviceLoginModel): Boolean {
        val maxCapacity = 131072
        val buffer = ByteArray(maxCapacity)
        // The 128 KiB buffer receives NUL-terminated XML for ability type 1; no input buffer is
        // sent.
        val success = HCNetSDK.getInstance().NET_DVR_GetDeviceAbility(
            model.loginHandler, 1, null, 0, buffer, maxCapacity
        )
        if (success) {
            try {
                val xmlData = extractXmlBytes(buffer)
                // A buffer whose first byte is zero yields a null string here, so readValue throws
                // and the catch below returns false.
                var xml = if (xmlData != null) String(xmlData, Charsets.UTF_8) else null
                val jacksonModule = JacksonXmlModule()
                // With wrappers off, repeated elements are read without an enclosing list element,
                // so HardwareCapability comes back as a nested map.
                jacksonModule.setDefaultUseWrapper(false)
                val mapper = XmlMapper(jacksonModule)
                val data = mapper.readValue(xml, Map::class.java)
                val capability = data["HardwareCapability"] as? Map<*, *> ?: return false
                Logger.debug("HCNetHelper", "DeviceAbilityRepoImpl ${capability["AudioTalkNum"]}")
                // The value is trimmed before parsing, so " 2 " gives 2, which is true; text that
                // is not a number counts as 0, which is false.
                return (capability["AudioTalkNum"]?.toString()?.trim()?.toIntOrNull() ?: 0) > 0
            } catch (e: FactoryConfigurationError) {
                Logger.error("HCNetHelper", e.toString())
            } catch (e: Exception) {
                Logger.error("HCNetHelper", e.toString())
            }
        }
        return false
    }
    /**
     * Cuts a C-style buffer at its first zero byte and returns a copy of the text before it. For
     * example, bytes 60,97,62,0,0 give a three-byte array. Also used by SdkCapCallback for HTTP
     * bodies.
     */
    internal fun extractXmlBytes(byteArray: ByteArray):ByteArray? {
        val size = byteArray.size
        var length = 0
        for (i in 0 until size) {
            if (byteArray[i].toInt() == 0) {
                break
            }
            length++
        }
        // An empty array, or one that starts with zero, yields null rather than an empty array.
        if (length == 0) return null
        Logger.debug("HCNetHelper","xml lenght: $length")
        var xmlBytes = ByteArray(length)
        System.arraycopy(byteArray,0,xmlBytes,0,length)
        return xmlBytes
    }
    /**
     * Reads the deviceInfo XML to refine model.deviceType and to decide whether this build of the
     * app may log in to the device; a false result makes login fail.
     */
    private fun verifyDeviceModel(loginHandler: Int, model: DeviceLoginModel): Boolean {
        val size = 20000
        val xmlConfig = "GET /ISAPI/System/deviceInfo\r\n"
        val result = requestXmlConfigWithHandle(
            "HCNetHelper",
            xmlConfig,
            "",
            size,
            loginHandler
        )

        // No reply is treated as acceptance, so the device is neither reclassified nor rejected.
        if (result.isEmpty()) return true
        // The lookarounds take the text between the tags on a single line. Because ".*" is greedy,
        // two OEMCode tags on one line would be joined into one match.
        val oemRegex = Regex("(?<=<OEMCode>).*(?=</OEMCode>)")
        val oemCode = oemRegex.find(result)?.value
        val devTypeRegex = Regex("(?<=<deviceType>).*(?=</deviceType>)")
        val devType = devTypeRegex.find(result)?.value
        Logger.debug("HCNetHelper", "GET OEM CODE $oemCode" + "  devType " + devType + " result " + result)
        // Runs after login has classified the device from its configuration, so these matches
        // override that classification; other types leave it as it was.
        when (devType) {
            "wifiModuleThermalCamera" -> {
                model.deviceType = ThermalDeviceType.WIFI_MODEL_DEVICE
                model.deviceName =
                    AppContextHolder.getAppContext().getString(R.string.WifiModule)
            }

            "firefightingThermalCamera" -> {
                model.deviceType = ThermalDeviceType.FIRE_CAMERA
            }
            "portableFirefighting" -> {
                model.deviceType = ThermalDeviceType.FIRE_CAMERA
            }
        }
        // The OEM check applies only when analytics is enabled. The OEM flavor rejects a missing
        // code, while the other two flavors accept a missing code and check only a code that is
        // present.
        if (ThermalSettings.isAnalyticsEnabled()) {
            if (ThermalSettings.isOemFlavor()) {
                return if (oemCode != null) oemCode == "117" else false
            }
            if ((ThermalSettings.isAnotherFlavor() || ThermalSettings.isBaseLineFlavor()) && oemCode != null) {
                return oemCode == "1"
            }
        }
        return true
    }

    /**
     * Returns the model on success. On failure it returns a LOGIN error carrying the SDK error
     * code, or -1 when verifyDeviceModel rejects the device.
     */
    fun login(model: DeviceLoginModel): Result<DeviceLoginModel> {
        NET_DVR_DEVICEINFO_V30()
        val ipAddress = model.ipAddress
        val port = model.port
        val username = model.username
        // An empty model.passwd means the default password is used; otherwise the stored value is
        // decrypted with KeystoreCipher.
        var password = ThermalSettings.getDefaultPassword()
        val passwdParam = model.passwd
        if (passwdParam.isNotEmpty()) {
            password = KeystoreCipher().decrypt(passwdParam)
        }
        Logger.debug("HCNetHelper","deviceLogin: ip=$ipAddress")
        // The address, user and password are copied into the fixed-size byte fields of the JNA
        // login struct.
        val info = HCNetSDKByJNA.NET_DVR_USER_LOGIN_INFO()
        val host = DeviceHosts.deviceHost(model.ipAddress)
        System.arraycopy(
            host.toByteArray(),
            0,
            info.sDeviceAddress,
            0,
            host.length
        )
        System.arraycopy(
            model.username.toByteArray(),
            0,
            info.sUserName,
            0,
            model.username.toByteArray().size
        )
        System.arraycopy(
            password.toByteArray(),
            0,
            info.sPassword,
            0,
            password.toByteArray().size
        )
        // DeviceHosts maps the model's address and port to the values actually dialled.
        info.wPort = DeviceHosts.devicePort(model.ipAddress, model.port).toShort()
        // write pushes the Java fields into native memory before the pointer is handed over, and
        // read afterwards pulls back what the SDK filled into devInfo.
        info.write()
        val devInfo = HCNetSDKByJNA.NET_DVR_DEVICEINFO_V40()
        devInfo.write()
        val loginHandler = HCNetSDKJNAInstance.getInstance()
            .NET_DVR_Login_V40(info.getPointer(), devInfo.getPointer())
        devInfo.read()
        // Bit 0 of bySupport marks a Wi-Fi module, and that bit switches player debugging on or
        // off for every later stream.
        val wifiModule = (devInfo.bySupport.toInt() and 0x1) == 1
        Logger.info("HCNetHelper", "wifiModule " + (devInfo.bySupport.toInt() and 0x1))
        LivePlayer.debugEnabled = wifiModule
        StringBuilder()
            .append("deviceLogin  ")
            .append(ipAddress)
            .append(' ')
            .append(port)
            .append(' ')
            .append(username)
            .append(' ')
            .append(password)
            .append(' ')
            .append(model.serialNo)
        // A negative handle means login failed. The lock flag and retry count are still copied
        // into the model so the caller can show the lockout state.
        if (loginHandler < 0) {
            val errorCode = HCNetSDK.getInstance().NET_DVR_GetLastError()
            AppLogger.error(
                "DeviceConnect",
                ("deviceLogin NET_DVR_Login_V30 errorCode "
                        + errorCode
                        + "  ip="
                        + ipAddress)
            )
            model.loginHandler = loginHandler
            model.bySupportLock = (devInfo.bySupportLock.toInt() and 0x1) == 1

            model.byRetryLoginTime = devInfo.byRetryLoginTime.toInt()
            Logger.info("HCNetHelper"," bySupportLock "+devInfo.bySupportLock.toInt() + "  byRetryLoginTime " + devInfo.byRetryLoginTime.toInt())
            return Result(
                Error(
                    ErrorType.LOGIN,
                    errorCode,
                    model
                )
            )
        } else {
            /* 获取序列号 */
            val serial =
                NetSdkStringUtil.bytesToString(NetSdkStringUtil.trimNulls(devInfo.struDeviceV30.sSerialNumber))
            // The serial number is taken from the NUL-padded byte field.
            model.serialNo = serial
            model.loginHandler = loginHandler
            // The model gets the last channel: a start of 1 and two channels give channel 2. This
            // channel number is the one the thermometry calls use.
            val channelNo = devInfo.struDeviceV30.run {
                byStartChan + (byChanNum - 1)
            }
            model.channelNo = channelNo
            Logger.info("HCNetHelper", "channelNo:$channelNo")
            StringBuilder()
                .append("deviceLogin NET_DVR_Login_V30")
                .append(" ip ")
                .append(ipAddress)
                .append(" loginHandler ")
                .append(loginHandler)

            val sadpDevice =
                SADPDevice(
                    ipAddress,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    model.serialNo,
                    null,
                    null,
                    port,
                    false,
                    0,
                    0,
                    null,
                    username,
                    password,
                    0.toByte(),
                    SadpDeviceStatus.LoggedOn
                )

            // Null when the configuration read fails; the name, type, alias and build version are
            // then left unchanged.
            val deviceConfig: NET_DVR_DEVICECFG_V40? =
                getDeviceConfig(model).takeIf { it.isSuccess }?.takeUnless { it.isError }?.getOrNull()

            deviceConfig?.let {
                val deviceName = NetSdkStringUtil.bytesToString(NetSdkStringUtil.trimNulls(it.sDVRName))
                model.deviceName = deviceName
                Logger.debug(
                    "HCNetHelper", "deviceName: " + model.deviceName
                            + " devType " + it.wDevType
                )
                // The alias drives the substring checks below; any alias containing one of the
                // listed fragments marks a fire camera.
                val deviceTypeAlias = NetSdkStringUtil.bytesToString(NetSdkStringUtil.trimNulls(it.byDevTypeName))
                model.deviceTypeAlias = deviceTypeAlias

                // 声呐 8501-8530
                if (it.wDevType in 8501..8530) {
                    model.deviceType = ThermalDeviceType.ACOUSTIC_IMAGING_CAMERA
                } else if (model.deviceTypeAlias.contains("FT31") ||
                    model.deviceTypeAlias.contains("HRYXJ-HMJ3") ||
                    model.deviceTypeAlias.contains("FB21") ||
                    model.deviceTypeAlias.contains("HRYXC-HMC2-3AQF") ||
                    model.deviceTypeAlias.contains("HRYXBSZ-384-HMSZ3") ||
                    model.deviceTypeAlias.contains("TF3") ||
                    model.deviceTypeAlias.contains("FP21") ||
                    model.deviceTypeAlias.contains("HRYXBSZ-256-HMSZ2K")
                ) {
                    model.deviceType = ThermalDeviceType.FIRE_CAMERA
                } else {
                    // Devices outside both groups are reset to THERMAL_DEVICE_NO, even if an
                    // earlier login left another type on this model.
                    model.deviceType = ThermalDeviceType.THERMAL_DEVICE_NO
                }

                // A formatting failure only skips buildVersion and does not stop the login.
                try {
                    model.buildVersion = formatVersion(
                        it.dwSoftwareVersion, it.dwSoftwareBuildDate
                    )
                    Logger.debug(
                        "HCNetHelper",
                        "buildVersion: buildVersion"
                    )
                } catch (e: Exception) {
                    Logger.error("HCNetHelper", "getBuildVersion exception $e")
                }
            }
            // Verification comes after the type is set from the configuration, so its deviceInfo
            // mapping wins. A rejected device keeps its open handle in model.loginHandler.
            if (!verifyDeviceModel(loginHandler, model)) {
                return Result(
                    Error(
                        ErrorType.LOGIN,
                        -1,
                        model
                    )
                )
            }
            // The queries run in this order on the same handle. Only the physical-auth flag
            // arrives asynchronously; the others are set before login returns.
            requestSupportCapabilitiesAsync(model)
            model.supportAudioTalk = querySupportAudioTalk(model)
            // This call also writes the manual-record and snapshot preferences.
            model.supportRemoteGallery = querySupportCapabilities(model)
            // A failure leaves model.firmcode unchanged; the firmware version string is only
            // logged.
            val code = getFirmwareCode(model).takeUnless { it.isError }?.getOrNull()
            code?.let {
                val firmcode = it.firmwareCode.code
                val buildVersion = it.firmwareCode.version
                Logger.debug("HCNetHelper", "firmcode2: $firmcode")
                Logger.debug("HCNetHelper", "buildVersion2: $buildVersion")
                model.firmcode = firmcode
            }
            // On failure the model keeps its previous tempUnit.
            val deviceThermalId: ThermometryDevice2? =
                getThermometryConfig(model).takeIf { it.isSuccess }?.takeUnless { it.isError }?.getOrNull()
            deviceThermalId?.let {
                model.tempUnit = it.thermometryUnit.value
            }
            return Result(model)
        }
    }

    /**
     * Fetches the version-40 device configuration block for channel 0 of the session.
     */
    fun getDeviceConfig(model: DeviceLoginModel): Result<NET_DVR_DEVICECFG_V40> {
        // A negative handle is rejected before any SDK call, and the error code is whatever the
        // SDK last reported.
        if (model.loginHandler < 0) {

            val errorCode = HCNetSDK.getInstance().NET_DVR_GetLastError()
            StringBuilder()
                .append("getDeviceConfig errorCode ")
                .append(errorCode)

            return Result(
                Error(
                    ErrorType.SDK_INVOKE,
                    errorCode,
                    model
                )
            )
        } else {

            // The SDK fills obj in place, and obj is returned only when the call reports success.
            val obj = NET_DVR_DEVICECFG_V40()
            return if (HCNetSDK.getInstance().NET_DVR_GetDVRConfig(
                    model.loginHandler,
                    HCNetSDK.NET_DVR_GET_DEVICECFG_V40, 0, obj
                )
            ) {

                StringBuilder()
                    .append("getDeviceConfig success loginHandler ")
                    .append(model.loginHandler)
                    .append(" channelNo ")
                    .append(model.channelNo)
                Result(obj)
            } else {

                val lastError = HCNetSDK.getInstance().NET_DVR_GetLastError()
                val username = model.username
                val ipAddress = model.ipAddress
                StringBuilder()
                    .append(
                        ("getDeviceConfig: sdkError lastError "
                                + lastError
                                + ' ')
                    )
                    .append(model.loginHandler)
                    .append(" channelNo ")
                    .append(model.channelNo)
                    .append(" ipAddress=")
                    .append(ipAddress)
                    .append(" username=")
                    .append(username)
                Result(
                    Error(
                        ErrorType.SDK_INVOKE,
                        lastError,
                        model
                    )
                )
            }
        }
    }

    /**
     * Sends an ISAPI GET for the first firmware code entry through the standard XML config call
     * and parses the reply into FirmwareCodeList.
     */
    fun getFirmwareCode(model: DeviceLoginModel): Result<FirmwareCodeList> {
        val urlInput = "GET /ISAPI/System/firmwareCodeV2?startIndex=1&maxNumber=1"
        val outputBytes = ByteArray(512)
        // The URL is written into a 512-byte zero-filled buffer, and the request length declared
        // below is the full 512 bytes rather than the URL's length.
        NetSdkStringUtil.writeUrl(urlInput, outputBytes)

        val netSdkConfigInput = NET_DVR_XML_CONFIG_INPUT()
        netSdkConfigInput.dwSize = netSdkConfigInput.size()
        netSdkConfigInput.dwRequestUrlLen = outputBytes.size

        // Native memory for the URL; its write copies the bytes there before the SDK reads them
        // through the pointer.
        val byteArrayTemp = BYTE_ARRAY(outputBytes.size)
        byteArrayTemp.byValue = outputBytes
        netSdkConfigInput.lpRequestUrl = byteArrayTemp.getPointer()
        byteArrayTemp.write()

        val configOutput = NET_DVR_XML_CONFIG_OUTPUT()
        configOutput.dwSize = configOutput.size()
        configOutput.dwStatusSize = outputBytes.size

        // 10 MiB of native memory is reserved for the XML reply, and the status buffer reuses the
        // 512-byte size.
        val lpOutBufferArray = BYTE_ARRAY(10 * 1024 * 1024)
        configOutput.lpOutBuffer = lpOutBufferArray.getPointer()
        configOutput.dwOutBufferSize = 10 * 1024 * 1024

        val lpStatusBufferTemp = BYTE_ARRAY(configOutput.dwStatusSize)
        configOutput.lpStatusBuffer = lpStatusBufferTemp.getPointer()
        lpStatusBufferTemp.write()

        // Both structs are written only after all their pointers and sizes are set, so the native
        // side sees the complete values.
        netSdkConfigInput.write()
        configOutput.write()

        if (HCNetSDKJNAInstance.getInstance().NET_DVR_STDXMLConfig(model.loginHandler, netSdkConfigInput, configOutput)) {
            try {
                // The reply is read from native memory up to its first zero byte.
                val xmlResult = configOutput.lpOutBuffer.getString(0)
                StringBuilder()
                    .append("getFirmwareCode xmlResult: ")
                    .append(xmlResult)

                val jacksonModule = JacksonXmlModule()
                jacksonModule.setDefaultUseWrapper(false)
                val xmlMapper = XmlMapper(jacksonModule)
                val firmwareCodeList: FirmwareCodeList = xmlMapper.readValue(
                    xmlResult,
                    FirmwareCodeList::class.java
                )
                return Result(firmwareCodeList)
            } catch (ignored: Exception) {
            }
        }
        // A parse failure also ends here, so the returned code is the SDK's last error even though
        // the SDK call itself succeeded.
        val lastError = HCNetSDK.getInstance().NET_DVR_GetLastError()
        return Result(
            Error(
                ErrorType.SDK_INVOKE,
                lastError
            )
        )
    }

    /**
     * Reads the thermometry parameter block for model.channelNo and copies the display flags,
     * emissivity, distance, ambient temperature and unit into a ThermometryDevice2.
     */
    fun getThermometryConfig(model: DeviceLoginModel): Result<ThermometryDevice2> {
        val thermometryDevice = ThermometryDevice2()
        val emd = NET_DVR_IXSAVEL_BASICPARAM()
        emd.dwsize = emd.size()
        emd.write()

        // The condition buffer holds one int, the channel number, which selects the channel the
        // parameters come from.
        val intByReference = INT_ARRAY(1)
        intByReference.iValue[0] = model.channelNo
        intByReference.write()
        var netSdkConfig2 = NET_DVR_STD_CONFIG()
        netSdkConfig2.lpOutBuffer = emd.getPointer()
        netSdkConfig2.dwOutSize = emd.size()
        netSdkConfig2.lpInBuffer = null
        netSdkConfig2.lpCondBuffer = intByReference.getPointer()
        netSdkConfig2.dwCondSize = intByReference.size()
        netSdkConfig2.write()
        // Command 3621 fills emd through lpOutBuffer; setThermometryUnit reads with the same
        // command.
        val isGetOk = HCNetSDKJNAInstance.getInstance().NET_DVR_GetSTDConfig(
            model.loginHandler, 3621, netSdkConfig2.getPointer()
        )

        return if (isGetOk) {
            // The structs are read back from native memory so the values the SDK wrote become
            // visible to Java.
            netSdkConfig2.read()
            emd.read()
            intByReference.read()
            thermometryDevice.enableCenterTem = (emd.byDisplayCentreTemperatureEnabled == 1)
            thermometryDevice.enableHighTem = (emd.byDisplayMaxTemperatureEnabled == 1)
            thermometryDevice.enableLowTem = (emd.byDisplayMinTemperatureEnabled == 1)
            thermometryDevice.emissivity = emd.fEmissivity
            // The stored distance is unsigned 16-bit. With unit code 2 it is divided by 100, so
            // 1500 becomes 15.0; otherwise it is used as is, so a raw -1 reads as 65535.0.
            if (emd.byDistanceUnit.toInt() == 0x2) {
                thermometryDevice.distance =
                    emd.wDistance.toUShort().toInt().toFloat() / 100
            } else {
                thermometryDevice.distance = emd.wDistance.toUShort().toInt().toFloat()
            }
            thermometryDevice.environmentTemperature = emd.iEnviroTemperature
            // The unit code is converted by ValueConverter, and login copies the result into
            // model.tempUnit.
            thermometryDevice.thermometryUnit =
                ValueConverter.toThermometryUnit(emd.byIxsavelUnit.toInt())
            //返回设备
            Result(thermometryDevice)
        } else {
            //返回sdk错误码
            val errorCode = HCNetSDKJNAInstance.getInstance().NET_DVR_GetLastError()
            StringBuilder()
                .append("getIxsavelDevice: NET_DVR_GetSTDConfig errorCode ")
                .append(errorCode)
            // The code is queried again here rather than reusing errorCode.
            Result(
                Error(
                    ErrorType.SDK_INVOKE,
                    HCNetSDK.getInstance().NET_DVR_GetLastError()
                )
            )
        }
    }
    /**
     * Changes only the temperature unit. It first reads the current block so the other fields are
     * sent back as they are, then returns the unit code on success or an SDK_INVOKE error.
     */
    fun setThermometryUnit(model: DeviceLoginModel, tempUnitCode:Int): Result<Int> {
        val emd = NET_DVR_IXSAVEL_BASICPARAM()
        emd.dwsize = emd.size()
        emd.write()

        val intByReference = INT_ARRAY(1)
        intByReference.iValue[0] = model.channelNo
        intByReference.write()
        var netSdkConfig = NET_DVR_STD_CONFIG()
        netSdkConfig.lpOutBuffer = emd.getPointer()
        netSdkConfig.dwOutSize = emd.size()
        netSdkConfig.lpInBuffer = null
        netSdkConfig.lpCondBuffer = intByReference.getPointer()
        netSdkConfig.dwCondSize = intByReference.size()
        netSdkConfig.write()
        val isGetOk = HCNetSDKJNAInstance.getInstance().NET_DVR_GetSTDConfig(
            model.loginHandler, 3621, netSdkConfig.getPointer()
        )

        // Without a successful read nothing is written, because the block would hold only
        // defaults.
        if (isGetOk) {
            netSdkConfig.read()
            emd.read()
            intByReference.read()
            // Only the unit byte changes, and the modified struct is written back to the same
            // native memory.
            emd.byIxsavelUnit = tempUnitCode.toByte()
            emd.write()
            // A separate struct sends the block as input with the same channel condition, and
            // command 3622 applies it.
            var netSdkConfig2 = NET_DVR_STD_CONFIG()
            netSdkConfig2.lpOutBuffer = null
            netSdkConfig2.dwInSize = emd.size()
            netSdkConfig2.lpCondBuffer = intByReference.getPointer()
            netSdkConfig2.dwCondSize = intByReference.size()
            netSdkConfig2.lpInBuffer = emd.getPointer()
            netSdkConfig2.write()
            val suc = HCNetSDKJNAInstance.getInstance().NET_DVR_SetSTDConfig(
                model.loginHandler, 3622, netSdkConfig2.getPointer()
            )
            if (suc) {
                StringBuilder()
                    .append("setIxsavelUnit: NET_DVR_SetSTDConfig success tempUnitCode ")
                    .append(tempUnitCode)
                return Result(tempUnitCode)
            }
            else{
                val errorCode = HCNetSDKJNAInstance.getInstance().NET_DVR_GetLastError()
                StringBuilder()
                    .append("setIxsavelUnit: NET_DVR_SetSTDConfig errorCode ")
                    .append(errorCode)
            }
        } else {
            val errorCode = HCNetSDKJNAInstance.getInstance().NET_DVR_GetLastError()
            StringBuilder()
                .append("setIxsavelUnit: NET_DVR_GetSTDConfig errorCode ")
                .append(errorCode)
        }
        // Both failures fall through to here, so the error carries whatever code the SDK last
        // reported.
        return Result(
            Error(
                ErrorType.SDK_INVOKE,
                HCNetSDK.getInstance().NET_DVR_GetLastError()
            )
        )
    }
}
