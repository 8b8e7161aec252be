/*
 * Holds one inverted flag read from the element isNotSupportSharedKeyCfg; its default is true, so
 * an instance built without it reports shared-key setup as unsupported.
 */
package com.hikvision.mdns.bean

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class WirelessServerCap(
    @JacksonXmlProperty(localName = "isNotSupportSharedKeyCfg")
    val isNotSupportSharedKeyCfg: Boolean = true
)
