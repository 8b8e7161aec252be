/*
 * Holds a leak amount, a byte-coded level and a 64-bit loss value.
 */
package com.dalsabex.aiclib

@NoArgsAnnotation
data class AicLeakParam(
    val leakAmount: Int,
    val leakLevel: Byte,
    val leakLoss: Long,
)
