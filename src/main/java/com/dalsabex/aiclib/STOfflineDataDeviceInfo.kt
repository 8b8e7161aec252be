/*
 * Groups device model, serial number, lens type, resolution and time values.
 */
package com.dalsabex.aiclib

@NoArgsAnnotation
data class STOfflineDataDeviceInfo(
        val devModel: String,
        val devSerialno: String,
        val thermalLensType: Byte,
        val resolution: Int,
        val time: Int
)
