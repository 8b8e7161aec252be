/*
 * Wraps a FirmwareCodeList XML root whose nested FirmwareCode element Jackson parses into a
 * FirmwareCode record.
 */
package hik.common.yyrj.businesscommon.ktx

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * Unknown child elements are ignored during parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "FirmwareCodeList")
@Keep
data class FirmwareCodeList(
    @JacksonXmlProperty(localName = "FirmwareCode") val firmwareCode: FirmwareCode
)
