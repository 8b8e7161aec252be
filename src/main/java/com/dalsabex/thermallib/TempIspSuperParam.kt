package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

/**
 * @desc 超分参数
 */
@NoArgsAnnotation
data class TempIspSuperParam constructor(val ispSuperMode: Int, val ispAiSuperParam: TempIspAiSuperParam,
                                         val res: IntArray)
