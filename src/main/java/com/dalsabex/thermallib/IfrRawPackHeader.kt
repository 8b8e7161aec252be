/*
 * Describes a raw infrared pack: header and bit sizes, type and compression bytes, frame size,
 * section lengths, zoom ratios and gain.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
class IfrRawPackHeader(
    val headerSize: Byte,
    val occupyBits: Byte,
    val validBits: Byte,
    val viType: Byte,
    val compressedFormat: Byte,
    val reservd: ByteArray,
    val width: Int,
    val height: Int,
    val rawToLen: Int,
    val tmDataLen: Int,
    val totalLen: Int,
    val zoomRatio: Int,
    val digitalZoomRatio: Int,
    val gainVal: Float
)
