package com.dalsabex.aiclib

/**
 * 【参数作用】：带宽(带通滤波范围上下限)
 *
 * [upper] : 滤波范围上限 [lower] : 滤波范围下限
 */
@NoArgsAnnotation
data class FreqBandRange(
    val upper: Int,
    val lower: Int
)
