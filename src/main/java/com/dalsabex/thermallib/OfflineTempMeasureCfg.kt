/*
 * Groups the control, rule and AGC settings with a mutable palette mode byte and spare bytes into
 * one measurement configuration.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
data class OfflineTempMeasureCfg(
    val stOfflineTempCtrlCfg: OfflineTempCtrlCfg,
    val stOfflineTempRuleCfg: OfflineTempRuleCfgDynamic,
    val stOfflineAgcParam: OfflineAgcParam, // AGC equalization

    var paletteMode: Byte, // Pseudo color.
    val res: ByteArray, // 备用
)
