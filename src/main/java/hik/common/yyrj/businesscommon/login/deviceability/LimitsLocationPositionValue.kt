/*
 * Describes a rectangle by its X and Y position, width and height; each is mutable, nullable and 0
 * unless given.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class LimitsLocationPositionValue(
    var positionX: Int?=0,
    var positionY: Int?=0,
    var width: Int?=0,
    var height: Int?=0
)
