/*
 * Maps a WirelessServer XML root element. The version comes from an attribute, while the access
 * point switch, the ssid, the security block holding the WPA shared key, and the antenna count are
 * child elements, each nullable and null by default.
 */
package com.hikvision.mdns.bean

import androidx.annotation.Keep
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@Keep
@JacksonXmlRootElement(localName = "WirelessServer")
data class WirelessServer(
    @JacksonXmlProperty(isAttribute = true, localName = "version")
    val version: String? = null,
    @JacksonXmlProperty(localName = "wifiApEnabled")
    val wifiApEnabled: Boolean? = null,
    @JacksonXmlProperty(localName = "ssid")
    val ssid: String? = null,
    @JacksonXmlProperty(localName = "WirelessSecurity")
    val wirelessSecurity: WirelessSecurity? = null,
    @JacksonXmlProperty(localName = "antennaNumber")
    val antennaNumber: Int? = null
)
