/*
 * Bundles the audio settings, a stated length and the raw audio bytes; the length is a separate
 * field from the array's own size.
 */
package com.dalsabex.aiclib

@NoArgsAnnotation
data class OfflineAudioInfoV2 (
    val audioFileCfg: StOffLineAudioInfo,
    val audioFileLength: Int,
    val audioFileAddress: ByteArray
)
