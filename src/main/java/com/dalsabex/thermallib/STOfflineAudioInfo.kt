/*
 * Three single-byte audio fields plus a res ByteArray, which the generated equals compares by
 * reference.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
data class STOfflineAudioInfo(
    val audioType : Byte,
    val audioBitrate : Byte,
    val audioSampleRate : Byte,
    val res : ByteArray
)
