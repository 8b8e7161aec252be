/*
 * Wraps one nullable CalibratingCoordinates value, the only property of this model.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class PointValue(
    @field:JacksonXmlProperty(localName = "CalibratingCoordinates")
    var CalibratingCoordinates: CalibratingCoordinates?
)
