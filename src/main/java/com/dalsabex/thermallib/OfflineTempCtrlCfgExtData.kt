package com.dalsabex.thermallib

/**
 * Generated equals and hashCode compare reserved by reference, not contents.
 */
@NoArgsAnnotation
data class OfflineTempCtrlCfgExtData(
    var temprangeHighTemperature: Float,
    var temprangeLowTemperature: Float,
    val reserved: ByteArray,
)
