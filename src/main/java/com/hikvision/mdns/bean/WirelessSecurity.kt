/*
 * Maps an XML WPA child element to a nullable WPA and ignores unknown elements; @Keep retains the
 * class for reflection.
 */
package com.hikvision.mdns.bean

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class WirelessSecurity(
    @JacksonXmlProperty(localName = "WPA")
    val wpa: WPA? = null
)
