package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

/**
 * 离线参数结构体
 */
@NoArgsAnnotation
data class StOffLineExtendParam(
	var status: Byte,
	val res1: ByteArray,
	/** 0:无分辨率参数  非 0:有分辨率参数  */
	var hasResulotionFuseFlag: Byte,
	/** 0:无差温参数  非 0:有差温图参数  */
	var hasDiffParamFlag: Byte,
	/** 0:无地理参数  非 0:有地理图参数  */
	var hasGrographyFlag: Byte,
	/** 0:无回温距离参数  非 0:有回温距离参数 */
	var hasRiseParamFlag: Byte,
	/** 0:无通用信息  非 0:有通用信息  */
	var hasGeneralInfoFlag: Byte,
	val resFlag: ByteArray,
	/** 分辨率参数 (无参数时为空)  */
	var fuseResolutionInfo: ExtendFuseResolutionInfo?,
	/** 差温图参数  */
	var diffTempParam: ExtendDiffTempParam,
	/**通用信息  */
	var extendGeneralInto: ExtendGeneralInto,
	/** 地理图参数   */
	var geographyInfo: ExtendGeographyInfo,
	/** 回温距离图参数  */
	var tempRiseParam: ExtendTempRiseParam
)
