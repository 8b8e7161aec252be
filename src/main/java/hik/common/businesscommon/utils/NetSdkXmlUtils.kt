/*
 * Sends one request through the network SDK's standard XML config call and returns the device's
 * reply as a string, with an empty string whenever the call fails. requestXmlConfig and
 * requestXmlConfigWithHandle set up the same native request, reply and status buffers. They differ
 * only in where the session handle comes from and in whether a failure is logged. requestXmlObject
 * binds a reply onto a class the caller supplies. requestStatusXml and requestStatusWithHandle
 * bind it onto ResponseStatus and fall back to Gson when the reply is not XML. Every path except a
 * binding failure in requestXmlObject returns a Result rather than throwing.
 */
package hik.common.businesscommon.utils

import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.databind.JsonMappingException
import com.fasterxml.jackson.dataformat.xml.JacksonXmlModule
import com.fasterxml.jackson.dataformat.xml.XmlMapper
import com.google.gson.Gson
import com.dalsabex.hcnetlib.HCNetSDKByJNA
import com.dalsabex.hcnetlib.HCNetSDKJNAInstance
import com.hikvision.netsdk.HCNetSDK
import app.logging3.AppLogger
import hik.common.yyrj.businesscommon.data.Error
import hik.common.yyrj.businesscommon.data.ErrorType
import hik.common.yyrj.businesscommon.data.Result
import hik.common.yyrj.businesscommon.login.deviceability.ResponseStatus
import logging.Logger
import netsdk.NetSdkStringUtil
import app.thermal2.ThermalSettings


/**
 *  XML配置
 * @param tag
 * @param url
 * @param requestBody
 * @param timeOut
 * @return
 */
internal fun requestXmlConfig(
        tag: String,
        url: String,
        requestBody: String?,
        timeOut: Int?
): String {
    //转换
    val byUrl = ByteArray(512)
    // The URL is copied into a fixed 512-byte array, the same length that dwRequestUrlLen declares
    // to the SDK below.
    NetSdkStringUtil.copyTo(url, byUrl)

    //输入参数
    val netDvrXmlConfigInput = HCNetSDKByJNA.NET_DVR_XML_CONFIG_INPUT()
    // Each SDK structure carries its own byte size, taken here from the JNA layout.
    netDvrXmlConfigInput.dwSize = netDvrXmlConfigInput.size()
    netDvrXmlConfigInput.dwRequestUrlLen = 512

    // With a null timeOut the structure keeps its default receive timeout.
    if (timeOut != null) {
        netDvrXmlConfigInput.dwRecvTimeOut = timeOut
    }

    if (requestBody != null) {
        // The body gets a fixed 1024-byte array, and dwInBufferSize always reports 1024, whatever
        // the body's real length.
        val byBody = ByteArray(1024)
        NetSdkStringUtil.copyTo(requestBody, byBody)
        netDvrXmlConfigInput.dwInBufferSize = 1024
        val mInBufferBuf = HCNetSDKByJNA.BYTE_ARRAY(byBody.size)
        mInBufferBuf.byValue = byBody
        netDvrXmlConfigInput.lpInBuffer = mInBufferBuf.pointer
        // write() copies byValue into the native memory behind pointer; without it the SDK would
        // read an unfilled buffer.
        mInBufferBuf.write()
    }

    val mUrlBuffer = HCNetSDKByJNA.BYTE_ARRAY(byUrl.size)
    mUrlBuffer.byValue = byUrl

    netDvrXmlConfigInput.lpRequestUrl = mUrlBuffer.pointer
    mUrlBuffer.write()

    //输出参数
    val mOutBufferBuf = HCNetSDKByJNA.BYTE_ARRAY(10 * 1024 * 1024)
    // Replies land in a native buffer of 10 * 1024 * 1024 = 10,485,760 bytes, and the status
    // buffer gets 512 bytes.
    val netDvrXmlConfigOutput = HCNetSDKByJNA.NET_DVR_XML_CONFIG_OUTPUT()
    netDvrXmlConfigOutput.dwSize = netDvrXmlConfigOutput.size()
    netDvrXmlConfigOutput.dwStatusSize = 512
    netDvrXmlConfigOutput.lpOutBuffer = mOutBufferBuf.pointer
    netDvrXmlConfigOutput.dwOutBufferSize = 10 * 1024 * 1024
    val mStatusBuffer = HCNetSDKByJNA.BYTE_ARRAY(netDvrXmlConfigOutput.dwStatusSize)
    netDvrXmlConfigOutput.lpStatusBuffer = mStatusBuffer.pointer
    mStatusBuffer.write()

    // Both structures go to native memory only after every field is set, because JNA copies fields
    // at write() time and later changes would not reach the SDK.
    netDvrXmlConfigInput.write()
    netDvrXmlConfigOutput.write()

    val netSdk = HCNetSDKJNAInstance.getInstance()
    // The session handle is read from ThermalSettings' login model at the moment of the call.
    if (!netSdk.NET_DVR_STDXMLConfig(
                ThermalSettings.getLoginModel().loginHandler,
                netDvrXmlConfigInput,
                netDvrXmlConfigOutput
            )
    ) {
        // On failure this variant returns an empty string without fetching or logging the SDK
        // error code.
        return ""
    }

    // The output structure is never read back, but lpOutBuffer still holds the pointer set above,
    // so the reply is read straight from that native buffer up to its first zero byte.
    return netDvrXmlConfigOutput.lpOutBuffer.getString(0)
}

