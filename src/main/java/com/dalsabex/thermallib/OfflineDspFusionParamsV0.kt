/*
 * Groups the match, fusion and denoise parameter sets with an int array into one value.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
data class OfflineDspFusionParamsV0(
    val tvfMatchParam: OfflineTvfMatchParamsV0,
    val tvfFusionParam: OfflineTvfFusionParamsV0,
    val tvfDenoiseParam: OfflineTvfDenoiseParamsV0,
    val res: IntArray,
)
