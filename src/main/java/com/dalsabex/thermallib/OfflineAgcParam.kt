/*
 * Holds two AGC mode bytes, reserved bytes, and high and low temperature limits.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
data class OfflineAgcParam(
    var tempAgcMode: Byte,
    var ispAgcMode: Byte,
    val tempAgcRes: ByteArray,   // Reserved
    var highTemperature: Float,
    var lowTemperature: Float
)
