/*
 * Turns device and setting values into fixed text labels for analytics parameters. Any value
 * without a mapping becomes an empty string, except passwords, which fall back to C.
 */
package analytics

import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType

object ThermalDeviceHelper {

    fun getModeName(typeValue: Int): String {
        return when (typeValue) {
            1 -> "Mode1"
            2 -> "Mode2"
            else -> ""
        }
    }

    fun getRecordTypeName(typeValue: Int): String {
        return when (typeValue) {
            2 -> "NORMAL"
            3 -> "HISTORY"
            else -> ""
        }
    }

    /**
     * Maps a password to one of three letter codes, so HomeEvents.loginPassword can report which
     * kind was used without sending the text.
     */
    fun getPasswordCode(password: String): String {
        return when (password) {
            "<default-password-a>" -> "A"
            "<default-password-b>" -> "B"
            else -> "C"
        }
    }

    /**
     * 获取设备类型名称
     */
    fun getDeviceTypeName(deviceType: String): String {
        return when (deviceType) {
            "1" -> "ThermalCamera"
            "2" -> "SmartphoneModule"
            "5" -> "WifiModuleThermalCamera"
            else -> ""
        }
    }

     /**
      * Null or any other type gives an empty string.
      */
     fun getDeviceTypeLabel(deviceType: ThermalDeviceType?): String {
        return when (deviceType) {
            ThermalDeviceType.THERMAL_DEVICE_NO -> "ThermalCamera"
            ThermalDeviceType.WIFI_MODEL_DEVICE -> "WifiModuleThermalCamera"
            else -> ""
        }
    }

}
