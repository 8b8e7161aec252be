/*
 * Jackson-decoded update-check reply; unknown JSON fields are ignored, and missing ones default to
 * false and null.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class AppUpdateInfoResult(
    val isCompatible: Boolean = false,
    val latestVersion: String? = null
)
