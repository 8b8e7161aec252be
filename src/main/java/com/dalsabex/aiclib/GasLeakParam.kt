package com.dalsabex.aiclib

/**
 * 【参数作用】SF6泄漏算法参数
 *
 * [unitPriced2] : sf6单价，精确到小数点后2位
 * [calcuPeriod] : 计算周期
 * [monetaryUnit] : 货币单位
 *
 */
@NoArgsAnnotation
data class GasLeakParam(
    val unitPriced2: Int,
    val calcuPeriod: Int,
    val monetaryUnit: Int
)
