/*
 * Immutable data class pairing an Int region type with max, min and average Float values, all
 * required at construction.
 */
package com.dalsabex.viewercommon.data.bean

data class RTmpInfo(
    val regiontype: Int,
    val maxTmp: Float,
    val minTmp: Float,
    val avrTmp: Float,
)
