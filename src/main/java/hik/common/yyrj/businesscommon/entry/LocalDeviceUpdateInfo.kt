/*
 * Mutable record of an update package: MD5 string, device type, serial number, firmware code,
 * language, local and server URLs and version.
 */
package hik.common.yyrj.businesscommon.entry

data class LocalDeviceUpdateInfo(
    var md5: String = "",
    var devType: String? = "",
    var serialNo: String? = null,
    var firmcode: String = "",
    var language: String = "",
    var localUrl: String = "",
    var serverUrl: String = "",
    var version: String = ""
)
