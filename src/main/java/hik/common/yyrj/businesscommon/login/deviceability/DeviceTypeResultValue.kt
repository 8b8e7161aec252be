/*
 * Holds a device type string, which stays null when the input lacks it; unknown properties are
 * ignored.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceTypeResultValue(val deviceType: String? = null)