/**
 * Builds the same request as requestXmlConfig but with a session handle the caller supplies, and
 * on failure logs the SDK's last error code before returning an empty string.
 */
internal fun requestXmlConfigWithHandle(
        tag: String,
        url: String,
        requestBody: String?,
        timeOut: Int?, userHandle: Int
): String {
    //转换
    val byUrl = ByteArray(512)
    NetSdkStringUtil.copyTo(url, byUrl)

    //输入参数
    val netDvrXmlConfigInput = HCNetSDKByJNA.NET_DVR_XML_CONFIG_INPUT()
    netDvrXmlConfigInput.dwSize = netDvrXmlConfigInput.size()
    netDvrXmlConfigInput.dwRequestUrlLen = 512

    if (timeOut != null) {
        netDvrXmlConfigInput.dwRecvTimeOut = timeOut
    }

    if (requestBody != null) {
        val byBody = ByteArray(1024)
        NetSdkStringUtil.copyTo(requestBody, byBody)
        netDvrXmlConfigInput.dwInBufferSize = 1024
        val mInBufferBuf = HCNetSDKByJNA.BYTE_ARRAY(byBody.size)
        mInBufferBuf.byValue = byBody
        netDvrXmlConfigInput.lpInBuffer = mInBufferBuf.pointer
        mInBufferBuf.write()
    }

    val mUrlBuffer = HCNetSDKByJNA.BYTE_ARRAY(byUrl.size)
    mUrlBuffer.byValue = byUrl

    netDvrXmlConfigInput.lpRequestUrl = mUrlBuffer.pointer
    mUrlBuffer.write()

    //输出参数
    val mOutBufferBuf = HCNetSDKByJNA.BYTE_ARRAY(10 * 1024 * 1024)
    val netDvrXmlConfigOutput = HCNetSDKByJNA.NET_DVR_XML_CONFIG_OUTPUT()
    netDvrXmlConfigOutput.dwSize = netDvrXmlConfigOutput.size()
    netDvrXmlConfigOutput.dwStatusSize = 512
    netDvrXmlConfigOutput.lpOutBuffer = mOutBufferBuf.pointer
    netDvrXmlConfigOutput.dwOutBufferSize = 10 * 1024 * 1024
    val mStatusBuffer = HCNetSDKByJNA.BYTE_ARRAY(netDvrXmlConfigOutput.dwStatusSize)
    netDvrXmlConfigOutput.lpStatusBuffer = mStatusBuffer.pointer
    mStatusBuffer.write()

    netDvrXmlConfigInput.write()
    netDvrXmlConfigOutput.write()

    val netSdk = HCNetSDKJNAInstance.getInstance()
    if (!netSdk.NET_DVR_STDXMLConfig(
                    userHandle,
                    netDvrXmlConfigInput,
                    netDvrXmlConfigOutput
            )
    ) {
        val error = netSdk.NET_DVR_GetLastError()
        AppLogger.debug2(tag, "getNetSdkResult url：$url  errorCode:$error")
        return ""
    }

    return netDvrXmlConfigOutput.lpOutBuffer.getString(0)
}


/**
 * The default timeOut of 20 * 1000 = 20,000 is passed through to dwRecvTimeOut.
 */
internal inline fun <reified T> requestXmlObject(tag: String,
                                                 url: String,
                                                 clazz: Class<T>,
                                                 requestBody: String? = null,
                                                 timeOut: Int = 20 * 1000
): Result<T> = requestXmlConfig(tag, url, requestBody, timeOut).let {
    when {
        // A non-empty reply that contains "ResponseStatus" is a status report instead of the
        // requested object, so it becomes an SDK_INVOKE error carrying the SDK's last error code.
        it.isNotEmpty() -> if (it.contains("ResponseStatus")) {
            //返回内容含有 ResponseStatus 时，视为数据异常
            val errorCode = HCNetSDK.getInstance().NET_DVR_GetLastError()
            Result<T>(Error(ErrorType.SDK_INVOKE, errorCode))
        } else {
            // Otherwise Jackson's XmlMapper binds the XML to clazz, and a binding failure here
            // throws instead of becoming a Result error.
            Result(XmlMapper(JacksonXmlModule()).readValue(it, clazz))
        }
        else -> {
            // An empty reply, which requestXmlConfig returns on SDK failure, becomes an
            // XML_RESPONSE error built from ResponseStatus(errorCode = 3).
            val responseStatus = ResponseStatus(errorCode = 3)
            Result<T>(Error(ErrorType.XML_RESPONSE, responseStatus.statusCode,
                    "${responseStatus.statusString}:${responseStatus.subStatusCode}"))
        }
    }
}

