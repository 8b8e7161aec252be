/*
 * Carries whether micro mode is enabled; the value is false when the constructor omits it.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class MicroMode(
    val microEnabled: Boolean? = false
)
