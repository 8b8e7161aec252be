/*
 * Checks whether the attached USB module may be used by this app build. It reads the module's
 * capability record once and compares four of its fields, in a fixed order, against the values
 * passed to the constructor and the current flavor. The first mismatch calls the callback with
 * false and a message, and no later checks run. If every check passes, the callback gets true. The
 * work runs synchronously on the calling thread and never suspends.
 */
package com.hikvision.thermal

import app.thermal2.ThermalSettings
import com.dalsabex.f2module.F2UsbModuleHelper
import app.thermal2.AppConfig

class CheckDeviceDivideCoroutine(
    private val appAssembleType: Int,
    private val callback: (Boolean, String) -> Unit,
    private val appEditionType: Int,
    private val appLanguageType: Int,
    private val appDeviceClass: Int
) {

    /**
     * Each path ends in exactly one callback call. For example, if the device assemble type is 2
     * and appAssembleType is 0, the first check fails with false and the manufacturer, language
     * and class checks are skipped.
     */
    fun check() {
        val cap = F2UsbModuleHelper.USB_GetSystemDeviceInfoCapabilities()

        val deviceAssembleType = cap.deviceAssembleType
        val manufacturer = cap.manufacturer
        val languageType = cap.languageType
        val deviceClass = cap.deviceClass

        StringBuilder().append("checkDeviceDivide: deviceAssembleTypeCap=").append(deviceAssembleType)
        StringBuilder().append("checkDeviceDivide: manufacturerCap=").append(manufacturer)
        StringBuilder().append("checkDeviceDivide: languageTypeCap=").append(languageType)
        StringBuilder().append("checkDeviceDivide: deviceClassCap=").append(deviceClass)

        if (deviceAssembleType == 2 && appAssembleType != 1) {
            callback(false, "F0隔离：设备组装类型 非整机 不支持")
            return
        }

        // This check applies only when the manufacturer value is 2. The Yn and ThgStart flavors
        // require edition 2, while every other flavor requires edition 1. Any other manufacturer
        // value skips the edition check entirely.
        if (manufacturer == 2) {
            if (ThermalSettings.isYnFlavor()) {
                if (appEditionType != 2) {
                    callback(false, "F0隔离：标配/基线 基线-不支持")
                    return
                }
            } else if (ThermalSettings.isThgStartFlavor()) {
                if (appEditionType != 2) {
                    callback(false, "F0隔离：标配/基线 基线-不支持")
                    return
                }
            } else {
                if (appEditionType != 1) {
                    callback(false, "F0隔离：标配/基线 中性-不支持")
                    return
                }
            }
        }

        // This check is skipped in both the Yn and ThgStart flavors and for any device language
        // other than 2. Otherwise, overseas builds expect app language 2 and other builds expect
        // 1.
        if (!ThermalSettings.isThgStartFlavor() && !ThermalSettings.isYnFlavor() && languageType == 2) {
            val langOk = if (AppConfig.isOverseasVersion) appLanguageType == 2 else appLanguageType == 1
            if (!langOk) {
                callback(false, "F0隔离：语言-不支持")
                return
            }
        }

        if (deviceClass == 2 && appDeviceClass != 2) {
            callback(false, "F0隔离：设备类型 非测温设备 不支持")
            return
        }

        // This is reached only after all four checks have passed or been skipped.
        callback(true, "F0隔离：不隔离-支持")
    }
}
