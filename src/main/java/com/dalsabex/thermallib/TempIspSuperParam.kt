package com.dalsabex.thermallib

/**
 * @desc 超分参数
 */
@NoArgsAnnotation
data class TempIspSuperParam constructor(val ispSuperMode: Int, val ispAiSuperParam: TempIspAiSuperParam,
                                         val res: IntArray)
