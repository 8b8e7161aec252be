/*
 * Carries the temperatureRange of a level reply, which becomes "automatic" when the field is
 * absent.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class TempLevelResultValue(
	val temperatureRange: String? = "automatic",
)
