package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

/**
 * 离线分析测温数据结构体
 */
@NoArgsAnnotation
data class StOffLineDataBodyParam(
	/** ENumMode 模式控制 */
	val iCompenMode: Byte,
	/** 命令的配置  */
	val iDebugCmd: Byte,
	val bEnable: Byte,
	val tempMode: Byte,
	/** 人体补偿参数 */
	val f32ManualBodyDiffTemp: Float,
	/**人体自动补偿参数 */
	val f32AutoBodyDiffTemp: Float,
	/** 外部环境温度 */
	var f32AutoExtEnvTemp: Float,
	val f32AutoSmartCorrectionTemp: Float,
	val envTempSensorType: Int,
	val res: ByteArray
)
