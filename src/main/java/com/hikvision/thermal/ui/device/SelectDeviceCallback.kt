/*
 * Stores a device in a shared reference when its serial number is ready and its type is not "2".
 * Otherwise the reference keeps its earlier value.
 */
package com.hikvision.thermal.ui.device

import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import kotlin.jvm.internal.Ref
import app.thermal2.ThermalSettings

class SelectDeviceCallback(private val deviceRef: Ref.ObjectRef<DeviceInfoModel?>) : (String, DeviceInfoModel?) -> Unit {
    fun selectDevice(serialNo: String, deviceInfo: DeviceInfoModel?) {
        // A null deviceInfo passes the type check, because null is not "2", so a ready serial
        // number sets the reference to null.
        if (ThermalSettings.isDeviceReady(serialNo) && deviceInfo?.deviceType != "2") {
            deviceRef.element = deviceInfo
        }
    }

    override fun invoke(serialNo: String, deviceInfo: DeviceInfoModel?) {
        selectDevice(serialNo, deviceInfo)
    }
}
