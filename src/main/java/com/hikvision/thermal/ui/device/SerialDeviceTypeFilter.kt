/*
 * Callback that stores the device model into the shared reference, but only when ThermalSettings
 * reports the serial number ready and the deviceType is not "2".
 */
package com.hikvision.thermal.ui.device

import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import kotlin.jvm.internal.Ref
import app.thermal2.ThermalSettings

private class SerialDeviceTypeFilter(
    private val device: Ref.ObjectRef<DeviceInfoModel?>,
) : (String, DeviceInfoModel?) -> Unit {
    override fun invoke(serialNo: String, deviceInfoModel: DeviceInfoModel?) {
        setDeviceIfMatch(serialNo, deviceInfoModel)
    }

    private fun setDeviceIfMatch(
        serialNo: String,
        deviceInfoModel: DeviceInfoModel?,
    ) {
        if (ThermalSettings.isDeviceReady(serialNo)) {
            // A null model passes this check, because null?.deviceType is null, so a ready serial
            // with no model sets the reference to null.
            if (deviceInfoModel?.deviceType != "2") {
                device.element = deviceInfoModel
            }
        }
    }
}
