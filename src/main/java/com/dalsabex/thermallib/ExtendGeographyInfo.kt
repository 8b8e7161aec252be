package com.dalsabex.thermallib

/**
 * Generated equals and hashCode compare res by array reference, not contents.
 */
@NoArgsAnnotation
data class ExtendGeographyInfo(
    val gpsInfo: GpsInfo,
    val compass: ElectronicCompass,
    val res: IntArray
)
