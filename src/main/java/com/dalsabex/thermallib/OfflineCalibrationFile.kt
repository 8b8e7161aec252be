/*
 * One calibration file as a stated length and its raw bytes.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
class OfflineCalibrationFile(
    val calibrationFileLength: Int,// 校准文件长度
    val calibrationFile: ByteArray// 校准文件数据
)
