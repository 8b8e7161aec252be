/*
 * Carries one optional rate string, null by default; unknown JSON keys are ignored.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class HotSpotValue(
    val rate: String? = null
)
