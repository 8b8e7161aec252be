/*
 * Carries a device's serial, alias and version strings; every field defaults to an empty string.
 */
package hik.common.sight.businesscommon.networkmodule.remotedevice.data

import androidx.annotation.Keep

@Keep
data class BaseDeviceInfo(
    var serialNumber: String = "", //设备序列号
    var alias: String = "", //设备别名
    var fpgaVersion: String = "", //版本号
    var firmwareCode: String = "", //固件版本
    var firmwareVersion: String = "" //设备版本
)
