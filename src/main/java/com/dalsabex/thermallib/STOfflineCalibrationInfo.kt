/*
 * Plain class holding one res ByteArray, with identity equality and no generated toString.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
class STOfflineCalibrationInfo(
    val res: ByteArray
    )
