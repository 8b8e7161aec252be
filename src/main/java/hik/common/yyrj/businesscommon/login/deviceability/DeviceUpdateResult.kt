/*
 * Carries a device update result; unknown properties are ignored, and any absent field falls back
 * to an empty string or 0.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceUpdateResult(
    var languageContent: String = "",
    var upgradeFlag: Int = 0,
    var version: String = "",
    var firmwareIdentificationCode: String = "",
    var languageType: String = "",
    var channel: String = "",
)
