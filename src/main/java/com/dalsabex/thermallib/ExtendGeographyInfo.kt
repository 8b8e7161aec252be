/*
 * Pairs GPS and compass data; data-class equality compares res by reference.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
data class ExtendGeographyInfo(
    val gpsInfo: GpsInfo,
    val compass: ElectronicCompass,
    val res: IntArray
)
