/*
 * Binds a FirmwareCodeList root element that wraps a single nested FirmwareCode element.
 */
package com.hikvision.deviceupgrade.entry.packageinfo

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * The firmwareCode field holds one FirmwareCode, not a collection; unknown child elements are
 * ignored.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "FirmwareCodeList")
data class FirmwareCodeList(
    @JacksonXmlProperty(localName = "FirmwareCode")
    val firmwareCode: FirmwareCode
)
