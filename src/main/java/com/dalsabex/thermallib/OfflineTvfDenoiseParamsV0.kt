/*
 * Holds denoise settings as Ints: Gaussian and bilateral filter fields, an edge threshold, and the
 * IntArray res.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
data class OfflineTvfDenoiseParamsV0(
    val gauEn: Int,  // Gaus
    val bilfilterEn: Int,  // 双向
    val gauC: Int,
    val bilfilterRad: Int,
    val edgeThr: Int,
    val res: IntArray,
)
