/*
 * Carries the AGCMode string of a colour distribution reply, null when absent, ignoring other
 * fields.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class TempColorDistributionResult(
	val AGCMode: String? = null,
)
