package hik.common.businesscommon.utils

import com.fasterxml.jackson.dataformat.xml.JacksonXmlModule
import com.fasterxml.jackson.dataformat.xml.XmlMapper
import fk.d0_2
import fk.e_2
import fk.f_2
import hik.common.yyrj.businesscommon.data.bean.SdkCap
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import java.io.IOException

class SdkCapCallback(private val model: DeviceLoginModel): f_2 {
    override fun onFailure(call: e_2, e: IOException) {
        StringBuilder()
            .append("getIsSupportAuthPhysical error")
            .append(e.message)
            .append(' ')
    }

    override fun onResponse(call: e_2, response: d0_2) {
        try {
            val inputStream = response.b().b()
            val data = inputStream.readBytes()
            var xmlData = DeviceLoginHelper.extractXmlBytes(data)
            val result =xmlData?.let {
                String(it, Charsets.UTF_8)
            }
            val mapper = XmlMapper(JacksonXmlModule())

            StringBuilder().append("result:").append(result)
            val sdCap = mapper.readValue(result, SdkCap::class.java)

            if(response.h() == 200){
                if(null != sdCap){
                    StringBuilder()
                        .append("getIsSupportAuthPhysical:")
                        .append(sdCap.isSupportPhysicalAuthorization)
                    if( sdCap.isSupportPhysicalAuthorization){
                        model.supportPhysicalAuth = true
                    } else {
                        if(model.deviceType == ThermalDeviceType.WIFI_MODEL_DEVICE){
                            model.supportPhysicalAuth = true
                        }
                    }
                }
            }else {
                model.supportPhysicalAuth = false
            }
        }catch (e: Exception){
            StringBuilder()
                .append("getIsSupportAuthPhysical try error ")
                .append(e.message)
                .append("  解析后")
            model.supportPhysicalAuth = false
        }
    }
}
