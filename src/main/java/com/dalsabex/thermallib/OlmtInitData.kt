/*
 * Immutable bundle of screen, frame and resolution sizes plus the byte buffers handed over at
 * init; nothing here checks the values.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

/**
 * Generated equals and hashCode compare the ByteArray fields by reference, so two instances
 * holding equal bytes are still unequal.
 */
@NoArgsAnnotation
data class OlmtInitData(
    val screenWidth: Int,
    val screenHeight: Int,
    val maxWidth: Int,
    val maxHeight: Int,
    val maxVisWidth: Int,
    val maxVisHeight: Int,
    val ifrWidth: Int,
    val ifrHeight: Int,
    val visWidth: Int,
    val visHeight: Int,
    val nCalibSize: Int,
    val pVisData: ByteArray,
    val pRawData: ByteArray,
    val pCalibParam: ByteArray,
    val rawDataWidth: Int,
    val rawDataHeight: Int,
    val resolutionWidth: Int,
    val resolutionHeight: Int,
    val ispBinArray: ByteArray,
)
