/*
 * Receives the asynchronous capabilities reply started by DeviceLoginHelper.login and sets
 * isSupportPhysicalAuth on the shared model. It runs on an OkHttp thread, so the flag may change
 * after login has returned.
 */
package hik.common.businesscommon.utils

import com.fasterxml.jackson.dataformat.xml.JacksonXmlModule
import com.fasterxml.jackson.dataformat.xml.XmlMapper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import hik.common.yyrj.businesscommon.data.bean.SdkCap
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import java.io.IOException

class SdkCapCallback(private val model: DeviceLoginModel): Callback {
    /**
     * A transport failure leaves the flag as it was.
     */
    override fun onFailure(call: Call, e: IOException) {
        StringBuilder()
            .append("getIsSupportAuthPhysical error")
            .append(e.message)
            .append(' ')
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            // A null body throws here, and the catch below sets the flag to false.
            val inputStream = response.body!!.byteStream()
            val data = inputStream.readBytes()
            var xmlData = DeviceLoginHelper.extractXmlBytes(data)
            val result =xmlData?.let {
                String(it, Charsets.UTF_8)
            }
            val mapper = XmlMapper(JacksonXmlModule())

            StringBuilder().append("result:").append(result)
            // The body is parsed before the status is checked, so an error page that does not
            // parse also ends in the catch.
            val sdCap = mapper.readValue(result, SdkCap::class.java)

            if(response.code == 200){
                if(null != sdCap){
                    StringBuilder()
                        .append("getIsSupportAuthPhysical:")
                        .append(sdCap.isSupportPhysicalAuthorization)
                    // A device that lacks the capability keeps its previous flag, unless it is a
                    // Wi-Fi module, which is always marked as supported.
                    if( sdCap.isSupportPhysicalAuthorization){
                        model.isSupportPhysicalAuth = true
                    } else {
                        if(model.deviceType == ThermalDeviceType.WIFI_MODEL_DEVICE){
                            model.isSupportPhysicalAuth = true
                        }
                    }
                }
            }else {
                model.isSupportPhysicalAuth = false
            }
        }catch (e: Exception){
            StringBuilder()
                .append("getIsSupportAuthPhysical try error ")
                .append(e.message)
                .append("  解析后")
            model.isSupportPhysicalAuth = false
        } finally {
            // The response is closed on every path, including parse failures.
            response.close()
        }
    }
}
