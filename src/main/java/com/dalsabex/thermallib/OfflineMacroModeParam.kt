/*
 * Holds an integer image mode, four single-byte flag and lock fields, and a byte array.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

/**
 * The generated equals and hashCode compare res by array reference, not by its contents.
 */
@NoArgsAnnotation
data class OfflineMacroModeParam(
    val imageMode: Int,
    val macroModeFlag: Byte,
    val tempDisLock: Byte,
    val opticalTransLock: Byte,
    val tempRangeModeLock: Byte,
    val res: ByteArray,
)
