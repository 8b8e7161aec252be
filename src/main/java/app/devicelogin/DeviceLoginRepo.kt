/*
 * Reads and changes settings on one device through its ISAPI HTTP endpoints, using an OkHttp
 * client that authenticates with the login bean's user name and password. Four methods enqueue a
 * request and answer through a callback on OkHttp's worker thread, while setWirelessPassword makes
 * blocking calls and answers on the caller's thread. Every response body takes the same path: raw
 * bytes, then trimAtNull, then UTF-8 text, then Jackson's XmlMapper into a bean. Wi-Fi keys pass
 * through maskSharedKey before they are logged, and setWirelessPassword must read the current
 * wireless config before it can post a changed copy back.
 */
package app.devicelogin

import app.logging.Logger
import app.network.ApiServiceHolder
import app.network.OkHttpClientProvider
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.dataformat.xml.JacksonXmlModule
import com.fasterxml.jackson.dataformat.xml.XmlMapper
import com.hikvision.mdns.bean.AuthLoginBean
import com.hikvision.mdns.bean.GeneralResponse
import com.hikvision.mdns.bean.LoginPassword
import com.hikvision.mdns.bean.RacmCap
import com.hikvision.mdns.bean.WirelessServer
import com.hikvision.mdns.bean.WirelessServerCap
import com.hikvision.mdns.data.Constants
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Each instance is bound to one device; the logger defaults to ApiServiceHolder.apiService, and a
 * NullLogger can be passed in to drop all log output.
 */
