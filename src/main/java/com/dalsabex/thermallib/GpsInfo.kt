/*
 * Holds a GPS fix: longitude and latitude as doubles, altitude as a float.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
data class GpsInfo(
    val dLongitude: Double,
    val dLatitude: Double, //纬度
    val iAltitude: Float,//海拔高度
)
