/*
 * Bundles audio file configuration, a stated length and the raw audio bytes.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
data class OfflineAudioInfoV2(
    val audioFileCfg: STOfflineAudioInfo,// 语音文件配置信息
    val audioFileLength: Int,// 音频文件长度
    val audioFile: ByteArray// 音频数据
)
