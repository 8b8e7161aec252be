package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

/**
 * Each count gives how many rules sit behind the matching pointer field of the same shape.
 */
@NoArgsAnnotation
data class OfflineTempRuleCfgDynamic(
    val pointRuleCnt: Int,//点规则个数
    val lineRuleCnt: Int,//线规则个数
    val polygonRuleCnt: Int,//多边形规则个数
    val ellipseRuleCnt: Int,//圆规则个数
    val pPointRuleInfo: Int,//点规则数组指针
    val pLineRuleInfo: Int,//线规则数组指针
    val pPolygonRuleInfo: Int,//多边形规则数组指针
    val pEllipseRuleInfo: Int,//圆规则数组指针
)
