/*
 * Holds one device's settings as mutable properties.
 */
package com.hikvision.mdns.bean

/**
 * electric defaults to 100, and deviceType stays null until set.
 */
data class BLEDevice(
    var name: String = "",
    var serialNumber: String = "",
    var electric: Int = 100,
    var wifiPassword: String = "",
    var isOversea: Boolean = false,
    var deviceType: Int? = null
)
