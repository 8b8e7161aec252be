package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

/**
 * @desc 矩形框结构体
 */
@NoArgsAnnotation
data class TvfRect constructor(val axisX: Int, val axisY: Int,val width: Int,val height: Int)
