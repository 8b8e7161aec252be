/*
 * Wraps a single byte, senstivityMappingTable, in its own data class.
 */
package com.dalsabex.aiclib

@NoArgsAnnotation
data class SensitivityMappingTableInfo(
        val senstivityMappingTable: Byte
)
