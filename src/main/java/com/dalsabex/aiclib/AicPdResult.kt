package com.dalsabex.aiclib

/** 局放结果
 * [pdType] 设备缺陷类型
 * [pdLevel] 缺陷等级
 * [pdDegreed1] 局放程度
 */
@NoArgsAnnotation
data class AicPdResult(
    val pdType: Byte,                      // 缺陷类型
    val pdLevel: Byte,                     // 缺陷等级
    val pdDegreed1: Float,                 // 局放程度
)
