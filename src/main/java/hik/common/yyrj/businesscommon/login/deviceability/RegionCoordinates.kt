/*
 * Holds one mutable point of a Region; X and Y are each 100 when the constructor omits them.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class RegionCoordinates(
    var positionX: Int? = 100,
    var positionY: Int? = 100
)
