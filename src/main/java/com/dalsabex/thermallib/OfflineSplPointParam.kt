/*
 * Holds the enable and show flags for one measurement point plus a reserved byte array, with
 * equality and hashing that compare that array by content.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

/**
 * 离线测温点参数
 */
@NoArgsAnnotation
data class OfflineSplPointParam(
    var bEnable: Byte, /* 点功能使能 */
    var bShow: Byte, /* 点显示使能 */
    var res: ByteArray /* 预留字段 */
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfflineSplPointParam) return false
        if (bEnable != other.bEnable) return false
        if (bShow != other.bShow) return false
        if (!res.contentEquals(other.res)) return false
        return true
    }
    /**
     * Byte flags add as signed values, so bEnable 1 and bShow 0 give 31 before the array hash is
     * folded in.
     */
    override fun hashCode(): Int {
        var result = bEnable.hashCode()
        result = 31 * result + bShow
        result = 31 * result + res.contentHashCode()
        return result
    }
}
