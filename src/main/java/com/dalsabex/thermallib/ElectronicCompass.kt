package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

/**
 * 视频叠加字符框中方位角参数
 */
@NoArgsAnnotation
data class ElectronicCompass(
    //dAzimuthAngle : 0 ~ 359，0表示正北方向，角度增长表示顺时针增长
    val dAzimuthAngle: Double
)
