package com.dalsabex.thermallib

/**
 * @desc 矩形框结构体
 */
@NoArgsAnnotation
data class TvfRect constructor(val axisX: Int, val axisY: Int,val width: Int,val height: Int)
