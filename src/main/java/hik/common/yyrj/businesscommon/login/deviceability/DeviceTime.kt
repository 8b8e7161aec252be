/*
 * Binds an XML Time element's timeMode, localTime and timeZone children as text and ignores any
 * other children.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "Time")
data class DeviceTime(
    @JacksonXmlProperty(localName = "timeMode") var timeMode: String,
    @JacksonXmlProperty(localName = "localTime") var localTime: String,
    @JacksonXmlProperty(localName = "timeZone") var timeZone: String,
)
