package com.dalsabex.aiclib

/** 自动量程参数
 * [mode] 自动量程模式
 * [dynaDbValued1] 动态范围大小
 * [dbConfigMaxd1] 动态范围中的最大值
 * [dbConfigMind1] 动态范围的最小值
 */
@NoArgsAnnotation
data class CmDynaRangeParam(
     val mode: Byte,
     val dynaDbValued1: Int,
     val dbConfigMaxd1: Int,
     val dbConfigMind1: Int
)
