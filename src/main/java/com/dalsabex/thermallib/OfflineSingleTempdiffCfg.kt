/*
 * Holds one offline rule that compares the temperatures of two numbered points, with its enable
 * and alarm flags, the configured difference, alarm and alert thresholds, a rule name and reserved
 * fields. Equality and hashing are written by hand so that the three array fields are compared and
 * hashed by content rather than by reference, keeping the two methods in step.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

/**
 * 离线单点温差规则配置
 */
@NoArgsAnnotation
data class OfflineSingleTempdiffCfg(
    val ruleId: Byte, /* 规则ID */
    var ruleEnable: Byte, /* 温差规则使能 */
    var alarmEnable: Byte, /* 报警使能 */
    var ruleIdx1: Byte, /* 规则中对比的第一个点序号 */
    var ruleIdx2: Byte, /* 规则中对比的第二个点序号 */
    var alarmType: Byte, /* 报警类型 */
    val customAlarmType: ByteArray, /* 报警类型自定义名称 */
    val alarmRule : Byte, /* 报警规则 */
    val res1 : ByteArray, /* 预留字段 */
    var fixedTemp : Float, /* 配置的温差 */
    var alarmTemp : Float, /* 报警阈值 */
    var alertTemp : Float, /* 预警阈值 */
    var ruleName : String, /* 规则名称 */
    val res : IntArray /* 预留字段 */
) {
    /**
     * Checks the properties in declaration order and returns false at the first mismatch; the byte
     * and int arrays go through contentEquals, so separate arrays with the same elements still
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfflineSingleTempdiffCfg) return false
        if (ruleId != other.ruleId) return false
        if (ruleEnable != other.ruleEnable) return false
        if (alarmEnable != other.alarmEnable) return false
        if (ruleIdx1 != other.ruleIdx1) return false
        if (ruleIdx2 != other.ruleIdx2) return false
        if (alarmType != other.alarmType) return false
        if (!customAlarmType.contentEquals(other.customAlarmType)) return false
        if (alarmRule != other.alarmRule) return false
        if (!res1.contentEquals(other.res1)) return false
        if (fixedTemp != other.fixedTemp) return false
        if (alarmTemp != other.alarmTemp) return false
        if (alertTemp != other.alertTemp) return false
        if (ruleName != other.ruleName) return false
        if (!res.contentEquals(other.res)) return false
        return true
    }

    /**
     * Folds each field into a running total multiplied by 31 at every step; Byte fields widen to
     * Int and add their signed value, so ruleId 1 and ruleEnable 1 give 31 * 1 + 1 = 32 before
     * alarmEnable is folded in.
     */
    override fun hashCode(): Int {
        var result = ruleId.hashCode()
        result = 31 * result + ruleEnable
        result = 31 * result + alarmEnable
        result = 31 * result + ruleIdx1
        result = 31 * result + ruleIdx2
        result = 31 * result + alarmType
        // Content hashing pairs with the contentEquals check in equals, so equal name bytes held
        // in separate arrays hash alike.
        result = 31 * result + customAlarmType.contentHashCode()
        result = 31 * result + alarmRule
        result = 31 * result + res1.contentHashCode()
        result = 31 * result + fixedTemp.hashCode()
        result = 31 * result + alarmTemp.hashCode()
        result = 31 * result + alertTemp.hashCode()
        result = 31 * result + ruleName.hashCode()
        result = 31 * result + res.contentHashCode()
        return result
    }


}
