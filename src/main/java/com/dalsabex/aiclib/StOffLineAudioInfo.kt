/*
 * Value record of three single-byte fields: audioType, audioBitrate, audioSamplerate.
 */
package com.dalsabex.aiclib

@NoArgsAnnotation
// 离线音频信息
data class StOffLineAudioInfo(
    val audioType: Byte,
    val audioBitrate: Byte,
    val audioSamplerate: Byte,
)
