package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

/**
 * @desc 点结构体
 */
@NoArgsAnnotation
data class VcaPoint constructor(val x: Short, val y: Short)
