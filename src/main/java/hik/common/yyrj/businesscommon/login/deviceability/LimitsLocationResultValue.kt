/*
 * Holds the list of temperature positions, where each LimitsLocationItemValue wraps one rectangle.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class LimitsLocationResultValue(
    val temperaturePositionList: List<LimitsLocationItemValue>
)
