/*
 * Holds rise-compensation settings; fRiseTempCompCoeff is nested three levels deep, and equals
 * compares it and res by reference.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
data class ExtendTempRiseParam(
    val bEnabled: Byte,
    val res: ByteArray,
    val eType: Int,
    val fRiseTempCompCoeff: Array<Array<FloatArray>>,
    val fMaxTemperatureRise: Float,
    val fColdStartRate: Float,
    val fColdStartRise: Float
)
