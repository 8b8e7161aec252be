/*
 * Binds a FirmwareCode XML element to this record through Jackson, with each property read from
 * the child element of the same name.
 */
package hik.common.yyrj.businesscommon.ktx

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * Unknown elements are ignored; a missing channel or devTypeName becomes null, and only
 * devTypeName can be changed after parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "FirmwareCode")
@Keep
data class FirmwareCode(
    @JacksonXmlProperty(localName = "index") val index: Int,
    @JacksonXmlProperty(localName = "code") val code: String,
    @JacksonXmlProperty(localName = "version") val version: String,
    @JacksonXmlProperty(localName = "channel") val channel: Int? = null,
    @JacksonXmlProperty(localName = "devTypeName") var devTypeName: String? = null
)
