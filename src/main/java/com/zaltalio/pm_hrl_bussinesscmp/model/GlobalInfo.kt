/*
 * Groups the cursor and top-left text lists, each with its own SDK TEMP_INFO_SHOW_CONTROL,
 * alongside a read-only list of SDK IFR_POINT values.
 */
package com.zaltalio.pm_hrl_bussinesscmp.model

import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA

data class GlobalInfo(
    val cursorTexts: MutableList<String>,
    val points: List<HCUSBCameraSDKByJNA.IFR_POINT>,
    val cursorSC: HCUSBCameraSDKByJNA.TEMP_INFO_SHOW_CONTROL,
    val leftTopTexts: MutableList<String>,
    val leftTopSc: HCUSBCameraSDKByJNA.TEMP_INFO_SHOW_CONTROL,
)
