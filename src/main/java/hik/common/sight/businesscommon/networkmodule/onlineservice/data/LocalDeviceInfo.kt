/*
 * Mutable record of a local device's serial number, model, firmware and type, all empty by
 * default.
 */
package hik.common.sight.businesscommon.networkmodule.onlineservice.data

import androidx.annotation.Keep

/**
 * Defaults on every parameter give a no-argument constructor.
 */
@Keep
data class LocalDeviceInfo(var localDeviceSerialNum: String = "",
                           var localDeviceModel: String = "",
                           var localDeviceFirmware: String = "",
                           var localDeviceType: String = "")
