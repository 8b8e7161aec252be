package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

/**
 * Byte fields are signed, so raw values above 127 read as negative. Generated equals and hashCode
 * compare res by array reference, not contents.
 */
@NoArgsAnnotation
data class OfflineTempCtrlCfg(
    val enable: Byte, // Whether to enable temperature measurement.

    val streamWithTemp: Byte, // Whether the stream contains temperature data.
    val captureWithTemp: Byte, // 抓图是否包含测温数据
    val tempRangeIdx: Byte, // Temperature range index.
    var tempUnit: Byte, // Temperature unit.
    val rawUploadInterval: Byte,
    val streamWithRaw: Byte,
    val tempLineMode: Byte, // Temperature profile mode.
    val imageMode: Byte, // Image imaging mode.
    val distanceUnit: Byte, // Distance unit

    val res: ByteArray,
    var emissionRatio: Float, // 发射率
    var enviroTemp: Float, // 环境温度
    var humidityTemp: Float, // 环境湿度
    val correctTemp: Float, // 温度修正

    val specialPointTemp: OfflineSplPointThmCfg, // 特殊点测温配置项

    val colorInfo: OfflineAlarmColorCfg, // 测温仪报警色条信息
)
