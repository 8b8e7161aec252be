package com.dalsabex.modulelib

import java.io.Serializable

/**
 * Device information read from a USB module (F1: thermal_function_get_msg, F2:
 * USB_GetSystemDeviceInfo). Every field defaults to empty or zero, so an empty instance stands for
 * "not read".
 */
data class UsbModuleInfo(
    var deviceName: String = "",
    var deviceType: String = "",
    var firmwareVersion: String = "",
    var hardwareVersion: String = "",
    var serialNumber: String = "",
    var devType: Int = 0,
    var secondHardwareVersion: String = "",
    var moduleID: String = "",
    var deviceID: String = "",
    var deviceAssembleType: Int = 0,
    var manufacturer: Int = 0,
    var languageType: Int = 0,
    var deviceClass: Int = 0,
    var firmwareCode: String = ""
) : Serializable
