package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

/**
 * Per-pixel match parameters of the dual-light fusion (OFFLINE_TVF_MATCH_PARAMS_V0): background
 * weights, the horizontal and vertical scale (in 1/128) and offset of the visible picture against
 * the thermal one, the match matrix and the rotation angle.
 * Generated equals and hashCode compare the arrays by reference, not by their contents.
 */
@NoArgsAnnotation
data class OfflineTvfMatchParamsV0(
    val afBack: Int,  // 背景融合权重
    val afBackPre: Int,  // 背景融合权重预算值
    val afCurRatio: Int,  // 背景融合权重输出结果比例值
    val scaleHor: Int,  // 水平放大系数
    val scaleVer: Int,  // 垂直放大系数
    val offsetHor: Int,  // 水平偏移量
    val offsetVer: Int,  // 垂直偏移量
    val offsetMat: IntArray,  // 匹配关系矩阵
    val rotateAngle: Float,  // 旋转角度
    val res: IntArray,
    val resoulutionVIS: Int,
    val resoulutionTHM: Int,
)
