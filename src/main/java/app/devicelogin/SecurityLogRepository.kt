/*
 * Sends a security-log search to a device and turns the XML reply into match items. The
 * constructor takes the device address and builds an OkHttp client from the login bean's user name
 * and password. searchSecurityLogs writes an XML search body with the caller's paging window and
 * POSTs it. The reply arrives on OkHttp's callback thread and is cut at its first NUL byte before
 * Jackson parses it. A transport error or any exception while parsing reports false with an empty
 * list.
 */
package app.devicelogin

import app.logging.Logger
import app.network.ApiServiceHolder
import app.network.OkHttpClientProvider
import com.fasterxml.jackson.dataformat.xml.JacksonXmlModule
import com.fasterxml.jackson.dataformat.xml.XmlMapper
import com.hikvision.mdns.bean.AuthLoginBean
import com.hikvision.mdns.bean.CMSearchResult
import com.hikvision.mdns.bean.SearchMatchItem
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

class SecurityLogRepository(
    private val loginBean: AuthLoginBean,
    private val Logging: Logger = ApiServiceHolder.apiService
) {

    /**
     * Both are read once at construction, so a later change to loginBean has no effect on this
     * instance.
     */
    private val ip = loginBean.ip
    private var client = OkHttpClientProvider.instance.createAuthClient(loginBean.userName,loginBean.password)

    /**
     * Keeps the bytes before the first zero byte, so trailing content after a NUL terminator never
     * reaches the XML parser; e.g. 3C 61 00 7A becomes 3C 61, while a reply with no zero byte is
     * copied whole.
     */
    private fun ByteArray?.truncateAtNull(): ByteArray? {
        if (this == null) return null
        var len = this.indexOfFirst { it == 0.toByte() } // 找到第一个 \u0000
        if (len == -1) len = this.size  // 没有 \u0000，整个 array 有效
        if (len == 0) return null   // 空结果，返回 null
        return this.copyOf(len)     // 截断到 \u0000 之前
    }


    /**
     * Returns at once and reports through the callback later. startPosition and maxResults are
     * placed into the XML text unchanged.
     */
    fun searchSecurityLogs(startPosition:Int,maxResults:Int,function:(Boolean,List<SearchMatchItem>)->Unit)  {
        val searchDescription = com.hikvision.mdns.bean.CMSearchDescription("test", "log.std-cgi.com", 1, 20)
        val xmlMapper = XmlMapper(JacksonXmlModule())
        xmlMapper.writeValueAsString(searchDescription)

        // Only the paging window varies; the search id and log type are fixed.
        val xmlBody = """
            <?xml version="1.0" encoding="UTF-8"?>
            <CMSearchDescription xmlns="http://www.isapi.org/ver20/XMLSchema" version="2.0">
              <searchID>test</searchID>
              <metaId>log.std-cgi.com</metaId>
              <searchResultPostion>$startPosition</searchResultPostion>
              <maxResults>$maxResults</maxResults>
            </CMSearchDescription>
        """.trimIndent()

        Logging.logWarning("SecurityLogRepo","getSecurityLog xxxXml ${xmlBody}")

        val mediaType = "application/xml; charset=utf-8".toMediaTypeOrNull()
        val requestBody = RequestBody.create(mediaType, xmlBody)

        // The search path is appended to the base address that DeviceHosts gives for this ip.
        val url = "${DeviceHosts.deviceUrl(ip)}/ISAPI/ContentMgmt/security/logSearch"
        val request = Request.Builder()
            .url(url)
            .addHeader("Connection", "keep-alive")
            .post(requestBody)
            .build()

        // Each call takes exactly one of the two branches below.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logging.logError("SecurityLogRepo", "getSecurityLog onFailure ${e.message}" + " ")
                function(false, arrayListOf())
            }
            override fun onResponse(call: Call, response: Response) {
                try {
                    val responseBody = response.body
                    // Reads the whole body into memory; a missing body stays null through the
                    // chain below.
                    val resultByte = responseBody?.byteStream()?.readBytes()

                    // decodeToString decodes the kept bytes as UTF-8.
                    val byteArray = resultByte.truncateAtNull()?.decodeToString()

                    val xml = XmlMapper(JacksonXmlModule())
                    Logging.logInfo("SecurityLogRepo","result:$byteArray")
                    val result = xml.readValue(byteArray, CMSearchResult::class.java)
                    if(result != null){
                        Logging.logWarning("SecurityLogRepo","SecurityLogRepo responseStatus:${result.searchID}")
                        // If searchMatchItem is null, the !! throws inside the try, so the catch
                        // reports false with an empty list.
                        function(true, result.searchMatchItem!!)
                    }
                } catch (e: Exception) {
                    Logging.logError("SecurityLogRepo", "getSecurityLog catch error ${e.message}" + "  解析后")
                    // Catches both parsing errors and the null case above.
                    function(false, arrayListOf())

                } finally {
                    // Runs on every path, so the response is closed even when parsing fails.
                    response.close()
                }
            }
        })
    }

    companion object
}
