/*
 * Temperature interval segments as a float array, with reserved integers.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
data class OfflineDiffTempInterval(
    var tempInterval: FloatArray,// 温度区间分段
    val res: IntArray// reserved
)
