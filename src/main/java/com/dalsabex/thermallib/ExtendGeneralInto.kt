/*
 * Bundles range limits, optical, display and processing settings into one value object. The
 * generated equals and hashCode compare bRes, devRealSerial and res by array reference, not
 * content, so two instances with equal bytes can still differ.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

/**
 * blendingParam is the only var property, so it alone can be reassigned after construction. The
 * contents of array fields stay mutable even though the properties are val.
 */
@NoArgsAnnotation
data class ExtendGeneralInto(
    val superResolutionMag: Int,
    val ifrIspVersion: OfflineIfrIspVersion,
    val tempDriftType: Int,
    val opticalTransmittance: Float,
    val humidityTemp: Float,
    val bHumidityTempFlag: Byte,
    val bRes: ByteArray,
    val macroModeParam: OfflineMacroModeParam,
    val devRealSerial: ByteArray,
    val objectDistance: Float,
    val pixelSize: Int,
    val focusDistance: Float,
    val opticalTemp: Float,
    val movementCompaCfg: OfflineTempMovementCompaCfg,
    val displayWidth: Int,
    val displayHeight: Int,
    val ispSuperParam: TempIspSuperParam,
    var blendingParam: TempBlendingParam,
    val aboveMaxRangeTemp: Float,
    val underMinRangeTemp: Float,
    val maxRangeTemp: Float,
    val minRangeTemp: Float,
    val res: IntArray
)
