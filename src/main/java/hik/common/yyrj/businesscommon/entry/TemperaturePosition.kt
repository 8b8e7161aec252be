/*
 * Pairs a Position with an integer temperature and a type string.
 */
package hik.common.yyrj.businesscommon.entry

import androidx.annotation.Keep

@Keep
data class TemperaturePosition(
        val position: Position,
        val temperature: Int,
        val type: String
)
