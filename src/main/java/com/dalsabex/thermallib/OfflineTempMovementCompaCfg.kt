package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

/**
 * Generated equals ignores res contents, since IntArray compares by reference.
 */
@NoArgsAnnotation
data class OfflineTempMovementCompaCfg(
    val referencyGray: Int, // Reference point black body level
    val primaryTermCorrection: Int, // Primary term correction
    val secondaryTermCorrection: Int, // Quadratic term correction
    val res: IntArray, // 保留
)
