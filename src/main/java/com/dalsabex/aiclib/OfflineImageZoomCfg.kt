/*
 * Describes one image zoom setting: a picture type byte, a zoom rate, and the output width and
 * height.
 */
package com.dalsabex.aiclib

@NoArgsAnnotation
data class OfflineImageZoomCfg (
    val picType: Byte,
    val zoomRate: Float,
    val outputWidth: Int,
    val outputHight: Int
)
