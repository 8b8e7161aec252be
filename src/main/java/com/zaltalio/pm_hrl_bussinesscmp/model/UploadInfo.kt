/*
 * Immutable bundle of cursor and top-left text lines, a region type code and HCUSBCameraSDKByJNA
 * structures for points, a polygon and two show controls.
 */
package com.zaltalio.pm_hrl_bussinesscmp.model

import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA

data class UploadInfo(
    val cursorTexts: List<String>,
    val points: List<HCUSBCameraSDKByJNA.IFR_POINT>,
    val cursorSC: HCUSBCameraSDKByJNA.TEMP_INFO_SHOW_CONTROL,
    val leftTopTexts: List<String>,
    val leftTopSc: HCUSBCameraSDKByJNA.TEMP_INFO_SHOW_CONTROL,
    val regiontype: Int,
    val polygon: HCUSBCameraSDKByJNA.IFR_POLYGON,
)
