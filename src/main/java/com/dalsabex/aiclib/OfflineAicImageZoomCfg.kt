/*
 * Holds two image zoom settings side by side, one for thm images and one for vis images.
 */
package com.dalsabex.aiclib

@NoArgsAnnotation
data class OfflineAicImageZoomCfg (
    val aicThmImageZoomCfg: OfflineImageZoomCfg,
    val aicVisImageZoomCfg: OfflineImageZoomCfg
)
