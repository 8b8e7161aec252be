/*
 * Keeps a distance range as strings, so callers must parse them; an absent min or max defaults to
 * 0.0 or 65500.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class DistanceInfo(
    val min: String? = "0.0",
    val max: String? = "65500",
)
