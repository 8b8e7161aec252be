package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

/**
 * 离线详单温差报警扩展类
 *
 * @property diffAlarmCnt 温差报警规则个数
 * @property res 保留扩展参数
 * @property diffTempAlarm 离线单个点温差报警规则
 * @property diffTempIntervalInfo 离线区间温差配置信息
 */
@NoArgsAnnotation
data class ExtendDiffTempParam(
    /**温差报警规则个数*/

    val diffAlarmCnt: Byte,
    /**保留扩展参数*/

    val res: ByteArray,
    /**离线单个点温差报警配置*/

    val diffTempAlarm: Array<OfflineSingleTempdiffCfg>,
    /**离线区间温差配置信息*/

    val diffTempIntervalInfo: OfflineDiffTempInterval)
