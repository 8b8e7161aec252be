package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

/**
 * Fusion effect parameters of the dual-light fusion (OFFLINE_TVF_FUSION_PARAMS_V0), among them the
 * fusion mode and the picture-in-picture region.
 * Generated equals and hashCode compare res by reference, not by its contents.
 */
@NoArgsAnnotation
data class OfflineTvfFusionParamsV0(
    val expoThr: Int,
    val pipFusionEn: Int,
    val hpfSelect: Int,
    val hpfRad: Int,
    val shrinkThr: Int,
    val multiple: Int,
    val clipMultiple: Int,
    val lowInfoRatio: Int,
    val lfcLow: Int,
    val lfcHigh: Int,
    val procMode: Int,  // 图像融合模式
    val pipRect: TvfRect,  // pip融合区域
    val res: IntArray,
)
