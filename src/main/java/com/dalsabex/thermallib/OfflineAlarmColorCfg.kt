/*
 * Alarm color type with high and low temperature bounds plus reserved bytes.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
data class OfflineAlarmColorCfg(
    var colorType: Byte,
    val res: ByteArray,
    var highTemperature: Float,
    var lowTemperature: Float
)
