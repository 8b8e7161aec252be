package com.hikvision.mdns.bean

import androidx.annotation.Keep
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * Wrapping is off, so each AdminAccessProtocol element sits directly under the root element; the
 * empty default gives the XML reader the no-argument constructor it builds the list with.
 */
@Keep
@JacksonXmlRootElement(localName = "AdminAccessProtocolList")
data class AdminAccessProtocolList(
    @field:JacksonXmlElementWrapper(useWrapping = false)
    @field:JacksonXmlProperty(localName = "AdminAccessProtocol")
    val AdminAccessProtocolList: MutableList<AdminAccessProtocol> = mutableListOf()
)
