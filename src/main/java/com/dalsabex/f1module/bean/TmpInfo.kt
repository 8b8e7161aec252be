/*
 * Immutable center, minimum, maximum and average temperature values, compared by value.
 */
package com.dalsabex.f1module.bean

data class TmpInfo(
    val centerTmp: Float,
    val minTmp: Float,
    val maxTmp: Float,
    val avrTmp: Float
)
