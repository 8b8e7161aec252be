/*
 * Holds three integer codes and a set of string constants, each of whose values ends in an
 * underscore.
 */
package com.dalsabex.viewercommon.data.device.api

object UsbModuleConst {

    const val WC_CUSTOM = 9777
    const val WC_GN = 9999
    const val WC_HRTX = 9888

    const val IMAGE_BRIGHT_NESS_ = "IMAGE_BRIGHT_NESS_"
    const val IMAGE_CONTRAST_ = "IMAGE_CONTRAST_"
    /**
     * This value and THERMOMETRY_REGION_EXPERT_LIST_'s are spelled differently from their names,
     * so search for them by value.
     */
    const val THERMOMETRY_BASIC_ = "IXSAVEL_BASIC_"
    const val IMAGE_ENHANCEMENT_ = "IMAGE_ENHANCEMENT_"
    const val IMAGE_VIDEO_ADJUST_ = "IMAGE_VIDEO_ADJUST_"
    const val TEMP_CTRL_INFO_ = "TEMP_CTRL_INFO_"
    const val TEMP_COMPENSATE_ = "TEMP_COMPENSATE_"
    const val THERMOMETRY_REGION_EXPERT_LIST_ = "IXSAVEL_REGION_EXPERT_LIST_"
}
