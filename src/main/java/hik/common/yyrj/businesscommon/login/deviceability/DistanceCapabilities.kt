/*
 * Pairs an optional distance range with a temperature range string, each null when absent; unknown
 * properties are ignored.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class DistanceCapabilities(
    val distance: DistanceInfo? = null,
    val temperatureRange: String? = null
)