class DeviceLoginRepo(
    private val loginBean: AuthLoginBean,
    private val logger: Logger = ApiServiceHolder.apiService
) {

    private val ip = loginBean.ip
    /**
     * Built once per repo from the bean's credentials and reused by every request below.
     */
    private var client = OkHttpClientProvider.instance
        .createAuthClient(loginBean.userName, loginBean.password)

    // Cuts the buffer at the first NUL byte; null when nothing precedes it
    private fun trimAtNull(byteArray: ByteArray?): ByteArray? {
        if (byteArray == null) return null
        val zeroIndex = byteArray.indexOfFirst { it == 0.toByte() }
        // Example: bytes 3C 61 00 7A give zeroIndex 2, so the first two bytes are kept; with no
        // NUL the whole array is copied, and an empty array or a leading NUL gives length 0 and so
        // null.
        val length = if (zeroIndex == -1) byteArray.size else zeroIndex
        if (length == 0) return null
        return byteArray.copyOf(length)
    }

    // Hides the Wi-Fi shared key before an XML body is logged
    private fun maskSharedKey(xml: String?): String? =
        xml?.replace(Regex("<sharedKey>[^<]*</sharedKey>"), "<sharedKey>***</sharedKey>")

    // Escapes text for use as XML element content
    private fun escapeXml(text: String): String =
        text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\"", "&quot;").replace("'", "&apos;")

    /**
     * Hands the WPA shared key to callback; a network failure, a null parse, a missing key or any
     * exception ends with only a log entry and no callback at all.
     */
    fun fetchWirelessSharedKey(callback: (String) -> Unit) {
        val url = "${DeviceHosts.deviceUrl(ip)}/ISAPI/System/Network/interfaces/2/wirelessServer"
        val request = Request.Builder()
            .url(url)
            .get()
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                logger.logError("DeviceLoginRepo", "getWirelessParam ${e.message} ")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val result: String ?
                            = trimAtNull(response.body?.bytes())?.toString(
                        Charsets.UTF_8)
                    val mapper: ObjectMapper = XmlMapper()
                    // The body is masked before logging because the key read below comes from this
                    // same text.
                    logger.logInfo("DeviceLoginRepo", "result:${maskSharedKey(result)}")
                    val wirelessParam: WirelessServer? = mapper.readValue<WirelessServer>(result, WirelessServer::class.java)
                    if (wirelessParam == null) {
                        return
                    }
                    // The let maps a present key to *** and a missing one to null, so the log
                    // shows only whether a key came back.
                    logger.logInfo("DeviceLoginRepo", "getWirelessParam:${wirelessParam.wirelessSecurity?.wpa?.sharedKey?.let { "***" }}")
                    wirelessParam.wirelessSecurity?.wpa?.sharedKey?.let {
                        callback.invoke(it)
                    }
                } catch (e: java.lang.Exception) {
                    logger.logError("DeviceLoginRepo", "getWirelessParam catch error:${e.message}")
                }
            }
        })
    }

    /**
     * Callback gets false on a network failure or any exception while reading and parsing; when
     * readValue yields null the method returns without calling back.
     */
    fun checkSecurityLogSupport(callback: (Boolean) -> Unit) {
        val url = "${DeviceHosts.deviceUrl(ip)}/ISAPI/ContentMgmt/capabilities"
        val request = Request.Builder()
            .url(url)
            .get()
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                logger.logError("DeviceLoginRepo", "isSupportGetSecurityLog onFailure ${e.message} ")
                callback.invoke(false)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val result = trimAtNull(response.body?.bytes())?.toString(Charsets.UTF_8)
                    val mapper: ObjectMapper = XmlMapper()
                    logger.logInfo("DeviceLoginRepo", "isSupportGetSecurityLog result:${result}")
                    val racmCap: RacmCap? = mapper.readValue<RacmCap>(result, RacmCap::class.java)
                    if (racmCap == null) {
                        return
                    }
                    logger.logInfo("DeviceLoginRepo", "isSupportGetSecurityLog:${racmCap.SecurityLog.isSupportSecurityLog}")
                    callback.invoke(racmCap.SecurityLog.isSupportSecurityLog)
                } catch (e: java.lang.Exception) {
                    logger.logError("DeviceLoginRepo", "isSupportGetSecurityLog try error ${e.message} ")
                    callback.invoke(false)
                }
            }
        })
    }

    /**
     * Answers by inverting the capability flag: isNotSupportSharedKeyCfg false gives true and true
     * gives false; network and parse errors give false, and a null parse gives no callback.
     */
    fun checkWirelessModifySupport(callback: (Boolean) -> Unit) {
        val url = "${DeviceHosts.deviceUrl(ip)}/ISAPI/System/Network/interfaces/2/wirelessServer/capabilities"
        val request = Request.Builder()
            .url(url)
            .get()
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                logger.logError("DeviceLoginRepo", "isSupportModifyWireless onFailure ${e.message} ")
                callback.invoke(false)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val result: String ?
                            = trimAtNull(response.body?.bytes())?.toString(
                        Charsets.UTF_8)
                    val mapper: ObjectMapper = XmlMapper()
                    logger.logInfo("DeviceLoginRepo", "result:${result}")
                    val wirelessServerCap: WirelessServerCap? = mapper.readValue<WirelessServerCap>(result, WirelessServerCap::class.java)
                    if (wirelessServerCap == null) {
                        return
                    }
                    logger.logInfo("DeviceLoginRepo", "isSupportModifyWireless:${!wirelessServerCap.isNotSupportSharedKeyCfg}")
                    callback.invoke(!wirelessServerCap.isNotSupportSharedKeyCfg)
                } catch (e: java.lang.Exception) {
                    logger.logError("DeviceLoginRepo", "isSupportModifyWireless try error ${e.message} ")
                    callback.invoke(false)
                }
            }
        })
    }

    /**
     * [function] gets true only when the device answers with Constants.RESPONSE_SUCCESS; a failed
     * request or any other answer gives false. It runs on OkHttp's worker thread.
     */
    fun modifyLoginPassword(loginPassword: LoginPassword, function: (Boolean) -> Unit) {
        val url = "${DeviceHosts.deviceUrl(ip)}/ISAPI/Security/users/1"
        val xmlModule = JacksonXmlModule()
        val xmlMapper = XmlMapper(xmlModule)
        // Serialization runs on the caller's thread before the call is enqueued and outside any
        // try, so a Jackson error here is thrown to the caller instead of reaching function.
        val xmlValue = xmlMapper.writeValueAsString(loginPassword)
        val bodyMediaType: MediaType? =
            "application/xml; charset=utf-8".toMediaTypeOrNull()
        val bodyRequest: RequestBody =
            RequestBody.create(bodyMediaType, xmlValue)
        val request = Request.Builder()
            .url(url)
            .post(bodyRequest)
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                logger.logError("DeviceLoginRepo", "modifyLoginPassword error ${e.message} ")
                function.invoke(false)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val result = trimAtNull(response.body?.bytes())?.toString(Charsets.UTF_8)
                    val mapper = XmlMapper(JacksonXmlModule())
                    logger.logInfo("DeviceLoginRepo", "result:$result")
                    val responseStatus = mapper.readValue(result, GeneralResponse::class.java)
                    responseStatus?.let {
                        logger.logInfo("DeviceLoginRepo", "responseStatus:${it.statusCode}")
                    }
                    function.invoke(responseStatus?.statusCode == Constants.RESPONSE_SUCCESS)
                } catch (e: java.lang.Exception) {
                    logger.logError("DeviceLoginRepo", "modifyLoginPassword catch error:${e.message}")
                    function.invoke(false)
                }
            }
        })
    }

    /**
     * Changes the Wi-Fi password by read-modify-write: GET the current wireless config, swap in
     * the new key and its length, then POST the whole document back to the same URL, so the other
     * returned settings go back unchanged. Both calls use execute() and block the calling thread,
     * and function runs on that thread.
     */
    fun setWirelessPassword(wireLessPasswd: String, function: (Boolean) -> Unit) {
        val url =
            "${DeviceHosts.deviceUrl(ip)}/ISAPI/System/Network/interfaces/2/wirelessServer"
        val request = Request.Builder()
            .url(url)
            .get()
            .build()
        try {
            val response = client.newCall(request).execute()
                val responseBody =  trimAtNull(response.body?.bytes())?.toString(Charsets.UTF_8)
                logger.logInfo("DeviceLoginRepo", "getWirelessResponse :${maskSharedKey(responseBody)}")
                // A non-2xx status or a body that trimAtNull reduced to null stops here, before
                // any write is sent.
                if (!response.isSuccessful || responseBody == null) {
                    logger.logError("DeviceLoginRepo", "modifyWireLessParam:get config failed ${response.code}")
                    function.invoke(false)
                    return
                }
                // The lambda form inserts the text literally, so a $ or backslash in the password
                // is not read as a group reference, and escapeXml keeps & or < from breaking the
                // document: a&b is sent as <sharedKey>a&amp;b</sharedKey>.
                val resXml = responseBody.replace(Regex("<sharedKey>[^<]*</sharedKey>")) { "<sharedKey>${escapeXml(wireLessPasswd)}</sharedKey>" }
                    .toString()
                // The length is that of the raw password in UTF-16 chars, before escaping: a&b
                // gives 3, not the 7 characters written into sharedKey.
                var setWireLessXml = resXml.replace(Regex("<wpaKeyLength>[^<]*</wpaKeyLength>"), "<wpaKeyLength>${wireLessPasswd.length}</wpaKeyLength>")
                logger.logInfo("DeviceLoginRepo", "setWireLessXml :${maskSharedKey(setWireLessXml)}")
                val bodyMediaType: MediaType? = "application/xml; charset=utf-8".toMediaTypeOrNull()
                val bodyRequest: RequestBody = RequestBody.create(bodyMediaType, setWireLessXml)
                val request1 = Request.Builder()
                    .url(url)
                    .post(bodyRequest)
                    .build()
                val response1 = client.newCall(request1).execute()
                val result: String? = trimAtNull(response1.body?.bytes())?.toString(Charsets.UTF_8)
                val mapper: ObjectMapper = XmlMapper(JacksonXmlModule())
                logger.logInfo("DeviceLoginRepo", "result:${result}")
                val responseStatus = mapper.readValue(result, GeneralResponse::class.java)
                if (responseStatus == null) {
                    logger.logError("DeviceLoginRepo", "modifyWireLessParam:responseStatus is null")
                    function.invoke(false)
                    return
                }
            logger.logInfo("DeviceLoginRepo", "modifyWireLessParam:${responseStatus.statusCode}")
            // A non-null status still has to equal Constants.RESPONSE_SUCCESS for function to get
            // true.
            function.invoke(responseStatus.statusCode == Constants.RESPONSE_SUCCESS)
        } catch (e: java.lang.Exception) {
            logger.logError("DeviceLoginRepo", "modifyWireLessParam:${e.message}")
            function.invoke(false)
        }
    }

    companion object {

    }

}
