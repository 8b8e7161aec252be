/*
 * Status reply carrying status and error codes with their texts; numbers default to 0, strings to
 * null.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class ISAPIResponseStatus(
    val statusCode: Int = 0,
    val statusString: String? = null,
    val subStatusCode: String? = null,
    val errorCode: Int = 0,
    val errorMsg: String? = null
)
