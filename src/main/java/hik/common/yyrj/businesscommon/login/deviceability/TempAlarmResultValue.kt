/*
 * Carries one alarm result id bound by Jackson, which is 0 when the field is absent.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class TempAlarmResultValue(
	val id: Int? = 0,
)
