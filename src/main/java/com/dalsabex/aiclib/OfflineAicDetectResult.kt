package com.dalsabex.aiclib

/**
 * 【参数作用】离线检测结果。
 *
 * [pdTypeProbability] ：局放缺陷类型概率
 * [aicPdResult]：局放分析结果
 * [aicLeakParam]：泄漏参数，可为空
 */
@NoArgsAnnotation
data class OfflineAicDetectResult(
    val pdTypeProbability: ByteArray,
    val aicPdResult: AicPdResult,
    val aicLeakParam: AicLeakParam?
)
