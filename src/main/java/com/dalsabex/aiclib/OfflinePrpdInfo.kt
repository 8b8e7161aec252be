/*
 * Holds a StOffLinePrpdInfo config together with a length and bytes.
 */
package com.dalsabex.aiclib

/**
 * The generated equals compares prpdAddress by array reference, not contents.
 */
@NoArgsAnnotation
data class OfflinePrpdInfo(
        val prpdCfg: StOffLinePrpdInfo,
        val prpdLength: Int,
        val prpdAddress: ByteArray
)
