/*
 * Describes one temperature-measurement rule with a byte index and flags, a name, float emission
 * ratio, distance and reflected temperature, and a polygon region.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
data class OfflineSingleTempRuleCfg(
    val ruleIdx: Byte,
    val ruleEnable: Byte,
    val regionType: Byte,
    val reflectTempEnable: Byte,
    val ruleName: String,
    val emissionRatio: Float,
    val distance: Float,
    val reflectTemp: Float,
    val measureTempRegion: Polygon,
)
