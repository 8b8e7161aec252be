package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

/**
 * 测温融合参数
 */
@NoArgsAnnotation
data class TempBlendingParam(
	/** 工作状态 0不生效，非0生效  */
	val blendingEn: Int,
	/** 当前的融合度  */
	val curVisDegree: Int,
	val res: IntArray? = null
)
