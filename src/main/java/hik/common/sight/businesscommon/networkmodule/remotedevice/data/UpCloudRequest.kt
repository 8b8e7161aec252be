/*
 * Holds one device's cloud upload request; alias and the FPGA and firmware fields default to null,
 * and the rest default to empty strings or false.
 */
package hik.common.sight.businesscommon.networkmodule.remotedevice.data

import androidx.annotation.Keep

@Keep
data class UpCloudRequest(
    var deviceName: String? = "",
    var alias: String? = null,
    var serialNumber: String = "",
    var deviceTypeCode: String = "",
    var picture: String = "",
    var fpgaVersion: String? = null,
    var firmwareCode: String? = null,
    var firmwareVersion: String? = null,
    var deviceFactory: String = "",
    var buyDate: String = "",
    var deviceModelCode: String = "",
    var reregister: Boolean = false
) {
}
