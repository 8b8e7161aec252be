package com.zaltalio.pm_hrl_bussinesscmp.model

import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA as HCUSBCameraSDKBy

/**
 * copy() shares the same SDK point, control and polygon objects instead of duplicating them.
 */
data class UploadInfo(
    val cursorTexts: List<String>,
    val points: List<HCUSBCameraSDKBy.IFR_POINT>,
    val cursorSC: HCUSBCameraSDKBy.TEMP_INFO_SHOW_CONTROL,
    val leftTopTexts: List<String>,
    val leftTopSc: HCUSBCameraSDKBy.TEMP_INFO_SHOW_CONTROL,
    val regiontype: Int,
    val polygon: HCUSBCameraSDKBy.IFR_POLYGON,
)
