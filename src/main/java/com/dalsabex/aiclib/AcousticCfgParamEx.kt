/*
 * Combines dynamic-range and gas-leak parameter objects with an integer sound type.
 */
package com.dalsabex.aiclib

@NoArgsAnnotation
data class AcousticCfgParamEx(
    val cmDynaRangeParam: CmDynaRangeParam,
    val gasLeakParam: GasLeakParam,
    val soundType: Int,
)
