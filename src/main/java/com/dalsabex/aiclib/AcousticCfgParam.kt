/*
 * Bundles byte-coded acoustic settings with per-detection configurations.
 */
package com.dalsabex.aiclib

/**
 * Generated equals compares detectCfg by array reference, not content.
 */
@NoArgsAnnotation
data class AcousticCfgParam(
    val freqLevel: Byte,
    val detectMode: Byte,
    val sensitivity: Byte,
    val tempUnit: Byte,
    val distUnit: Byte,
    val pressureUnit: Byte,
    val leakUnit: Byte,
    val maxEnable: Byte,
    val centerEnable: Byte,
    val minEnable: Byte,
    val prpdEnable: Byte,
    val detectCfg: Array<AicDetectCfg>,
)
