/*
 * Mutable data class of center, min, max and average Float values, each defaulting to 0f when not
 * given.
 */
package com.dalsabex.viewercommon.data.bean

data class TmpInfo(
    var centerTmp: Float = 0f,
    var minTmp: Float = 0f,
    var maxTmp: Float = 0f,
    var avrTmp: Float = 0f
)
