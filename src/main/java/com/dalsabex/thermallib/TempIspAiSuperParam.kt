package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

/**
 * @desc ai超分参数
 */
@NoArgsAnnotation
data class TempIspAiSuperParam constructor(val ispAiSuperWidth: Int, val ispAiSuperHeight: Int, val aiSuperMagnification: Int)
