/*
 * Wraps one non-null position and serves as an element of LimitsLocationResultValue's temperature
 * position list.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class LimitsLocationItemValue(
    val position: LimitsLocationPositionValue
)
