/*
 * Carries the zoomRadio value, which is 1 when the constructor omits it.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class MultipleResultValue(
    val zoomRadio: Int? = 1
)
