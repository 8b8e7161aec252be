/*
 * Immutable max, min and average temperature readings tagged with an integer region type.
 */
package com.dalsabex.f1module.bean

data class CTmpInfo(
    val regiontype: Int,
    val maxTmp: Float,
    val minTmp: Float,
    val avrTmp: Float
)
