/*
 * Device record of two strings, a byte, a res1 array and two Ints; the generated equals compares
 * res1 by reference.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
data class STOfflineDataDeviceInfo(
    val devModel : String,
    val devSerialno : String,
    val thermalLensType : Byte,
    val res1 : ByteArray,
    val resolution : Int,
    val time : Int
)
