package streaminfo

import com.dalsabex.f1module.hcusbcamerasdk.jna.HCUSBCameraSDKByJNA

/** The private thermal information block of an F1 frame. */
class PrivateStreamInfo(val privateInfo: HCUSBCameraSDKByJNA.THERMAL_PRIVATE_INFO) : StreamInfo