/**
 * Takes the logged-in session handle from ThermalSettings and leaves all parsing to
 * requestStatusWithHandle.
 */
internal fun requestStatusXml(
        tag: String,
        url: String,
        requestBody: String?,
        timeOut: Int
) = requestStatusWithHandle(tag, url, requestBody, timeOut, ThermalSettings.getLoginModel().loginHandler)


/**
 * 功能：获取解析ResponseStatus结果
 * @param url
 * @param requestBody
 * @param timeOut
 * @return
 */
internal fun requestStatusWithHandle(
        tag: String,
        url: String,
        requestBody: String?,
        timeOut: Int?,
        userHandle: Int
): Result<ResponseStatus> {
    // result is declared outside the try so that the JSON fallback in the first catch can reparse
    // the same reply.
    var result: String? = null
    try {
        result = requestXmlConfigWithHandle(tag, url, requestBody, timeOut, userHandle)
        val xmlMapper = XmlMapper(JacksonXmlModule())
        Logger.log(tag, "result--------------:" + result)
        var responseStatus = xmlMapper.readValue(result, ResponseStatus::class.java)
        // Status codes 0 and 1 count as success and return the parsed status; any other code
        // discards it and returns the SDK's last error code instead.
        when (responseStatus.statusCode) {
            0, 1 -> {
                Logger.log(tag, "result success statusCode:" + responseStatus.statusCode)
                return Result(responseStatus)
            }
            else -> {
                Logger.log(tag, "result error statusCode:" + responseStatus.statusCode)
                return Result<ResponseStatus>(Error(ErrorType.SDK_INVOKE, HCNetSDK.getInstance().NET_DVR_GetLastError()))
            }
        }
    } catch (e: JsonParseException) {
        // Jackson's JsonParseException means the reply is not well-formed XML, so the same text is
        // tried again as JSON with Gson.
        Logger.log(tag, "Find an JsonParseException!!!")
        val gson = Gson()
        try {
            var result1 = gson.fromJson(result, ResponseStatus::class.java)
            Logger.log(tag, "Parse json success" + result1)
            // When Gson yields null, as it does for empty input, a default ResponseStatus() is
            // returned as a successful Result.
            result1?.let {
                return Result(result1)
            }
            return Result<ResponseStatus>(ResponseStatus())
        } catch (e: com.google.gson.JsonParseException) {
            Logger.log(tag, "Find an gson exception!!!")
            Logger.log(tag, e.toString())
            val responseStatus = ResponseStatus(errorCode = 3)
            return Result<ResponseStatus>(Error(ErrorType.XML_RESPONSE, responseStatus.statusCode,
                    "${responseStatus.statusString}:${responseStatus.subStatusCode}"))
        } catch (e: java.lang.Error) {
            Logger.log(tag, "Find an gson error!!!")
            Logger.log(tag, e.toString())
            // Every error path builds the same XML_RESPONSE error from ResponseStatus(errorCode =
            // 3).
            val responseStatus = ResponseStatus(errorCode = 3)
            return Result<ResponseStatus>(Error(ErrorType.XML_RESPONSE, responseStatus.statusCode,
                    "${responseStatus.statusString}:${responseStatus.subStatusCode}"))
        }
    } catch (e: JsonMappingException) {
        // JsonMappingException covers replies Jackson reads but cannot bind to ResponseStatus; it
        // is a sibling of JsonParseException, so the order of the two catches does not matter.
        Logger.log(tag, "Find an JsonMappingException!!!")
        Logger.log(tag, e.toString())
        val responseStatus = ResponseStatus(errorCode = 3)
        return Result<ResponseStatus>(Error(ErrorType.XML_RESPONSE, responseStatus.statusCode,
                "${responseStatus.statusString}:${responseStatus.subStatusCode}"))
    } catch (e: java.lang.Error) {
        // Only java.lang.Error subclasses are caught here; other exception types propagate to the
        // caller.
        Logger.log(tag, "Find an error!!!")
        Logger.log(tag, e.toString())
        val responseStatus = ResponseStatus(errorCode = 3)
        return Result<ResponseStatus>(Error(ErrorType.XML_RESPONSE, responseStatus.statusCode,
                "${responseStatus.statusString}:${responseStatus.subStatusCode}"))
    }
}
