/*
 * Wraps one ByteArray; the generated equals compares that array by reference, not by content.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
data class STOffLineDataBiosInfo(
    val bios: ByteArray
    )
