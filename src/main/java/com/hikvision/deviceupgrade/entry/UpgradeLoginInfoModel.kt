/*
 * Mutable login details for one device: address, port, credentials, session handle (default -1),
 * serial number and physical-auth support.
 */
package com.hikvision.deviceupgrade.entry

import androidx.annotation.Keep

@Keep
data class UpgradeLoginInfoModel(
    var ipAddress: String = "",
    var port: Int = 0,
    var userName: String = "",
    var psw: String = "",
    var handle: Int = -1,
    var serialNo: String = "",
    var isSupportPhysicalAuth: Boolean = false
)
