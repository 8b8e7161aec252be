/*
 * Groups three display bytes (gray enable, palette mode and opacity) with the nested thm and vis
 * zoom settings.
 */
package com.dalsabex.aiclib

@NoArgsAnnotation
data class OfflinePicAicImageCfg (
    val visGrayEnable: Byte,
    val paletteMode: Byte,
    val opacity: Byte,
    val aicImageZoomCfg: OfflineAicImageZoomCfg,
)
