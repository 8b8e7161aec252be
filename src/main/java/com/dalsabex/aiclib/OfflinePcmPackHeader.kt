/*
 * Describes the layout of a PCM packet. Header size and bit counts are bytes, while channel count,
 * samples per channel, width, height and total length are ints, along with a compression version
 * string.
 */
package com.dalsabex.aiclib

@NoArgsAnnotation
data class OfflinePcmPackHeader (
    val headerSize: Byte,
    val occupyBits: Byte,
    val validBits: Byte,
    val micType: Byte,
    val micChan: Int,
    /**
     * Samples per Channel(每个通道中的音频样本量）
     */
    val sampleCntPerChan: Int,
    val width: Int,
    val height: Int,
    val pcmTotLen: Int,
    val compressAlgVersion: String,
)
