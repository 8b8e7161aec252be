/*
 * Wraps one nullable enabled flag that defaults to false rather than null.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class ISRResuleValue(
    val enabled: Boolean? = false
)
