package com.zaltalio.pm_hrl_bussinesscmp.model

import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA as HCUSBCameraSDKBy

/**
 * Each text list is paired with its own show-control settings.
 */
data class GlobalInfo(
    val cursorTexts: MutableList<String>,
    val points: List<HCUSBCameraSDKBy.IFR_POINT>,
    val cursorSC: HCUSBCameraSDKBy.TEMP_INFO_SHOW_CONTROL,
    val leftTopTexts: MutableList<String>,
    val leftTopSc: HCUSBCameraSDKBy.TEMP_INFO_SHOW_CONTROL,
)
