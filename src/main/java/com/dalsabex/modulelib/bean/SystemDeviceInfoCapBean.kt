/*
 * Holds thirteen integer values tied to device attributes; even name, serial number and
 * manufacturer are Ints here, not text.
 */
package com.dalsabex.modulelib.bean

/**
 * Every value defaults to 0 and stays mutable.
 */
data class SystemDeviceInfoCapBean(
    var firmwareVersion: Int = 0,
    var hardwareVersion: Int = 0,
    var deviceName: Int = 0,
    var serialNumber: Int = 0,
    var encoderVersion: Int = 0,
    var protocolVersion: Int = 0,
    var secondHardwareVersion: Int = 0,
    var moduleID: Int = 0,
    var deviceID: Int = 0,
    var deviceAssembleType: Int = 0,
    var manufacturer: Int = 0,
    var languageType: Int = 0,
    var deviceClass: Int = 0
)
