package com.dalsabex.aiclib

/**
 * pcm and header
 */
@NoArgsAnnotation
data class OfflinePcmDataInfo (
    val pcmPackHeader: OfflinePcmPackHeader,
    val pcmDataLen: Int,
    val pcmDataBuf: ByteArray,
)
