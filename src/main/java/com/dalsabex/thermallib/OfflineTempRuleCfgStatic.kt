/*
 * Carries offline temperature rules as one count and one OfflineSingleTempRuleCfg array for each
 * shape: point, line, polygon and ellipse.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

/**
 * Counts and arrays are separate fields, so nothing here keeps a count equal to its array's size.
 */
@NoArgsAnnotation
data class OfflineTempRuleCfgStatic(
    var pointRuleCnt: Int,//点规则个数
    var lineRuleCnt: Int,//线规则个数
    var polygonRuleCnt: Int,//多边形规则个数
    val ellipseRuleCnt: Int,//圆规则个数
    var pointRuleInfo: Array<OfflineSingleTempRuleCfg>,//点规则数组
    var lineRuleInfo: Array<OfflineSingleTempRuleCfg>,//线规则数组
    var polygonRuleInfo: Array<OfflineSingleTempRuleCfg>,//多边形规则数组
    var ellipseRuleInfo: Array<OfflineSingleTempRuleCfg>,//圆规则数组
)
