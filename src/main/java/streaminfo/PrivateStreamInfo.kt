package streaminfo

import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA

/** The private thermal information block of an F1 frame. */
class PrivateStreamInfo(val privateInfo: HCUSBCameraSDKByJNA.THERMAL_PRIVATE_INFO) : StreamInfo {
    /** The block under the names the preview reads it by. */
    val info: HCUSBCameraSDKByJNA.THERMAL_PRIVATE_INFO get() = privateInfo

    fun getFrameData(): HCUSBCameraSDKByJNA.THERMAL_PRIVATE_INFO = privateInfo
}
