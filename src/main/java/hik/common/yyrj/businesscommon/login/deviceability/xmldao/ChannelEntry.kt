/*
 * Collects the per-channel capability elements found under ChannelList. Every field defaults to
 * null, so an element that is absent leaves its capability null.
 */
package hik.common.yyrj.businesscommon.login.deviceability.xmldao

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class ChannelEntry(
        @JacksonXmlProperty(localName = "BrightnessLevel")
        var brightnessLevel: BrightnessLevel? = null,
        @JacksonXmlProperty(localName = "ContrastLevel")
        var contrastLevel: ContrastLevel? = null,
        @JacksonXmlProperty(localName = "PaletteMode")
        var paletteMode: PaletteMode? = null,
        @JacksonXmlProperty(localName = "DigitalZoom")
        var digitalZoom: DigitalZoom? = null,
        @JacksonXmlProperty(localName = "FFCParam")
        var ffcParam: FFCParam? = null,
        @JacksonXmlProperty(localName = "fusionMode")
        var fuseMode: String? = null,
        @JacksonXmlProperty(localName = "isSupportGPSControl")
        var isSupportGPSControl: Boolean? = null,
        @JacksonXmlProperty(localName = "LaserConfig")
        var laserConfig: LaserConfig? = null,
        @JacksonXmlProperty(localName = "gearRange")
        var gearRange: Int? = null
)
