/*
 * Resets the saved status of a device serial to 0 when the reported status is 2 or 3; any other
 * status leaves it unchanged.
 */
package com.hikvision.thermal.ui.device

import app.thermal2.ThermalSettings

internal val DeviceStatusCallback = { serial: String, status: Int ->
    if (status == 2 || status == 3) {
        ThermalSettings.saveDeviceStatus(serial, 0)
    }
}
