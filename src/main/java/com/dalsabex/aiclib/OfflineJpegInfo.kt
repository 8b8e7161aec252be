/*
 * Wraps a byte buffer with a separate length field; the generated data class equality compares buf
 * by reference, not by content.
 */
package com.dalsabex.aiclib

@NoArgsAnnotation
data class OfflineJpegInfo (
    val length: Int,
    val buf: ByteArray,
)
