package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

/**
 *
 * @property scalingRange 用于温度标定的融合分辨率查找表的缩放参考范围，0-500米，1-1000米，2-1500米
 * @property visWidth 可见光编码通道的实际录像大小-宽度
 * @property visHeight 可见光编码通道的实际录像大小-高度
 * @property thmWidth 热成像编码通道的实际录像大小-宽度
 * @property thmHeight 热成像编码通道的实际录像大小-高度
 * @property opticalLenType 成像镜头类型：1-短焦，2-长焦
 */
@NoArgsAnnotation
data class ExtendFuseResolutionInfo(
    var scalingRange: Int,
    var visWidth: Int,
    var visHeight: Int,
    var thmWidth: Int,
    var thmHeight: Int,
    var opticalLenType: Int,
    var fusionAlgorithmVersion: Byte,
    //1~8为预留字段
    var res: IntArray
)
