/*
 * Holds the high and low temperature-range bounds as mutable floats, plus reserved bytes.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
data class OfflineTempCtrlCfgExtData(
    var temprangeHighTemperature: Float,
    var temprangeLowTemperature: Float,
    val reserved: ByteArray,
)
