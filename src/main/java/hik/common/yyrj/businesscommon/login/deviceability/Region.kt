/*
 * Models a region as a list of RegionCoordinates points for Jackson XML mapping.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class Region(
    @field:JacksonXmlElementWrapper(localName = "RegionCoordinatesList", useWrapping = true)
    @field:JacksonXmlProperty(localName = "RegionCoordinates")
    var regionCoordinates: List<RegionCoordinates>
)
