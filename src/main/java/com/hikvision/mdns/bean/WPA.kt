/*
 * Holds one optional sharedKey XML element, nested inside WirelessSecurity.
 */
package com.hikvision.mdns.bean

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

data class WPA(
    @JacksonXmlProperty(localName = "sharedKey")
    val sharedKey: String? = null
)
