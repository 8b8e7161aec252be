/*
 * One log entry read from XML by Jackson; each property maps to the element whose local name
 * matches exactly, and unknown elements are ignored.
 */
package com.hikvision.mdns.bean

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class LogDescriptor(
    @JacksonXmlProperty(localName = "metaId") val metaId: String? = "",
    @JacksonXmlProperty(localName = "StartDateTime") val StartDateTime: String? = "",
    @JacksonXmlProperty(localName = "localID") val localID: Int? = 0,
    @JacksonXmlProperty(localName = "userName") val userName: String? = "",
    @JacksonXmlProperty(localName = "logInfo") val logInfo: String? = "",
    @JacksonXmlProperty(localName = "ipAddress") val ipAddress: String? = ""
)
