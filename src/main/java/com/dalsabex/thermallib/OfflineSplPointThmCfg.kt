/*
 * Groups the reflected-temperature flag and value and the distance with the parameters of three
 * points, maximum, minimum and center, each held as an OfflineSplPointParam. Equals calls each
 * nested point's equals and hashCode calls each nested point's hashCode, so the point flags and
 * their reserved bytes feed into both results.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

/**
 * 离线测温点配置
 */
@NoArgsAnnotation
data class OfflineSplPointThmCfg(
    val reflectTempEnable: Byte, /* 反射温度使能 */
    val res: ByteArray, /* 预留字段 */
    var reflectTemp: Float, /* 反射温度 */
    var distance: Float, /* 距离 */
    val maxPointParam: OfflineSplPointParam, /* 最高温度点(Max)参数 */
    val minPointParam: OfflineSplPointParam, /* 最低温度点(Min)参数 */
    val centerPointParam: OfflineSplPointParam /* 中心点(Center)参数 */
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfflineSplPointThmCfg) return false
        if (reflectTempEnable != other.reflectTempEnable) return false
        if (res != other.res) return false
        if (reflectTemp != other.reflectTemp) return false
        if (distance != other.distance) return false
        if (maxPointParam != other.maxPointParam) return false
        if (minPointParam != other.minPointParam) return false
        if (centerPointParam != other.centerPointParam) return false
        return true
    }


    /**
     * Reserved bytes are hashed by content, and the point parameters are folded in max, min,
     * center order, so swapping two point objects changes the result.
     */
    override fun hashCode(): Int {
        var result = reflectTempEnable.hashCode()
        result = 31 * result + res.contentHashCode()
        result = 31 * result + reflectTemp.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + maxPointParam.hashCode()
        result = 31 * result + minPointParam.hashCode()
        result = 31 * result + centerPointParam.hashCode()
        return result
    }
}
