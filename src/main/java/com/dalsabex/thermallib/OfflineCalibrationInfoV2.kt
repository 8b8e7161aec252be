/*
 * Groups overall calibration configuration, a file count and the calibration files, each an
 * OfflineCalibrationFile.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
class OfflineCalibrationInfoV2(
    val calibrationFileCfg: STOfflineCalibrationInfo,//校准文件总配置信息
    val calibrationFileCnt: Int,// 校准文件个数
    val calibrationFiles: Array<OfflineCalibrationFile>// 校准文件数据
)
