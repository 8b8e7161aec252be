package com.zaltalio.pm_hrl_bussinesscmp.model

import android.util.Size
import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA

/**
 * One frame for PreviewRender: the NV12 picture of yuvSize, its frame stamp, the preview's
 * rotation and the private data whose measurement overlay is drawn over it.
 */
data class FrameInfo(
    val nv12ByteArray: ByteArray,
    val yuvSize: Size,
    val frameNumStamp: Int,
    val degree: Int,
    val thermalPrivateInfo: HCUSBCameraSDKByJNA.THERMAL_PRIVATE_INFO
)
