/*
 * Holds a device's name, identifiers, picture and version strings; only serialNumber and
 * deviceTypeCode lack defaults and must be passed.
 */
package hik.common.sight.businesscommon.networkmodule.remotedevice.data

import androidx.annotation.Keep

@Keep
data class RemoteUploadDevice(
    var deviceName: String = "", //设备名字
    var alias: String = "", //设备别名
    var serialNumber: String, //序列号
    var deviceTypeCode: String, //类型Code
    var picture: String = "", //图片
    var fpgaVersion: String = "", //版本号
    var firmwareCode: String = "", //版本编码
    var firmwareVersion: String = "" //版本名称
)
