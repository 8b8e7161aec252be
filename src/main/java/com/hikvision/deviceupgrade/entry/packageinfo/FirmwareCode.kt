/*
 * Maps one FirmwareCode XML element to an object whose fields are read from child elements with
 * matching local names.
 */
package com.hikvision.deviceupgrade.entry.packageinfo

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * The index, code and version fields have no defaults. Channel and devTypeName may be missing and
 * stay null; devTypeName is a var, so it can be set after parsing.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "FirmwareCode")
data class FirmwareCode(
    @JacksonXmlProperty(localName = "index")
    val index: Int,
    @JacksonXmlProperty(localName = "code")
    val code: String,
    @JacksonXmlProperty(localName = "version")
    val version: String,
    @JacksonXmlProperty(localName = "channel")
    val channel: Int? = null,
    @JacksonXmlProperty(localName = "devTypeName")
    var devTypeName: String? = null
)
