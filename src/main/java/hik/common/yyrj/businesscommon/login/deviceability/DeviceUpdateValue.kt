/*
 * Holds a device's language type, model, firmware identification code and version, each an empty
 * string when absent.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceUpdateValue(
    var languageType: String = "",
    var deviceModel: String = "",
    var firmwareIdentificationCode: String = "",
    var version: String = "",
)
