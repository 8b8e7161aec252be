/*
 * Mutable holder for a mode, a temperature unit, float limits and several temperature strings.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Every field is var for in-place updates; tempUnit defaults to -1, the float limits to 20 and 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class HandLevelResultValue(
        var mode: String? = null,
        var tempUnit: Int? = -1,
        var temperatureUpperLimit: Float = 20F,
        var temperatureLowerLimit: Float = 0F,
        var temperatureUpperString: String = "0",
        var temperatureLowerString: String = "0",
        var temperatureAvgString: String? = "0",
        var tempExpertUpperString: String = "0",
        var tempExpertLowerString: String = "0"

)
