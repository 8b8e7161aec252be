package com.dalsabex.aiclib

/**
 * 【参数作用】：局放模型参数信息。
 *
 * [pdType] : 局放类型
 * [distance] : 缺陷距离
 * [voltage] : 运行电压
 */
@NoArgsAnnotation
data class AicPdParam(
    val pdType: Byte,         // 缺陷类型
    val distance: Float,     // 缺陷距离
    val voltage: Float       // 运行电压
)
