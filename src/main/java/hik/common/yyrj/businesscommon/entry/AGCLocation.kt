/*
 * Holds an enabled flag plus a list of temperature positions.
 */
package hik.common.yyrj.businesscommon.entry

import androidx.annotation.Keep

@Keep
data class AGCLocation(
    val enabled: Int,
    val temperaturePositionList: List<TemperaturePosition>
)
