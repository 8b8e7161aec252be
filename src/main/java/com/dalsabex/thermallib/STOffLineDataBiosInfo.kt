package com.dalsabex.thermallib

/**
 * Data class equality compares bios by array reference, not contents.
 */
@NoArgsAnnotation
data class STOffLineDataBiosInfo(
    val bios: ByteArray
    )
