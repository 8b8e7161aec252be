/*
 * Each method returns a device or OS identifier straight from the static fields of
 * android.os.Build, with nothing cached or computed.
 */
package app.media

import android.os.Build

/**
 * DeviceInfo2
 *
 * 设备信息
 */
object DeviceInfo2 {
    fun getSupportedAbis():Array<String>{
        return Build.SUPPORTED_ABIS
    }
    fun getManufacturer():String{
        return Build.MANUFACTURER
    }
    fun getModel():String{
        return Build.MODEL
    }
    /** 当前系统的 SDK 版本号 */
    fun getSdkVersion():Int{
        return Build.VERSION.SDK_INT
    }
    fun getRelease():String{
        return Build.VERSION.RELEASE
    }
}
