/*
 * Holds a StOffLineTextInfo config together with a length and bytes.
 */
package com.dalsabex.aiclib

@NoArgsAnnotation
data class OfflineTextInfoV2(
        val textFileCfg: StOffLineTextInfo,
        val textFileLength: Int,
        val textFileAddress: ByteArray
)
